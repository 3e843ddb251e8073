/*
 * Every constructor calls justify right after super, so the mode is set before any text is laid
 * out, whether the view is built in code or inflated from XML.
 */
package com.ixtero.android.ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView whose lines of several words are justified to both edges (Android 8.0 and later). */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
        justify();
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        justify();
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        justify();
    }

    private void justify() {
        // setJustificationMode exists only from API 26, so older devices skip it and keep the
        // default start alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
