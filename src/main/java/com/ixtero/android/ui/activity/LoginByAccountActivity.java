/*
 * Account-and-password login screen that can also log in with a token saved for a previously used
 * account. presenter.loadHistory delivers saved accounts to showUserList, and picking one through
 * onAccountChosen, directly or from the dropdown popup, fills the password field with a mask and
 * records its token. Any later change to the password text drops that token through
 * passwordWatcher, so the login button then needs a real password. applyIntent resets the form
 * from onCreate and onNewIntent. Presenter results arrive through showLoginProgress, onLoginResult
 * and onLoginSuccess.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.presenter.AccountLoginPresenter;

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.data.entity.UserInfo;

import app.dialog.LoginAccountsPopup;
import app.dialog.LoginHelpDialog;

import app.core.LegacyConfig;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;

import app.config.ServerConfig;

import app.core.ToastUtil.ToastUtils;

import app.util2.AppUtils;
import app.util2.UserCache;

import app.databinding.AppActivityLoginByAccountBinding;

import quicklogin.QuickLoginHelper;

import java.util.ArrayList;
import java.util.List;

public class LoginByAccountActivity extends BaseTitleActivity<AccountLoginPresenter>
        implements AccountLoginPresenter.LoginView, LoginAccountsPopup.AccountListener, View.OnClickListener {

    /**
     * The same list object is handed to the popup, so popup item indices are indices into this
     * list.
     */
    private List<UserInfo> savedAccounts = new ArrayList<>();
    LoginAccountsPopup accountPopup;
    /**
     * savedToken and savedUserId hold the chosen account's credentials for loginByToken.
     */
    private String savedToken, savedUserId;
    /**
     * Ten characters long; onAccountChosen places the cursor at 10 to match.
     */
    private final String maskedPassword = "XXXXXXXXXX";
    /**
     * True only between choosing an account that has a token and the next change to the password
     * text.
     */
    private boolean hasSavedToken;

    private AppActivityLoginByAccountBinding binding;
    private LoadingStateController loadingHelper;

    //////////////////////////////////////////////////////////////////////////////////////
    // 启动Activity
    //////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        applyIntent(intent);
    }

    /**
     * Hides the clear and toggle icons and cursors until a field is touched, prefills a username
     * extra, then attaches listeners and requests the saved account history.
     */
    private void applyIntent(Intent intent) {
        binding.ivClearPwd.setVisibility(View.GONE);
        binding.ivClearAccount.setVisibility(View.GONE);

        binding.etUsername.setCursorVisible(false);
        binding.etPwd.setCursorVisible(false);
        binding.ivTogglePwd.setVisibility(View.GONE);
        binding.titleBar.tvTitleTextBtn.setText("账号注册");
        binding.titleBar.tvTitleTextBtn.setVisibility(View.VISIBLE);

        if (intent != null) {
            String username = intent.getStringExtra("username");
            if (!TextUtils.isEmpty(username)) {
                binding.etUsername.setText(username);
                binding.etUsername.setSelection(username.length());
                // Empties the password for the new name; on a later call through onNewIntent,
                // passwordWatcher is already attached and also drops any saved token.
                binding.etPwd.setText("");
            }
        }

        // The password starts hidden, matching the hide icon; the toggle in onClick compares
        // against this pair of types.
        binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.ivTogglePwd.setImageResource(R.drawable.app_ic_pwd_hide);

        binding.etUsername.setOnFocusChangeListener((v, hasFocus) -> onAccountFocusChanged(v, hasFocus));
        binding.etPwd.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus));
        binding.etUsername.setOnTouchListener((v, event) -> onAccountTouch(v, event));
        binding.etPwd.setOnTouchListener((v, event) -> onPasswordTouch(v, event));
        binding.etPwd.setOnKeyListener((v, keyCode, event) -> onPasswordKey(v, keyCode, event));
        binding.etPwd.addTextChangedListener(passwordWatcher);
        binding.etUsername.addTextChangedListener(accountWatcher);

        presenter.loadHistory();

        // This line, not the one a few lines above, decides whether the register button stays
        // visible.
        binding.titleBar.tvTitleTextBtn.setVisibility(LegacyConfig.isAccountRegister ? View.VISIBLE : View.GONE);
        binding.llLogin.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(getResources().getColor(R.color.common_line));
        // Draws a 2 dp wide divider between llLogin's children, with no fixed height.
        divider.setSize(AppUtils.dpToPx(2), -1);
        binding.llLogin.setDividerDrawable(divider);
    }

    /**
     * 输入框焦点变化
     */
    private void onAccountFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            binding.ivClearAccount.setVisibility(View.GONE);
        }
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            binding.ivClearPwd.setVisibility(View.GONE);
            binding.ivTogglePwd.setVisibility(View.GONE);
        }
    }

    /**
     * 输入框触摸
     */
    private boolean onAccountTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            binding.etUsername.setCursorVisible(true);
            binding.ivClearAccount.setVisibility(TextUtils.isEmpty(binding.etUsername.getText()) ? View.GONE : View.VISIBLE);
        }
        // Returning false lets the EditText still take the touch for focus and cursor placement.
        return false;
    }

    private boolean onPasswordTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            binding.etPwd.setCursorVisible(true);
            binding.ivClearPwd.setVisibility(TextUtils.isEmpty(binding.etPwd.getText()) ? View.GONE : View.VISIBLE);
            binding.ivTogglePwd.setVisibility(View.VISIBLE);
        }
        return false;
    }

    /**
     * 输入框按键
     */
    private boolean onPasswordKey(View v, int keyCode, KeyEvent event) {
        // With a saved token the field holds only the mask, so Delete empties it all; the emptying
        // drops the token through passwordWatcher.
        if (keyCode == KeyEvent.KEYCODE_DEL && hasSavedToken) {
            binding.etPwd.setText("");
        }
        return false;
    }

    /**
     * 打开历史用户
     */
    private void openAccountPopup() {
        // A showing popup is not shown again; otherwise the arrow flips up, and onPopupDismissed
        // flips it back.
        if (accountPopup == null || !accountPopup.isShowing()) {
            showAccountPopup();
            binding.ivMore.setImageResource(R.drawable.app_ic_arrow_up);
        }
    }

    private void showAccountPopup() {
        // The popup is built once, and its width is taken from the username row at that first
        // show.
        if (accountPopup == null) {
            accountPopup = new LoginAccountsPopup(this, 0);
            accountPopup.setWidth(binding.llUsername.getWidth());
            accountPopup.setListener(this);
            accountPopup.setOnDismissListener(() -> onPopupDismissed());
        }
        accountPopup.setAccounts(savedAccounts);
        // Each show passes the current savedAccounts and drops the popup 2 dp upward under the
        // username row.
        accountPopup.showAsDropDown(binding.llUsername, 0, AppUtils.dpToPx(2) * -1);
    }

    private void onPopupDismissed() {
        binding.ivMore.setImageResource(R.drawable.app_ic_arrow_down);
    }

    /**
     * 输入框监听
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any password edit, including setting the mask itself, drops the saved token;
            // onAccountChosen therefore sets the token only after setting the mask.
            savedToken = "";
            hasSavedToken = false;

            binding.ivClearPwd.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher accountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.ivClearAccount.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(s) || hasSavedToken) {
                // Emptying the account, or changing it while a saved token is shown, also empties
                // the password, and with it the saved token.
                binding.etPwd.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 清除当前账号保存的登录凭证
     */
    private void clearSavedToken() {
        // Emptying the password drops the token state through passwordWatcher. Blanking the token
        // on the matching in-memory entries means picking that account again asks for a password.
        binding.etPwd.setText("");
        String currentUserName = binding.etUsername.getText().toString();
        if (!TextUtils.isEmpty(currentUserName) && savedAccounts.size() > 0) {
            for (UserInfo acc : savedAccounts) {
                if (TextUtils.equals(currentUserName, acc.getUserName())) {
                    acc.setToken("");
                }
            }
        }
    }

    @Override
    protected View createContentView() {
        binding = AppActivityLoginByAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // UI回调
    //////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toggle_pwd:
                // Compares with exactly the value set in the else branch, so both must change
                // together.
                if (binding.etPwd.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.ivTogglePwd.setImageResource(R.drawable.app_ic_pwd_hide);
                } else {
                    // Revealing the text while a token mask is shown empties the field, so the
                    // mask is never shown in plain text.
                    if (hasSavedToken) {
                        binding.etPwd.setText("");
                    }
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.ivTogglePwd.setImageResource(R.drawable.app_ic_pwd_show);
                }
                if (!TextUtils.isEmpty(binding.etPwd.getText())) {
                    binding.etPwd.setSelection(binding.etPwd.getText().toString().length());
                }
                break;
            case R.id.btn_login:
                // 普通登录
                String username = binding.etUsername.getText().toString();
                String password = binding.etPwd.getText().toString();
                if (!binding.cbLicence.isChecked()) {
                    showToast2("请同意《用户协议和隐私协议》");
                    return;
                }
                // Length must be 4 to 20 inclusive: "abc" is rejected, "abcd" is accepted.
                if (TextUtils.isEmpty(username) || username.length() < 4 || username.length() > 20) {
                    showToast2("请输入4-20位账号");
                    break;
                }
                // With a saved token the field holds only the mask, so the password rules are
                // skipped and the token and user id are sent instead.
                if (!hasSavedToken) {
                    if (TextUtils.isEmpty(password) || password.length() < 4 || password.length() > 20) {
                        showToast2("请输入4-20位密码");
                        break;
                    }
                    presenter.loginByPassword(username, password);
                } else {
                    presenter.loginByToken(username, savedToken, savedUserId);
                }
                break;
            case R.id.iv_more:
                hideSoftKeyboard();
                // The keyboard is hidden first, and the popup opens 200 ms later on the username
                // row.
                binding.llUsername.postDelayed(() -> openAccountPopup(), 200);
                break;
            case R.id.tv_get_help:
                LoginHelpDialog dialog = new LoginHelpDialog(this);
                dialog.show();
                break;
            case R.id.iv_clear_account:
                binding.etUsername.setText("");
                break;
            case R.id.iv_clear_pwd:
                binding.etPwd.setText("");
                break;
            case R.id.tv_login_phone:
                startActivity(new Intent(getBaseContext(), LoginByPhoneActivity.class));
                // 创建切换动画，消失效果
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                break;
            case R.id.tv_title_text_btn:
                // 注册
                startActivity(new Intent(getBaseContext(), RegisterActivity.class));
                break;
            case R.id.tv_register_licence:
                JumpNavigator.openUrl(ServerConfig.getLicense());
                break;
            case R.id.tv_register_privacy:
                JumpNavigator.openUrl(ServerConfig.getPrivacy());
                break;
            case R.id.tv_login_netease:
                // The helper first obtains a token and access code; only on success does the
                // presenter log in with them, while errors and cancels just show a toast.
                QuickLoginHelper.getInstance().requestToken(this, new QuickLoginTokenListener() {
                    @Override
                    public void onGetTokenSuccess(String preToken, String accessCode) {
                        presenter.loginByOneClick(preToken, accessCode);
                    }

                    @Override
                    public void onGetTokenError(String errorCode, String errorDesc) {
                        showToast2(String.format("一键登录失败（%s）", errorDesc));
                    }

                    @Override
                    public void onCancelGetToken() {
                        showToast2("一键登录取消");
                    }
                });
                break;
            case R.id.cb_licence:
                // The login button follows the checkbox; the login branch still checks the box
                // itself.
                binding.btnLogin.setEnabled(binding.cbLicence.isChecked());
                break;
        }
    }

    // LoginAccountsPopup 回调
    @Override
    public void onAccountDeleted(int item, UserInfo acc) {
        // item indexes savedAccounts, the same list the popup shows. The account is removed from
        // the persistent cache as well, and an emptied list hides the dropdown icon and closes the
        // popup.
        savedAccounts.remove(item);
        UserCache.deleteUser(acc);
        accountPopup.setAccounts(savedAccounts);
        if (savedAccounts.size() == 0) {
            binding.ivMore.setVisibility(View.GONE);
            accountPopup.dismiss();
        }
    }

    @Override
    public void onAccountChosen(int item, UserInfo acc) {
        // The field is forced back to hidden so the mask is never shown as plain text.
        binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.ivTogglePwd.setImageResource(R.drawable.app_ic_pwd_hide);

        savedUserId = acc.getUserId();
        // Setting the name runs accountWatcher, which empties the password if a token from an
        // earlier pick is still held.
        binding.etUsername.setText("" + acc.getUserName());
        binding.etUsername.setSelection(binding.etUsername.getText().toString().length());

        // An account without a token leaves an empty password to be typed; one with a token gets
        // the mask.
        if (TextUtils.isEmpty(acc.getToken())) {
            binding.etPwd.setText("");
        } else {
            binding.etPwd.setText(maskedPassword);
            binding.etPwd.setSelection(10);
            // These are set after the mask text because passwordWatcher clears them on that
            // change.
            savedToken = acc.getToken();
            hasSavedToken = true;
        }

        // The picked account is shown with cursors and icons hidden, as applyIntent leaves the
        // form.
        binding.etUsername.setCursorVisible(false);
        binding.etPwd.setCursorVisible(false);
        binding.ivClearAccount.setVisibility(View.GONE);
        binding.ivClearPwd.setVisibility(View.GONE);
        binding.ivTogglePwd.setVisibility(View.GONE);

        if (accountPopup != null) {
            accountPopup.dismiss();
        }
    }

    @Override
    public void showLoginProgress() {
        loadingHelper.showLoading();
    }

    @Override
    public void onLoginResult(String msg, boolean canDelete) {
        loadingHelper.hide();
        ToastUtils.show(msg);
        // canDelete asks for the current account's saved token to be discarded, so the next
        // attempt needs a password.
        if (canDelete) {
            clearSavedToken();
        }
    }

    @Override
    public void onLoginSuccess() {
        showToast2("登录成功");
        finish();
    }

    @Override
    public void showUserList(List<UserInfo> users) {
        // The list is replaced, not appended to; a null or empty result leaves it empty and hides
        // the dropdown icon.
        savedAccounts.clear();
        if (users != null && users.size() > 0) {
            savedAccounts.addAll(users);
        }
        binding.ivMore.setVisibility(savedAccounts.size() == 0 ? View.GONE : View.VISIBLE);
        // The first saved account is filled in only while the username field is still empty, so a
        // username from the intent is kept.
        if (savedAccounts.size() > 0
                && TextUtils.isEmpty(binding.etUsername.getText().toString())) {
            onAccountChosen(0, users.get(0));
        }
    }

    @Override
    public AccountLoginPresenter createPresenter() {
        return new AccountLoginPresenter(this);
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // Activity
    //////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("账号登录");

        // The loading controller must exist before applyIntent starts the history load.
        loadingHelper = new LoadingStateController(binding.appContentLayout);
        applyIntent(getIntent());

        binding.ivTogglePwd.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivClearAccount.setOnClickListener(this);
        binding.ivClearPwd.setOnClickListener(this);
        binding.tvRegisterLicence.setOnClickListener(this);
        binding.titleBar.tvTitleTextBtn.setOnClickListener(this);
        binding.tvGetHelp.setOnClickListener(this);
        binding.tvLoginPhone.setOnClickListener(this);
        binding.cbLicence.setOnClickListener(this);
        binding.tvRegisterPrivacy.setOnClickListener(this);

        // One-click login is offered only when the helper already holds a pre-token; otherwise the
        // entry stays hidden without a listener.
        if (!TextUtils.isEmpty(QuickLoginHelper.getInstance().getPreToken())) {
            binding.tvLoginNetease.setVisibility(View.VISIBLE);
            binding.tvLoginNetease.setOnClickListener(this);
        } else {
            binding.tvLoginNetease.setVisibility(View.GONE);
        }
    }

}
