package com.bravalio.redcoral.adapter.wheeladapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the views a wheel shows. Real items use indexes 0 to getItemsCount()-1, and
 * getEmptyItem fills positions that have no item. Both methods get a cachedView to reuse if
 * possible, so build a new view when it is absent or unsuitable. Registered observers are told
 * when the data set changes.
 */
public interface WheelViewAdapter {
    /**
     * Gets count of items
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a View that displays the data at the specified position in
     * the data set. If this item hasn't been inflated yet, you can
     * do so here.
     *
     * @param index        the item index
     * @param cachedView   the old view to reuse if possible
     * @param parent       the parent that this view will eventually be attached to
     * @return the wheel item View
     */
    View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     *
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}
     *
     * @param observer the object to unregister
     */
    void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * Gets a View that displays an empty wheel position in the data set. 
     * If this item hasn't been inflated yet, you can do so here.
     *
     * @param cachedView   the old view to reuse if possible
     * @param parent       the parent that this view will eventually be attached to
     * @return the empty wheel item View
     */
    View getEmptyItem(View cachedView, ViewGroup parent);
}
