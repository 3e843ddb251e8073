package com.ixtero.android.ui2.widget.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/** FlexboxLayout that wraps onto at most a given number of lines; further items are not shown. */
public class LineLimitFlexboxLayout extends FlexboxLayout {

    public LineLimitFlexboxLayout(Context context) {
        super(context);
    }

    public LineLimitFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineLimitFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Zero or less means no limit. A limit of lines implies wrapping, so it turns wrap on. */
    public void setMaxLinesLimit(int maxLines) {
        if (maxLines > 0 && getFlexWrap() == FlexWrap.NOWRAP) {
            setFlexWrap(FlexWrap.WRAP);
        }
        setMaxLine(maxLines > 0 ? maxLines : NOT_SET);
    }
}
