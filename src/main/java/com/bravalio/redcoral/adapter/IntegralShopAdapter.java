/*
 * Fills a goods card for each ListBean: an image loaded by GlideUtils from a fixed host prefix
 * plus getGimage(), the name, the price, and the original price and end time after fixed labels.
 * Taps on item_rl go to the child-click listener.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.GoodslistModle;
import com.bravalio.redcoral.utils.GlideUtils;
import com.bravalio.redcoral.view.SmartImageveiw;

import java.util.List;

public class IntegralShopAdapter extends BaseQuickAdapter<GoodslistModle.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public IntegralShopAdapter(@Nullable List<GoodslistModle.DataBean.ListBean> data, Context context) {
        super(R.layout.item_jifen_shop, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodslistModle.DataBean.ListBean item) {
        SmartImageveiw simageview = helper.getView(R.id.goods_img);
        simageview.setRatio(1.1f);
        GlideUtils.setImg(context, "http://media.example"+item.getGimage(),simageview);
        helper.setText(R.id.goods_name, item.getGname());
        // Appending "" turns the price into text. A bare int would pick the setText overload that
        // treats it as a string resource id.
        helper.setText(R.id.item_jifen, item.getPrice()+"");
        // The label prefix already makes these values strings, so no "" is needed here.
        helper.setText(R.id.item_yuanjia, "原价:"+item.getOriginal_price());
        helper.setText(R.id.item_date, "截止日期:"+item.getEnd_time());
        helper.addOnClickListener(R.id.item_rl);
    }
}
