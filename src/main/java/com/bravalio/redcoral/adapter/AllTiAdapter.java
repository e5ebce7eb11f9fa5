/*
 * Binds each AnswerBean to a numbered list cell in one of two styles, and registers the cell's
 * container so the host's child-click listener receives the tapped position.
 */
package com.bravalio.redcoral.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.sqldao.AnswerBean;

import java.util.List;

public class AllTiAdapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder>{

    public AllTiAdapter(@Nullable List<AnswerBean> data) {
        super(R.layout.item_all_ti, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBean item) {
        // The shown number is getId()+1, so an id of 0 shows as "1" and an id of 9 shows as "10".
        helper.setText(R.id.item_ti,String.valueOf(item.getId()+1));
        // Items whose getDati() is true get the hei_yuan_bg background and white number, the others
        // the grey ones of the layout.
        if (item.getDati()){
            helper.setBackgroundRes(R.id.item_rl,R.drawable.hei_yuan_bg);
            helper.setTextColor(R.id.item_ti, Color.parseColor("#ffffff"));
        }else {
            // Both branches set the background and text color because a recycled holder otherwise
            // keeps the style of the item it showed before.
            helper.setBackgroundRes(R.id.item_rl,R.drawable.hui_yuan_bg);
            helper.setTextColor(R.id.item_ti, Color.parseColor("#848180"));
        }
        // Taps on item_rl reach the adapter's OnItemChildClickListener together with this row's
        // position.
        helper.addOnClickListener(R.id.item_rl);
    }
}
