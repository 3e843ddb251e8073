/*
 * Shows a non-cancelable tip with an app icon and name, offering to open the download manager or
 * close. The views and window size are built in the constructor, so setContent may be called
 * before show. Back presses and outside touches do nothing; only the two buttons close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixtero.android.R;

import app.core2.JumpNavigator;
import app.databinding.AutoDownloadTipDialogBinding;

public class IconMessageDialog extends Dialog {

    private AutoDownloadTipDialogBinding binding;
    public IconMessageDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
        initViews();
    }

    private void initViews(){
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding = AutoDownloadTipDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Sizing matches BaseDialog: 80% of the width in portrait and 50% otherwise.
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        if(dm.widthPixels < dm.heightPixels)
            layoutParams.width = (int) (dm.widthPixels * 0.8);
        else
            layoutParams.width = (int) ((dm.widthPixels) * 0.5);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation starts before the dialog dismisses itself.
                JumpNavigator.openDownloadManager();
                dismiss();
            }
        });
    }

    /**
     * A null or empty URL becomes an empty string, so Glide leaves the placeholder in place. A
     * null name clears the name view. DATA caches the original downloaded bytes on disk.
     */
    public void setContent(String iconUrl, String name){
        Glide.with(getContext())
                .load(TextUtils.isEmpty(iconUrl) ? "" : iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(binding.gameIcon);

        binding.gameName.setText(TextUtils.isEmpty(name) ? "" : name);
    }

}
