/*
 * Draws the ring in onDraw from the width, the colours and the progress, and every setter calls
 * invalidate so a change shows on the next frame. setProgress either jumps straight to the value
 * or animates up from 0 to it over one second.
 */
package com.bravalio.redcoral.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Score ring: a grey track with the progress (0 to 100) drawn as a gradient arc from the top,
 * and the value in the centre.
 */
public class RoundProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colors = {Color.RED, Color.RED};
    private float circleWidth;
    private int progress;

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default width 6 dp, converted by density; at density 3 this is 18 px.
        setCircleWidth(6);
    }

    public void setColorArray(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    /** Ring width in dp. */
    public void setCircleWidth(float dp) {
        circleWidth = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setProgress(int value, boolean animate) {
        if (!animate) {
            progress = value;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, value);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Inset by half the stroke so the stroke's outer edge meets the bounds; in a 200 by 100 px
        // view with an 18 px ring, r = 50 - 9 = 41.
        float r = Math.min(cx, cy) - circleWidth / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circleWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setShader(null);
        paint.setColor(Color.parseColor("#eeeeee"));
        canvas.drawArc(oval, 0, 360, false, paint);
        canvas.save();
        // Arcs start at 3 o'clock, so rotating by -90 degrees starts the progress at the top; save
        // and restore keep the text unrotated.
        canvas.rotate(-90, cx, cy);
        paint.setShader(new SweepGradient(cx, cy, colors, null));
        // Clamped to 0 to 100 for the arc only, so 75 sweeps 270 degrees while the text shows the
        // raw value.
        canvas.drawArc(oval, 0, 360f * Math.max(0, Math.min(progress, 100)) / 100, false, paint);
        canvas.restore();
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        // The text takes the first colour and half the radius as its size.
        paint.setColor(colors[0]);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r / 2);
        // Shifting by minus half of ascent plus descent centres the glyphs vertically on cy.
        canvas.drawText(String.valueOf(progress), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
