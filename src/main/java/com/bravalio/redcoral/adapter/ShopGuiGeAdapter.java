/*
 * Shows a goods item's size options as chips with the same two-state styling as ShopColorAdapter.
 * getSelete picks the red_kong_bg look, and otherwise hui_yuanjiao_bg. item_guige is both the
 * label and the only tap target, and a single selection depends on the click handler clearing the
 * other beans' flags.
 */
package com.bravalio.redcoral.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.GoodsinfoModle;

import java.util.List;

public class ShopGuiGeAdapter extends BaseQuickAdapter<GoodsinfoModle.DataBean.SizeBean, BaseViewHolder> {
    public ShopGuiGeAdapter(@Nullable List<GoodsinfoModle.DataBean.SizeBean> data) {
        super(R.layout.item_shop_guige, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsinfoModle.DataBean.SizeBean item) {
        helper.setText(R.id.item_guige, item.getSize());
        // getSelete is used directly as the condition, so whichever of the two looks applies is
        // set on every bind, and recycled chips never keep stale styling.
        if (item.getSelete()) {
            helper.setTextColor(R.id.item_guige, Color.parseColor("#D80C24"));
            helper.setBackgroundRes(R.id.item_guige, R.drawable.red_kong_bg);
        } else {
            helper.setTextColor(R.id.item_guige, Color.parseColor("#231816"));
            helper.setBackgroundRes(R.id.item_guige, R.drawable.hui_yuanjiao_bg);
        }
        helper.addOnClickListener(R.id.item_guige);
    }
}
