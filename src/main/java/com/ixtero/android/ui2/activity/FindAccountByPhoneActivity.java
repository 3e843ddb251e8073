/*
 * Lets the user recover an account from the phone number bound to it. The submit button's click
 * reaches onClick, which requires non-empty input, hides the keyboard and asks
 * UsernameLookupPresenter to look up by phone. The presenter reports back through showLoading,
 * onUsernameLoaded or onLookupError. These callbacks show and hide the loading overlay that init
 * creates on the root view, and each result hands off to JumpNavigator's success or failure
 * screen.
 */
package com.ixtero.android.ui2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.presenter.UsernameLookupPresenter;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.core.ActivityStack;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import app.databinding.FindAccountByPhoneActivityBinding;

public class FindAccountByPhoneActivity extends BaseBindingTitleActivity<FindAccountByPhoneActivityBinding, UsernameLookupPresenter>
        implements UsernameLookupPresenter.UsernameLookupView, View.OnClickListener {

    /**
     * Loading overlay over the root view, created in init and driven only by the presenter
     * callbacks.
     */
    private LoadingStateController accountHelper;

    @Override
    public void onClick(View v) {
        // Only the submit id is handled; any other view id does nothing.
        if (v.getId() == R.id.tv_submit) {
            String phone = binding.phoneInput.getText().toString();
            // An empty field stops here with a toast and no request is made; otherwise the text is
            // sent as typed, with no trimming or format check.
            if (TextUtils.isEmpty(phone)) {
                showToast2("请输入您当前绑定的手机");
                return;
            }
            hideSoftKeyboard();
            presenter.lookupByPhone(phone);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public UsernameLookupPresenter createPresenter() {
        return new UsernameLookupPresenter(this);
    }

    @Override
    protected FindAccountByPhoneActivityBinding createBinding() {
        return FindAccountByPhoneActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    private void init() {
        setTitleText("忘记账号");

        setTitleGravity(Gravity.LEFT);

        addTitleBarText("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also finishes the FindAccountActivity entry screen held in
                // ActivityStack, so the user leaves the whole recovery flow instead of stepping
                // back into it.
                ActivityStack.getInstance().finishActivity(FindAccountActivity.class);
                FindAccountByPhoneActivity.this.finish();
            }
        });

        accountHelper = new LoadingStateController(binding.getRoot());

        binding.submitButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));
        binding.rootLayout.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));

        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        accountHelper.showLoading();
    }

    @Override
    public void onUsernameLoaded(String acc) {
        accountHelper.hide();
        // A null or empty account counts as a failure on this screen and shows a toast instead of
        // opening the success screen.
        if (TextUtils.isEmpty(acc)) {
            showToast2("未正确返回账号");
        } else {
            JumpNavigator.openFindAccountSuccess(acc);
        }
    }

    @Override
    public void onLookupError(String msg) {
        // Errors hide the loader and pass the message on to the failure screen rather than showing
        // it here.
        accountHelper.hide();
        JumpNavigator.openFindAccountFailed(msg);
    }
}
