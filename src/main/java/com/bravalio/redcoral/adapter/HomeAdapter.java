/*
 * Shows each DrugProductModle.DataBean as a card. The image is loaded by GlideUtils from a fixed
 * host prefix plus getDrugimg() into a SmartImageveiw, with the drug name below it. btn_item is
 * registered for child clicks.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.DrugProductModle;
import com.bravalio.redcoral.utils.GlideUtils;
import com.bravalio.redcoral.view.SmartImageveiw;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<DrugProductModle.DataBean,BaseViewHolder>{

    /**
     * Passed to GlideUtils for image loading.
     */
    private Context context;

    public HomeAdapter(@Nullable List<DrugProductModle.DataBean> data, Context context) {
        super(R.layout.item_exam, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugProductModle.DataBean item) {
        SmartImageveiw imageView = helper.getView(R.id.exam_siv);
        imageView.setRatio(1.5f);
        // The image is requested again on every bind, so a recycled card is pointed at the current
        // item's picture.
        GlideUtils.setImg(context, "http://media.example"+item.getDrugimg(),imageView);
        helper.setText(R.id.exam_name, item.getDrugname());
        helper.addOnClickListener(R.id.btn_item);
    }
}
