/*
 * Lets a new user register with an account name and password, behind a user-agreement checkbox
 * that remote config can hide. init masks the password field, loads SdkGlobalConfigInfo to decide
 * whether the checkbox is visible, and builds the clickable agreement text. onClick validates the
 * input and calls AccountRegisterPresenter.register. The presenter reports back through
 * showLoading, onRegisterComplete and onRegisterSuccess, which toggle the LoadingStateController
 * and, on success, close this screen and both login screens.
 */
package com.ixtero.android.ui2.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.presenter.AccountRegisterPresenter;

import app.core.ActivityStack;
import callback.Consumer;
import app.config.ServerConfig;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.core2.SdkConfigManager;
import app.databinding.RegisterBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.LinkTextHelper;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.SdkGlobalConfigInfo;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

public class RegisterActivity
        extends BaseBindingTitleActivity<RegisterBinding, AccountRegisterPresenter>
        implements AccountRegisterPresenter.RegisterView, View.OnClickListener {
    /**
     * Loading overlay laid over the root view; showLoading shows it and onRegisterComplete hides
     * it.
     */
    private LoadingStateController loginPresenter;

    private void init() {
        loginPresenter = new LoadingStateController(binding.getRoot());
        binding.tvLoginBtn2.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));
        // etUsernameEt starts masked as a password, and onClick sends its text as the password
        // while sending the text of etPwdEt as the username.
        binding.etUsernameEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        // The config callback can arrive after the screen is gone, so it checks isAlive before it
        // touches binding.
        SdkConfigManager.getInstance().loadConfig(String.format("%s%s", hashCode(), "init"), new Consumer<SdkGlobalConfigInfo>() {
            @Override
            public void accept(SdkGlobalConfigInfo data) {
                if (!isAlive()) return;
                if (data != null) {
                    // 登录协议可配置隐藏
                    binding.cbLicenceCb.setVisibility(data.getLoginCheckHide() == 1 ? View.GONE : View.VISIBLE);
                } else {
                    binding.cbLicenceCb.setVisibility(View.VISIBLE);
                }
            }
        });
        // The span texts are pieces of the full string returned by getText. The grey lead-in
        // toggles the checkbox, and the two bracketed titles open the license URL and the privacy
        // URL.
        LinkTextHelper.applyLinks(new LinkTextHelper.LinkTextSource<TextView>() {
            @Override
            public LinkTextHelper.LinkSpan[] getLinks() {
                return new LinkTextHelper.LinkSpan[]{
                        new  LinkTextHelper.LinkSpan(){

                            @Override
                            public void onClick() {
                                if (isAlive()) {
                                    // Tapping the lead-in text flips the checkbox state, the same
                                    // as tapping the box itself.
                                    RegisterActivity.this.binding.cbLicenceCb.setChecked(!RegisterActivity.this.binding.cbLicenceCb.isChecked());
                                }
                            }

                            @Override
                            public String getText() {
                                return "已阅读并同意";
                            }

                            @Override
                            public int getColor() {
                                return Color.parseColor("#999999");
                            }
                        },
                        createAgreementSpan("《用户协议》"),
                        createAgreementSpan("《隐私政策》")
                };
            }
            @Override
            public String getText() {
                return "已阅读并同意《用户协议》和《隐私政策》";
            }
            @Override
            public TextView getTarget() {
                return binding.tvLicenceTv;
            }
        });
        binding.tvLoginBtn2.setOnClickListener(this);
        binding.ivAppIcon.setOnClickListener(this);
    }

    private LinkTextHelper.LinkSpan createAgreementSpan(final String text){
        return new LinkTextHelper.LinkSpan() {

            @Override
            public void onClick() {
                // The target is chosen by substring, so only a text containing one of the two
                // titles opens a page; any other text makes the click do nothing.
                if (text.contains("用户协议")) {
                    JumpNavigator.openUrl(ServerConfig.getLicense());
                } else if (text.contains("隐私政策")) {
                    JumpNavigator.openUrl(ServerConfig.getPrivacy());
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


    @Override
    public void onRegisterSuccess() {
        // After closing itself, this screen also finishes any open LoginByPhoneActivity and
        // LoginByAccountActivity through ActivityStack.
        finish();
        ActivityStack.getInstance().finishActivities(LoginByPhoneActivity.class,LoginByAccountActivity.class);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.iv_toggle_pwd) {
            // This is an exact type match. Any type other than the visible-password text type
            // counts as hidden and switches to visible.
            if (binding.etUsernameEt.getInputType() == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                binding.etUsernameEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                // The icon follows the mode: the hide icon while masked, the show icon while
                // visible.
                binding.ivAppIcon.setImageResource(R.drawable.app_ic_pwd_hide2);
            } else {
                binding.etUsernameEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                binding.ivAppIcon.setImageResource(R.drawable.app_ic_pwd_show2);
            }
        } else if (id == R.id.tv_register) {
            // 注册
            String username = binding.etPwdEt.getText().toString();
            String password = binding.etUsernameEt.getText().toString();
            // Only the length is checked, and each value must be 4 to 20 characters long, username
            // first. For example, a 3-character username stops here with a toast and the password
            // is never checked; a 21-character one fails the same way.
            if (TextUtils.isEmpty(username) || username.length() < 4 || username.length() > 20) {
                showToast2("请输入4-20位数字/字母账号");
                return;
            }
            if (TextUtils.isEmpty(password) || password.length() < 4 || password.length() > 20) {
                showToast2("请输入4-20位数字/字母密码");
                return;
            }
            //登录协议是否可见
            if (binding.cbLicenceCb.getVisibility() == View.VISIBLE) {
                // When config has hidden the box, registration goes ahead without any agreement
                // check.
                if (!binding.cbLicenceCb.isChecked()) {
                    showToast2("请同意《用户协议》和《隐私政策》");
                    return;
                }
            }
            // The soft keyboard is dismissed before the register request starts.
            hideSoftKeyboard();
            presenter.register(username, password);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onRegisterComplete() {
        loginPresenter.hide();
    }
    @Override
    public void showLoading() {
        loginPresenter.showLoading();
    }

    @Override
    protected RegisterBinding createBinding() {
        return RegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public AccountRegisterPresenter createPresenter() {
        return new AccountRegisterPresenter(this);
    }
}
