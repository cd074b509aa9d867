/*
 * Spinner view: start creates a repeating ValueAnimator whose updates store an angle and
 * invalidate, and onDraw draws a fixed 270-degree arc beginning at that angle. stop cancels and
 * drops the animator, and detaching from the window calls stop.
 */
package com.example.uiplugins.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * An indeterminate circular progress bar: an arc that turns round while started and stops where
 * it is when stopped.
 */
public class ProgressBarCircularIndeterminate extends View {

    private static final int DEFAULT_SIZE_DP = 40;
    /**
     * Arc length in degrees; the remaining 90 degrees are the visible gap.
     */
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private ValueAnimator animator;
    /**
     * Start angle of the arc in degrees; it keeps its last value after stop, so the arc stays
     * where it was.
     */
    private float rotation;

    public ProgressBarCircularIndeterminate(Context context) {
        this(context, null);
    }

    public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#1E88E5"));
        // 4dp stroke, converted to pixels by screen density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        // A second start while running is ignored, so update listeners do not pile up.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // One full turn per second at constant speed, repeated until cancelled; a new animator
        // begins at 0, so restarting makes the arc jump back to the start angle.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            // Nulling the field lets isRunning report false and lets start build a fresh animator.
            animator.cancel();
            animator = null;
        }
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it does not keep invalidating a view that is no longer shown.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 40dp is the wanted size; resolveSize applies an exact or at-most limit from the parent.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets by half the stroke so the stroke is not clipped: at 80px with an 8px stroke,
        // inset 4 gives a 72px circle from 4 to 76.
        float inset = paint.getStrokeWidth() / 2;
        float diameter = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - diameter) / 2;
        float top = (getHeight() - diameter) / 2;
        arcBounds.set(left, top, left + diameter, top + diameter);
        // Angle 0 is the 3 o'clock position and angles grow clockwise; useCenter false draws an
        // open arc with no wedge.
        canvas.drawArc(arcBounds, rotation, SWEEP_ANGLE, false, paint);
    }
}
