/*
 * Shows a centered, content-sized popup image with a close control. A tap on the image either
 * follows a JumpInfo or calls a caller-supplied listener, depending on which constructor built the
 * dialog, and then closes it. Views and the drawable are applied in onCreate, when the dialog is
 * first shown.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseMvpDialog;
import com.ixtero.android.data.entity.JumpInfo;

import app.core2.JumpNavigator;

public class HomePopImageDialog extends BaseMvpDialog implements View.OnClickListener {

    ImageView imageView,
    closeView;

    private Drawable drawable;
    private JumpInfo jumpInfo;
    private View.OnClickListener clickListener;

    public HomePopImageDialog(Context context, Drawable drawable, JumpInfo jumpInfo) {
        super(context, R.style.AppTheme_Dialog);
        this.drawable = drawable;
        this.jumpInfo = jumpInfo;
    }

    /**
     * Both window dimensions wrap content, so the dialog takes the size of the image rather than a
     * fraction of the screen.
     */
    private void initViews(){
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        setContentView(R.layout.app_dialog_home_pop_image);

        imageView = findViewById(R.id.iv_image);
        closeView = findViewById(R.id.iv_close);

        closeView.setOnClickListener(this);
        imageView.setImageDrawable(drawable);
        imageView.setOnClickListener(this);
    }

    /**
     * jumpInfo is left null so that a tap on the image falls through to clickListener.
     */
    public HomePopImageDialog(Context context, Drawable drawable, View.OnClickListener clickListener) {
        super(context, R.style.AppTheme_Dialog);
        this.drawable = drawable;
        this.jumpInfo = null;
        this.clickListener = clickListener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_image:
                // jumpInfo takes priority over clickListener, and with neither set the tap only
                // closes the dialog. Dismissal comes after the navigation or callback in both
                // cases.
                if (jumpInfo != null) JumpNavigator.handleJumpInfo(jumpInfo);
                else if (clickListener != null) clickListener.onClick(v);
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

}
