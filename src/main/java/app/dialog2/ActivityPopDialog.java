/*
 * Shows a promotional popup that the user cannot cancel, with a picture that Glide loads from the
 * ActivityPopInfo image URL. Views and listeners are wired in onCreate, so nothing is set up
 * before the first show. Closing the popup records the show through ActivityPopManager and
 * dismisses it; this happens from the close icon, or after a tap on the picture has run its jump
 * action. The dismiss handler then records the opt-out if the checkbox is ticked, and forwards to
 * every listener added with addOnDismissListener.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.data.entity.ActivityPopInfo;

import guide.ActivityPopManager;

import app.core2.JumpNavigator;

import java.util.ArrayList;
import java.util.List;

public class ActivityPopDialog extends Dialog{
    ImageView imageView;
    ImageView closeView;
    CheckBox checkBox;
    /**
     * May be null; the picture tap and the image load both skip their work in that case.
     */
    private final ActivityPopInfo info;
    public ActivityPopDialog(Context context, ActivityPopInfo info) {
        super(context, R.style.AppTheme_GeneralDialog);
        this.info = info;
    }

    private void initViews() {
        // The user cannot leave by the back key or an outside tap; the close icon and the picture
        // both go through the recording below.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.app_dialog_month_card_activity);
        imageView = findViewById(R.id.iv_image);
        closeView = findViewById(R.id.iv_close);
        checkBox = findViewById(R.id.cb);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both records are written on every close, and then dismiss triggers the dismiss
                // handler registered below.
                ActivityPopManager.getInstance().recordMonthCardFirstShowTime();
                ActivityPopManager.getInstance().recordMonthCardShown();
                ActivityPopDialog.this.dismiss();
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no info, a tap neither jumps nor closes the dialog.
                if(info!=null){
                    JumpNavigator.handleJumpInfo(info.getActObj());
                    closeView.performClick(); // 调用关闭点击事件，记录状态并关闭弹窗
                }
            }
        });
        // The dialog keeps the single platform dismiss listener for itself, so other code
        // registers through addOnDismissListener; each added listener receives this dialog after
        // the opt-out step.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The checkbox is read at dismiss time, so it is honoured whichever path closed
                // the dialog.
                if(checkBox.isChecked()){
                    ActivityPopManager.getInstance().recordMonthCardNoLongerShowStart();
                }
                if(dismissListeners !=null){
                    for (OnDismissListener listener:dismissListeners) {
                        if(listener!=null){
                            listener.onDismiss(ActivityPopDialog.this);
                        }
                    }
                }
            }
        });
        if (info != null && !TextUtils.isEmpty(info.getImgUrl())) {
            // The application context ties the request to the application rather than to the
            // dialog; the target writes into whatever imageView holds when the drawable arrives.
            Glide.with(getContext().getApplicationContext())
                    .load(info.getImgUrl())
                    .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            ImageView iv = imageView;
                            if ( iv != null) {
                                iv.setImageDrawable(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    private void applyWindowSize() {
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics dm = this.getContext().getResources().getDisplayMetrics();
            // Example: a 1080 by 2340 portrait screen gives 864 px, and a 2340 by 1080 landscape
            // screen gives 1170 px. Equal sides take the 50% branch.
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

    /**
     * Created on the first add. Null listeners are dropped, and duplicates are kept, so a listener
     * added twice is called twice.
     */
    private List<OnDismissListener> dismissListeners;
    public void addOnDismissListener(OnDismissListener listener){
        if(listener!=null){
            if(dismissListeners == null){
                dismissListeners = new ArrayList<>();
            }
            dismissListeners.add(listener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once when the dialog is first created; the window is sized after its content has
        // been set.
        initViews();
        applyWindowSize();
    }
}
