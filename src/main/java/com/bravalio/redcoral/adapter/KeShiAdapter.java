/*
 * Lists KeshiModle.DataBean entries by getBranchname() and registers item_rl, so the host's
 * child-click listener receives the tapped position.
 */
package com.bravalio.redcoral.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.KeshiModle;

import java.util.List;

public class KeShiAdapter extends BaseQuickAdapter<KeshiModle.DataBean, BaseViewHolder> {
    public KeShiAdapter(@Nullable List<KeshiModle.DataBean> data) {
        super(R.layout.item_popu_keshi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeshiModle.DataBean item) {
        helper.setText(R.id.text,item.getBranchname());
        helper.addOnClickListener(R.id.item_rl);
    }
}
