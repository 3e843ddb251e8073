/*
 * Each smoothScrollToPosition call builds a new LinearSmoothScroller that reads scrollSpeed when
 * it computes its speed. A setScrollSpeed call therefore affects every later scroll, not one
 * already running.
 */
package com.ixtero.android.ui.widget.recyclerview;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smoothScrollToPosition moves at a set speed: scrollSpeed milliseconds
 * per pixel. Until setScrollSpeed is called the RecyclerView default applies.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    /**
     * Any value of zero or below, including this initial -1, means the library default.
     */
    private float scrollSpeed = -1f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    public void setScrollSpeed(float millisPerPixel) {
        this.scrollSpeed = millisPerPixel;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The value is milliseconds per pixel, so 0.5 covers 1000 px in about 500 ms; the
                // default speed depends on screen density.
                return scrollSpeed > 0 ? scrollSpeed : super.calculateSpeedPerPixel(displayMetrics);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
