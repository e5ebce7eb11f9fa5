// Stand-in for BRVAH's BaseMultiItemQuickAdapter: one item layout per MultiItemEntity type.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        // Type comes straight from the item; BRVAH also reserves view types for header, footer,
        // loading and empty rows.
        return getData().get(position).getItemType();
    }

    @Override
    int layoutId(int viewType) {
        return layouts.get(viewType);
    }
}
