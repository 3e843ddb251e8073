/*
 * Runs the SMS-code login screen, with an optional one-tap carrier login and a jump to the account
 * login screen. init styles the views and shows the one-tap entry only when a carrier name is
 * known. It also applies the config flag that hides the agreement checkbox and turns two sentences
 * into link text. Code requests go through a CountdownPresenter that is created on first use and
 * released in onDestroy. Its callbacks disable titleText and show the seconds left until the
 * countdown ends. Logins by SMS code or by one-tap token go to AccountLoginPresenter, whose
 * LoginView callbacks show and hide the loading overlay.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActivityStack;
import app.config.ServerConfig;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.core2.SdkConfigManager;
import app.databinding.LoginByPhoneBinding;
import app.presenter.CountdownPresenter;
import app.presenter.AccountLoginPresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.LinkTextHelper;
import app.util2.LinkTextHelper.LinkSpan;
import app.util2.LinkTextHelper.LinkTextSource;

import callback.Consumer;

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.ixtero.android.R;
import com.ixtero.android.data.entity.SdkGlobalConfigInfo;
import com.ixtero.android.data.entity.ServiceInfo;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import quicklogin.QuickLoginHelper;

import java.util.List;

/**
 * One instance receives callbacks from two presenters: login results through LoginView and the
 * code countdown through CountdownView.
 */
public class LoginByPhoneActivity extends BaseBindingTitleActivity<LoginByPhoneBinding, AccountLoginPresenter> implements AccountLoginPresenter.LoginView, View.OnClickListener, CountdownPresenter.CountdownView {
    /**
     * 加载帮助类，用于显示加载动画
     */
    private LoadingStateController loadingHelper;
    /**
     * Null until the first tv_get_code click, and reused by every later request. onDestroy
     * releases it only if it was created.
     */
    private CountdownPresenter codeSender;

    /**
     * 初始化页面
     * 该方法主要用于设置页面中的UI元素，并进行相关事件的监听设置
     */
    private void init() {
        this.loadingHelper = new LoadingStateController(this.binding.getRoot());
        this.binding.codeButton.setBackground(DrawableUtils.createRoundRect(this.getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5F)));
        this.binding.buttonBar.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(this.getResources().getColor(R.color.color_44bdFF));
        // Only the 2 dp width is fixed. A height of -1 leaves the divider with no intrinsic
        // height.
        drawable.setSize(AppUtils.dpToPx(2.0F), -1);
        this.binding.buttonBar.setDividerDrawable(drawable);
        // 一键登录可用时才显示入口
        if (!TextUtils.isEmpty(QuickLoginHelper.getInstance().getCarrierName())) {
            this.binding.findTipButton.setVisibility(View.VISIBLE);
            this.binding.findTipButton.setOnClickListener(this);
        } else {
            this.binding.findTipButton.setVisibility(View.GONE);
        }
        // Unlike the account screen, no register flag is read here. A loginCheckHide of 1 hides
        // the checkbox, and any other value or a missing config shows it.
        SdkConfigManager.getInstance().loadConfig(String.format("%s%s", this.hashCode(), "init"), new Consumer<SdkGlobalConfigInfo>() {
            public void accept(SdkGlobalConfigInfo globalConfigInfo) {
                // The callback may arrive after the screen has gone, so the checkbox is only
                // touched while isAlive() holds.
                if (LoginByPhoneActivity.this.isAlive()) {
                    if (globalConfigInfo != null) {
                        LoginByPhoneActivity.this.binding.checkBox.setVisibility(globalConfigInfo.getLoginCheckHide() == 1 ? View.GONE : View.VISIBLE);
                    } else {
                        LoginByPhoneActivity.this.binding.checkBox.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        LinkTextHelper.applyLinks(new LinkTextSource<TextView>() {
            public TextView getTarget() {
                return LoginByPhoneActivity.this.binding.subtitleText;
            }

            public LinkSpan[] getLinks() {
                // The lead-in span toggles the checkbox. The two bracketed titles open the licence
                // and privacy pages through createLinkSpan.
                return new LinkSpan[]{new LinkSpan() {
                    public String getText() {
                        return "已阅读并同意";
                    }

                    public int getColor() {
                        return Color.parseColor("#999999");
                    }

                    public void onClick() {
                        if (LoginByPhoneActivity.this.isAlive()) {
                            LoginByPhoneActivity.this.binding.checkBox.setChecked(!LoginByPhoneActivity.this.binding.checkBox.isChecked());
                        }

                    }
                }, LoginByPhoneActivity.this.createLinkSpan("《用户协议》"), LoginByPhoneActivity.this.createLinkSpan("《隐私政策》")};
            }

            public String getText() {
                return "已阅读并同意《用户协议》和《隐私政策》";
            }
        });
        LinkTextHelper.applyLinks(new LinkTextSource<TextView>() {
            public TextView getTarget() {
                return LoginByPhoneActivity.this.binding.findTipText;
            }

            public LinkSpan[] getLinks() {
                // Only the word 客服 inside the sentence is a link. createLinkSpan sends it to
                // openCustomerService.
                return new LinkSpan[]{LoginByPhoneActivity.this.createLinkSpan("客服")};
            }

            public String getText() {
                return "未注册手机验证后自动注册登录，海外手机请联系客服";
            }
        });
        this.binding.codeButton.setOnClickListener(this);
        this.binding.findTipButton.setOnClickListener(this);
        this.binding.titleText.setOnClickListener(this);
        this.binding.nextButton.setOnClickListener(this);
    }

    public void onLoginSuccess() {
        this.showToast2("登录成功");
        ActivityStack.getInstance().finishActivities(new Class[]{LoginByAccountActivity.class, LoginByPhoneActivity.class});
    }

    /**
     * The overlay is hidden whatever the outcome, and only the message is shown.
     */
    public void onLoginResult(String msg, boolean success) {
        this.loadingHelper.hide();
        this.showToast2(msg);
    }

    /**
     * LoginView requires this method. This screen does nothing with saved accounts.
     */
    public void showUserList(List<UserInfo> userList) {
    }

    public void showLoginProgress() {
        this.loadingHelper.showLoading();
    }

    public void onClick(View v) {
        String phone;
        switch (v.getId()) {
            default:
                break;
            case R.id.tv_login:
                // passwordInput holds the phone number and phoneInput the SMS code. Only emptiness
                // is checked, with no length or format rule, and the phone is checked before the
                // code.
                phone = this.binding.passwordInput.getText().toString();
                String code = this.binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    this.showToast2("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    this.showToast2("请输入短信验证码");
                } else {
                    // The agreement is required only while the checkbox is visible; config can
                    // hide it.
                    if (this.binding.checkBox.getVisibility() == View.VISIBLE && !this.binding.checkBox.isChecked()) {
                        this.showToast2("请同意《用户协议》和《隐私政策》");
                        return;
                    }

                    this.hideSoftKeyboard();
                    this.presenter.loginBySms(phone, code);
                }
                break;
            case R.id.tv_get_code:
                // A code request needs only a non-empty phone number. The success toast, the
                // countdown and any failure message arrive later through the CountdownView
                // callbacks.
                phone = this.binding.passwordInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    this.showToast2("请输入手机号");
                } else {
                    if (this.codeSender == null) {
                        this.codeSender = new CountdownPresenter(this);
                    }

                    this.codeSender.submitRequest("", "", phone, 1);
                }
                break;
            case R.id.tv_login_netease:
                // On success, the carrier token and its request id go to the presenter. On error,
                // the error text is put inside the toast's parentheses. Cancelling shows its own
                // toast.
                QuickLoginHelper.getInstance().requestToken(this, new QuickLoginTokenListener() {
                    @Override
                    public void onGetTokenSuccess(String token, String requestId) {
                        presenter.loginByOneClick(token, requestId);
                    }

                    @Override
                    public void onGetTokenError(String requestId, String errorMsg) {
                        showToast2(String.format("一键登录失败（%s）", errorMsg));
                    }

                    @Override
                    public void onCancelGetToken() {
                        showToast2("一键登录取消");
                    }
                });
                break;
            case R.id.tv_login_account:
                // This is the last case, so the missing break simply ends the switch.
                JumpNavigator.openLoginByAccount();
        }

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.init();
    }

    public void onDestroy() {
        super.onDestroy();
        // Only a presenter created by a code request needs releasing.
        if (this.codeSender != null) {
            this.codeSender.onDestroy();
        }

    }

    public void onRequestFailed(String string) {
        showToast2(string);
    }

    public void onCountdownStart() {
        showToast2("验证码发送成功，请注意查收");
    }

    public void onCountdownTick(int timeRemaining) {
        // A disabled view gets no clicks, so titleText cannot request another code mid-countdown.
        // The label shows the seconds left plus "s"; for example, 59 gives "59s".
        this.binding.titleText.setEnabled(false);
        this.binding.titleText.setText(String.format("%ss", new Object[]{timeRemaining}));
    }

    public void onCountdownFinished() {
        // Makes titleText clickable again and relabels it so a new code can be requested.
        this.binding.titleText.setEnabled(true);
        this.binding.titleText.setText("重新获取");
    }

    /**
     * 打开客服页面。
     * 该方法先获取SDK全局配置，然后根据配置中的客服链接尝试打开客服页面。
     * 如果配置为空或客服链接不存在或为空，则显示跳转异常的Toast提示。
     * 如果打开客服页面失败，则捕获异常并打印堆栈信息，同时显示操作异常的Toast提示。
     */
    private void openCustomerService() {
        // The customerService suffix keeps this key apart from the instance's init key, e.g.
        // "12345customerService" versus "12345init".
        SdkConfigManager.getInstance().loadConfig(String.format("%s%s", this.hashCode(), "customerService"), new Consumer<SdkGlobalConfigInfo>() {
            public void accept(SdkGlobalConfigInfo globalConfigInfo) {
                if (LoginByPhoneActivity.this.isAlive()) {
                    String qiWeiUrl = null;
                    ServiceInfo serviceInfo = globalConfigInfo != null ? globalConfigInfo.getServiceInfo() : null;
                    if (serviceInfo != null && !TextUtils.isEmpty(serviceInfo.getQiWeiUrl())) {
                        qiWeiUrl = serviceInfo.getQiWeiUrl();
                    }

                    if (TextUtils.isEmpty(qiWeiUrl)) {
                        LoginByPhoneActivity.this.showToast2("跳转异常");
                    } else {
                        try {
                            Intent itt = new Intent(Intent.ACTION_VIEW, Uri.parse(qiWeiUrl));
                            // If no app can open the URL, startActivity throws
                            // ActivityNotFoundException, which the catch turns into the 操作异常
                            // toast.
                            itt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            LoginByPhoneActivity.this.startActivity(itt);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LoginByPhoneActivity.this.showToast2("操作异常");
                        }
                    }

                }
            }
        });
    }

    /**
     * Works like the account screen's helper, plus a 客服 branch that opens customer service. The
     * checks run in order and the first substring match wins. Text matching none of them does
     * nothing on tap.
     */
    private LinkSpan createLinkSpan(final String text) {
        return new LinkSpan() {
            public String getText() {
                return text;
            }

            public int getColor() {
                return LoginByPhoneActivity.this.getResources().getColor(R.color.color_44bdFF);
            }

            public void onClick() {
                if (text.contains("用户协议")) {
                    JumpNavigator.openUrl(ServerConfig.getLicense());
                } else if (text.contains("隐私政策")) {
                    JumpNavigator.openUrl(ServerConfig.getPrivacy());
                } else if (text.contains("客服")) {
                    LoginByPhoneActivity.this.openCustomerService();
                }

            }
        };
    }

    protected LoginByPhoneBinding createBinding() {
        return LoginByPhoneBinding.inflate(this.getLayoutInflater());
    }

    public AccountLoginPresenter createPresenter() {
        // The presenter receives this activity as its LoginView.
        return new AccountLoginPresenter(this);
    }
}
