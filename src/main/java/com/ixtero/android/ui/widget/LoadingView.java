/*
 * Draws an endless spinner. Each frame turns the time since the first draw into an angle, then
 * either rotates the set image about the content centre or draws a 270-degree grey arc. While the
 * view is shown, each frame then asks for the next animation frame. startTime is set on the first
 * draw and never reset, so the angle stays continuous. onVisibilityChanged restarts the frame loop
 * that onDraw stops while the view is hidden.
 */
package com.ixtero.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Spinning loading indicator. It turns its image (setImageResource) while it is shown; without an
 * image it draws a spinning arc in grey.
 */
public class LoadingView extends AppCompatImageView {

    /** Degrees per second. */
    private static final float SPEED = 360f;
    /**
     * Without an image the view asks for this square size plus padding, and the arc's diameter is
     * capped at it.
     */
    private static final int DEFAULT_SIZE_DP = 32;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private long startTime = -1;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so the arc paint is set up once; the 3dp stroke is
     * 6px at density 2.
     */
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setColor(0xFF999999);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getDrawable() != null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = getDrawingTime();
        if (startTime < 0) startTime = now;
        // Elapsed milliseconds times 360 degrees per second, wrapped to one turn: 1250 ms gives
        // 450, so 90 degrees.
        float angle = ((now - startTime) * SPEED / 1000f) % 360f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (getDrawable() != null) {
            canvas.save();
            canvas.rotate(angle, cx, cy);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            float density = getResources().getDisplayMetrics().density;
            // Half the smaller of 32dp and the content box, less the stroke width: at density 2
            // with 64px of content that is 32 - 6 = 26px. A box too small for the stroke draws
            // nothing.
            float radius = Math.min(DEFAULT_SIZE_DP * density,
                    Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom())) / 2f
                    - arcPaint.getStrokeWidth();
            if (radius > 0) {
                arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
                canvas.drawArc(arcBounds, angle, 270f, false, arcPaint);
            }
        }
        // The next frame is scheduled only while the view is shown, so a hidden spinner stops
        // redrawing until onVisibilityChanged invalidates it.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
