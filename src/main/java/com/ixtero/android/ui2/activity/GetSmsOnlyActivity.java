/*
 * Collects an SMS verification code for the user's bound phone and returns it to the calling
 * screen. When no phone is bound, init shows a toast and closes the screen at once; otherwise it
 * shows a masked number in the prompt. The resend button asks the presenter to send a code, and
 * the countdown callbacks disable the button, show the seconds left and re-enable it at the end.
 * Submitting puts the typed code in "KEY_CODE" with RESULT_OK and finishes.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.presenter.CountdownPresenter;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.core.UserSession;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

import app.databinding.GetSmsOnlyActivityBinding;

public class GetSmsOnlyActivity extends BaseBindingTitleActivity<GetSmsOnlyActivityBinding, CountdownPresenter>
        implements CountdownPresenter.CountdownView, View.OnClickListener {

    static public int countdownSeconds = 9;

    @Override
    protected GetSmsOnlyActivityBinding createBinding() {
        return GetSmsOnlyActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public CountdownPresenter createPresenter() {
        return new CountdownPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        String phoneNum = UserSession.getBindPhoneNum();
        if (TextUtils.isEmpty(phoneNum)) {
            showToast2("请先绑定手机号");
            finish();
            // The return skips the rest of setup, so no click listeners are attached when no phone
            // is bound.
            return;
        }
        setTitleWithGravity("验证身份", Gravity.LEFT);
        String mask = maskPhoneNumber(UserSession.getBindPhoneNum());
        binding.tvTips.setText(String.format("为了确保是您本人操作，我们将下发验证码到您绑定的%s手机上，请填写验证码。", mask));
        binding.etCode.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(25.0f)));
        binding.btnSubmit.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(25.0f)));
        binding.btnResend.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    // Keeps the first three and last four digits, masking the rest with '*'.
    private String maskPhoneNumber(String phone) {
        // Example: "12345678901" keeps "123", adds 11 - 3 - 4 = 4 stars, then "8901", giving
        // "123****8901". A length of 4 to 7 gives only the first three characters, and a length of
        // 3 or less gives an empty string.
        if (TextUtils.isEmpty(phone)) return "";
        StringBuilder builder = new StringBuilder();
        if (phone.length() > 3) {
            builder.append(phone.substring(0, 3));
        }
        String suffix = null;
        if (phone.length() > 7) {
            suffix = phone.substring(phone.length() - 4);
        }
        if (!TextUtils.isEmpty(suffix)) {
            // The star count is whatever length is left between the kept prefix and the suffix.
            builder.append(buildMask(phone.length() - builder.toString().length() - suffix.length()));
            builder.append(suffix);
        }
        return builder.toString();
    }

    private String buildMask(int count) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < count; ++index) {
            builder.append("*");
        }
        return builder.toString();
    }

    @Override
    public void onCountdownStart() {
        if (!isAlive()) return;
        showToast2("验证码发送成功，请注意查收");
    }

    @Override
    public void onCountdownTick(int secondsRemaining) {
        if (!isAlive()) return;
        // Each tick keeps the button disabled and shows the remaining seconds, such as "5s".
        binding.btnResend.setEnabled(false);
        binding.btnResend.setText(String.format("%ss", secondsRemaining));
    }

    @Override
    public void onCountdownFinished() {
        if (!isAlive()) return;
        binding.btnResend.setEnabled(true);
        binding.btnResend.setText("重新获取");
    }

    @Override
    public void onRequestFailed(String reason) {
        if (!isAlive()) return;
        showToast2(reason);
    }

    private void submitCode() {
        String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast2("请输入验证码");
            return;
        }
        // The code goes back only through the result intent, under "KEY_CODE".
        Intent intent = new Intent();
        intent.putExtra("KEY_CODE", code);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                submitCode();
                break;
            case R.id.tv_get_code:
                // Passes the user name, token and bound phone from the session, with 1 as the last
                // argument.
                presenter.submitRequest(UserSession.getUserName(), UserSession.getToken(), UserSession.getBindPhoneNum(), 1);
                break;
        }
    }
}
