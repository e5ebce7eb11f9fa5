/*
 * Binds cart goods to item_shop_cat rows: an image from the fixed host plus the goods image path,
 * the name, the price and the count. Reduce and add buttons report their taps to the child-click
 * listener. convert only displays the number, so the count on screen changes only when the click
 * handler updates the bean and the row is rebound.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.GoodsinfoModle;
import com.bravalio.redcoral.utils.GlideUtils;

import java.util.List;

public class ShopCatAdapter extends BaseQuickAdapter<GoodsinfoModle.DataBean, BaseViewHolder> {

    private Context context;

    public ShopCatAdapter(@Nullable List<GoodsinfoModle.DataBean> data, Context context) {
        super(R.layout.item_shop_cat, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsinfoModle.DataBean item) {
        ImageView imageView = helper.getView(R.id.item_iv);
        GlideUtils.setImg(context, "http://server.example" + item.getGimage(), imageView);
        helper.setText(R.id.item_name, item.getGname());
        // Concatenating with an empty string hands price and number to setText as text.
        helper.setText(R.id.item_jifen, item.getPrice() + "");
        helper.setText(R.id.item_number, item.getNumber() + "");
        helper.addOnClickListener(R.id.btn_reduce);//减
        helper.addOnClickListener(R.id.btn_add); //加
    }
}
