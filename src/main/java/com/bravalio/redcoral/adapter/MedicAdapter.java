/*
 * Binds each sub-entry of a medical category to an item_medic row: a picture, a title, and a tap
 * target reported to the adapter's child-click listener.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.MedicalProModle;
import com.bravalio.redcoral.utils.GlideUtils;
import com.bravalio.redcoral.view.SmartImageveiw;

import java.util.List;

public class MedicAdapter extends BaseQuickAdapter<MedicalProModle.DataBean.SubBean, BaseViewHolder> {

    private Context context;

    public MedicAdapter(@Nullable List<MedicalProModle.DataBean.SubBean> data, Context context) {
        super(R.layout.item_medic, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalProModle.DataBean.SubBean item) {
        SmartImageveiw imageView = helper.getView(R.id.iv_img);
        imageView.setRatio(1.8f);
        // The bean holds only an image path, so the full URL is built by prefixing a fixed host,
        // and GlideUtils loads it with the context kept since construction.
        GlideUtils.setImg(context, "http://server.example" + item.getCimage(), imageView);
        helper.setText(R.id.tv_title, item.getCname());
        // Taps on item_data reach the listener given to setOnItemChildClickListener, not the
        // whole-row item click listener.
        helper.addOnClickListener(R.id.item_data);
    }
}
