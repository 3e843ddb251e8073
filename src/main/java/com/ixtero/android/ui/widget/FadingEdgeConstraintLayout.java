/*
 * Turns on the vertical fading edge at construction and then reports a strength for each side. The
 * top is always zero. The bottom is full when the lowest visible child reaches past the padded
 * bottom, and zero otherwise. View's draw pass paints the fade from that strength.
 */
package com.ixtero.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout whose bottom edge fades out while its content is cut off (e.g. by
 * setMaxHeight). setBottomFadeEnable(false) turns the fade off.
 */
public class FadingEdgeConstraintLayout extends ConstraintLayout {

    private static final int FADE_LENGTH_DP = 40;

    private boolean bottomFadeEnable = true;

    public FadingEdgeConstraintLayout(Context context) {
        super(context);
        init();
    }

    public FadingEdgeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FadingEdgeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalFadingEdgeEnabled(true);
        // Converts 40 dp to pixels, e.g. 120 px at density 3.0.
        setFadingEdgeLength((int) (FADE_LENGTH_DP * getResources().getDisplayMetrics().density));
        // ViewGroups skip their own draw step by default, and that would also skip painting the
        // edge fade.
        setWillNotDraw(false);
    }

    public void setBottomFadeEnable(boolean enable) {
        if (bottomFadeEnable != enable) {
            bottomFadeEnable = enable;
            invalidate();
        }
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0f;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        if (!bottomFadeEnable) return 0f;
        int contentBottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                contentBottom = Math.max(contentBottom, child.getBottom());
            }
        }
        // E.g. with height 500 and no padding, a child bottom of 520 gives 1, a full fade. A
        // bottom of 500 gives 0, because the content just fits.
        return contentBottom > getHeight() - getPaddingBottom() ? 1f : 0f;
    }
}
