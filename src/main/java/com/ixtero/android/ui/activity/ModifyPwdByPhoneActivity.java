/*
 * Lets the signed-in user set a new password using an SMS code sent for the session's username.
 * onCreate binds the views and wires one click listener, and onClick routes by view: the code
 * button starts a new CountdownPresenter request, the OK button validates input before calling the
 * page presenter, and the eye button switches the password field between masked and plain text.
 * smsSender links the two flows, so a submit can reset the countdown of the latest code request.
 * On success, any returned user info replaces the session user and the screen closes.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.databinding.ModifyPwdByPhoneBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.presenter.CountdownPresenter;
import app.presenter.ModifyPwdByPhonePresenter;
import app.core.UserSession;
import app.core.ToastUtil.ToastUtils;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

/**
 * Changes the password with an SMS code sent to the session's account. Submit results arrive
 * through the ModifyPwdView callbacks, and the code button's state follows the CountdownView
 * callbacks.
 */
public class ModifyPwdByPhoneActivity extends BaseBindingTitleActivity<ModifyPwdByPhoneBinding, ModifyPwdByPhonePresenter> implements
        View.OnClickListener,
        ModifyPwdByPhonePresenter.ModifyPwdView,
        CountdownPresenter.CountdownView {


    private TextView usernameView;
    private EditText codeInput;
    private TextView getCodeButton;
    private EditText pwdInput;
    private Button okButton;
    private ImageButton togglePwdButton;

    /**
     * Stays null until the code button is first tapped. Each tap replaces it with a new presenter,
     * so resetCountdown on submit reaches only the most recent one.
     */
    private CountdownPresenter smsSender = null;


    @Override
    public void onModifySuccess(UserInfo userInfo) {
        // A null userInfo still counts as success: the toast and finish() run, and only the
        // session update is skipped.
        if (userInfo != null) {
            UserSession.setUser(userInfo);
        }

        ToastUtils.show("修改成功");
        finish();
    }

    @Override
    public void onModifyError(String err) {
        ToastUtils.show(err);
    }

    @Override
    protected ModifyPwdByPhoneBinding createBinding() {
        return ModifyPwdByPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleWithGravity("修改密码", Gravity.LEFT);

        usernameView = (TextView) findViewById(R.id.tv_username);
        codeInput = (EditText) findViewById(R.id.et_code);
        getCodeButton = (TextView) findViewById(R.id.tv_get_code);
        pwdInput = (EditText) findViewById(R.id.et_pwd);
        okButton = (Button) findViewById(R.id.btn_ok);
        togglePwdButton = (ImageButton) findViewById(R.id.iv_toggle_pwd);


        getCodeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        togglePwdButton.setOnClickListener(this);


        String username = UserSession.getUserName();
        usernameView.setText(String.format("账号：%s", username));

        // The field starts masked. The toggle treats anything other than the exact visible value
        // as masked, so the first tap shows the text.
        pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Both rounded backgrounds are built in code, with corner radii given in dp and converted
        // to pixels: 10dp for the card and 22.5dp for the button.
        binding.rootLayout.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10.0F)));
        binding.button.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));


    }

    @Override
    public void onClick(View v) {
        if (v == getCodeButton) {
            String username = UserSession.getUserName();
            String access_token = UserSession.getToken();

            // A fresh presenter is built on every tap rather than reused. The session username is
            // passed as both the first and third arguments, and the token as the second.
            smsSender = new CountdownPresenter(this);
            smsSender.submitRequest(username, access_token, username, 2);
            hideSoftKeyboard();
        } else if (v == okButton) {
            String pwd = pwdInput.getText().toString();
            String code = codeInput.getText().toString();

            // The code is checked before the password, so with both fields empty only the code
            // prompt is shown.
            if (TextUtils.isEmpty(code)) {
                showToast2("请输入手机验证码");
                return;
            }

            // The bounds are inclusive: a 4- or 20-character password passes, while 3 or 21
            // characters show the 4-20 prompt.
            if (TextUtils.isEmpty(pwd) || pwd.length() < 4 || pwd.length() > 20) {
                showToast2("请输入4-20位密码");
                return;
            }

            String username = UserSession.getUserName();
            // If the code was requested in an earlier visit, smsSender is null here and there is
            // no countdown to reset. The submit still goes ahead.
            if (smsSender != null) {
                smsSender.resetCountdown();
            }
            presenter.modifyPassword(username, pwd, code);
            hideSoftKeyboard();
        } else if (v == togglePwdButton) {
            // Exact match only. The visible state is set as TYPE_CLASS_TEXT with this variation, so
            // it reads back as exactly that value.
            if (pwdInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                togglePwdButton.setImageResource(R.drawable.app_ic_pwd_hide2);
            } else {
                pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                togglePwdButton.setImageResource(R.drawable.app_ic_pwd_show2);
            }
        }
    }


    @Override
    public void onCountdownStart() {
        ToastUtils.show("验证码发送成功，请注意查收");
    }

    @Override
    public void onCountdownTick(int seconds) {
        // Every tick disables the button and shows the remaining time; for example, seconds = 45
        // shows "45s". onCountdownFinished below re-enables the button with a retry label.
        getCodeButton.setEnabled(false);
        getCodeButton.setText(seconds + "s");
    }

    @Override
    public void onCountdownFinished() {
        getCodeButton.setEnabled(true);
        getCodeButton.setText("重新获取");
    }

    @Override
    public void onRequestFailed(String error) {
        ToastUtils.show(error);
    }
    @Override
    public ModifyPwdByPhonePresenter createPresenter() {
        return new ModifyPwdByPhonePresenter(this);
    }
}
