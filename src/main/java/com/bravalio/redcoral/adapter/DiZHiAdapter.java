/*
 * Binds a DiZhiBean to a row with its name, phone and full address. It shows the item_moren marker
 * only when isMoren() is true and registers item_bianji for child clicks.
 */
package com.bravalio.redcoral.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.sqldao.DiZhiBean;

import java.util.List;

public class DiZHiAdapter extends BaseQuickAdapter<DiZhiBean, BaseViewHolder> {

    public DiZHiAdapter(@Nullable List<DiZhiBean> data) {
        super(R.layout.item_dizhi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiZhiBean item) {
        helper.setText(R.id.item_name,item.getName());
        helper.setText(R.id.item_phone,item.getPhone());
        // The two parts are joined with no separator between them.
        helper.setText(R.id.item_xiangxi,item.getDiqu()+item.getXiangxi());
        // Visibility is set in both branches so a recycled row never keeps another bean's marker.
        if (item.isMoren()){
            helper.setVisible(R.id.item_moren,true);
        }else {
            helper.setVisible(R.id.item_moren,false);
        }
        helper.addOnClickListener(R.id.item_bianji);
    }
}
