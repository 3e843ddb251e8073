/*
 * A TextView that can collapse to a line limit and expand to its full text, driven by external
 * expand and collapse buttons. bindToggle waits for the first pre-draw to learn the line count,
 * then picks the collapsed or full state and shows the right button. Clicks animate the height,
 * swap the button visibility, and report state 1 for expanded and 0 for collapsed. Listeners that
 * implement OnExpandHeightListener also get the height change and visibility when the text
 * collapses.
 */
package com.ixtero.android.ui.widget;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.util2.AppUtils;
import log.Logger;

/**
 * 支持展开收起的TextView
 *
 */
public class ExpandTextView extends TextView {
    private View expandButton;
    private View collapseButton;
    /**
     * Line limit set by bindToggle only when the text is longer than maxLines; the collapse click
     * animates back to it.
     */
    private int collapsedLines;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setHeightByLineCount(int lineCount) {
        setHeight(lineCount * getLineHeight() + AppUtils.dpToPx(2.0F));
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnExpandStateListener(OnExpandStateListener listener) {
        this.stateListener = listener;
    }

    OnExpandStateListener stateListener;

    /**
     * Expands the text, then shows only the collapse button and reports state 1.
     */
    OnClickListener expandClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            expandText(ExpandTextView.this);
            if (expandButton != null) {
                expandButton.setVisibility(GONE);
            }
            if (collapseButton != null) {
                collapseButton.setVisibility(VISIBLE);
            }
            OnExpandStateListener listener = stateListener;
            if (listener != null) {
                listener.onStateChanged(1);
            }
        }
    };

    /**
     * Collapses to collapsedLines, then shows only the expand button and reports state 0.
     */
    OnClickListener collapseClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            animateHeight(ExpandTextView.this, collapsedLines, true);
            if (expandButton != null) {
                expandButton.setVisibility(VISIBLE);
            }
            if (collapseButton != null) {
                collapseButton.setVisibility(GONE);
            }
            OnExpandStateListener listener = stateListener;
            if (listener != null) {
                listener.onStateChanged(0);
            }
        }
    };

    public interface OnExpandStateListener {
        void onStateChanged(int state);
    }

    /**
     * Listeners of this subtype also receive the height change computed in animateHeight.
     */
    public interface OnExpandHeightListener extends OnExpandStateListener {
        void onHeightChanged(boolean isFullyVisible, int heightDiff);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void expandText(final TextView tv) {
        int prevHeight = tv.getMeasuredHeight();
        // Pins the current height first, so the view does not jump to full height before the
        // animation starts.
        tv.setHeight(prevHeight);
        tv.setMaxLines(Integer.MAX_VALUE);
        // Remeasures with the current width fixed and the height unconstrained, giving the full
        // height of the text as the animation target.
        tv.measure(View.MeasureSpec.makeMeasureSpec(tv.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED));
        ObjectAnimator.ofInt(tv, "height", prevHeight, tv.getMeasuredHeight()).setDuration(250).start();
    }

    private void animateHeight(final TextView tv, int heightByLines, boolean showAnim) {
        int prevHeight = tv.getMeasuredHeight();
        tv.setHeight(prevHeight);
        tv.setMaxLines(heightByLines);
        tv.measure(View.MeasureSpec.makeMeasureSpec(tv.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED));
        // The target is just lines times line height, so padding is not included: 3 lines at 40 px
        // give 120.
        int targetHeight = heightByLines * getLineHeight();
        // Negative when shrinking: going from 400 to 120 gives -280.
        int diffHeight = targetHeight - prevHeight;
        Logger.log("setHeightByLineCount", "height=" + prevHeight + "\nnewHeight=" + targetHeight + "\n差=" + diffHeight);
        OnExpandStateListener listener = stateListener;
        if (listener instanceof OnExpandHeightListener) {
            OnExpandHeightListener onExpandHeightListener = (OnExpandHeightListener) listener;
            onExpandHeightListener.onHeightChanged(isFullyVisible(), diffHeight);
        }
        // 250 ms for user clicks; 10 ms for the initial sizing done in bindToggle.
        ObjectAnimator.ofInt(tv, "height", prevHeight, targetHeight).setDuration(showAnim ? 250 : 10).start();
    }

    protected boolean isFullyVisible() {
        Rect bounds = new Rect();
        boolean visible = getLocalVisibleRect(bounds);
        // False when nothing is visible or the visible rect is clipped in either width or height.
        if (!visible || bounds.width() < getMeasuredWidth() || bounds.height() < getMeasuredHeight()) {
            return false;
        } else {
            return visible;
        }
    }


    /**
     * Null buttons are skipped and are checked again wherever visibility changes.
     */
    public void bindToggle(int maxLines, View expandButton, View collapseButton) {
        if (expandButton != null) {
            this.expandButton = expandButton;
            expandButton.setOnClickListener(expandClickListener);
        }
        if (collapseButton != null) {
            this.collapseButton = collapseButton;
            collapseButton.setOnClickListener(collapseClickListener);
        }
        // The line count is only known after layout, so the decision runs once on the next
        // pre-draw and then removes its own listener.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                int lines = getLineCount();
                // Example: with maxLines 3 and 5 lines of text, the view collapses to 3 lines and
                // shows the expand button; with 2 lines, both buttons stay hidden.
                if (lines > maxLines) {
                    collapsedLines = maxLines;
                    if (ExpandTextView.this.expandButton != null) {
                        ExpandTextView.this.expandButton.setVisibility(VISIBLE);
                    }
                    if (ExpandTextView.this.collapseButton != null) {
                        ExpandTextView.this.collapseButton.setVisibility(GONE);
                    }
                    animateHeight(ExpandTextView.this, maxLines, false);
                } else {
                    if (ExpandTextView.this.expandButton != null) {
                        ExpandTextView.this.expandButton.setVisibility(GONE);
                    }
                    if (ExpandTextView.this.collapseButton != null) {
                        ExpandTextView.this.collapseButton.setVisibility(GONE);
                    }
                    animateHeight(ExpandTextView.this, lines, false);
                }
                // Returning false cancels this frame, so the first drawn frame already uses the
                // new height.
                return false;
            }
        });

    }
}
