package com.ixtero.android.ui.widget.topnavigation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ixtero.android.R;

import app.tab.TabItem;
import app.util2.AppUtils;

/**
 * One tab of the home top navigation: a content view (title or icon, from the subclass) with a
 * red bubble at its top end. The "indicator color" is the color the title bar takes while this
 * tab is selected, read back through getStatusBarColor. The bubble shows only on a tab built
 * with setShowBubble(true).
 */
public abstract class TopNavigationLayout extends FrameLayout implements TabItem {

    private final View bubbleView;
    private boolean showBubble;
    private int statusBarColor;

    public TopNavigationLayout(Context context) {
        super(context);
        bubbleView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(getResources().getColor(R.color.common_red));
        bubbleView.setBackground(dot);
        bubbleView.setVisibility(GONE);
        int size = AppUtils.dpToPx(6.0F);
        addView(bubbleView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    /**
     * Adds the subclass's content below the bubble, centered.
     */
    protected void setContentView(View content) {
        addView(content, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * y true applies top and bottom with left on both sides; false keeps the current padding.
     */
    @Override
    public TabItem setPadding(boolean y, int top, int bottom, int left) {
        if (y) {
            setPadding(left, top, left, bottom);
        }
        return this;
    }

    @Override
    public TabItem setIndicatorColor(int color) {
        statusBarColor = color;
        return this;
    }

    @Override
    public TabItem setShowBubble(boolean show) {
        showBubble = show;
        if (!show) {
            bubbleView.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getStatusBarColor() {
        return statusBarColor;
    }

    @Override
    public void setBubbleVisibility(int visibility) {
        bubbleView.setVisibility(showBubble ? visibility : GONE);
    }
}
