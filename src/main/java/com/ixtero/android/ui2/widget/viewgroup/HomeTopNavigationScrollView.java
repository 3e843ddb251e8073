/*
 * A CommonHorizontalScrollView that registers with the ScrollManager singleton when it is built
 * and forwards each onLayout call to it, under the fixed name "HomeTopNavigationScrollView".
 */
package com.ixtero.android.ui2.widget.viewgroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ixtero.android.ui2.widget.NamedView;

import scroll.ScrollManager;

public class HomeTopNavigationScrollView extends CommonHorizontalScrollView implements NamedView {
    public HomeTopNavigationScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // This runs after super.onLayout, so ScrollManager sees the final child and content
        // positions. An empty name from an override skips forwarding.
        if (!TextUtils.isEmpty(getViewName())) {
            ScrollManager.getInstance().onLayout(this, changed, l, t, r, b);
        }
    }

    public HomeTopNavigationScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This runs after the superclass constructor has built the inner content layout, so the
        // view is complete when it is registered.
        if (!TextUtils.isEmpty(getViewName())) {
            ScrollManager.getInstance().register(this);
        }
    }

    @Override
    public String getViewName() {
        return "HomeTopNavigationScrollView";
    }

    @Override
    public View getView() {
        return this;
    }
}
