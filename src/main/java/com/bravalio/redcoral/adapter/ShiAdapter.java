/*
 * Fills the city level of the region picker with the same layout and two-flag logic as
 * ShengAdapter. It reads isSeleteShi for the check mark and isDianjishi for the highlight on each
 * NodesBeanX.
 */
package com.bravalio.redcoral.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.DiQuModle;

import java.util.List;

public class ShiAdapter extends BaseQuickAdapter<DiQuModle.DataBean.NodesBeanX, BaseViewHolder> {
    public ShiAdapter(@Nullable List<DiQuModle.DataBean.NodesBeanX> data) {
        super(R.layout.item_popu_diqu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiQuModle.DataBean.NodesBeanX item) {
        helper.setText(R.id.tv_sheng, item.getName());
        if (item.isSeleteShi()) {
            helper.setText(R.id.tv_selete, "√");
        } else {
            // The unchecked state writes a single space here, not the empty string that QuAdapter
            // and ShengAdapter use.
            helper.setText(R.id.tv_selete, " ");
        }
        // The highlight branches set both the background and the text color, so a recycled row
        // never mixes the two looks.
        if (item.isDianjishi()) {
            helper.setBackgroundRes(R.id.sheng_item, R.drawable.red_kong_bg);
            helper.setTextColor(R.id.tv_sheng, Color.parseColor("#D80C24"));
        } else {
            helper.setBackgroundRes(R.id.sheng_item, R.drawable.hui_yuanjiao_bg);
            helper.setTextColor(R.id.tv_sheng, Color.parseColor("#848180"));
        }
        helper.addOnClickListener(R.id.sheng_item);
        helper.addOnClickListener(R.id.select_rl);
    }
}
