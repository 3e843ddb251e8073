/*
 * Binds a phone number to the logged-in account. The user enters a number and requests a code
 * through a fresh CountdownPresenter, whose callbacks drive the countdown on the get-code button.
 * Phone and code then go to BindPhonePresenter. On success the returned user replaces the session
 * user, a local user-info-changed broadcast is sent, and the page closes. Failures from either
 * presenter are shown as toasts.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.core.UserSession;
import app.databinding.BindPhoneBinding;
import app.core2.LoadingStateController;
import app.presenter.CountdownPresenter;
import app.presenter.BindPhonePresenter;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.android.ui.widget.button.AlphaButton;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

/**
 * 绑定手机页面
 */
public class BindPhoneActivity
        extends BaseBindingTitleActivity<BindPhoneBinding, BindPhonePresenter>
        implements View.OnClickListener,
        CountdownPresenter.CountdownView, BindPhonePresenter.BindPhoneView {

    private TextView usernameView;
    private EditText phoneInput;
    private EditText codeInput;
    private TextView getCodeButton;
    private AlphaButton bindButton;

    private ScrollView scrollView;

    /**
     * Overlays the scroll view while the bind request runs. showLoading shows it and showError
     * hides it.
     */
    private LoadingStateController loader;

    @Override
    protected BindPhoneBinding createBinding() {
        return BindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleWithGravity("", Gravity.LEFT);
        initView();
    }

    private void initView() {
        scrollView = findViewById(R.id.scrollview);
        usernameView = findViewById(R.id.tv_username);
        phoneInput = findViewById(R.id.et_phone);
        codeInput = findViewById(R.id.et_code);
        getCodeButton = findViewById(R.id.tv_get_code);
        bindButton = findViewById(R.id.btn_bind_phone);

        getCodeButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);

        usernameView.setText(String.format("", UserSession.getUserName()));
        // Form card gets a white background with 10dp corners; the submit button gets red with
        // 22.5dp corners.
        binding.formLayout.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        binding.submitButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));

        loader = new LoadingStateController(scrollView);
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        // Title bar and its background use the same color.
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    public BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    public void showLoading() {
        loader.showLoading();
    }

    @Override
    public void onRequestFailed(String message) {
        // Only shows a toast; unlike showError, it does not hide the loader.
        ToastUtils.show(message);
    }

    @Override
    public void onCountdownStart() {
        ToastUtils.show("验证码发送成功，请注意查收");
    }

    @Override
    public void onCountdownTick(int seconds) {
        // Each tick keeps the button disabled and shows the remaining seconds; onCountdownFinished
        // re-enables it and resets its text.
        getCodeButton.setEnabled(false);
        getCodeButton.setText(seconds + "");
    }

    @Override
    public void onCountdownFinished() {
        getCodeButton.setEnabled(true);
        getCodeButton.setText("");
    }

    @Override
    public void showError(String message) {
        loader.hide();
        ToastUtils.show(message);
    }

    @Override
    public void onBindSuccess(UserInfo userInfo) {
        // A null user still counts as success: the toast shows and the page closes, but the
        // session update and broadcast are skipped.
        if (userInfo != null) {
            UserSession.setUser(userInfo);
            BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));
        }
        ToastUtils.show("手机号绑定成功");
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == getCodeButton) {
            String phone = phoneInput.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入手机号");
                return;
            }
            String username = UserSession.getUserName();
            String token = UserSession.getToken();
            // A new CountdownPresenter is built on each tap. Only emptiness of the phone number is
            // checked locally.
            new CountdownPresenter(this).submitRequest(username, token, phone, 4);
            hideSoftKeyboard();

        } else if (v == bindButton) {
            String phone = phoneInput.getText().toString();
            String code = codeInput.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请输入手机验证码");
                return;
            }

            String username = UserSession.getUserName();
            String token = UserSession.getToken();
            // Both fields must be non-empty. Username and token are read from the session at the
            // moment of the tap.
            presenter.bindPhone(username, token, phone, code);
            hideSoftKeyboard();
        }
    }
}
