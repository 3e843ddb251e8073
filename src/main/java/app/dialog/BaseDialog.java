/*
 * Builds a shared dialog frame from one common layout: a title row, a body supplied by a subclass,
 * and up to two bottom buttons. Subclasses provide the body by overriding createContentView, which
 * the constructor calls once. Callers configure the title and buttons through setters that only
 * store values. initViews reads those values when onCreate runs, so they must be set before the
 * dialog is first shown; only updateConfirmButton reaches the views afterwards. A tap on either
 * button can dismiss the dialog and is then passed to the caller's listener.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseMvpDialog;

import app.mvp.BasePresenter;

public class BaseDialog<P extends BasePresenter> extends BaseMvpDialog<P> {

    protected Context context;
    private String title, confirmText, cancelText;
    private float textSize;
    private int titleGravity = Gravity.CENTER;
    private View.OnClickListener cancelListener, confirmListener;
    private TextView titleView;
    private RelativeLayout titleLayout;
    private Button confirmButton, cancelButton;
    private LinearLayout bottomLayout;
    private View contentView, extraView, firstSpace;
    private WindowManager.LayoutParams layoutParams;

    private boolean confirmDismiss = true, cancelDismiss = true;
    private int cancelTextColor = 0;
    private boolean cancelColorDefault = true;

    public BaseDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
        // context is assigned before createContentView runs because subclass overrides inflate
        // with it; swapping these two lines would hand them a null context.
        this.context = context;
        // This runs the subclass override during construction, before the subclass constructor
        // body. An override can rely on context but not on fields its own constructor assigns.
        contentView = createContentView();
    }

    private void initViews(){
        setContentView(R.layout.app_dialog_common);

        Window window = getWindow();
        layoutParams = window.getAttributes();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Portrait screens get 80% of the width and all others, square ones included, get 50%. For
        // example, a 1080x2340 screen gives 864 px, while 2340x1080 gives 1170 px.
        if(dm.widthPixels < dm.heightPixels)
            layoutParams.width = (int) (dm.widthPixels * 0.8);
        else
            layoutParams.width = (int) ((dm.widthPixels) * 0.5);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        titleLayout = findViewById(R.id.layout_title);

        titleView = findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);
        bottomLayout = findViewById(R.id.layout_bottom_btn);
        firstSpace = findViewById(R.id.first_space);
        LinearLayout addViewLayout = findViewById(R.id.layout_addview);

        // A null or empty title hides the whole title row instead of showing a blank bar.
        if(!TextUtils.isEmpty(title)){
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setText(title);
            titleView.setGravity(titleGravity);
        } else {
            titleLayout.setVisibility(View.GONE);
        }

        if(textSize > 1) {
            confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }

        // Only one body is attached, and contentView wins when both are present.
        if (contentView != null){
            addViewLayout.addView(contentView);
        }else if(extraView != null){
            addViewLayout.addView(extraView);
        }

        // Each button is shown and wired only when its text is non-empty, so a dialog with no
        // button texts gets no button listeners.
        if(!TextUtils.isEmpty(cancelText)){
            bottomLayout.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelText);
            // A custom cancel color is applied first. When the cancel button is alone, it takes
            // the single-button background and is recolored to common_w4, which overrides that
            // custom color.
            if (!cancelColorDefault) cancelButton.setTextColor(cancelTextColor);
            if (TextUtils.isEmpty(confirmText)) {
                firstSpace.setVisibility(View.GONE);
                cancelButton.setBackgroundResource(R.drawable.app_selector_dialog_bottom_one_btn);
                cancelButton.setTextColor(getContext().getResources().getColor(R.color.common_w4));
            }
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal comes before the caller's listener. The listener field is read at
                    // click time, so reassigning it later still takes effect.
                    if(cancelDismiss) {
                        dismiss();
                    }
                    if(cancelListener != null) cancelListener.onClick(v);
                }
            });
        }

        if(!TextUtils.isEmpty(confirmText)){
            bottomLayout.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(confirmText);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With setConfirmDismiss(false) the dialog stays open after confirm, and
                    // closing it is left to confirmListener.
                    if(confirmDismiss){
                        dismiss();
                    }
                    if(confirmListener != null) confirmListener.onClick(v);
                }
            });
        }
    }

    /**
     * The default supplies no body. Because it is called from the constructor, an override must
     * not depend on fields the subclass sets in its own constructor.
     */
    protected View createContentView(){return null;}

    public void setTitleText(String text){this.title = text;}
    public void setCancelText(String text){this.cancelText = text;}

    public void setConfirmDismiss(boolean confirmDismiss) {
        this.confirmDismiss = confirmDismiss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
    }

    public void setConfirmButton(String confirmText, View.OnClickListener listener){
        this.confirmText = confirmText;
        this.confirmListener = listener;
    }

    public void setCancelButton(String cancelText, View.OnClickListener listener){
        this.cancelListener = listener;
        this.cancelText = cancelText;
    }

    /**
     * This writes to confirmButton, which initViews assigns during onCreate, so it is for a dialog
     * that has already been created. No new click handler is needed because the existing one reads
     * confirmListener on each click.
     */
    public void updateConfirmButton(String buttonText , View.OnClickListener listener){
        this.confirmText = buttonText;
        this.confirmListener = listener;
        this.confirmButton.setText(buttonText);
    }

    /**
     * The separate flag, rather than a zero check, lets any int, including 0, be used as a custom
     * color.
     */
    public void setCancelTextColor(int color){
        this.cancelTextColor = color;
        this.cancelColorDefault = false;
    }

}
