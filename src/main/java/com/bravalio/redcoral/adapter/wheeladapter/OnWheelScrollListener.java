package com.bravalio.redcoral.adapter.wheeladapter;

import com.bravalio.redcoral.view.wheel.WheelView;

/**
 * Pair of callbacks marking the start and the end of scrolling on one wheel.
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
