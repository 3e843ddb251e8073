package com.ixtero.android.ui2.widget;

import android.view.View;

/**
 * Follows a NamedView through scroll.ScrollManager. The four ints are the view's position in its
 * parent (left, top, right, bottom) from its latest layout pass; isUserScroll is the pass's
 * changed flag.
 */
public interface OnScrollListener {

    void onScroll(View v, boolean isUserScroll, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
