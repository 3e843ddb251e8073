/*
 * Resets an account password from a phone number, an SMS code and a new password. Two presenters
 * work together: the base-class PasswordResetPresenter performs the reset, and a
 * CountdownPresenter, created on the first code request, sends the code and drives the countdown
 * shown on the get-code button. onClick dispatches by view id to toggling password visibility,
 * requesting a code or submitting. A successful reset finishes this screen and opens login
 * prefilled with the returned username.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import app.presenter.CountdownPresenter;
import app.presenter.PasswordResetPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;

import app.core.ToastUtil.ToastUtils;

import app.databinding.FindPwdBinding;

public class FindPwdActivity extends BaseTitleActivity<PasswordResetPresenter> implements CountdownPresenter.CountdownView, PasswordResetPresenter.PasswordResetView, View.OnClickListener {

    /**
     * onCreate reads binding right after super.onCreate, so it relies on createContentView having
     * run by then.
     */
    private FindPwdBinding binding;

    private LoadingStateController loader;

    /**
     * Stays null until the user first taps get-code; later taps reuse the same instance.
     */
    private CountdownPresenter codePresenter;

    @Override
    protected View createContentView() {
        this.binding = FindPwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Checks phone, then code, then password, and stops at the first failure with its own toast.
     * The password must be 4 to 20 characters: "abc" (3) fails, a 20-character password passes and
     * a 21-character one fails.
     */
    private void submitResetPassword() {
        String phone = binding.phoneInput.getText().toString();
        String code = binding.codeInput.getText().toString();
        String password = binding.passwordInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast2("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast2("请输入短信验证码");
            return;
        }
        if (TextUtils.isEmpty(password) || password.length() < 4 || password.length() > 20) {
            showToast2("请输入4-20位新密码");
            return;
        }
        // codePresenter exists only if a code was requested on this screen, so resetCountdown is
        // called only in that case.
        if (codePresenter != null) {
            codePresenter.resetCountdown();
        }
        getPresenter().resetPassword(phone, code, password);
        hideSoftKeyboard();
    }

    /**
     * Finishes before opening login, so going back from the login screen does not return here.
     */
    @Override
    public void onResetSuccess(String username) {
        finish();
        JumpNavigator.openLoginWithUsername(username);
    }

    private static void onServiceClicked(View v) {
        JumpNavigator.openServiceCenter();
    }

    /**
     * Re-enables the get-code button and relabels it for a second request after the countdown runs
     * out.
     */
    @Override
    public void onCountdownFinished() {
        binding.getCodeText.setEnabled(true);
        binding.getCodeText.setText("重新获取");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toggle_pwd:
                // Only the exact visible-password type counts as shown; any other type, including
                // the one from the layout, takes the else branch, so the first tap on a masked
                // field reveals it.
                if (binding.passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.togglePasswordButton.setImageResource(R.drawable.app_ic_pwd_hide);
                } else {
                    binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.togglePasswordButton.setImageResource(R.drawable.app_ic_pwd_show);
                }
                // Puts the cursor back at the end of the text after the type change; skipped when
                // the field is empty.
                if (!TextUtils.isEmpty(binding.passwordInput.getText())) {
                    binding.passwordInput.setSelection(binding.passwordInput.getText().toString().length());
                }
                break;
            case R.id.tv_get_code:
                String phone = binding.phoneInput.getText().toString();
                // The phone number is required before a code can be requested; the presenter
                // receives it unchanged.
                if (TextUtils.isEmpty(phone)) {
                    showToast2("请输入手机号");
                    return;
                }
                if (codePresenter == null) {
                    codePresenter = new CountdownPresenter(this);
                }
                codePresenter.submitRequest("", "", phone, 2);
                break;
            case R.id.btn_submit:
                submitResetPassword();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("忘记密码");
        bindViewClick(R.id.iv_title_service, v -> onServiceClicked(v));
        // loader wraps contentLayout; showLoading and onResetFinished show and hide it.
        loader = new LoadingStateController(binding.contentLayout);
        binding.getCodeText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.togglePasswordButton.setOnClickListener(this);
    }

    @Override
    public void onResetFinished() {
        loader.hide();
    }

    @Override
    public void showLoading() {
        loader.showLoading();
    }

    @Override
    public PasswordResetPresenter createPresenter() {
        return new PasswordResetPresenter(this);
    }

    @Override
    public void onCountdownStart() {
        ToastUtils.showToast("验证码发送成功，请注意查收");
    }

    @Override
    public void onRequestFailed(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Each tick disables the button and shows the remaining seconds, for example 59 becomes "59s";
     * onCountdownFinished re-enables it.
     */
    @Override
    public void onCountdownTick(int second) {
        binding.getCodeText.setEnabled(false);
        binding.getCodeText.setText(second + "s");
    }
}
