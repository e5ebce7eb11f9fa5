package com.bravalio.redcoral.adapter.wheeladapter;

import com.bravalio.redcoral.view.wheel.WheelView;

/**
 * Implement to react when the wheel's current item moves from oldValue to newValue.
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     *
     * @param wheel    the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
