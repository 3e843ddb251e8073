package com.ixtero.android.ui.widget.button;

import android.view.View;

/**
 * Shared rule of the Alpha* views: a clickable view is drawn half transparent while pressed, and
 * any of them while disabled. A view that is not clickable does not dim when a parent passes its
 * pressed state down, so nested Alpha* views do not dim twice.
 */
final class AlphaViewHelper {

    static final float PRESSED_ALPHA = 0.5f;
    static final float DISABLED_ALPHA = 0.5f;

    private AlphaViewHelper() {
    }

    static void update(View view) {
        float alpha = 1f;
        if (!view.isEnabled()) {
            alpha = DISABLED_ALPHA;
        } else if (view.isPressed() && (view.isClickable() || view.isLongClickable())) {
            alpha = PRESSED_ALPHA;
        }
        view.setAlpha(alpha);
    }
}
