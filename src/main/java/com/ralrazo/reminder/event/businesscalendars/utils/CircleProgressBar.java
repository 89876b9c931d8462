/*
 * Custom view that draws a grey track ring and, over it, a gradient arc for the progress ratio.
 * Setters store values and call invalidate, and onDraw does all the geometry: it insets the ring
 * by half the stroke, rotates the canvas so the arc and gradient start at the top, and sweeps 360
 * times min(progress, max) / max degrees.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/** Ring that shows progress/max as an arc going from the start colour to the end colour. */
public class CircleProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw to avoid allocating a rectangle each frame.
     */
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;
    private int startColor = Color.GRAY;
    private int endColor = Color.GRAY;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 3 dp turned into pixels; at density 2.0 the stroke is 6 px. Both paints share it, so the
        // arc exactly covers the track.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{backgroundPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        backgroundPaint.setColor(Color.LTGRAY);
    }

    public void setMax(int max) {
        // Not range-checked; onDraw skips the arc when max is 0 or less.
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Not clamped here; onDraw draws nothing for 0 or less and a full ring above max.
        this.progress = progress;
        invalidate();
    }

    public void setProgressStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void setProgressEndColor(int color) {
        endColor = color;
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke straddles its path, so the ring is pulled in by half the stroke width to stay
        // inside the padding. A 100 px view with a 6 px stroke and no padding gets bounds 3 to 97.
        float inset = progressPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // The full track is always drawn, even when the progress arc is skipped.
        canvas.drawArc(bounds, 0, 360, false, backgroundPaint);
        // Returning here also avoids dividing by zero when max is 0.
        if (max <= 0 || progress <= 0) {
            return;
        }
        // A SweepGradient starts at the 3 o'clock position, and it is rebuilt each draw so colour
        // and size changes apply.
        progressPaint.setShader(new SweepGradient(bounds.centerX(), bounds.centerY(), startColor, endColor));
        canvas.save();
        // Rotating by -90 degrees moves the start of both the arc and the gradient to 12 o'clock.
        canvas.rotate(-90, bounds.centerX(), bounds.centerY());
        // For example, progress 25 of max 100 sweeps 90 degrees, and progress 150 of 100 is
        // clamped to a full 360.
        canvas.drawArc(bounds, 0, 360f * Math.min(progress, max) / max, false, progressPaint);
        // Restores the state saved before the rotation, so later drawing on this canvas is not
        // rotated.
        canvas.restore();
    }
}
