/*
 * Wraps every content view in a vertical LinearLayout whose first child is a title bar inflated
 * from app_view_title_bar2, sets that wrapper as the real content, and lets ImmersionBar style the
 * status bar around it. setContentView fills the title bar, back button and title text fields, so
 * the title setters and right-side add methods do nothing until it has run. The right-side methods
 * share one horizontal container, built the first time a view is added and pinned to the title
 * bar's right edge. Subclasses set colors through two getters that use -1 for "no value" and can
 * intercept the back button through onBackClicked.
 */
package com.ixtero.android.ui2.base;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mvp.BasePresenter;
import app.util2.AppUtils;

import callback.Consumer;

import com.gyf.immersionbar.ImmersionBar;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseMvpActivity;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class BaseTitleActivity<P extends BasePresenter<?>> extends BaseMvpActivity<P> {

    /**
     * The back button and title text are found by id in the title bar each time setContentView
     * runs; both are null before that.
     */
    private ImageView backButton;
    private TextView titleView;
    private View titleBarView;
    /**
     * Created by the first right-side add call and reused afterwards, so its generated id stays
     * fixed; null until then.
     */
    private LinearLayout rightContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Vertical, and MATCH_PARENT in both directions, so the title bar stacks above the content,
     * which fills the rest of the screen.
     */
    LinearLayout createContentLayout(Context context) {
        LinearLayout containerLayout = new LinearLayout(context);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerLayout.setLayoutParams(contentParams);
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        return containerLayout;
    }

    /**
     * Returns 0 while setContentView has not yet found the back button.
     */
    protected final int getBackButtonId() {
        return backButton != null ? backButton.getId() : 0;
    }

    /**
     * Returns 0 until some view has been added to the right side of the title bar.
     */
    protected final int getRightContainerId() {
        return rightContainer != null ? rightContainer.getId() : 0;
    }

    /**
     * Like the other title helpers, this does nothing before setContentView creates the views.
     */
    public void hideTitleText() {
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
    }

    public void hideTitleBar() {
        if (titleBarView != null) {
            titleBarView.setVisibility(View.GONE);
        }
    }

    public void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Sets the text and its alignment in one guarded call; for example, TradeResultActivity passes
     * Gravity.LEFT.
     */
    public void setTitleWithGravity(String title, int gravity) {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setGravity(gravity);
        }
    }

    public void setTitleGravity(int gravity) {
        if (titleView != null) {
            titleView.setGravity(gravity);
        }
    }
    public void showTitleBar() {
        if (titleBarView != null) {
            titleBarView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns without effect when the view is null or no title bar exists yet.
     */
    public void addTitleBarRight(View view) {
        if ( titleBarView== null || view == null){
            return;
        }
        boolean newCreate = false;
        // Runs on the first call only. It gives the container a generated id, lays its children
        // out horizontally, and uses a transparent divider 10dp wide shown only between children,
        // so items sit 10dp apart with no gap at the edges.
        if (rightContainer == null) {
            newCreate = true;
            rightContainer = new LinearLayout(BaseTitleActivity.this);
            rightContainer.setId(View.generateViewId());
            rightContainer.setOrientation(LinearLayout.HORIZONTAL);
            rightContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.common_transparent));
            drawable.setSize(AppUtils.dpToPx(10.0F), ViewGroup.LayoutParams.MATCH_PARENT);
            rightContainer.setDividerDrawable(drawable);
        }
        if (titleBarView instanceof ConstraintLayout) {
            // newCreate makes sure the container is added to the title bar only once, because
            // adding a view that already has a parent throws IllegalStateException. The
            // constraints pin it to the parent's right, top and bottom, which centres it
            // vertically, with a 15dp right margin. The container is attached only when the title
            // bar root is a ConstraintLayout.
            if (newCreate) {
                ConstraintLayout.LayoutParams cParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                cParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                cParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                cParams.rightMargin = AppUtils.dpToPx(15.0F);
                ((ConstraintLayout) titleBarView).addView(rightContainer, cParams);
            }
        }
        // Each view is wrap_content and vertically centred. New views go after the existing ones,
        // so the last one added sits rightmost.
        LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rParams.gravity = Gravity.CENTER_VERTICAL;
        rightContainer.addView(view, rParams);
    }

    @Override
    public void setContentView(View v) {
        // -1 means use the default common_white. An opaque white 0xFFFFFFFF is also -1 as an int,
        // so returning it takes the default branch too.
        int backgroundColor = this.getTitleBarBackgroundColor();
        if (backgroundColor != -1) {
            v.setBackgroundColor(backgroundColor);
        }else {
            v.setBackgroundColor(getResources().getColor(R.color.common_white));
        }
        // Inflated with no parent, so each call creates a fresh bar and replaces the stored bar,
        // back button and title view.
        titleBarView = getLayoutInflater().inflate(R.layout.app_view_title_bar2, null);
        int titleBarColor = getTitleBarColor();
        if (titleBarColor != -1) {
            titleBarView.setBackgroundColor(titleBarColor);
        }
        backButton = (ImageView) titleBarView.findViewById(R.id.iv_back);
        titleView = (TextView) titleBarView.findViewById(R.id.tv_title);
        LinearLayout container = createContentLayout(this);
        container.addView(titleBarView);
        // Added with MATCH_PARENT, so the content takes the height left under the title bar.
        container.addView(v, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(container);
        // Back clicks go to onBackClicked, so subclasses can replace the default finish().
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        // Runs after the wrapper is attached as content. It passes the title bar to ImmersionBar
        // and asks for dark status bar text.
        ImmersionBar.with(this)
                .titleBar(titleBarView)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Updates only the custom title view. The superclass setTitle is not called, so the activity's
     * own title stays unchanged.
     */
    @Override
    public void setTitle(int titleId) {
        if (titleView != null) {
            titleView.setText(titleId);
        }
    }

    /**
     * Takes the same steps as addTitleBarRight, then sets the listener on the view;
     * setOnClickListener also accepts a null listener.
     */
    public void addTitleBarRightAction(View view, View.OnClickListener listener) {
        if ( titleBarView== null || view == null){
            return;
        }
        boolean newCreate = false;
        if (rightContainer == null) {
            newCreate = true;
            rightContainer = new LinearLayout(BaseTitleActivity.this);
            rightContainer.setId(View.generateViewId());
            rightContainer.setOrientation(LinearLayout.HORIZONTAL);
            rightContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.common_transparent));
            drawable.setSize(AppUtils.dpToPx(10.0F), ViewGroup.LayoutParams.MATCH_PARENT);
            rightContainer.setDividerDrawable(drawable);
        }
        if (titleBarView instanceof ConstraintLayout) {
            if (newCreate) {
                ConstraintLayout.LayoutParams cParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                cParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                cParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                cParams.rightMargin = AppUtils.dpToPx(15.0F);
                ((ConstraintLayout) titleBarView).addView(rightContainer, cParams);
            }
        }
        LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rParams.gravity = Gravity.CENTER_VERTICAL;
        rightContainer.addView(view, rParams);
        view.setOnClickListener(listener);
    }

    /**
     * The callback runs last, after the view is in the container and has its listener, and is
     * skipped when null.
     */
    public void addTitleBarRightActionWithCallback(View view, View.OnClickListener listener, Consumer<View> callback) {
        if ( titleBarView== null || view == null){
            return;
        }
        boolean newCreate = false;
        if (rightContainer == null) {
            newCreate = true;
            rightContainer = new LinearLayout(BaseTitleActivity.this);
            rightContainer.setId(View.generateViewId());
            rightContainer.setOrientation(LinearLayout.HORIZONTAL);
            rightContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.common_transparent));
            drawable.setSize(AppUtils.dpToPx(10.0F), ViewGroup.LayoutParams.MATCH_PARENT);
            rightContainer.setDividerDrawable(drawable);
        }
        if (titleBarView instanceof ConstraintLayout) {
            if (newCreate) {
                ConstraintLayout.LayoutParams cParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                cParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                cParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                cParams.rightMargin = AppUtils.dpToPx(15.0F);
                ((ConstraintLayout) titleBarView).addView(rightContainer, cParams);
            }
        }
        LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rParams.gravity = Gravity.CENTER_VERTICAL;
        rightContainer.addView(view, rParams);
        view.setOnClickListener(listener);
        if (callback != null) {
            callback.accept(view);
        }
    }

    /**
     * Null or empty text adds nothing. Otherwise it builds a centred AlphaTextView at 15dip with
     * fake bold and the common_w3 color, then adds it as a clickable right action.
     */
    public void addTitleBarText(String text, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            AlphaTextView tv = new AlphaTextView(BaseTitleActivity.this);
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
            tv.getPaint().setFakeBoldText(true);
            tv.setTextColor(getResources().getColor(R.color.common_w3));
            addTitleBarRightAction(tv, listener);
        }
    }

    /**
     * Builds the same text view as addTitleBarText and hands it to the callback variant, so the
     * caller can change it after it is added.
     */
    public void addTitleBarTextWithCallback(String text, View.OnClickListener listener, Consumer<View> callback) {
        if (!TextUtils.isEmpty(text)) {
            AlphaTextView tv = new AlphaTextView(BaseTitleActivity.this);
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
            tv.getPaint().setFakeBoldText(true);
            tv.setTextColor(getResources().getColor(R.color.common_w3));
            addTitleBarRightActionWithCallback(tv, listener, callback);
        }
    }

    /**
     * Does the same wrapping as the View overload, with two differences. The title bar is built
     * before the layout is inflated. The content background is set only when
     * getTitleBarBackgroundColor returns a value other than -1; there is no white default here.
     */
    @Override
    public void setContentView(int layoutId) {
        titleBarView = getLayoutInflater().inflate(R.layout.app_view_title_bar2, null);
        int titleBarColor = getTitleBarColor();
        if (titleBarColor != -1) {
            titleBarView.setBackgroundColor(titleBarColor);
        }
        backButton = (ImageView) titleBarView.findViewById(R.id.iv_back);
        titleView = (TextView) titleBarView.findViewById(R.id.tv_title);
        LinearLayout container = createContentLayout(this);
        container.addView(titleBarView);
        // Inflated without a parent, so the layout root's own layout params are not used; the
        // MATCH_PARENT params below take their place.
        View v = getLayoutInflater().inflate(layoutId, null);
            int backgroundColor = this.getTitleBarBackgroundColor();
        if (backgroundColor != -1) {
            v.setBackgroundColor(backgroundColor);
        }
        container.addView(v, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(container);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        ImmersionBar.with(this)
                .titleBar(titleBarView)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * True until finish has been called; the binding base also requires a binding to be present.
     */
    public boolean isAlive() {
        return !isFinishing();
    }

    /**
     * 内容区背景色，-1表示使用默认
     */
    protected int getTitleBarBackgroundColor(){
        return -1;
    }

    /**
     * 标题栏背景色，-1表示不设置
     */
    protected int getTitleBarColor() {
        return -1;
    }

    /**
     * Null before setContentView has run.
     */
    public View getTitleBarView() {
        return titleBarView;
    }

    /**
     * Override this to intercept the back button; by default it closes the activity.
     */
    protected void onBackClicked() {
        finish();
    }
}
