/*
 * Shows loading, empty and error placeholder views through a StateViewHost, and builds those
 * placeholders. Each show method either takes a ready view or asks the nested StateViewBuilder to
 * inflate one of three layouts by type. The builder applies tips, click listener, padding, height
 * and background, and the result is handed to the host; hide also delegates to the host. The alias
 * methods near the end only forward to these calls.
 */
package app.core2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.LoadingView;
import com.ixtero.framework.base.BaseApplication;

import app.util2.AppUtils;
import app.state.StateViewHost;
import app.state.ViewStateHost;

/**
 * 加载状态view的帮助类
 */
public class LoadingStateController {

    /**
     * Null only when the StateViewHost constructor receives null, and then every method does
     * nothing.
     */
    private StateViewHost stateHost;

    /**
     * Wraps the view in a ViewStateHost and delegates to the StateViewHost constructor.
     */
    public LoadingStateController(View targetView) {
        this((StateViewHost) new ViewStateHost(targetView));
    }

    public void hide() {
        if (stateHost != null) stateHost.hide();
    }

    public void showEmpty(View stateView) {
        // A null view, such as the null that build() returns for an unknown type, is ignored
        // rather than shown.
        if (stateHost == null || stateView == null) return;
        stateHost.show(stateView);
    }

    public void showError(View stateView) {
        if (stateHost == null || stateView == null) return;
        stateHost.show(stateView);
    }

    public void showError(String errorTips, View.OnClickListener retryClickListener) {
        // The listener is set on the whole error view, so a tap anywhere on it triggers the retry.
        showError(StateViewBuilder.forType(StateViewBuilder.STATE_VIEW_TYPE_ERROR).setTips(errorTips).setClickListener(retryClickListener).build());
    }

    public void showLoading(View loadingView) {
        if (stateHost == null || loadingView == null) return;
        stateHost.show(loadingView);
    }

    public LoadingStateController(StateViewHost stateHost) {
        this.stateHost = stateHost;
    }


    public void showEmpty() {
        showEmpty(StateViewBuilder.forType(StateViewBuilder.STATE_VIEW_TYPE_EMPTY).build());
    }


    public void showEmpty(String emptyTips) {
        showEmpty(StateViewBuilder.forType(StateViewBuilder.STATE_VIEW_TYPE_EMPTY).setTips(emptyTips).build());
    }


    public void showError(View.OnClickListener retryClickListener) {
        showError(StateViewBuilder.forType(StateViewBuilder.STATE_VIEW_TYPE_ERROR).setClickListener(retryClickListener).build());
    }

    public void showLoading() {
        showLoading(StateViewBuilder.forType(StateViewBuilder.STATE_VIEW_TYPE_LOADING).build());
    }


    /**
     * The given text becomes the tips line of the loading view; empty text keeps the layout's own
     * text.
     */
    public void showLoading(String errorTips) {
        showLoading(StateViewBuilder.forType(StateViewBuilder.STATE_VIEW_TYPE_LOADING).setTips(errorTips).build());
    }

    // Other names callers use for the calls above.

    public void show() {
        showLoading();
    }

    public void showProgress() {
        showLoading();
    }

    public void showLoadingMessage(String tips) {
        showLoading(tips);
    }

    public void showLoadingView(View loadingView) {
        showLoading(loadingView);
    }

    public void showRetry(View.OnClickListener retryClickListener) {
        showError(retryClickListener);
    }

    public void dismiss() {
        hide();
    }

    /**
     * Fluent builder: forType picks the layout, the setters store options, and build inflates a
     * fresh view from the application context on each call, so one builder can produce several
     * independent views.
     */
    public static class StateViewBuilder {

        public static final int STATE_VIEW_TYPE_LOADING = 0;

        public static final int STATE_VIEW_TYPE_EMPTY = 1;

        public static final int STATE_VIEW_TYPE_ERROR = 2;


        private int type;

        /**
         * Applied first in build; a non-null drawable set through setBackground replaces it.
         */
        private int bgColor = android.graphics.Color.TRANSPARENT;

        private Drawable background;

        /**
         * Given in dp and converted to px by AppUtils.dpToPx. A positive value also moves content
         * to the top instead of centering it.
         */
        private int paddingTop;

        /**
         * Raw value written to the layout params height. It only takes effect when setParent was
         * called, because inflating without a parent leaves the root without layout params. The
         * error type never applies it.
         */
        private int height;

        private String tips;

        private int imageRes;

        private View.OnClickListener clickListener;

        private ViewGroup parent;

        private StateViewBuilder(int type) {
            this.type = type;
        }

        /**
         * Branches on type into one of three layouts that share the same steps, except that the
         * error branch has no height step; any other type returns null. For example,
         * forType(STATE_VIEW_TYPE_EMPTY).setPaddingTop(40) gives the empty layout aligned top and
         * center horizontal, with 40 dp converted to px as top padding.
         */
        public View build() {
            if (type == STATE_VIEW_TYPE_LOADING) {
                // Inflated without attaching, so the parent only supplies the layout params.
                LinearLayout root = (LinearLayout) LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.app_view_loading, parent, false);
                root.setBackgroundColor(bgColor);

                LoadingView pbLoading = root.findViewById(R.id.pb_loading);
                TextView tvTips = root.findViewById(R.id.tv_tips);
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                // Needs both a layout params object from the parent and a positive height; a
                // height of 0 keeps the layout's own value.
                if (layoutParams != null && height > 0) {
                    layoutParams.height = height;
                }
                if (paddingTop > 0) {
                    root.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                    root.setPadding(0, AppUtils.dpToPx(paddingTop), 0, 0);
                } else {
                    root.setGravity(Gravity.CENTER);
                }

                // Each optional value is applied only when present, so unset fields keep what the
                // layout XML defines.
                if (imageRes != 0) pbLoading.setImageResource(imageRes);
                if (!TextUtils.isEmpty(tips)) tvTips.setText(tips);
                if (clickListener != null) root.setOnClickListener(clickListener);
                // Set after the color so a drawable background overrides bgColor.
                if (background != null) root.setBackground(background);
                return root;
            } else if (type == STATE_VIEW_TYPE_EMPTY) {
                LinearLayout root = (LinearLayout) LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.app_view_load_empty, parent, false);
                root.setBackgroundColor(bgColor);

                ImageView ivEmpty = root.findViewById(R.id.iv_empty);
                TextView tvTips = root.findViewById(R.id.tv_tips);
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                if (layoutParams != null && height > 0) {
                    layoutParams.height = height;
                }
                if (paddingTop > 0) {
                    root.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                    root.setPadding(0, AppUtils.dpToPx(paddingTop), 0, 0);
                } else {
                    root.setGravity(Gravity.CENTER);
                }

                if (imageRes != 0) ivEmpty.setImageResource(imageRes);
                if (!TextUtils.isEmpty(tips)) tvTips.setText(tips);
                if (clickListener != null) root.setOnClickListener(clickListener);
                if (background != null) root.setBackground(background);
                return root;
            } else if (type == STATE_VIEW_TYPE_ERROR) {
                LinearLayout root = (LinearLayout) LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.app_view_load_error, parent, false);
                root.setBackgroundColor(bgColor);

                ImageView ivError = root.findViewById(R.id.iv_error);
                TextView tvTips = root.findViewById(R.id.tv_tips);
                if (paddingTop > 0) {
                    root.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                    root.setPadding(0, AppUtils.dpToPx(paddingTop), 0, 0);
                } else {
                    root.setGravity(Gravity.CENTER);
                }

                if (imageRes != 0) ivError.setImageResource(imageRes);
                if (!TextUtils.isEmpty(tips)) tvTips.setText(tips);
                if (clickListener != null) root.setOnClickListener(clickListener);
                if (background != null) root.setBackground(background);
                return root;
            }
            // Reached for any type other than 0, 1 or 2; the show methods ignore the null.
            return null;
        }


        public static StateViewBuilder forType(int type) {
            return new StateViewBuilder(type);
        }

        /**
         * Another name for forType.
         */
        public static StateViewBuilder create(int type) {
            return forType(type);
        }


        public StateViewBuilder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public StateViewBuilder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public StateViewBuilder setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public StateViewBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public StateViewBuilder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public StateViewBuilder setParent(ViewGroup parent) {
            this.parent = parent;
            return this;
        }

        /**
         * Null or empty tips leave the layout's default text, because build only sets non-empty
         * text.
         */
        public StateViewBuilder setTips(String tips) {
            this.tips = tips;
            return this;
        }
    }

}
