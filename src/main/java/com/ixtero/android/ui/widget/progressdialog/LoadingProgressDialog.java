/*
 * Builds a small non-dimmed loading dialog from values recorded by chained setters. create returns
 * a builder whose setters only store style, message and cancelable. The first show that passes the
 * context check builds the Dialog and its view, and later calls reuse them. Because the view is
 * built only once, a message set after the first show never reaches the screen, while cancelable
 * is applied again on every show.
 */
package com.ixtero.android.ui.widget.progressdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small blocking loading dialog: a dark rounded box with a spinner and an optional message,
 * built with chained setters and shown with show(). Nothing is shown for a missing or finishing
 * activity.
 */
public class LoadingProgressDialog {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context context;
    /**
     * Null until the first show that passes the context check, then kept and reused; dismiss
     * relies on this null check.
     */
    private Dialog dialog;
    private Style style = Style.SPIN_INDETERMINATE;
    /**
     * Read only by buildView, so it counts only when set before the first show; null or empty adds
     * no text view.
     */
    private String message;
    /**
     * Applied on each show, so a change takes effect on the next show even after the dialog
     * exists.
     */
    private boolean cancelable = true;

    private LoadingProgressDialog(Context context) {
        this.context = context;
    }

    public static LoadingProgressDialog create(Context context) {
        return new LoadingProgressDialog(context);
    }

    public LoadingProgressDialog setStyle(Style style) {
        this.style = style;
        return this;
    }

    public LoadingProgressDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public LoadingProgressDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        // A finishing activity cannot host a new window, so nothing is shown; a context that is
        // not an Activity always passes this check.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            // Must run before setContentView, and leaves no title bar above the box.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(buildView());
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background and zero dim leave only the rounded box visible, with
                // the screen behind it undimmed.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(0f);
            }
        }
        dialog.setCancelable(cancelable);
        // Skipping an already visible dialog makes repeated show calls do nothing but reapply
        // cancelable.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already detached with its activity.
            }
        }
    }

    private View buildView() {
        int pad = dp(16);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(dp(100));
        box.setMinimumHeight(dp(100));
        GradientDrawable bg = new GradientDrawable();
        // ARGB with alpha 0xB0 (176 of 255, about 69%) is translucent black, so the content behind
        // shows faintly.
        bg.setColor(Color.parseColor("#B0000000"));
        bg.setCornerRadius(dp(10));
        box.setBackground(bg);
        // SPIN_INDETERMINATE is the only style: an endless spinner.
        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminate(true);
        box.addView(bar, new LinearLayout.LayoutParams(dp(40), dp(40)));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Puts the message 8dp below the 40dp spinner.
            lp.topMargin = dp(8);
            box.addView(text, lp);
        }
        return box;
    }

    /**
     * Converts dp to pixels by density and truncates; at density 2.75, dp(16) is 44.0, giving 44,
     * and dp(10) is 27.5, giving 27.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
