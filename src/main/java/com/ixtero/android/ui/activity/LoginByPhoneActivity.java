/*
 * Registers an account from a phone number, SMS code and password, and offers jumps to account
 * login or registration and to one-click login. Every click goes through a single onClick switch
 * keyed by view id, and its validation decides whether AccountLoginPresenter is called. The
 * presenter answers through the LoginView callbacks, which drive the loading overlay, toasts and
 * finishing. accountList is shared state: showUserList refills it, the dropdown popup is handed it
 * on each show, and onAccountDeleted shrinks it. SMS requests go through a lazily created
 * CountdownPresenter, whose callbacks lock and relabel the get-code text.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.presenter.CountdownPresenter;
import app.presenter.AccountLoginPresenter;

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.data.entity.UserInfo;

import app.dialog.LoginAccountsPopup;

import app.core.LegacyConfig;

import app.core2.GameSdk;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;

import java.util.ArrayList;
import java.util.List;

import app.core.ToastUtil.ToastUtils;

import app.wechat.WxLoginManager;

import app.util2.AppUtils;
import app.util2.UserCache;

import app.login2.QqLogin;

import quicklogin.QuickLoginManager;

import app.databinding.PhoneLoginBinding;

import app.config.ServerConfig;

public class LoginByPhoneActivity extends BaseTitleActivity<AccountLoginPresenter>
        implements CountdownPresenter.CountdownView, AccountLoginPresenter.LoginView,
        TextWatcher, LoginAccountsPopup.AccountListener, View.OnClickListener {

    private PhoneLoginBinding binding;
    private LoginAccountsPopup accountPopup;
    private CountdownPresenter smsCodePresenter;
    private LoadingStateController loadingDialog;
    /**
     * Shared with the popup. The popup receives this same list object through setAccounts, so a
     * position reported by the popup indexes into it.
     */
    private List<UserInfo> accountList=new ArrayList<>();

    /**
     * Although named for the phone, onCreate attaches this watcher to pwdEdit. It shows the
     * clear-password icon whenever the password text is non-empty. The phone field is watched by
     * the activity's own TextWatcher methods.
     */
    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.clearPwdIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }
        @Override
        public void afterTextChanged(Editable s) {}
    };

    @Override
    protected View createContentView() {
        binding = PhoneLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result is handed to the QqLogin singleton first and then passed on to the base
        // class unchanged.
        QqLogin.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Each case id belongs to a binding view that is given this listener in onCreate. Ids that
        // match no case fall through to the default and do nothing.
        switch (v.getId()) {
            case R.id.iv_clear:
                binding.phoneEdit.setText("");
                break;
            case R.id.iv_clear_pwd:
                binding.pwdEdit.setText("");
                break;
            case R.id.iv_more:
                hideSoftKeyboard();
                // The 200 ms delay comes after hiding the keyboard, and the popup is anchored
                // below phoneLayout. The isShowing check stops a second tap inside the delay from
                // showing the popup twice. The up arrow set here is reset to the down arrow by the
                // popup's dismiss listener.
                binding.phoneLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(accountPopup == null || !accountPopup.isShowing()) {
                            showAccountPopup();
                            binding.moreIcon.setImageResource(R.drawable.app_ic_arrow_up);
                        }
                    }
                }, 200);
                break;
            case R.id.iv_toggle_pwd:
                // The visible state is set as TYPE_CLASS_TEXT with the VISIBLE_PASSWORD variant, and
                // this equality test depends on exactly that value.
                if(binding.pwdEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    binding.pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.togglePwdButton.setImageResource(R.drawable.app_ic_pwd_hide);
                }else {
                    binding.pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.togglePwdButton.setImageResource(R.drawable.app_ic_pwd_show);
                }
                // Puts the cursor back at the end of the text after the input type is swapped. An
                // empty field is skipped.
                if(!TextUtils.isEmpty(binding.pwdEdit.getText())) {
                    binding.pwdEdit.setSelection(binding.pwdEdit.getText().toString().length());
                }
                break;
            case R.id.tv_get_code:
                String phone = binding.phoneEdit.getText().toString();
                // Only emptiness is checked. The number's format is not.
                if (TextUtils.isEmpty(phone)) {
                    showToast2("请输入手机号");
                    return;
                }
                // Created on first use and then reused for later requests, so the same presenter
                // keeps delivering the countdown callbacks to this activity.
                if (smsCodePresenter == null) {
                    smsCodePresenter = new CountdownPresenter(this);
                }
                smsCodePresenter.submitRequest("", "", phone,1);
                break;
            case R.id.btn_login:
                String phone1 = binding.phoneEdit.getText().toString();
                String smsCode = binding.codeEdit.getText().toString();
                String pwd = binding.pwdEdit.getText().toString();
                // Checks run in a fixed order: agreement box, phone, SMS code, then password. The
                // first one that fails shows its toast and returns, so only one message appears
                // per tap.
                if(!binding.licenceCheckBox.isChecked()) {
                    showToast2("请同意《用户协议和隐私协议》");
                    return;
                }
                if (TextUtils.isEmpty(phone1)) {
                    showToast2("请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(smsCode)) {
                    showToast2("请输入短信验证码");
                    return;
                } else if (TextUtils.isEmpty(pwd) || pwd.length() < 4 || pwd.length() > 20) {
                    showToast2("请输入4-20位密码");
                    return;
                }

                presenter.registerByPhone(phone1, smsCode, pwd);
                break;
            case R.id.tv_register_licence:
                JumpNavigator.openUrl(ServerConfig.getLicense());
                break;
            case R.id.tv_register_privacy:
                JumpNavigator.openUrl(ServerConfig.getPrivacy());
                break;
            case R.id.tv_login_account:
                // Uses the same condition as the label set in onCreate, so the text shown ("账号注册"
                // or the layout default) matches the screen that opens. The fade transition and
                // finish() replace this screen instead of stacking on top of it.
                if(GameSdk.getInstance().isSpecialGame() && LegacyConfig.isAccountRegister) {
                    startActivity(new Intent(getBaseContext(), RegisterActivity.class));
                }else {
                    startActivity(new Intent(getBaseContext(), LoginByAccountActivity.class));
                }
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                break;
            case R.id.tv_login_netease:
                //获取取号结果
                QuickLoginManager.getInstance().getToken(this, new QuickLoginTokenListener() {
                    @Override
                    public void onGetTokenSuccess(String accessToken, String request_id) {
                        presenter.loginByOneClick(accessToken, request_id);
                    }

                    @Override
                    public void onGetTokenError(String errorCode, String desc) {
                        showToast2(String.format("一键登录失败（%s）", desc));
                    }

                    @Override
                    public void onCancelGetToken() {
                        showToast2("一键登录取消");
                    }
                });
                break;
            case R.id.cb_licence:
                // The login button's enabled state follows the checkbox on each tap. onClick
                // checks the box again before submitting.
                binding.loginButton.setEnabled(binding.licenceCheckBox.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("手机号注册");

        // The loading overlay is attached to appContentLayout. showLoginProgress shows it and
        // onLoginResult hides it.
        loadingDialog = new LoadingStateController(binding.appContentLayout);

        presenter.loadRecords();

        binding.clearPhoneIcon.setVisibility(View.GONE);
        // The cursor stays hidden until the first touch-down in onPhoneFocusTouch shows it.
        binding.phoneEdit.setCursorVisible(false);
        binding.phoneEdit.setOnFocusChangeListener((view, hasFocus) -> onPhoneFocusChange(view, hasFocus));
        binding.phoneEdit.setOnTouchListener((view, event) -> onPhoneFocusTouch(view, event));
        binding.phoneEdit.addTextChangedListener(this);

        // The password starts hidden and shows the hide icon, so the first toggle tap takes the
        // else branch and reveals it.
        binding.pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.togglePwdButton.setImageResource(R.drawable.app_ic_pwd_hide);
        binding.pwdEdit.setOnFocusChangeListener((view, hasFocus) -> onPasswordFocusChange(view, hasFocus));
        binding.pwdEdit.setOnTouchListener((view, event) -> onPasswordFocusTouch(view, event));
        binding.pwdEdit.addTextChangedListener(phoneTextWatcher);

        binding.getCodeText.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.moreIcon.setOnClickListener(this);
        binding.clearPhoneIcon.setOnClickListener(this);
        binding.licenceText.setOnClickListener(this);
        binding.loginAccountText.setOnClickListener(this);
        binding.togglePwdButton.setOnClickListener(this);
        binding.clearPwdIcon.setOnClickListener(this);
        binding.licenceCheckBox.setOnClickListener(this);
        binding.privacyText.setOnClickListener(this);

        // The one-click entry is shown and wired only when QuickLoginManager has a non-empty
        // business id. Otherwise it is hidden and gets no listener.
        if(!TextUtils.isEmpty(QuickLoginManager.getInstance().getBusinessId())) {
            binding.loginNeteaseText.setVisibility(View.VISIBLE);
            binding.loginNeteaseText.setOnClickListener(this);
        }else {
            binding.loginNeteaseText.setVisibility(View.GONE);
        }
        if(GameSdk.getInstance().isSpecialGame() && LegacyConfig.isAccountRegister) {
            binding.loginAccountText.setText("账号注册");
        }
        binding.loginLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getResources().getColor(R.color.common_line));
        // Creates a 2dp-wide divider between loginLayout's children. The height of -1 leaves the
        // drawable's intrinsic height unset.
        drawable.setSize(AppUtils.dpToPx(2f), -1);
        binding.loginLayout.setDividerDrawable(drawable);
    }

    @Override
    public AccountLoginPresenter createPresenter() {
        return new AccountLoginPresenter(this);
    }

    @Override
    public void onCountdownStart() {
        ToastUtils.show("验证码发送成功，请注意查收");
    }

    @Override
    public void onCountdownTick(int remaining) {
        // Each tick locks the button and shows the seconds left; for example, 58 shows "58s".
        // onCountdownFinished unlocks it and shows the retry label.
        binding.getCodeText.setEnabled(false);
        binding.getCodeText.setText(remaining + "s");
    }

    @Override
    public void onCountdownFinished() {
        binding.getCodeText.setEnabled(true);
        binding.getCodeText.setText("重新获取");
    }

    @Override
    public void onRequestFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    protected void onDestroy() {
        // Unregisters this activity from the WxLoginManager singleton before the base teardown.
        WxLoginManager.getInstance().unregister(this);
        super.onDestroy();
    }

    private void onPhoneFocusChange(View v,boolean focus){
        // Losing focus hides the clear icon. Gaining focus does not bring it back; a touch-down or
        // a text change does.
        if(!focus) {
            binding.clearPhoneIcon.setVisibility(View.GONE);
        }
    }

    private boolean onPhoneFocusTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            binding.phoneEdit.setCursorVisible(true);
            binding.clearPhoneIcon.setVisibility(TextUtils.isEmpty(binding.phoneEdit.getText()) ? View.GONE : View.VISIBLE);
        }
        // Returning false leaves the touch unconsumed, so the EditText still takes focus and
        // places the cursor as usual.
        return false;
    }

    private void onPasswordFocusChange(View v,boolean focus){
        // Losing focus hides both the clear and toggle icons. They reappear only on the next
        // touch-down in onPasswordFocusTouch.
        if(!focus) {
            binding.clearPwdIcon.setVisibility(View.GONE);
            binding.togglePwdButton.setVisibility(View.GONE);
        }
    }

    private boolean onPasswordFocusTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            binding.pwdEdit.setCursorVisible(true);
            binding.clearPwdIcon.setVisibility(TextUtils.isEmpty(binding.pwdEdit.getText()) ? View.GONE : View.VISIBLE);
            binding.togglePwdButton.setVisibility(View.VISIBLE);
        }
        return false;
    }

    private void showAccountPopup() {
        // The popup is built once. Its width is copied from phoneLayout at that moment, and its
        // dismiss listener resets the arrow icon. Later calls only re-supply the list and show it
        // again, pulled up by 2dp to overlap the anchor.
        if(accountPopup == null) {
            accountPopup = new LoginAccountsPopup(this, 1);
            accountPopup.setWidth(binding.phoneLayout.getWidth());
            accountPopup.setListener(this);
            accountPopup.setOnDismissListener(() -> restoreMoreArrow());
        }

        accountPopup.setAccounts(accountList);
        accountPopup.showAsDropDown(binding.phoneLayout, 0, -AppUtils.dpToPx(2f));
    }

    private void restoreMoreArrow() {
        binding.moreIcon.setImageResource(R.drawable.app_ic_arrow_down);
    }

    @Override
    public void onLoginResult(String msg, boolean isSuccess) {
        // Runs for both success and failure: it hides the overlay and toasts msg. Closing the
        // screen happens only in onLoginSuccess.
        loadingDialog.hide();
        ToastUtils.show(msg);
    }

    @Override
    public void onLoginSuccess() {
        finish();
    }

    @Override
    public void showLoginProgress() {
        loadingDialog.showLoading();
    }

    @Override
    public void showUserList(List<UserInfo> users) {
        // The contents are replaced in place rather than the list being reassigned, so the popup's
        // reference stays valid. A null or empty input leaves the list empty and hides the
        // dropdown arrow.
        accountList.clear();
        if(users != null && users.size()>0) {
            accountList.addAll(users);
        }
        binding.moreIcon.setVisibility(accountList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAccountChosen(int pos, UserInfo user) {
        // setText fires the activity's onTextChanged, which makes the clear icon visible. The last
        // line here then hides it again, so this order matters. The cursor is placed after the
        // last character.
        binding.phoneEdit.setText(""+user.getBindPhoneNum());
        binding.phoneEdit.setSelection((""+user.getBindPhoneNum()).length());
        accountPopup.dismiss();
        binding.clearPhoneIcon.setVisibility(View.GONE);
    }

    @Override
    public void onAccountDeleted(int pos, UserInfo user) {
        // Removes the entry by the popup's position from the shared list and from UserCache, then
        // refreshes the popup. When the last entry goes, the arrow is hidden and the popup closes.
        accountList.remove(pos);
        UserCache.deleteUser(user);
        accountPopup.setAccounts(accountList);
        if(accountList.size() == 0) {
            binding.moreIcon.setVisibility(View.GONE);
            accountPopup.dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear-phone icon tracks whether the phone text is empty on every edit.
        binding.clearPhoneIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
