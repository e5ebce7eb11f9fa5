/*
 * Shows each string of the list unchanged in item_yiyuan. No child-click target is registered, so
 * taps reach the host only through an item click listener if one is set.
 */
package com.bravalio.redcoral.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;

import java.util.List;

public class InfoYiYuanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InfoYiYuanAdapter(@Nullable List<String> data) {
        super(R.layout.item_info_yiyuan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_yiyuan,item);
    }
}
