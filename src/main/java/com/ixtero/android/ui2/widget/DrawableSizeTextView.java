package com.ixtero.android.ui2.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose compound drawables are scaled to the height of a text line, keeping their
 * aspect ratio, so an icon beside the text is as tall as the text whatever its intrinsic size.
 */
public class DrawableSizeTextView extends AppCompatTextView {

    public DrawableSizeTextView(Context context) {
        super(context);
    }

    public DrawableSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        int size = getLineHeight();
        super.setCompoundDrawables(scale(left, size), scale(top, size), scale(right, size), scale(bottom, size));
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        int size = getLineHeight();
        super.setCompoundDrawablesRelative(scale(start, size), scale(top, size), scale(end, size), scale(bottom, size));
    }

    private static Drawable scale(Drawable drawable, int height) {
        if (drawable == null || height <= 0) return drawable;
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        int width = w > 0 && h > 0 ? Math.round(w * (float) height / h) : height;
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
