/*
 * A horizontal scroll view that creates its own horizontal LinearLayout as its single child and
 * places items in that inner layout, spaced by transparent dividers. Callers add items through
 * getContentLayout(). The constructor moves the view's own padding onto the inner layout.
 * scrollToChild scrolls only as far as needed to show an item in full. Divider width defaults to
 * 10dp and can be changed through getDividerWidth overrides or setDividerWidth.
 */
package com.ixtero.android.ui2.widget.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ixtero.android.R;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

public class CommonHorizontalScrollView extends HorizontalScrollView {

    private final LinearLayout contentLayout;

    public CommonHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Positions at or past the child count do nothing, and a child already fully visible causes no
     * scroll. For example, with a 300px viewport at scrollX 100, a child spanning 50..150 scrolls
     * to 50, and one spanning 350..500 scrolls to 200, so its right edge meets the viewport edge.
     */
    public void scrollToChild(int position) {
        LinearLayout linearLayout = getContentLayout();
        if (position < linearLayout.getChildCount()) {
            View itemView = linearLayout.getChildAt(position);
            int left = itemView.getLeft();
            int right = itemView.getRight();
            int width = getMeasuredWidth();
            if (left < getScrollX()) {
                smoothScrollTo(left, 0);
            } else if (right > getScrollX() + width) {
                smoothScrollTo(right - width, 0);
            }
        }
    }

    /**
     * The final field is set in the constructor, so the later branches only serve calls made
     * before it is assigned. The last fallback is a new detached layout, so the result is never
     * null, but items added to it never appear on screen.
     */
    public LinearLayout getContentLayout() {
        if (contentLayout != null) {
            return contentLayout;
        } else if (getChildCount() > 0 && getChildAt(0) instanceof LinearLayout) {
            return (LinearLayout)getChildAt(0);
        }
        return getEmptyRealLinearLayout();
    }


    public CommonHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The padding is copied to the inner layout and then cleared on the scroll view itself.
        // This lets items scroll under the edges while still starting inset.
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // getDividerWidth is called from the constructor, so an override runs before any subclass
        // fields are initialised.
        contentLayout.setDividerDrawable(DrawableUtils.createSizedWidthRect(getResources().getColor(R.color.common_transparent), getDividerWidth()));
        contentLayout.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        setPadding(0, 0, 0, 0);
        // FrameLayout.LayoutParams is used because HorizontalScrollView lays out its child as a
        // FrameLayout does.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        contentLayout.setLayoutParams(layoutParams);
        addView(contentLayout);
    }

    protected int getDividerWidth() {
        return AppUtils.dpToPx(10.0F);
    }

    LinearLayout getEmptyRealLinearLayout() {
        return new LinearLayout(getContext());
    }

    /**
     * Width is in pixels. The method replaces the whole divider drawable.
     */
    public void setDividerWidth(int width) {
        if (contentLayout != null) {
            contentLayout.setDividerDrawable(DrawableUtils.createSizedWidthRect(getResources().getColor(R.color.common_transparent), width));
        }
    }


}
