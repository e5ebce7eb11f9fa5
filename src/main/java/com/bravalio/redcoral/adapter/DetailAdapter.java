/*
 * Shows each integral record as a row with its name, its time formatted by
 * StringUtils.getDateToString with the pattern yyyy-MM-dd, and its integral value.
 */
package com.bravalio.redcoral.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.IntegralinfoModle;
import com.bravalio.redcoral.utils.StringUtils;

import java.util.List;

public class DetailAdapter extends BaseQuickAdapter<IntegralinfoModle.DataBean,BaseViewHolder> {

    public DetailAdapter(@Nullable List<IntegralinfoModle.DataBean> data) {
        super(R.layout.item_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralinfoModle.DataBean item) {
        helper.setText(R.id.tv_shuoming,item.getName());
        helper.setText(R.id.tv_time, StringUtils.getDateToString(item.getTime(),"yyyy-MM-dd"));
        // String concatenation makes the text, so an integral of 10 shows as "+10".
        helper.setText(R.id.tv_fenshu,"+"+item.getIntegral());
    }
}
