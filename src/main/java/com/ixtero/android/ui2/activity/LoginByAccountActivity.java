/*
 * Runs the account-and-password login screen. init styles the views and reads the server config to
 * decide whether the tvOther2 entry and the agreement checkbox are shown. It also turns the
 * agreement sentence into tappable links and asks the presenter for saved accounts. A tap on the
 * login view checks both fields and the agreement, then hands off to AccountLoginPresenter. The
 * presenter answers through the LoginView callbacks, which show and hide the loading overlay built
 * in init, so init must run before any of them. The help dialog opens the account and password
 * recovery pages, or a customer-service link taken from the same config.
 */
package com.ixtero.android.ui2.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActivityStack;
import app.config.ServerConfig;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.core2.SdkConfigManager;
import app.databinding.DialogLoginHelp2Binding;
import app.databinding.LoginByAccountBinding;
import app.dialog2.CommonDialog;
import app.presenter.AccountLoginPresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.LinkTextHelper;

import callback.Consumer;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.SdkGlobalConfigInfo;
import com.ixtero.android.data.entity.ServiceInfo;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import java.util.List;

/**
 * Account-and-password login screen. It shares AccountLoginPresenter with LoginByPhoneActivity, and a
 * successful login closes both screens.
 */
public class LoginByAccountActivity extends BaseBindingTitleActivity<LoginByAccountBinding, AccountLoginPresenter> implements AccountLoginPresenter.LoginView, View.OnClickListener {
    /**
     * Built over the root view in init and null before it. showLoginProgress and onLoginResult use
     * it, so they depend on onCreate having run init first.
     */
    private LoadingStateController loadingHelper; // 加载状态辅助工具类

    /**
     * 初始化Activity
     * 该方法主要用于初始化页面组件和设置相关功能
     */
    private void init() {
        // 初始化加载状态辅助类，用于处理页面加载状态
        loadingHelper = new LoadingStateController(binding.getRoot());

        // 设置登录按钮的背景，为一个圆角矩形，颜色为红色，半径为22.5dp
        binding.tvLogin.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));

        // 设置密码输入框的类型为隐藏的文本密码
        binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // 设置中间分割线样式
        binding.llContent.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // 设置分隔符的颜色和大小
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getResources().getColor(R.color.color_44bdFF));
        // Only the 2 dp width is fixed. The height of -1 gives the drawable no intrinsic height.
        gradientDrawable.setSize(AppUtils.dpToPx(2), -1);
        binding.llContent.setDividerDrawable(gradientDrawable);

        // 根据SDK配置，设置注册选项和协议勾选框的显示状态
        SdkConfigManager.getInstance().loadConfig(String.format("%s%s", hashCode(), "init"), new Consumer<SdkGlobalConfigInfo>() {
            @Override
            public void accept(SdkGlobalConfigInfo response) {
                // The config may arrive after the screen has gone, so the callback touches no
                // views unless isAlive() holds.
                if (!isAlive()) {
                    return;
                }

                if (response != null) {
                    // The entry shows only when the flag equals exactly "1". A null, empty or any
                    // other value hides it.
                    if (!TextUtils.isEmpty(response.getIsAccountRegister()) && response.getIsAccountRegister().equals("1")) {
                        binding.tvOther2.setVisibility(View.VISIBLE);
                        binding.tvOther2.setOnClickListener(LoginByAccountActivity.this);
                    } else {
                        binding.tvOther2.setVisibility(View.GONE);
                    }
                    // A loginCheckHide of 1 hides the checkbox. That also removes the agreement
                    // requirement in onClick, because that check runs only while the box is
                    // visible. Any other value shows it.
                    binding.cbAgree.setVisibility(response.getLoginCheckHide() == 1 ? View.GONE : View.VISIBLE);
                } else {
                    // With no config at all, the tvOther2 entry stays hidden and the checkbox is
                    // shown, so agreement is still required.
                    binding.tvOther2.setVisibility(View.GONE);
                    binding.cbAgree.setVisibility(View.VISIBLE);
                }
            }
        });

        // 应用协议链接辅助类，用于处理协议链接的颜色和点击事件
        LinkTextHelper.applyLinks(new LinkTextHelper.LinkTextSource<TextView>() {
            @Override
            public TextView getTarget() {
                return binding.tvRegister;
            }

            @Override
            public LinkTextHelper.LinkSpan[] getLinks() {
                // Each span's text appears inside the sentence from getText. The grey lead-in
                // toggles the checkbox, and the two bracketed titles come from createLinkSpan. The
                // joining 和 has no span.
                return new LinkTextHelper.LinkSpan[]{
                    new LinkTextHelper.LinkSpan() {
                        @Override
                        public String getText() {
                            return "已阅读并同意";
                        }

                        @Override
                        public int getColor() {
                            return Color.parseColor("#999999");
                        }

                        @Override
                        public void onClick() {
                            // Same liveness guard as the config callback, since a span click could
                            // come after the screen is gone.
                            if (isAlive()) {
                                binding.cbAgree.setChecked(!binding.cbAgree.isChecked());
                            }
                        }
                    },
                    createLinkSpan("《用户协议》"),
                    createLinkSpan("《隐私政策》")
                };
            }

            @Override
            public String getText() {
                return "已阅读并同意《用户协议》和《隐私政策》";
            }
        });

        // 设置各按钮的点击事件监听器
        binding.tvLogin.setOnClickListener(this);
        binding.tvOther2.setOnClickListener(this);
        binding.tvOther1.setOnClickListener(this);
        binding.tvForgot.setOnClickListener(this);
        // A non-empty "username" extra pre-fills etPassword, the field onClick reads as the
        // account. The cursor is placed at the end; for example, "player01" puts the selection at
        // 8.
        if (getIntent() != null) {
            String username = getIntent().getStringExtra("username");
            if (!TextUtils.isEmpty(username)) {
                binding.etPassword.setText(username);
                binding.etPassword.setSelection(username.length());
            }
        }
        // This runs after the intent pre-fill. showUserList writes only into an empty field, so a
        // passed-in username is kept.
        presenter.loadHistory();
    }

    @Override
    public void onLoginSuccess() {
        showToast2("登录成功");
        // Both login screens are closed on success. The overlay is not hidden here; that happens
        // only in onLoginResult.
        ActivityStack.getInstance().finishActivities(LoginByAccountActivity.class, LoginByPhoneActivity.class);
    }

    @Override
    public void onLoginResult(String message, boolean success) {
        // The overlay is hidden whatever the outcome. Only the message is used, and the success
        // flag is ignored.
        loadingHelper.hide();
        showToast2(message);
    }

    @Override
    public void showUserList(List<UserInfo> userList) {
        // Only the first saved entry is used. A null list, an empty list, a null first entry or a
        // blank user name leaves the field as it is.
        if (userList != null && userList.size() > 0) {
            if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
                String lastUsername = userList.get(0) != null ? userList.get(0).getUserName() : null;
                if (!TextUtils.isEmpty(lastUsername)) {
                    binding.etPassword.setText(lastUsername);
                    binding.etPassword.setSelection(lastUsername.length());
                }
            }
        }
    }

    @Override
    public void showLoginProgress() {
        loadingHelper.showLoading();
    }

    /**
     * 处理点击事件
     * 当页面中的某个按钮或元素被点击时，调用此方法
     *
     * @param v 被点击的View对象，用于判断具体点击了哪个元素
     */
    @Override
    public void onClick(View v) {
        // 根据被点击元素的id进行不同的操作
        switch (v.getId()) {
            case R.id.tv_register: // 当点击注册按钮时，跳转到注册页面
                JumpNavigator.openRegister();
                break;
            case R.id.tv_login: // 当点击登录按钮时，获取输入的用户名和密码，并进行登录操作
                // The account comes from etPassword and the password from etAccount. Each must be
                // 4 to 20 characters inclusive: "abc" (3) fails, 20 passes and 21 fails. The
                // account is checked first, so at most one toast shows.
                String account = binding.etPassword.getText().toString();
                String password = binding.etAccount.getText().toString();
                // 校验用户名和密码是否合法
                if (TextUtils.isEmpty(account) || account.length() < 4 || account.length() > 20) {
                    showToast2("请输入4-20位账号");
                    return;
                }
                if (TextUtils.isEmpty(password) || password.length() < 4 || password.length() > 20) {
                    showToast2("请输入4-20位密码");
                    return;
                }
                // A checkbox hidden by config is skipped entirely. A visible one must be ticked
                // before the request goes out.
                if (binding.cbAgree.getVisibility() == View.VISIBLE) {
                    if (!binding.cbAgree.isChecked()) {
                        showToast2("请同意《用户协议》和《隐私政策》");
                        return;
                    }
                }
                // The keyboard is closed before the presenter starts. The presenter is expected to
                // report progress through showLoginProgress and the outcome through onLoginResult
                // or onLoginSuccess.
                hideSoftKeyboard();
                presenter.loginByPassword(account, password);
                break;
            case R.id.tv_login_phone:
                JumpNavigator.openLoginByPhone();
                break;
            case R.id.tv_help: // 当点击帮助按钮时，显示登录帮助对话框，提供账号、密码找回方式或联系客服
                // Shows a full-width sheet pinned to the bottom of the window. Its four clickable
                // views all go through the single handler below.
                new CommonDialog.BindingBuilder<DialogLoginHelp2Binding>()
                        .setBinding(DialogLoginHelp2Binding.inflate(getLayoutInflater()))
                        .setTheme(R.style.AppTheme_GeneralDialog)
                        .setWindowAnimations(R.style.GeneralDialogAnimation)
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setGravity(Gravity.BOTTOM)
                        .setBindingCallback(new CommonDialog.BindingCallback<DialogLoginHelp2Binding>() {
                            @Override
                            public void onBindingBound(DialogInterface dialog, DialogLoginHelp2Binding binding) {
                                float radius = AppUtils.dpToPx(15);
                                // 仅上方两个角为圆角
                                float[] radii = {radius, radius, radius, radius, 0, 0, 0, 0};
                                // The eight radii run as x/y pairs for top-left, top-right,
                                // bottom-right and bottom-left. The first four values are the
                                // radius and the last four are zero, so only the top edge is
                                // rounded.
                                GradientDrawable gradientDrawable = DrawableUtils.createRadiiRect(getResources().getColor(R.color.common_white), radii);
                                binding.getRoot().setBackground(gradientDrawable);
                            }
                        })
                        .setClickViewIds(R.id.tv_forget_account, R.id.tv_forget_pwd, R.id.tv_contact_customer_service, R.id.tv_cancel)
                        .setClickListener(new CommonDialog.ButtonClickListener() {
                            @Override
                            public void handleClick(View view, DialogInterface dialog) {
                                switch (view.getId()) {
                                    case R.id.tv_forget_account:
                                        // 跳转到找回账号界面
                                        JumpNavigator.openFindAccount();
                                        break;
                                    case R.id.tv_forget_pwd:
                                        // 跳转到找回密码界面
                                        JumpNavigator.openFindPwd();
                                        break;
                                    case R.id.tv_contact_customer_service:
                                        // 联系客服
                                        openCustomerService();
                                        break;
                                }
                                // Every registered click ends here, including tv_cancel, which has
                                // no case of its own and so only closes the dialog.
                                dialog.dismiss();
                            }
                        })
                        .create(this)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 调用初始化方法，设置UI和事件监听器等
        init();
    }

    /**
     * 打开客服页面。
     * 该方法先获取SDK全局配置，然后根据配置中的客服链接尝试打开客服页面。
     * 如果配置为空或客服链接不存在或为空，则显示跳转异常的Toast提示。
     * 如果打开客服页面失败，则捕获异常并打印堆栈信息，同时显示操作异常的Toast提示。
     */
    private void openCustomerService() {
        // A separate key suffix keeps this request's key apart from the init request's key of the
        // same instance.
        SdkConfigManager.getInstance().loadConfig(String.format("%s%s", hashCode(), "customerService"), new Consumer<SdkGlobalConfigInfo>() {
            @Override
            public void accept(SdkGlobalConfigInfo globalConfigInfo) {
                // Skips the toast and the navigation entirely if the screen has already gone by
                // the time the config arrives.
                if (!isAlive()) {
                    return;
                }
                String qiWeiUrl = null;
                ServiceInfo serviceInfo = globalConfigInfo != null ? globalConfigInfo.getServiceInfo() : null;
                if (serviceInfo != null && !TextUtils.isEmpty(serviceInfo.getQiWeiUrl())) {
                    qiWeiUrl = serviceInfo.getQiWeiUrl();
                }
                if (TextUtils.isEmpty(qiWeiUrl)) {
                    showToast2("跳转异常");
                    return;
                }
                try {
                    Intent itt = new Intent(Intent.ACTION_VIEW, Uri.parse(qiWeiUrl));
                    // startActivity throws ActivityNotFoundException when no app can open the URL.
                    // The catch turns that into the 操作异常 toast instead of a crash.
                    itt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(itt);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast2("操作异常");
                }
            }
        });
    }

    /**
     * Builds a blue link span whose click action is chosen by substring. Text containing 用户协议
     * opens ServerConfig.getLicense() and text containing 隐私政策 opens getPrivacy(). Any other text
     * does nothing when tapped.
     */
    private LinkTextHelper.LinkSpan createLinkSpan(String text) {
        return new LinkTextHelper.LinkSpan() {
            @Override
            public String getText() {
                return text;
            }

            @Override
            public int getColor() {
                return getResources().getColor(R.color.color_44bdFF);
            }

            @Override
            public void onClick() {
                if (text.contains("用户协议")) {
                    JumpNavigator.openUrl(ServerConfig.getLicense());
                } else if (text.contains("隐私政策")) {
                    JumpNavigator.openUrl(ServerConfig.getPrivacy());
                }
            }
        };
    }

    @Override
    protected LoginByAccountBinding createBinding() {
        return LoginByAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public AccountLoginPresenter createPresenter() {
        // The presenter gets this activity as its LoginView, which is how the callbacks above are
        // reached.
        return new AccountLoginPresenter(this);
    }
}
