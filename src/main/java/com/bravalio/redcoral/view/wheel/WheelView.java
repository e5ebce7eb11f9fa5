/*
 * Keeps currentItem and rebuilds the rows from the adapter after each change, handing each slot's
 * existing child back to the adapter. Touch goes through a GestureDetector whose callbacks all end
 * in setCurrentItem, which clamps the index and notifies listeners only on a real change. Row
 * height comes from the first child, so gestures need rows that are already laid out.
 */
package com.bravalio.redcoral.view.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravalio.redcoral.adapter.wheeladapter.OnWheelChangedListener;
import com.bravalio.redcoral.adapter.wheeladapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: a column of visibleItems rows with the current item in the middle row. Dragging
 * moves one item per row height, a fling moves several, a tap moves the tapped row to the middle;
 * every change of the current item is reported to the changing listeners.
 */
public class WheelView extends LinearLayout {

    private int visibleItems = 5;
    private int currentItem;
    private WheelViewAdapter viewAdapter;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final GestureDetector detector;
    /**
     * Scroll distance not yet turned into whole steps; it carries between onScroll calls and is
     * cleared on each touch-down.
     */
    private float drag;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                drag = 0;
                // Stops a scrolling parent from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which advances to later items.
                drag += distanceY;
                int steps = (int) (drag / rowHeight());
                // The remainder carries over: with 60 px rows and 150 px dragged, steps is 2 and
                // 30 px stay in drag.
                drag -= steps * rowHeight();
                setCurrentItem(currentItem + steps);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A downward fling has positive velocity and moves to earlier items; at 3000 px/s
                // with 60 px rows, that is round(3000 / 300) = 10 items back.
                setCurrentItem(currentItem - Math.round(velocityY / (rowHeight() * 5)));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Moves by the tapped row minus the middle slot: with 5 rows of 60 px, a tap at y
                // = 200 is row 3, so the index moves by 3 - 2 = 1.
                setCurrentItem(currentItem + (int) (e.getY() / rowHeight()) - visibleItems / 2);
                return true;
            }
        });
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // A gesture past either end stops at the first or last item.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent runs only for events the detector does not handle.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private int rowHeight() {
        int height = getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
        // At least 1, so the gesture arithmetic never divides by zero before layout.
        return Math.max(height, 1);
    }

    private void rebuild() {
        if (viewAdapter == null) {
            return;
        }
        while (getChildCount() > visibleItems) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < visibleItems; i++) {
            // Slot i shows an item offset from the middle slot: with 5 rows and currentItem 7, the
            // slots show items 5 to 9, and slots past either end get the adapter's empty item.
            int index = currentItem - visibleItems / 2 + i;
            View old = i < getChildCount() ? getChildAt(i) : null;
            View row = index >= 0 && index < viewAdapter.getItemsCount()
                    ? viewAdapter.getItem(index, old, this) : viewAdapter.getEmptyItem(old, this);
            if (row instanceof TextView) {
                ((TextView) row).setTextColor(index == currentItem ? Color.parseColor("#333333") : Color.parseColor("#aaaaaa"));
            }
            // A child is replaced only when the adapter returns a different view; a reused view
            // stays in place.
            if (row != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(row, i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
