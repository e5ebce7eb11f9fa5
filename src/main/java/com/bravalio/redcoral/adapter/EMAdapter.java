/*
 * Lists EMGroup objects with their group name and description, and sends taps on item_rl to the
 * child-click listener.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMGroup;
import com.bravalio.redcoral.R;

import java.util.List;

public class EMAdapter extends BaseQuickAdapter<EMGroup, BaseViewHolder> {

    private Context context;

    public EMAdapter(@Nullable List<EMGroup> data, Context context) {
        super(R.layout.item_em, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EMGroup item) {
        // The callback's position indexes this adapter's EMGroup data list.
        helper.addOnClickListener(R.id.item_rl);
        helper.setText(R.id.em_title, item.getGroupName());
        helper.setText(R.id.em_des, item.getDescription());
    }
}
