/*
 * Lets the normal measure pass run, then replaces the height using the measured width when a
 * positive ratio is set; with ratio 0 the height is left as measured.
 */
package com.bravalio.redcoral.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view whose height follows its width: height = width / ratio.
 */
public class SmartImageveiw extends AppCompatImageView {

    private float ratio;

    public SmartImageveiw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            int width = getMeasuredWidth();
            // A width of 300 px with ratio 1.5 gives a height of 200; the result is truncated
            // toward zero.
            setMeasuredDimension(width, (int) (width / ratio));
        }
    }
}
