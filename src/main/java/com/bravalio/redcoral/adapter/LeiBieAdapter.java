/*
 * Shows each string in item_lb_name and makes that same text view the child-click target, so the
 * callback's position indexes this string list.
 */
package com.bravalio.redcoral.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;

import java.util.List;

public class LeiBieAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public LeiBieAdapter(@Nullable List<String> data) {
        super(R.layout.item_leibie, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_lb_name,item);
        helper.addOnClickListener(R.id.item_lb_name);
    }
}
