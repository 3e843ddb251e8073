// Stand-in for razerdp BasePopup's BasePopupWindow, which the app carries renamed under this package
// (io.github.razerdp:BasePopup is not served here). It wraps an android.widget.PopupWindow;
// show = showPopupWindow.
package com.ixtero.android.ui.widget.popup.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Wraps a focusable, outside-touchable PopupWindow. show measures the content within the max sizes
 * (0 means unbounded), sizes the window to that result, and places it on screen from the anchor's
 * edges. For an anchor at x 100 that is 200 wide and an 80-wide popup, RIGHT gives x 300 beside
 * the anchor, or 220 when aligned, and centre gives 160. The y offset is added last.
 */
public abstract class BasePopupWindow {

    /** GravityMode: ALIGN_TO_ANCHOR_SIDE lines the popup's edge up with the same edge of the anchor;
     * RELATIVE_TO_ANCHOR puts the popup beside that edge. */
    public enum GravityMode {
        RELATIVE_TO_ANCHOR,
        ALIGN_TO_ANCHOR_SIDE
    }

    private final Context context;
    private final PopupWindow window;
    private GravityMode gravityMode = GravityMode.RELATIVE_TO_ANCHOR;
    private int gravity = Gravity.CENTER;
    private int offsetY;
    private int maxWidth;
    private int maxHeight;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.window = new PopupWindow(context);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
    }

    public Context getContext() {
        return context;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int popupGravity) {
        gravityMode = mode;
        gravity = popupGravity;
        return this;
    }

    public BasePopupWindow setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    public BasePopupWindow setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public BasePopupWindow setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public void setContentView(View contentView) {
        window.setContentView(contentView);
    }

    /** Shows the popup at the anchor according to the gravity mode, gravity and y offset. */
    public void show(View anchor) {
        View content = window.getContentView();
        if (anchor == null || content == null) {
            return;
        }
        int wSpec = maxWidth > 0 ? View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int hSpec = maxHeight > 0 ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(wSpec, hSpec);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        window.setWidth(w > 0 ? w : ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(h > 0 ? h : ViewGroup.LayoutParams.WRAP_CONTENT);

        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int left = loc[0], top = loc[1], right = left + anchor.getWidth(), bottom = top + anchor.getHeight();
        boolean align = gravityMode == GravityMode.ALIGN_TO_ANCHOR_SIDE;
        int horizontal = Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x;
        if (horizontal == Gravity.LEFT) {
            x = align ? left : left - w;
        } else if (horizontal == Gravity.RIGHT) {
            x = align ? right - w : right;
        } else {
            x = left + (anchor.getWidth() - w) / 2;
        }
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

    public void dismiss() {
        window.dismiss();
    }
}
