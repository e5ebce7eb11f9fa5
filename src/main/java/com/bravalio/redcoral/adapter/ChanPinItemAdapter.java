/*
 * Renders each DrugBean as a named tile whose background and text color follow isTrue(). It
 * registers item_rl for child clicks, which ChanPinAdapter handles by toggling the flag and
 * refreshing this adapter.
 */
package com.bravalio.redcoral.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.ChanPinModle;

import java.util.List;

public class ChanPinItemAdapter extends BaseQuickAdapter<ChanPinModle.DataBean.DrugBean, BaseViewHolder> {

    public ChanPinItemAdapter(@Nullable List<ChanPinModle.DataBean.DrugBean> data) {
        super(R.layout.item_popu_cp_it, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChanPinModle.DataBean.DrugBean item) {
        helper.setText(R.id.item_tv, item.getDrugname());
        RelativeLayout rl = helper.getView(R.id.item_rl);
        TextView textView =helper.getView(R.id.item_tv);
        // Only item_rl reports child clicks, so taps elsewhere in the tile do not reach the toggle
        // logic.
        helper.addOnClickListener(R.id.item_rl);
        // Both styles are set explicitly so a recycled tile never keeps the selected look of
        // another drug.
        if (item.isTrue()){
            rl.setBackgroundResource(R.drawable.red_fang_bg);
            textView.setTextColor(Color.parseColor("#D80C24"));
        }else {
            rl.setBackgroundResource(R.drawable.hui_kong_bg);
            textView.setTextColor(Color.parseColor("#231816"));
        }
    }
}
