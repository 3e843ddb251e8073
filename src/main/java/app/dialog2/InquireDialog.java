/*
 * Shows a centred dialog with confirm and cancel buttons, an optional title and a body text. The
 * layout is inflated and the views are found only in onCreate, so the text setters do nothing
 * before then. Builder stores the values, and its create returns an anonymous subclass that
 * applies them right after the base onCreate. Each button calls its listener, or dismisses the
 * dialog when no listener is set. The window is 80% of the screen width in portrait and 50%
 * otherwise.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixtero.android.R;

import listener.DialogClickCallback;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

/**
 * 确认或者取消
 */
public class InquireDialog extends Dialog {

    // 标题
    private TextView titleView;
    // 内容
    private TextView contentView;
    // 确认
    private TextView confirmView;
    // 取消
    private TextView cancelView;
    // 确认的回调
    private View.OnClickListener confirmListener;
    // 取消的回调
    private View.OnClickListener cancelListener;

    private void initViews() {
        View contentLayout = findViewById(R.id.layout_content);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        contentLayout.setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.common_white), AppUtils.dpToPx(10.0F)));
        float r = AppUtils.dpToPx(10.0F);
        // The first four values are r and the last four are 0; in GradientDrawable's corner order
        // this rounds only the two top corners, matching the top of the rounded panel.
        float[] radii = new float[]{r, r, r, r, 0, 0, 0, 0};
        GradientDrawable titleBackground = DrawableUtils.createRadiiRect(getContext().getResources().getColor(R.color.common_g1), radii);
        titleView.setBackground(titleBackground);
        // 确定点击事件
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener set here replaces the automatic dismiss, so it must close the dialog
                // itself if that is wanted.
                if (confirmListener != null) {
                    // A listener that also implements DialogClickCallback receives the dialog
                    // through onDialogClick, and its onClick is not called.
                    if (confirmListener instanceof DialogClickCallback) {
                        ((DialogClickCallback) confirmListener).onDialogClick(InquireDialog.this);
                    } else {
                        confirmListener.onClick(v);
                    }
                } else {
                    InquireDialog.this.dismiss();
                }
            }
        });

        // 取消点击事件
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rules as confirm: once a listener is set, closing is up to that listener.
                if (cancelListener != null) {
                    if (cancelListener instanceof DialogClickCallback) {
                        ((DialogClickCallback) cancelListener).onDialogClick(InquireDialog.this);
                    } else {
                        cancelListener.onClick(v);
                    }
                } else {
                    InquireDialog.this.dismiss();
                }
            }
        });
    }

    private void applyWindowSize() {
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics dm = this.getContext().getResources().getDisplayMetrics();
            // Example: a 720 by 1600 portrait screen gives 576 px, and a 1600 by 720 landscape
            // screen gives 800 px.
            if (dm.widthPixels < dm.heightPixels) {
                layoutParams.width = (int) (dm.widthPixels * 0.8);
            } else {
                layoutParams.width = (int) (dm.widthPixels * 0.5);
            }
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            layoutParams.gravity = Gravity.CENTER;

            window.setAttributes(layoutParams);
        }
    }

    public static class Builder {
        public final Context context;
        private String title;
        private String contentText;
        private CharSequence contentCharSequence;
        private String cancelText;
        private String confirmText;
        private View.OnClickListener cancelListener;
        private View.OnClickListener confirmListener;
        private boolean cancelable; // 是否可以取消
        private boolean canceledOnTouchOutside; // 点击其他地方是否取消弹窗

        public Builder(Context context) {
            this.context = context;
            this.cancelable = true;
            this.canceledOnTouchOutside = true;
        }

        public Builder setContent(String content) {
            // Setting a plain string drops any stored CharSequence, so only this string is shown.
            this.contentCharSequence = null;
            this.contentText = content;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public InquireDialog create() {
            // The builder's fields are read when the dialog is first created, so changes made to
            // the builder between create and show still take effect.
            InquireDialog dialog = new InquireDialog(context) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    this.setTitleText(Builder.this.title);
                    // An empty or null string falls back to the CharSequence, which becomes empty
                    // text when it is null as well.
                    if (!TextUtils.isEmpty(Builder.this.contentText)) {
                        this.setContentString(Builder.this.contentText);
                    } else {
                        this.setContentText(Builder.this.contentCharSequence);
                    }
                    this.setCancelText(Builder.this.cancelText);
                    this.setConfirmText(Builder.this.confirmText);
                    // The listeners are stored in fields that the button handlers read at click
                    // time.
                    this.setCancelListener(Builder.this.cancelListener);
                    this.setConfirmListener(Builder.this.confirmListener);
                    // These override the false flags set in the base initViews? No: the base never
                    // sets them, so these values, defaulting to true, decide cancelling.
                    this.setCancelable(Builder.this.cancelable);
                    this.setCanceledOnTouchOutside(Builder.this.canceledOnTouchOutside);
                }
            };

            return dialog;
        }

        public Builder setTitleText(String text) {
            this.title = text;
            return this;
        }
    }

    public InquireDialog(Context context) {
        super(context, R.style.AppTheme_GeneralDialog);
    }
    public void setCancelText(String text) {
        // Before onCreate the view is null and the call is ignored; an empty string keeps the
        // layout's own label.
        if (cancelView != null && !TextUtils.isEmpty(text)) {
            this.cancelView.setText(text);
        }
    }
    public void setConfirmText(String text) {
        if ( confirmView != null && !TextUtils.isEmpty(text)) {
            this.confirmView.setText(text);
        }
    }

    public void setContentText(CharSequence text) {
        if (contentView != null) {
            // A null text becomes empty text, so any previous body is cleared.
            this.contentView.setText(text == null ? "" : text);
        }
    }
    public void setContentString(String text) {
        if (contentView != null) {
            this.contentView.setText(TextUtils.isEmpty(text) ? "" : text);
        }
    }

    public void setTitleText(String text) {
        if (titleView == null) {
            return;
        }
        // An empty or null title is cleared and hidden with GONE, which also frees its space.
        if (!TextUtils.isEmpty(text)) {
            this.titleView.setText(text);
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setText("");
            this.titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the text setters, this works before onCreate because it only stores the field.
     */
    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after this call, so initViews must follow it.
        setContentView(R.layout.app_dialog_inquire);
        initViews();
        applyWindowSize();
    }
}
