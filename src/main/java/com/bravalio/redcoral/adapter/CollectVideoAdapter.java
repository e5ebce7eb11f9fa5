/*
 * Fills a row for each MykeepModle.DataBean with its name, its source after a fixed label, and its
 * creation time, and sends taps on item_video to the child-click listener.
 */
package com.bravalio.redcoral.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.MykeepModle;

import java.util.List;

public class CollectVideoAdapter extends BaseQuickAdapter<MykeepModle.DataBean,BaseViewHolder> {
    public CollectVideoAdapter(@Nullable List<MykeepModle.DataBean> data) {
        super(R.layout.item_video_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MykeepModle.DataBean item) {
        helper.addOnClickListener(R.id.item_video);
        helper.setText(R.id.item_v_name,item.getCname());
        helper.setText(R.id.tv,"来源:"+item.getSource());
        // Appending "" turns the value into text. A bare int would pick the setText overload that
        // reads it as a string resource id.
        helper.setText(R.id.item_v_time,item.getCreate_time()+"");
    }
}
