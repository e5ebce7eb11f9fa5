/*
 * Lists the video sub-entries of a medical category as text rows: name, a source label and the
 * creation time, with item_video reporting taps.
 */
package com.bravalio.redcoral.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.MedicalProModle;

import java.util.List;

public class VideoItemAdapter extends BaseQuickAdapter<MedicalProModle.DataBean.SubBean, BaseViewHolder> {
    public VideoItemAdapter(@Nullable List<MedicalProModle.DataBean.SubBean> data) {
        super(R.layout.item_video_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalProModle.DataBean.SubBean item) {
        helper.addOnClickListener(R.id.item_video);
        helper.setText(R.id.item_v_name,item.getCname());
        helper.setText(R.id.tv,"来源:"+item.getSource());
        // Unlike NoticeAdapter and NewsItemAdapter, this shows create_time exactly as the bean
        // returns it, with no date formatting.
        helper.setText(R.id.item_v_time,item.getCreate_time());
    }
}
