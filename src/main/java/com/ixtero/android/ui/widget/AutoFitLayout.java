/*
 * Keeps a fixed width-to-height ratio read from XML by measuring one side from the other. A fixed
 * layout height drives the width; otherwise the incoming width drives the height.
 */
package com.ixtero.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixtero.android.R;

import app.util2.AppUtils;

/**
 * 等比例宽高布局
 *
 */
public class AutoFitLayout extends RelativeLayout {
    private float ratio;

    public AutoFitLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.AutoFitLayout);
        // Reads the styleable's first attribute; a missing or zero ratio throws, because it would
        // otherwise divide by zero when measuring.
        ratio = arr.getFloat(0, 0);
        if (ratio == 0) {
            throw new IllegalArgumentException("The topOffset AutoFitLayout_scale is required.");
        }
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightDp = getLayoutParams().height;
        if (heightDp > 0) {
            // The layout height is in pixels. With ratio 2 and height 100, the width is limited to
            // at most 200.
            int height = (int)(heightDp * ratio);
            int newMeasureWidth = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            super.onMeasure(newMeasureWidth, heightMeasureSpec);
        } else {
            // With ratio 2 and a width spec of 600, the height is limited to at most 300.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width / ratio);
            int newMeasureHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, newMeasureHeight);
        }
    }

    public void setRatio(float ratio) {
        // Skips the relayout when the ratio has not changed.
        if (ratio == this.ratio) {
            return;
        }
        this.ratio = ratio;
        requestLayout();
    }

    public void setWidthDp(int dp) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Converts dp to pixels before storing, and setLayoutParams triggers the new layout.
        params.width = AppUtils.dpToPx(dp);
        setLayoutParams(params);
    }
}
