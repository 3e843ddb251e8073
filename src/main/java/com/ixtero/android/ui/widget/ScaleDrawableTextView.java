/*
 * Shows one left compound drawable whose size comes from XML attributes, optionally keeping the
 * image's aspect ratio. The constructor reads width, height and resource id, then applies the
 * drawable. setDrawableLeft swaps the resource and applies it again.
 */
package com.ixtero.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public class ScaleDrawableTextView extends AlphaTextView {
    /**
     * -1 marks "no resource", and applyDrawable returns at once in that case.
     */
    private int drawableRes = -1;
    private int drawableWidth;
    private int drawableHeight;
    private boolean scaleByWidth = true;
    private boolean autoScale = true;

    public ScaleDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ScaleDrawableTextView);
        // Attributes are read by index: 2 is the width, 0 the height and 1 the resource id.
        drawableWidth = arr.getDimensionPixelOffset(2, drawableWidth);
        drawableHeight = arr.getDimensionPixelOffset(0, drawableHeight);
        drawableRes = arr.getResourceId(1, drawableRes);
        arr.recycle();
        applyDrawable();
    }

    private void applyDrawable() {
        if (drawableRes == -1) {
            return;
        }
        Drawable[] compoundList = getCompoundDrawables();
        // An existing left drawable is kept, which is why setDrawableLeft clears the compound
        // drawables first.
        if (compoundList[0] != null) {
            return;
        }
        final Drawable drawable = ResourcesCompat.getDrawable(getResources(), drawableRes, null);
        if (drawable == null) {
            return;
        }
        // If either size is unset (0), the drawable's minimum size is used instead.
        if (drawableWidth != 0 && drawableHeight != 0) {
            if (autoScale) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decoding only the bounds gives the bitmap's pixel size without allocating it.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(getResources(), drawableRes, options);
                if (drawable.getBounds() != null && drawable.getBounds().width() != drawableWidth && drawable.getBounds().height() != drawableHeight) {
                    // scaleByWidth is never changed here, so the height normally follows the
                    // width. A 64x32 image with width 20 gives scale 0.5 and height 10.
                    if (scaleByWidth && options.outWidth > 0) {
                        double scale = (double) options.outHeight / options.outWidth;
                        int newDrawableHeight = (int) (drawableWidth * scale);
                        // The positive-value guards keep the configured size when the decode gives
                        // no usable dimension.
                        if (newDrawableHeight > 0) {
                            // The computed height overwrites the field, so later setDrawableLeft
                            // calls start from this adjusted size.
                            drawableHeight = newDrawableHeight;
                        }
                    } else if (options.outHeight > 0) {
                        double scale = (double) options.outWidth / options.outHeight;
                        int newDrawableWidth = (int) (drawableHeight * scale);
                        if (newDrawableWidth > 0) {
                            drawableWidth = newDrawableWidth;
                        }
                    }
                }
            }
            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        } else {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        setCompoundDrawables(drawable, null, null, null);
    }

    public void setDrawableLeft(final int drawableRes) {
        this.drawableRes = drawableRes;
        setCompoundDrawables(null, null, null, null);
        applyDrawable();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
