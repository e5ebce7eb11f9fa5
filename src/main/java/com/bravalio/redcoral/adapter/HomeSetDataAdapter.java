package com.bravalio.redcoral.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.MycolSetModle;

import java.util.List;

/**
 * Lists MycolSetModle.DataBean names, colored by getSelete(), and makes the name view itself the
 * click target.
 */
public class HomeSetDataAdapter extends BaseQuickAdapter<MycolSetModle.DataBean, BaseViewHolder> {
    public HomeSetDataAdapter(@Nullable List<MycolSetModle.DataBean> data) {
        super(R.layout.item_home_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MycolSetModle.DataBean item) {
        // The color is set in both branches so recycled rows drop an earlier item's highlight.
        // Moving the highlight means changing the getSelete() flags and rebinding.
        if (item.getSelete()){
            helper.setTextColor(R.id.item_name, Color.parseColor("#D80C24"));
        }else {
            helper.setTextColor(R.id.item_name, Color.parseColor("#848180"));
        }
        helper.setText(R.id.item_name,item.getCname());
        // The clickable view is the item_name text itself, not a surrounding container.
        helper.addOnClickListener(R.id.item_name);
    }
}
