/*
 * Registers an account with a user name and password. The register button checks the length of
 * both fields and that the licence box is ticked, then hands the values to
 * AccountRegisterPresenter. The presenter reports back through showLoading, onRegisterComplete and
 * onRegisterSuccess, which drive a loading overlay on the content layout and close the screen.
 * Other taps open the licence or privacy page, toggle password visibility, or make the register
 * button's enabled state match the checkbox.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import app.config.ServerConfig;
import app.databinding.AppActivityRegisterBinding;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.presenter.AccountRegisterPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;

/**
 * 注册
 */
public class RegisterActivity extends BaseTitleActivity<AccountRegisterPresenter> implements AccountRegisterPresenter.RegisterView, View.OnClickListener {
    private AppActivityRegisterBinding binding;

    @Override
    protected int getLayoutResId() {
        return R.layout.app_activity_register;
    }

    @Override
    protected View createContentView() {
       binding = AppActivityRegisterBinding.inflate(getLayoutInflater());
       return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("账号注册");
        // Created in onCreate because showLoading and onRegisterComplete use it without a null
        // check.
        loadingHelper = new LoadingStateController(binding.contentLayout);
        // The password starts masked; the toggle below switches between this value and the
        // visible-password variant.
        binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.togglePwdButton.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);
        binding.licenceText.setOnClickListener(this);
        binding.privacyText.setOnClickListener(this);
        binding.licenceCheckBox.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register_licence:
                JumpNavigator.openUrl(ServerConfig.getLicense());
                break;
            case R.id.tv_register_privacy:
                JumpNavigator.openUrl(ServerConfig.getPrivacy());
                break;
            case R.id.btn_register:
                String userName = binding.usernameEdit.getText().toString();
                String password = binding.passwordEdit.getText().toString();
                // The length bounds are inclusive: 4 to 20 characters pass, so a 3-character or
                // 21-character name is rejected. Only the length is tested here.
                if (TextUtils.isEmpty(userName) || userName.length() < 4 || userName.length() > 20) {
                    showToast2("请输入4-20位数字/字母账号");
                    return;
                }
                if (TextUtils.isEmpty(password) || password.length() < 4 || password.length() > 20) {
                    showToast2("请输入4-20位数字/字母密码");
                    return;
                }
                // The box is checked again here, because the button's enabled state follows the
                // checkbox only after the checkbox has been clicked.
                if (!binding.licenceCheckBox.isChecked()) {
                    showToast2("请勾选同意《用户协议和隐私协议》");
                    return;
                }

                getPresenter().register(userName, password);
                hideSoftKeyboard();
                break;
            case R.id.iv_toggle_pwd:
                // The exact match works because the else branch sets
                // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD. Keep both
                // assignments in step with this test.
                if(binding.passwordEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.togglePwdButton.setImageResource(R.drawable.app_ic_pwd_hide);
                } else {
                    binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.togglePwdButton.setImageResource(R.drawable.app_ic_pwd_show);
                }
                break;
            case R.id.cb_licence:
                // Keeps the register button enabled only while the licence box is ticked.
                binding.registerButton.setEnabled(binding.licenceCheckBox.isChecked());
                break;
        }
    }

    /**
     * Declared here but assigned in onCreate.
     */
    private LoadingStateController loadingHelper;
    @Override
    public void onRegisterComplete() {
        // Hides the overlay without closing the screen; onRegisterSuccess is what finishes it.
        loadingHelper.hide();
    }

    @Override
    public AccountRegisterPresenter createPresenter() {
        return new AccountRegisterPresenter(this);
    }

    @Override
    public void showLoading() {
        loadingHelper.showLoading();
    }

    @Override
    public void onRegisterSuccess() {
        finish();
    }
}
