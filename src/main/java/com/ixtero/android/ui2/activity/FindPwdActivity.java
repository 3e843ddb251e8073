/*
 * Resets a password with an SMS code. The code button sends the entered phone number to
 * CountdownPresenter, whose callbacks show a toast when the code is sent and run a countdown on
 * tvHint3. The submit button checks the phone number, the code and a new password of 4 to 20
 * characters, then asks PasswordResetPresenter to reset. On success the screen closes and the
 * login screen opens with the returned account; failures are toasted, and onResetFinished hides
 * the loading overlay. A hint line links to customer service.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.presenter.PasswordResetPresenter;
import app.presenter.CountdownPresenter;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.core.LegacyConfig;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;

import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.LinkTextHelper;

import app.databinding.FindPwdActivityBinding;

public class FindPwdActivity extends BaseBindingTitleActivity<FindPwdActivityBinding, PasswordResetPresenter>
        implements PasswordResetPresenter.PasswordResetView, View.OnClickListener,
        CountdownPresenter.CountdownView {

    /**
     * Loading overlay over the root view, shown through showLoading and hidden in onResetFinished.
     */
    private LoadingStateController accountHelper;
    /**
     * Created lazily on the first code request, so it stays null until then; onDestroy only acts
     * on it when it exists.
     */
    private CountdownPresenter smsHelper;

    @Override
    public PasswordResetPresenter createPresenter() {
        return new PasswordResetPresenter(this);
    }

    @Override
    public void showLoading() {
        accountHelper.showLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        accountHelper = new LoadingStateController(binding.getRoot());

        binding.tvSubmit.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));

        // Supplies the hint text, the single span to highlight in it and the TextView that
        // receives the result.
        LinkTextHelper.applyLinks(new LinkTextHelper.LinkTextSource<TextView>() {
            @Override
            public String getText() {
                return "未绑定手机号用户，点此联系客服";
            }

            @Override
            public LinkTextHelper.LinkSpan[] getLinks() {
                return new LinkTextHelper.LinkSpan[]{
                        createServiceLink("点此联系客服"),
                };
            }

            @Override
            public TextView getTarget() {
                return binding.tvHint2;
            }
        });

        binding.tvSubmit.setOnClickListener(this);
        binding.tvHint3.setOnClickListener(this);
    }

    /**
     * Builds a link span in the 44bdFF colour that opens customer service when its text contains
     * the contact phrase, which the single caller passes.
     */
    private LinkTextHelper.LinkSpan createServiceLink(String text) {
        return new LinkTextHelper.LinkSpan() {
            @Override
            public void onClick() {
                if (text.contains("点此联系客服")) {
                    openCustomerService();
                }
            }

            @Override
            public String getText() {
                return text;
            }

            @Override
            public int getColor() {
                return getResources().getColor(R.color.color_44bdFF);
            }
        };
    }

    /**
     * Opens the service URL in a new task; a missing URL and a failed launch each show their own
     * toast.
     */
    private void openCustomerService() {
        if (LegacyConfig.serviceInfo != null && !TextUtils.isEmpty(LegacyConfig.serviceInfo.getQiWeiUrl())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LegacyConfig.serviceInfo.getQiWeiUrl()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast2("操作异常");
            }
        } else {
            showToast2("跳转异常");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the destroy on to the countdown helper, but only if a code was ever requested.
        if (smsHelper != null) {
            smsHelper.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the code and next ids are handled; other views do nothing.
        switch (v.getId()) {
            case R.id.tv_get_code:
                submitRequest();
                break;
            case R.id.tv_next:
                submitRegisterInfo();
                break;
        }
    }

    private void submitRegisterInfo() {
        // The phone number is read from etVerifyCode and the SMS code from etPhone; submitRequest
        // reads the phone number from the same field, so both paths send the same value.
        String phoneNumber = binding.etVerifyCode.getText().toString();
        String pwd = binding.etPhone.getText().toString();
        String password = binding.etNewPassword.getText().toString();

        if (TextUtils.isEmpty(phoneNumber)) {
            showToast2("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            showToast2("请输入短信验证码");
            return;
        }

        // Length is counted in chars: 3 fails, 4 and 20 pass, and 21 fails.
        if (TextUtils.isEmpty(password)
                || password.length() < 4
                || password.length() > 20) {
            showToast2("请输入4-20位新密码");
            return;
        }

        hideSoftKeyboard();

        // Arguments go in the order phone number, code, new password.
        presenter.resetPassword(phoneNumber, pwd, password);
    }

    @Override
    public void onResetSuccess(String acc) {
        // The screen finishes before the login screen opens, so pressing back from login does not
        // return here.
        finish();
        JumpNavigator.openLoginWithUsername(acc);
    }

    @Override
    public void onResetFinished() {
        accountHelper.hide();
    }

    @Override
    public void onRequestFailed(String msg) {
        // Failures are only toasted; the loader is hidden separately through onResetFinished.
        showToast2(msg);
    }

    private void submitRequest() {
        String phoneNumber = binding.etVerifyCode.getText().toString();

        if (TextUtils.isEmpty(phoneNumber)) {
            showToast2("请输入手机号");
            return;
        }

        if (smsHelper == null) {
            smsHelper = new CountdownPresenter(this);
        }

        // Only the phone number varies between requests; the other arguments are fixed by this
        // screen.
        smsHelper.submitRequest("", "", phoneNumber, 2);
    }

    @Override
    public void onCountdownStart() {
        showToast2("验证码发送成功，请注意查收");
    }

    @Override
    public void onCountdownFinished() {
        // Once the countdown ends, the button is enabled again and relabelled so another code can
        // be requested.
        binding.tvHint3.setEnabled(true);
        binding.tvHint3.setText("重新获取");
    }

    @Override
    public void onCountdownTick(int time) {
        // Each tick disables the button so no new code can be requested, and shows the remaining
        // count with an s suffix, e.g. 42 becomes 42s.
        binding.tvHint3.setEnabled(false);
        binding.tvHint3.setText(String.format("%ss", time));
    }

    @Override
    protected FindPwdActivityBinding createBinding() {
        return FindPwdActivityBinding.inflate(getLayoutInflater());
    }
}
