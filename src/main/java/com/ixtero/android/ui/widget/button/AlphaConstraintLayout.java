/*
 * A ConstraintLayout is not clickable by default, so it dims on press only once a click listener
 * or the clickable attribute is set. Disabling it through setEnabled dims it to half alpha.
 */
package com.ixtero.android.ui.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** ConstraintLayout that dims while pressed or disabled (see AlphaViewHelper). */
public class AlphaConstraintLayout extends ConstraintLayout {

    public AlphaConstraintLayout(Context context) {
        super(context);
    }

    public AlphaConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        AlphaViewHelper.update(this);
    }

    /**
     * Only this view's own enabled state and alpha change; its children keep their enabled state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        AlphaViewHelper.update(this);
    }
}
