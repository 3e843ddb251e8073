/*
 * Offers three help actions in a content-sized, centered dialog: opening the password recovery
 * screen, opening the service center, and closing. Views are bound in onCreate, and one onClick
 * dispatches on the tapped view's id. Only the close control dismisses the dialog; the other two
 * actions leave it open behind the screen they open.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseMvpDialog;
import com.ixtero.android.ui.activity.FindPwdActivity;
import com.ixtero.android.ui.widget.button.AlphaImageButton;
import com.ixtero.android.ui.widget.button.AlphaTextView;

import app.core2.JumpNavigator;

public class LoginHelpDialog extends BaseMvpDialog implements View.OnClickListener {

    AlphaTextView findPwdView, callHelpView;
    AlphaImageButton closeButton;
    /**
     * This is the context passed in by the caller, kept to launch the recovery activity.
     */
    private final Context context;

    public LoginHelpDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews(){
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        setContentView(R.layout.app_dialog_login_help);

        findPwdView = findViewById(R.id.tv_find_pwd);
        callHelpView = findViewById(R.id.tv_call_help);
        closeButton = findViewById(R.id.iv_close);

        findPwdView.setOnClickListener(this);
        callHelpView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()){
            case R.id.tv_find_pwd:
                if (context != null)
                    context.startActivity(new Intent(context, FindPwdActivity.class));
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_call_help:
                JumpNavigator.openServiceCenter();
                break;
        }
    }

}
