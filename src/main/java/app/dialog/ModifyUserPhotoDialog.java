/*
 * Presents a bottom sheet with take-photo, album and cancel options, each passing its click to a
 * listener the caller sets. Layout and window size are set up in the constructor, so the setters
 * work before or after show. None of the options dismisses the dialog; the listeners decide that,
 * and an option without a listener does nothing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.ixtero.android.R;

public class ModifyUserPhotoDialog extends Dialog implements View.OnClickListener {
    private View.OnClickListener takePhotoListener;
    private View.OnClickListener albumListener;
    private View.OnClickListener cancelListener;

    public ModifyUserPhotoDialog(Activity activity) {
        this(activity, R.style.AppTheme_Dialog);
    }

    /**
     * The window spans the activity's full display width and sits at the bottom. A touch outside
     * the sheet cancels it.
     */
    public ModifyUserPhotoDialog(Activity activity, int theme) {
        super(activity, theme);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_modify_user_photo);
        findViewById(R.id.app_tv_take_photo).setOnClickListener(this);
        findViewById(R.id.app_tv_album).setOnClickListener(this);
        findViewById(R.id.app_tv_cancel).setOnClickListener(this);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_tv_take_photo:
                if (takePhotoListener != null) {
                    takePhotoListener.onClick(view);
                }
                break;
            case R.id.app_tv_album:
                if (albumListener != null) {
                    albumListener.onClick(view);
                }
                break;
            case R.id.app_tv_cancel:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setAlbumListener(View.OnClickListener albumListener) {
        this.albumListener = albumListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setTakePhotoListener(View.OnClickListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }
}
