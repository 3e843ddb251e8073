/*
 * Text tab built on the base tab layout: a single-line TextView becomes its content, and the style
 * overrides forward size, color and bold to that view.
 */
package com.ixtero.android.ui.widget.topnavigation;

import android.content.Context;
import android.widget.TextView;

/**
 * Text tab of the home top navigation.
 */
public class TopNavigationTextView extends TopNavigationLayout {

    private final TextView textView;

    public TopNavigationTextView(Context context) {
        super(context);
        textView = new TextView(context);
        // Keeps a long title on one line, so the tab does not grow taller.
        textView.setSingleLine();
        setContentView(textView);
    }

    public TopNavigationTextView setTitle(String title) {
        textView.setText(title);
        return this;
    }

    @Override
    public void setTextSize(int unit, float size) {
        textView.setTextSize(unit, size);
    }

    @Override
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    @Override
    public void setFakeBoldText(boolean fakeBold) {
        // Fake bold is a paint flag rather than a typeface, so the view is invalidated to redraw;
        // no relayout is requested.
        textView.getPaint().setFakeBoldText(fakeBold);
        textView.invalidate();
    }
}
