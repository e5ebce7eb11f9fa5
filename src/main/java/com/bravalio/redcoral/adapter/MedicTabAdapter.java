/*
 * Draws the category tabs for the medical data, one per DataBean, and styles the tab whose
 * isSelect flag is true with its own text and background colors. The selection lives on the beans,
 * so moving it means changing those flags and refreshing the adapter, after which convert repaints
 * each tab.
 */
package com.bravalio.redcoral.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.MedicalProModle;

import java.util.List;

public class MedicTabAdapter extends BaseQuickAdapter<MedicalProModle.DataBean, BaseViewHolder> {
    public MedicTabAdapter(@Nullable List<MedicalProModle.DataBean> data) {
        super(R.layout.item_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalProModle.DataBean item) {
        helper.setText(R.id.tab_name, item.getCname());
        // Both branches set both colors, so a recycled tab never keeps the look of the tab it
        // showed before.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tab_name, Color.parseColor("#ffffff"));
            helper.setBackgroundColor(R.id.item_tab, Color.parseColor("#D80C24"));
        } else {
            helper.setTextColor(R.id.tab_name, Color.parseColor("#4A4D5D"));
            helper.setBackgroundColor(R.id.item_tab, Color.parseColor("#ffffff"));
        }
        helper.addOnClickListener(R.id.item_tab);
    }
}
