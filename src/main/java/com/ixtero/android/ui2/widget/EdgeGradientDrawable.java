/*
 * Draws nothing itself: each draw measures the current size and hands the canvas, that size, the
 * stored color array, the horizontal edge and the orientation to CornerDrawHelper.
 */
package com.ixtero.android.ui2.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import graphics.CornerDrawHelper;

public class EdgeGradientDrawable extends GradientDrawable {
    public enum HorizontalEdge {
        UNKNOWN,
        LEFT,
        RIGHT,
        LEFT_AND_RIGHT;
    }

    public enum Orientation {
        UNKNOWN,
        TOP,
        BOTTOM;
    }

    private int[] colors = {};
    private HorizontalEdge horizontalEdge = HorizontalEdge.UNKNOWN;
    private Orientation orientation = Orientation.BOTTOM;

    public EdgeGradientDrawable(HorizontalEdge horizontalEdge, Orientation orientation,
                                int[] colors) {
        this.horizontalEdge = horizontalEdge;
        this.orientation = orientation;
        // The edge and orientation are kept even when the colors are rejected. A null or
        // single-color array leaves the empty default array in place.
        if (colors == null || colors.length < 2) {
            return;
        }
        this.colors = colors;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int w;
        int h;
        // When no bounds are available, the intrinsic size is used instead.
        if (bounds != null) {
            w = bounds.width();
            h = bounds.height();
        } else {
            w = getIntrinsicWidth();
            h = getIntrinsicHeight();
        }

        CornerDrawHelper.draw(canvas, w, h, colors, horizontalEdge, orientation);
    }
}
