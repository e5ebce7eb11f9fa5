/*
 * Binds points-ranking entries into item_rank rows: a rounded avatar loaded from the fixed host
 * plus the user's head-image path, the nickname, the hospital, and the points as text. No child
 * views register clicks, so rows take no child taps.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.JfsortModle;
import com.bravalio.redcoral.utils.GlideUtils;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<JfsortModle.DataBeanX.DataBean, BaseViewHolder> {
    private Context context;

    public RankAdapter(@Nullable List<JfsortModle.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_rank, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JfsortModle.DataBeanX.DataBean item) {
        ImageView imageView = helper.getView(R.id.my_head);
        GlideUtils.roundImg(context, "http://server.example" + item.getHeadimgurl(), imageView);
        helper.setText(R.id.my_name, item.getNickname());
        helper.setText(R.id.item_yiyuan, item.getHospital());
        // Concatenating with an empty string turns the points into text, so setText receives a
        // string and not a numeric argument.
        helper.setText(R.id.item_jifen, item.getIntegral() + "");
    }
}
