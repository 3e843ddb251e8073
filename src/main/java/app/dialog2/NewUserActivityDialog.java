/*
 * Shows a new-user activity popup that the user cannot cancel, built like the other activity
 * popups. Views are wired in onCreate, the picture loads through Glide, closing records the show
 * through ActivityPopManager, and the dismiss handler records an opt-out and forwards to added
 * listeners. The opt-out checkbox row is visible only when UserSession reports a user. A picture
 * tap without a user starts the jump with a callback; the callback asks the server for the
 * activity state and, if the activity is still open, runs its jump action.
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
import com.ixtero.android.data.entity.NewUserActivityInfo;

import callback.ResponseCallback;

import guide.ActivityPopManager;

import app.http.ParamsBuilder;
import app.http.RequestManager;

import app.core2.JumpNavigator;

import request.RequestBuilder;

import app.core.UserSession;

import java.util.ArrayList;
import java.util.List;

public class NewUserActivityDialog extends Dialog{
    ImageView imageView;
    CheckBox checkBox;
    ImageView closeView;
    View containerView;
    /**
     * May be null; the picture tap and the image load then do nothing.
     */
    private final ActivityPopInfo info;
    public NewUserActivityDialog(Context context, ActivityPopInfo info) {
        super(context, R.style.AppTheme_GeneralDialog);
        this.info = info;
    }

    /**
     * Sends a request with cmd 10707. On success it jumps only if the response is marked shown,
     * has a positive end time still in the future, and has pop info with an action object.
     */
    private void loadActivityInfo(){
        RequestManager.getInstance()
                .execute(new RequestBuilder().addParams(new ParamsBuilder().put("cmd", 10707).build())
                        .addCallback(10707, new ResponseCallback<NewUserActivityInfo>() {
                            @Override
                            public void onSuccess(NewUserActivityInfo info, String msg) {
                                // closeView is null until onCreate, so a reply that arrives before
                                // then is ignored.
                                if (closeView!=null && info != null) {
                                    // The end time is multiplied by 1000 before it is compared
                                    // with the millisecond clock. Example: an end time of 100
                                    // becomes 100000, and the activity counts only while
                                    // currentTimeMillis is below that.
                                    if(info.getIsShow()==1 && info.getEndTime() > 0L && (info.getEndTime() * 1000L) > System.currentTimeMillis() && info.getPopInfo()!=null){
                                        if(info.getPopInfo().getActObj()!=null){
                                            JumpNavigator.handleJumpInfo(info.getPopInfo().getActObj());
                                        }
                                    }
                                }
                            }
                        }).build());
    }

    private void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.app_dialog_new_user_activity);
        imageView = findViewById(R.id.iv_image);
        closeView = findViewById(R.id.iv_close);
        containerView = findViewById(R.id.ll_cb);
        checkBox = findViewById(R.id.cb);
        // Checked once when the views are built; a user who appears later is not reflected in this
        // dialog.
        containerView.setVisibility(UserSession.hasUser()?View.VISIBLE: View.GONE);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityPopManager.getInstance().recordNewUserFirstShowTime();
                ActivityPopManager.getInstance().recordNewUserShown();
                NewUserActivityDialog.this.dismiss();
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no info, a tap neither jumps nor closes the dialog.
                if(info!=null){
                    // Without a user, loadActivityInfo runs only when JumpNavigator invokes the
                    // callback, which may be after this dialog has closed.
                    if(!UserSession.hasUser()){
                        JumpNavigator.handleJumpInfoWithCallback(info.getActObj(), new Runnable() {
                            @Override
                            public void run() {
                                loadActivityInfo();
                            }
                        });
                    }else{
                        JumpNavigator.handleJumpInfo(info.getActObj());
                    }
                    closeView.performClick(); // 调用关闭点击事件，记录状态并关闭弹窗
                }
            }
        });
        // The dialog keeps the platform dismiss listener for itself; other code must use
        // addOnDismissListener.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Read even when the checkbox row is hidden; the box then keeps whatever state the
                // layout gave it.
                if(checkBox.isChecked()){
                    ActivityPopManager.getInstance().recordNewUserNoLongerShowStart();
                }
                if(dismissListeners !=null){
                    for (OnDismissListener listener:dismissListeners) {
                        if(listener!=null){
                            listener.onDismiss(NewUserActivityDialog.this);
                        }
                    }
                }
            }
        });
        if (info != null && !TextUtils.isEmpty(info.getImgUrl())) {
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
            // Same sizing as the other popups: a 1080 px wide portrait screen gives 864 px, and a
            // 2340 px wide landscape screen gives 1170 px.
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
     * Created on the first add. Null listeners are ignored, and each added entry is called on
     * every dismiss.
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
        // Runs once on first creation: initViews sets the content and listeners, then the window
        // is sized.
        initViews();
        applyWindowSize();
    }

}
