/*
 * Shows a list of strings in a wheel. The base adapter asks getItemsCount for the number of rows
 * and getItemText for each row's text.
 */
package com.bravalio.redcoral.adapter.wheeladapter;

import android.content.Context;

import java.util.List;

public class DataWheelAdapter extends AbstractWheelTextAdapter {

    public List<String> dataList;

    private Context mContext;

    public DataWheelAdapter(Context context, List<String> dataList) {
        super(context);
        this.dataList = dataList;
        mContext = context;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Indexes outside 0 to size minus 1 throw from List.get.
        return dataList.get(index);
    }

    @Override
    public int getItemsCount() {
        return dataList.size();
    }

}
