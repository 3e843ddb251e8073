/*
 * Recomputes alpha through AlphaViewHelper.update after every pressed or enabled change. The
 * RelativeLayout and everything it draws sit at half alpha while disabled, or while pressed and
 * clickable.
 */
package com.ixtero.android.ui.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/** RelativeLayout that dims while pressed or disabled (see AlphaViewHelper). */
public class AlphaRelativeLayout extends RelativeLayout {

    public AlphaRelativeLayout(Context context) {
        super(context);
    }

    public AlphaRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        AlphaViewHelper.update(this);
    }

    /**
     * Enabling the view restores alpha 1 unless it is still pressed and clickable.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        AlphaViewHelper.update(this);
    }
}
