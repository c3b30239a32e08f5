/*
 * Custom view that draws a light grey ring and, over it, a darker arc whose sweep follows a
 * progress clamped to 0 to 100, starting at the top. setProgress stores the value and asks for a
 * redraw; setProgressWithAnimation drives the same setter through an ObjectAnimator by property
 * name; onDraw recomputes the bounds from the current size on each draw.
 */
package be.cymevel.common.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top with a progress from 0 to 100.
 */
public class CircularProgressBar extends View {

    /**
     * Stroke width in dp, turned into pixels with the display density: 6 dp at density 2 is 12 px.
     */
    private static final float STROKE_DP = 6;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private float mProgress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = STROKE_DP * getResources().getDisplayMetrics().density;
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(stroke);
        mBackgroundPaint.setColor(Color.LTGRAY);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setColor(Color.DKGRAY);
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        // Clamping keeps the sweep within one turn: 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Animates from the current progress to the given one over duration milliseconds. */
    public void setProgressWithAnimation(float progress, int duration) {
        // The "progress" name makes the animator call setProgress and getProgress by reflection,
        // so both must keep their names; with a single value given, the start value is read from
        // getProgress.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress);
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps it inside the
        // view: a 100 px view with a 12 px stroke gets an oval from 6 to 94.
        float inset = mProgressPaint.getStrokeWidth() / 2;
        mBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(mBounds, mBackgroundPaint);
        // -90 degrees is the top; the sweep is 3.6 degrees per unit, so progress 25 draws 90
        // degrees clockwise.
        canvas.drawArc(mBounds, -90, 360 * mProgress / 100, false, mProgressPaint);
    }
}
