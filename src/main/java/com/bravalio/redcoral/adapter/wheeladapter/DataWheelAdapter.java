package com.bravalio.redcoral.adapter.wheeladapter;

import android.content.Context;

import java.util.List;

/**
 * Wheel adapter over a list of strings. The list is stored, not copied, so the count and the texts
 * are read from its current contents on every call.
 */
public class DataWheelAdapter extends AbstractWheelTextAdapter {

    public List<String> dateList;

    private Context mContext;

    public DataWheelAdapter(Context context, List<String> dateList) {
        super(context);
        this.dateList = dateList;
        mContext = context;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // index must be within 0 to size-1, otherwise List.get throws IndexOutOfBoundsException.
        return dateList.get(index);
    }

    @Override
    public int getItemsCount() {
        return dateList.size();
    }

}
