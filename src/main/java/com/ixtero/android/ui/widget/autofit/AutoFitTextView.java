/*
 * Fits one line of text to the available width. Each measure with a bounded width shrinks a copy
 * of the paint 1px at a time from maxTextSize, until the text fits or reaches 8sp, then applies
 * that size. maxTextSize follows sizes set from outside, and the fitting flag keeps sizes applied
 * by fit from replacing it. Every text change asks for a new measure.
 */
package com.ixtero.android.ui.widget.autofit;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line TextView that shrinks its text size until the text fits its width, down to 8sp. The
 * size set in the layout or by setTextSize is the largest it uses.
 */
public class AutoFitTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 8f;

    private float maxTextSize;
    private boolean fitting;

    public AutoFitTextView(Context context) {
        super(context);
        init();
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maxTextSize = getTextSize();
        setMaxLines(1);
    }

    /**
     * TextView's one-argument setTextSize also lands here, so either form updates the maximum.
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!fitting) {
            maxTextSize = getTextSize();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // setText on a fixed width only redraws, so a measure is asked for to fit the new text.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width has no bound to fit, and a zero maximum means no size is known yet.
        // The available width excludes padding and compound drawables.
        if (mode != MeasureSpec.UNSPECIFIED && maxTextSize > 0) {
            int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            fit(available);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void fit(int available) {
        if (available <= 0) return;
        CharSequence text = getText();
        TextPaint paint = new TextPaint(getPaint());
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Example: with a 16.5px minimum the loop can step from 17 to 16, and the clamp below
        // raises it back to 16.5.
        while (size > min && paint.measureText(text, 0, text.length()) > available) {
            size -= 1f;
            paint.setTextSize(size);
        }
        size = Math.max(size, min);
        // An unchanged size is not reapplied, which avoids another layout request from inside
        // onMeasure.
        if (size != getTextSize()) {
            fitting = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            fitting = false;
        }
    }
}
