/*
 * Buttons are clickable by default, so this one dims to half alpha while pressed as well as while
 * disabled.
 */
package com.ixtero.android.ui.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** Button that dims while pressed or disabled (see AlphaViewHelper). */
public class AlphaButton extends AppCompatButton {

    public AlphaButton(Context context) {
        super(context);
    }

    public AlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The superclass records the state first, since AlphaViewHelper.update reads isPressed and
     * isEnabled back to choose the alpha.
     */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        AlphaViewHelper.update(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        AlphaViewHelper.update(this);
    }
}
