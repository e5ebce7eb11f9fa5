/*
 * Shows a goods item's color options as chips, each reporting taps on item_color. The option whose
 * isSelete flag is set gets red_kong_bg and a matching text color. Nothing here limits selection
 * to one chip, so every bean with the flag set shows as highlighted until the handler clears the
 * others and refreshes.
 */
package com.bravalio.redcoral.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.GoodsinfoModle;

import java.util.List;

public class ShopColorAdapter extends BaseQuickAdapter<GoodsinfoModle.DataBean.ColorBean, BaseViewHolder> {
    public ShopColorAdapter(@Nullable List<GoodsinfoModle.DataBean.ColorBean> data) {
        super(R.layout.item_shop_color, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsinfoModle.DataBean.ColorBean item) {
        helper.setText(R.id.item_color, item.getColor_name());
        // Text color and background change together in both branches, so a recycled chip takes on
        // the state of its new bean.
        if (item.isSelete()) {
            helper.setTextColor(R.id.item_color, Color.parseColor("#D80C24"));
            helper.setBackgroundRes(R.id.item_color, R.drawable.red_kong_bg);
        } else {
            helper.setTextColor(R.id.item_color, Color.parseColor("#231816"));
            helper.setBackgroundRes(R.id.item_color, R.drawable.hui_yuanjiao_bg);
        }
        helper.addOnClickListener(R.id.item_color);
    }
}
