/*
 * Changes the logged-in user's password. It checks the lengths of the old and new passwords, then
 * sends the session username and both passwords to ChangePasswordPresenter. The presenter answers
 * with showUserInfo, which stores the user, toasts success and closes, or with showFailure, which
 * only toasts. An eye button next to each field switches that field between hidden and visible
 * text.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.presenter.ChangePasswordPresenter;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.android.ui.widget.button.AlphaButton;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.core.UserSession;

import app.core.ToastUtil.ToastUtils;

import app.databinding.ModifyPwdBinding;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

public class ModifyPwdActivity extends BaseBindingTitleActivity<ModifyPwdBinding,
        ChangePasswordPresenter> implements View.OnClickListener,  ChangePasswordPresenter.ChangePasswordView {

    private TextView tvUsername;
    private EditText etOldPwd;
    private EditText etNewPwd;
    private AlphaButton btnOk;
    private ImageButton ivToggleOldPwd;
    private ImageButton ivToggleNewPwd;

    @Override
    protected ModifyPwdBinding createBinding() {
        return ModifyPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Compares against the view objects looked up in onCreate, so this works only after
        // onCreate has assigned them.
        if(v == btnOk) {
            String oldPwd = etOldPwd.getText().toString();
            // Both passwords must be 4 to 20 characters, inclusive. The old password is checked
            // first, so a bad old password is reported even when the new one is also bad.
            if(TextUtils.isEmpty(oldPwd) || oldPwd.length() < 4 || oldPwd.length() > 20) {
                showToast2("请输入4-20位旧密码");
                return;
            }
            String newPwd = etNewPwd.getText().toString();
            if(TextUtils.isEmpty(newPwd) || newPwd.length() < 4 || newPwd.length() > 20) {
                showToast2("请输入4-20位新密码");
                return;
            }
            // The username comes from UserSession, not from the text shown in tvUsername.
            String username = UserSession.getUserName();
            presenter.changePassword(username, oldPwd, newPwd);
            // The keyboard is hidden after the request is handed to the presenter.
            hideSoftKeyboard();
        }else if(v == ivToggleOldPwd) {
            // Visible is TYPE_CLASS_TEXT with the VISIBLE_PASSWORD variant, as set in the else
            // branches, and these comparisons rely on that exact value.
            if(etOldPwd.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                etOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                ivToggleOldPwd.setImageResource(R.drawable.app_ic_pwd_hide2);
            }else {
                etOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                ivToggleOldPwd.setImageResource(R.drawable.app_ic_pwd_show2);
            }
        }else if(v == ivToggleNewPwd) {
            // Works like the old-password toggle but only changes the new-password field and its
            // icon.
            if(etNewPwd.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                ivToggleNewPwd.setImageResource(R.drawable.app_ic_pwd_hide2);
            }else {
                etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                ivToggleNewPwd.setImageResource(R.drawable.app_ic_pwd_show2);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleWithGravity("修改密码", Gravity.LEFT);
        tvUsername = findViewById(R.id.tv_username);
        etOldPwd = findViewById(R.id.et_old_pwd);
        etNewPwd = findViewById(R.id.et_new_pwd);
        btnOk = findViewById(R.id.btn_ok);
        ivToggleOldPwd = findViewById(R.id.iv_toggle_old_pwd);
        ivToggleNewPwd = findViewById(R.id.iv_toggle_new_pwd);

        btnOk.setOnClickListener(this);
        ivToggleOldPwd.setOnClickListener(this);
        ivToggleNewPwd.setOnClickListener(this);

        tvUsername.setText(String.format("账号：%s", UserSession.getUserName()));
        // Both fields start hidden, so the first tap on either toggle reveals that field.
        etOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Draws a white card with 10dp corners and a red submit button with 22.5dp corners.
        binding.rootLayout.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10f)));
        binding.submitButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));
    }

    @Override
    public void showUserInfo(UserInfo info) {
        // A null info still counts as success: the toast appears and the screen closes, only the
        // session user is left unchanged.
        if(info != null) {
            UserSession.setUser(info);
        }
        ToastUtils.show("修改成功");
        finish();
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    protected int getTitleBarColor() {
        // The title bar color and its background color both use common_g1.
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    public ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this);
    }

}
