/*
 * Fills the district level of the region picker, showing each NodesBean's name and a check mark
 * when its isSeleteQu flag is set.
 */
package com.bravalio.redcoral.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.DiQuModle;

import java.util.List;

public class QuAdapter extends BaseQuickAdapter<DiQuModle.DataBean.NodesBeanX.NodesBean, BaseViewHolder> {
    public QuAdapter(@Nullable List<DiQuModle.DataBean.NodesBeanX.NodesBean> data) {
        super(R.layout.item_popu_diqu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiQuModle.DataBean.NodesBeanX.NodesBean item) {
        helper.setText(R.id.tv_sheng, item.getName());
        if (item.isSeleteQu()) {
            helper.setText(R.id.tv_selete, "√");
        } else {
            // The empty-string branch is needed because a recycled row would otherwise keep the
            // previous row's check mark.
            helper.setText(R.id.tv_selete, "");
        }
        // Two child views report taps, so the click handler tells the row apart from the select
        // area by view id.
        helper.addOnClickListener(R.id.sheng_item);
        helper.addOnClickListener(R.id.select_rl);
    }
}
