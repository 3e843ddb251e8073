package com.ixtero.android.ui.widget.popup.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Small popup base the app's choose-popups extend (the app's copy of a BasePopup-style window):
 * a content view shown beside an anchor, placed by a gravity mode and gravity, moved down by an
 * offset and capped at a max size. Only the members the popups call.
 */
public class BasePopupWindow {
    /** How the gravity places the popup against the anchor. */
    public enum f_2 {
        /** Gravity puts the popup outside the anchor, on that side (TOP: above it). */
        RELATIVE_TO_ANCHOR,
        /** Gravity lines the popup's edge up with the same edge of the anchor (TOP: tops level). */
        ALIGN_TO_ANCHOR_SIDE
    }

    private final Context context;
    private final PopupWindow window;
    private f_2 gravityMode = f_2.RELATIVE_TO_ANCHOR;
    private int gravity = Gravity.BOTTOM;
    private int offsetY;
    private int maxWidth;
    private int maxHeight;

    public BasePopupWindow(Context context) {
        this.context = context;
        window = new PopupWindow(context);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
    }

    /** The context the popup was made with. */
    public Context n() {
        return context;
    }

    /** Sets gravity mode and gravity. */
    public BasePopupWindow c0(f_2 mode, int gravity) {
        this.gravityMode = mode;
        this.gravity = gravity;
        return this;
    }

    /** Sets the vertical offset in px. */
    public BasePopupWindow a0(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** Sets the window background color. */
    public BasePopupWindow U(int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    /** Sets the max width in px. */
    public BasePopupWindow Y(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    /** Sets the max height in px. */
    public BasePopupWindow Z(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /** Sets the content view. */
    public BasePopupWindow W(View contentView) {
        window.setContentView(contentView);
        return this;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }

    /** Shows the popup placed against the anchor. */
    public void show(View anchor) {
        View content = window.getContentView();
        int widthSpec = maxWidth > 0 ? View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = maxHeight > 0 ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(widthSpec, heightSpec);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        window.setWidth(w);
        window.setHeight(h);

        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int left = loc[0];
        int top = loc[1];
        int right = left + anchor.getWidth();
        int bottom = top + anchor.getHeight();
        boolean align = gravityMode == f_2.ALIGN_TO_ANCHOR_SIDE;

        int horizontal = Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int x;
        if (horizontal == Gravity.RIGHT) {
            x = align ? right - w : right;
        } else if (horizontal == Gravity.LEFT) {
            x = align ? left : left - w;
        } else {
            x = left + (anchor.getWidth() - w) / 2;
        }
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int y;
        if (vertical == Gravity.TOP) {
            y = align ? top : top - h;
        } else if (vertical == Gravity.BOTTOM) {
            y = align ? bottom - h : bottom;
        } else {
            y = top + (anchor.getHeight() - h) / 2;
        }
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y + offsetY);
    }
}
