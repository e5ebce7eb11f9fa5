/*
 * Lays out a grid of answer cells, one per question number, with the cell's colors chosen by the
 * item's isyes value and taps on item_rl passed to the child-click listener.
 */
package com.bravalio.redcoral.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.AnswerinfoModle;

import java.util.List;

public class ResultTiAdapter extends BaseQuickAdapter<AnswerinfoModle.DataBean.ListBean, BaseViewHolder> {

    public ResultTiAdapter(@Nullable List<AnswerinfoModle.DataBean.ListBean> data) {
        super(R.layout.item_all_ti, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerinfoModle.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.item_rl);
        helper.setText(R.id.item_ti, item.getTihao());
        // 1 gives a green background and 2 gives a red one, both with white text. Any other value
        // gets the grey ones of the layout.
        if (item.getIsyes() == 1) {
            helper.setTextColor(R.id.item_ti, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.item_rl, R.drawable.green_yuan_bg);
        } else if (item.getIsyes() == 2) {
            helper.setTextColor(R.id.item_ti, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.item_rl, R.drawable.red_yuan_bg);
        } else {
            helper.setTextColor(R.id.item_ti, Color.parseColor("#848180"));
            helper.setBackgroundRes(R.id.item_rl, R.drawable.hui_yuan_bg);
        }
    }
}
