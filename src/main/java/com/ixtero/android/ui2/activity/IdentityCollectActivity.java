/*
 * Real-name verification screen. If the session marks the user as already verified, the stored
 * name and ID number are shown masked; otherwise the entry form is shown. Submitting checks that
 * both fields are non-empty, hides the keyboard and passes the values to the presenter. When the
 * presenter reports success, the screen sends a local "user info changed" broadcast and switches
 * to the masked view, reading the name and number from the session.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.core.UserSession;

import app.core2.LoadingStateController;

import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

import app.databinding.IdentityCollectBinding;

import app.presenter.IdentityVerifyPresenter;

public class IdentityCollectActivity extends BaseBindingTitleActivity<IdentityCollectBinding, IdentityVerifyPresenter> implements IdentityVerifyPresenter.IdentityVerifyView, View.OnClickListener {

    /**
     * Built on binding.idLayout, so its loading and hidden states are tied to that layout.
     */
    private LoadingStateController statusView;

    @Override
    protected IdentityCollectBinding createBinding() {
        return IdentityCollectBinding.inflate(getLayoutInflater());
    }

    @Override
    public IdentityVerifyPresenter createPresenter() {
        return new IdentityVerifyPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        setTitleWithGravity("实名认证", Gravity.LEFT);
        statusView = new LoadingStateController(binding.idLayout);
        binding.submitText.setText(String.format("账号：%s", UserSession.getUserName()));
        binding.contentLayout.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10.0f)));
        binding.submitButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));
        // A value of 1 hides the form and shows the masked name and number; any other value shows
        // the form.
        if (UserSession.getIsIdentityReg() == 1) {
            binding.scrollView.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.tipText.setText(maskName(UserSession.getCardName()));
            binding.titleText.setText(maskIdCard(UserSession.getCardNumber()));
        } else {
            binding.nameLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
        binding.submitButton.setOnClickListener(this);
    }

    // Keeps the first three and last four characters, masking the rest with '*'.
    private String maskIdCard(String identity) {
        // An 18-character number keeps 3 characters, adds 18 - 3 - 4 = 11 stars, then the last 4.
        // A length of 4 to 7 gives only the first three characters, and a length of 3 or less
        // gives an empty string.
        if (TextUtils.isEmpty(identity)) return "";
        StringBuilder builder = new StringBuilder();
        if (identity.length() > 3) {
            builder.append(identity.substring(0, 3));
        }
        String suffix = null;
        if (identity.length() > 7) {
            suffix = identity.substring(identity.length() - 4);
        }
        if (!TextUtils.isEmpty(suffix)) {
            builder.append(buildMask(identity.length() - builder.toString().length() - suffix.length()));
            builder.append(suffix);
        }
        return builder.toString();
    }

    // Masks every character except the last one.
    private String maskName(String name) {
        // For example, a three-character name becomes "**" followed by its last character; a
        // one-character name shows unchanged.
        if (TextUtils.isEmpty(name)) return "";
        StringBuilder builder = new StringBuilder();
        builder.append(buildMask(name.length() - 1));
        builder.append(name.charAt(name.length() - 1));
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
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    public void showLoading() {
        if (!isAlive()) return;
        statusView.showLoading();
    }

    @Override
    public void onIdentityVerified(int type, String message) {
        if (!isAlive()) return;
        showToast2("已提交实名认证信息");
        // Any receiver registered locally for this action is told that the user info changed.
        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));
        binding.scrollView.setVisibility(View.GONE);
        binding.nameLayout.setVisibility(View.VISIBLE);
        // The masked values come from the session, not from the text typed into the form.
        binding.tipText.setText(maskName(UserSession.getCardName()));
        binding.titleText.setText(maskIdCard(UserSession.getCardNumber()));
    }

    @Override
    public void onVerifySuccess() {
        if (!isAlive()) return;
        // Only this callback hides the loading state; onIdentityVerified and showVerifyError leave
        // it as it is.
        statusView.hide();
    }

    @Override
    public void showVerifyError(String reason) {
        if (!isAlive()) return;
        showToast2(reason);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                String name = binding.idEdit.getText().toString();
                String id = binding.nameEdit.getText().toString();
                // Each field is checked in turn, and the first empty one shows a toast and returns
                // before the presenter is called.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.show("身份证号码不能为空");
                    return;
                }
                // The keyboard is hidden before the request is sent.
                hideSoftKeyboard();
                presenter.verifyIdentity(name, id);
                break;
        }
    }
}
