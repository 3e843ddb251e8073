package com.ixtero.android.ui2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Mark view of the home game-list item (v_mark). Nothing in the app sets its content yet, so it
 * only takes its place in the layout.
 */
public class RotationMarkView extends View {

    public RotationMarkView(Context context) {
        super(context);
    }

    public RotationMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
