/*
 * Fills the province level of the region picker in item_popu_diqu rows, the same layout that
 * QuAdapter and ShiAdapter use. Two flags on each DataBean drive the row. isSelesheng shows a
 * check mark, and isDianjisheng switches the row to red_kong_bg with a matching text color, and
 * otherwise to hui_yuanjiao_bg.
 */
package com.bravalio.redcoral.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.DiQuModle;

import java.util.List;

public class ShengAdapter extends BaseQuickAdapter<DiQuModle.DataBean, BaseViewHolder> {
    public ShengAdapter(@Nullable List<DiQuModle.DataBean> data) {
        super(R.layout.item_popu_diqu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiQuModle.DataBean item) {
        helper.setText(R.id.tv_sheng, item.getName());
        if (item.isSelesheng()) {
            helper.setText(R.id.tv_selete, "√");
        } else {
            helper.setText(R.id.tv_selete, "");
        }
        // The two flags are read on their own, so a row can be highlighted without a check mark,
        // or checked without being highlighted.
        if (item.isDianjisheng()) {
            helper.setBackgroundRes(R.id.sheng_item, R.drawable.red_kong_bg);
            helper.setTextColor(R.id.tv_sheng, Color.parseColor("#D80C24"));
        } else {
            helper.setBackgroundRes(R.id.sheng_item, R.drawable.hui_yuanjiao_bg);
            helper.setTextColor(R.id.tv_sheng, Color.parseColor("#848180"));
        }
        // sheng_item and select_rl both report taps, so the handler decides by view id which part
        // of the row was tapped.
        helper.addOnClickListener(R.id.sheng_item);
        helper.addOnClickListener(R.id.select_rl);
    }
}
