/*
 * Changes the phone number bound to the logged-in account. The user requests one code sent to the
 * currently bound phone and another sent to the new number. Each request gets its own
 * CountdownPresenter, whose callbacks disable the matching button and show the remaining seconds
 * until the countdown finishes. Submitting checks the three inputs, resets both countdowns and
 * passes the user name, token, new phone and the two codes joined into one string to
 * RegisterPresenter.register. On success the returned user is stored in UserSession, a local
 * broadcast announces the change and the screen closes; on error the loading overlay is hidden and
 * the message is shown.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.core.UserSession;
import app.databinding.RebindPhoneBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.LinkTextHelper;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.presenter.CountdownPresenter;
import app.presenter.RegisterPresenter;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

public class ReBindPhoneActivity extends BaseBindingTitleActivity<RebindPhoneBinding, RegisterPresenter> implements View.OnClickListener, RegisterPresenter.RegisterView {
    private EditText newPhoneInput; // 新手机号
    private EditText oldCodeInput; // 原手机验证码
    private EditText newCodeInput; // 新手机验证码
    private TextView getOldCodeButton;
    private TextView getNewCodeButton;
    /**
     * A new instance replaces this one each time the old-code button is tapped. It is null until
     * the first tap, so submitRebind checks it before resetting.
     */
    private CountdownPresenter oldCodeTimer; // 原手机验证码倒计时
    private CountdownPresenter newCodeTimer; // 新手机验证码倒计时
    private Button bindButton;
    private LoadingStateController loadingHelper;
    private ScrollView scrollView;

    private TextView usernameView;
    private TextView currentPhoneView;

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected RebindPhoneBinding createBinding() {
        return RebindPhoneBinding.inflate(getLayoutInflater());
    }


    // 绑定手机号提交
    private void submitRebind() {
        // The checks run in the order new phone, old code, new code, and stop at the first empty
        // field with a toast naming it.
        String phone = newPhoneInput.getText().toString();
        String oldCode = oldCodeInput.getText().toString();
        String newCode = newCodeInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入新手机号");
            return;
        }
        if (TextUtils.isEmpty(oldCode)) {
            ToastUtils.show("请输入原手机验证码");
            return;
        }
        if (TextUtils.isEmpty(newCode)) {
            ToastUtils.show("请输入新手机验证码");
            return;
        }

        String username = UserSession.getUserName();
        String token = UserSession.getToken();

        // Either timer may still be null if its code was never requested.
        if (oldCodeTimer != null) {
            oldCodeTimer.resetCountdown();
        }
        if (newCodeTimer != null) {
            newCodeTimer.resetCountdown();
        }
        // The two codes are concatenated, old first, into one argument; for example "1234" and
        // "5678" are sent as "12345678".
        presenter.register(username, token, phone, oldCode+newCode);


        hideSoftKeyboard();
    }

    @Override
    public void showRegisterLoading() {
        // Shows the overlay built over the scroll view in onCreate; only onRegisterError hides it,
        // because success finishes the activity.
        loadingHelper.showLoading();
    }


    @Override
    public void onRegisterSuccess(UserInfo user) {
        // A null user still counts as success: the toast is shown and the screen closes, but the
        // stored session is left unchanged.
        if (user != null) {
            // 保存用户信息
            UserSession.setUser(user);
            // A local broadcast, so any screen registered for this action can refresh its user
            // info.
            BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));
        }
        ToastUtils.show("新手机号绑定成功");
        finish();
    }

    @Override
    public void onRegisterError(String err) {
        loadingHelper.hide();
        ToastUtils.show(err);
    }

    @Override
    public void onClick(View v) {
        if (v == getOldCodeButton) {
            // The old code goes to the phone number stored in the session, not to a field on this
            // screen, so no input check is needed here.
            String phone = UserSession.getBindPhoneNum();
            String username = UserSession.getUserName();
            String token = UserSession.getToken();
            // 获取原手机验证码
            oldCodeTimer = new CountdownPresenter(new CountdownPresenter.CountdownView() {
                @Override
                public void onCountdownFinished() {
                    getOldCodeButton.setEnabled(true);
                    getOldCodeButton.setText("重新获取");
                }

                @Override
                public void onCountdownTick(int secs) {
                    // Called on each tick of the countdown; it keeps the button disabled and shows
                    // text such as "42s" until onCountdownFinished re-enables it with retry text.
                    getOldCodeButton.setEnabled(false);
                    getOldCodeButton.setText(secs + "s");
                }

                @Override
                public void onCountdownStart() {
                    ToastUtils.show("验证码已发送原手机号，请注意查收");
                }

                @Override
                public void onRequestFailed(String error) {
                    ToastUtils.show(error);
                }
            });
            // Apart from the phone number, the final argument is the only request value that
            // differs from the new-number request below.
            oldCodeTimer.submitRequest(username, token, phone, 3);// 原手机验证码
            hideSoftKeyboard();
        } else if (v == getNewCodeButton) {
            String phone = newPhoneInput.getText().toString();
            // Unlike the old-code request, this one needs the new number typed in first, and it
            // stops with a toast if the field is empty.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入新的手机号");
                return;
            }
            String username = UserSession.getUserName();
            String token = UserSession.getToken();

            // 获取新手机验证码
            newCodeTimer = new CountdownPresenter(new CountdownPresenter.CountdownView() {
                @Override
                public void onCountdownFinished() {
                    getNewCodeButton.setEnabled(true);
                    getNewCodeButton.setText("重新获取");
                }

                @Override
                public void onCountdownTick(int secs) {
                    getNewCodeButton.setEnabled(false);
                    getNewCodeButton.setText(secs + "s");
                }

                @Override
                public void onCountdownStart() {
                    ToastUtils.show("验证码已发送新手机号，请注意查收");
                }

                @Override
                public void onRequestFailed(String error) {
                    ToastUtils.show(error);
                }

            });
            // Sends the code to the typed new number with its own final argument, where the
            // old-code path uses the session phone.
            newCodeTimer.submitRequest(username, token, phone, 4);// 新手机验证码
            hideSoftKeyboard();
        } else if (v == bindButton) {
            submitRebind();
        }
    }

    private void callCustomerService() {
        JumpNavigator.openServiceCenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleWithGravity("更换手机号",  Gravity.LEFT);
        scrollView = findViewById(R.id.scrollview);

        usernameView = findViewById(R.id.tv_username);
        currentPhoneView = findViewById(R.id.tv_phone);

        // These views are looked up by id even though a binding exists; the binding is used only
        // for the hint text and the background views below.
        oldCodeInput = findViewById(R.id.et_code); // 原手机验证码
        newPhoneInput = findViewById(R.id.et_phone); // 新手机号
        newCodeInput = findViewById(R.id.et_code_new); // 新手机验证码
        getOldCodeButton = findViewById(R.id.tv_get_code); // 获取原手机验证码
        getNewCodeButton = findViewById(R.id.tv_get_code_new); // 获取新手机验证码
        bindButton = findViewById(R.id.btn_bind_phone);

        getOldCodeButton.setOnClickListener(this);
        getNewCodeButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);

        usernameView.setText(String.format("账号：%s",  UserSession.getUserName()));
        currentPhoneView.setText(String.format("当前绑定的手机号：%s", UserSession.getBindPhoneNum()));


        // Renders the hint text with the word "客服" as a coloured, clickable span that opens the
        // service center.
        LinkTextHelper.applyLinks(new LinkTextHelper.LinkTextSource<TextView>() {
            @Override
            public LinkTextHelper.LinkSpan[] getLinks() {
                return new LinkTextHelper.LinkSpan[]  {
                        createServiceItem("客服"),
                };
            }

            @Override
            public String getText() {
                return "更换手机号后用户信息将移到新手机号，若有疑问，请联系客服";
            }

            @Override
            public TextView getTarget() {
                return binding.tvHint;
            }
        });

        // Rounded backgrounds: 10dp corners for the phone card and 22.5dp for the submit button.
        binding.clPhone.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        binding.btnSubmit.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));


        // This must exist before any submit, because showRegisterLoading and onRegisterError use
        // it directly.
        loadingHelper = new LoadingStateController(scrollView);
    }


    private LinkTextHelper.LinkSpan createServiceItem(final String text) {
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
                // Only the customer-service span navigates; any other text passed in would show in
                // colour but do nothing when tapped.
                if (text.contains("客服")) {
                    callCustomerService();
                }
            }
        };
    }
}
