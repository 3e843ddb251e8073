package com.ixtero.android.ui2.widget;

import android.view.View;

/**
 * A view that reports its layout to scroll.ScrollManager under a fixed name, so listeners can
 * follow it by that name without holding the view.
 */
public interface NamedView {

    String getViewName();

    View getView();
}
