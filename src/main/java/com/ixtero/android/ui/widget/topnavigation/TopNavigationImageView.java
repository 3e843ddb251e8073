package com.ixtero.android.ui.widget.topnavigation;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Icon tab of the home top navigation, from a drawable or a URL. The icon keeps its own colors,
 * so text size, color and bold do not apply to it.
 */
public class TopNavigationImageView extends TopNavigationLayout {

    private final ImageView imageView;

    public TopNavigationImageView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        setContentView(imageView);
    }

    public TopNavigationImageView setIconRes(int resId) {
        imageView.setImageResource(resId);
        return this;
    }

    public TopNavigationImageView setIconUrl(String url) {
        Glide.with(getContext()).load(url).into(imageView);
        return this;
    }

    @Override
    public void setTextSize(int unit, float size) {
    }

    @Override
    public void setTextColor(int color) {
    }

    @Override
    public void setFakeBoldText(boolean fakeBold) {
    }
}
