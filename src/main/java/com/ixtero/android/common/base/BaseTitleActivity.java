/*
 * Activity that sets up a title bar once the presenter exists. It finds the bar, the back button
 * and the title text, shows the back button, and configures the status bar through ImmersionBar.
 * When isImmersive is true, the default, the title bar is handed to ImmersionBar. Otherwise the
 * status bar takes the common_c1 color with fitsSystemWindows, and the title bar gets the same
 * background. Helper methods show views found by id and attach click listeners.
 */
package com.ixtero.android.common.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.ixtero.android.R;

import app.mvp.BasePresenter;

public abstract class BaseTitleActivity<P extends BasePresenter> extends BaseMvpActivity<P> {

    protected ViewGroup titleBar;
    protected TextView titleText;
    protected ImageButton backButton;
    /**
     * One shared listener sends back-button clicks to onBackClick, which finishes the activity
     * unless a subclass overrides it.
     */
    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackClick();
        }
    };

    protected void bindViewAction(int viewId, String text, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(listener);
            // Text is set only on TextView views and only when it is not empty, so bindViewClick's
            // "" keeps the text from the layout.
            if (!TextUtils.isEmpty(text) && (view instanceof TextView)) {
                ((TextView) view).setText(text);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseMvpActivity.onCreate, so the content view is set; views missing from the
        // layout leave their fields null, and the helpers then do nothing.
        initTitleBar();
    }

    private void initTitleBar() {
        this.titleBar = findViewById(R.id.layout_titlebar);
        this.backButton = findViewById(R.id.btn_titlebar_back);
        this.titleText = findViewById(R.id.tv_titlebar_name);
        setBackVisible(true);
        // When layout_titlebar is missing, app_view_title is used as the title bar instead.
        if (titleBar == null) {
            titleBar = findViewById(R.id.app_view_title);
        }
        if (isImmersive()) {
            ImmersionBar.with(this)
                    .titleBar(titleBar)
                    .statusBarDarkFont(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.common_c1)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
            ViewGroup viewGroup = this.titleBar;
            if (viewGroup != null) {
                viewGroup.setBackgroundColor(getResources().getColor(R.color.common_c1));
            }
        }
    }

    public boolean isImmersive() {
        return true;
    }

    protected void setBackButton(boolean enabled, int drawable) {
        if (backButton != null) {
            if (enabled) {
                // A drawable of 0 keeps the button's current image.
                if (drawable != 0) {
                    backButton.setImageResource(drawable);
                }
                backButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(backClickListener);
            } else {
                backButton.setVisibility(View.GONE);
            }
        }
    }

    protected void setBackVisible(boolean isVisible) {
        setBackButton(isVisible, 0);
    }

    protected void setTitleText(String text) {
        if (titleText != null) {
            // Null or empty text hides the title view instead of showing a blank one.
            if (!TextUtils.isEmpty(text)) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(text);
            } else {
                titleText.setVisibility(View.GONE);
            }
        }
    }

    protected void onBackClick() {
        finish();
    }

    protected void bindViewClick(int viewId, View.OnClickListener listener) {
        bindViewAction(viewId, "", listener);
    }
}
