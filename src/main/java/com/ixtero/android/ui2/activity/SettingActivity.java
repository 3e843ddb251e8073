/*
 * Settings screen whose account card and logout button are visible only while a user session
 * exists. Their visibility is set at creation and again whenever the DeferredLoginStateReceiver
 * presenter reports a login-state change. Every other row opens an in-app page or a
 * server-provided url through one shared click handler. Logging out clears the session and raises
 * the logout flag; the views then change only when the listener is notified.
 */
package com.ixtero.android.ui2.activity;

import android.os.Bundle;
import android.view.View;

import app.config.ServerConfig;
import app.core.UserSession;
import app.databinding.SettingActivityBinding;
import app.core2.AppSettings;
import app.core2.JumpNavigator;
import app.presenter.DeferredLoginStateReceiver;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

public class SettingActivity extends BaseBindingTitleActivity<SettingActivityBinding, DeferredLoginStateReceiver> implements View.OnClickListener, DeferredLoginStateReceiver.LoginStateListener {
    /**
     * The account card and logout button are always shown or hidden together, based on
     * UserSession.hasUser.
     */
    private void refreshLoginViews() {
        if (UserSession.hasUser()) {
            this.binding.clAccount.setVisibility(View.VISIBLE);
            this.binding.tvLogout.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.clAccount.setVisibility(View.GONE);
        this.binding.tvLogout.setVisibility(View.GONE);
    }

    private void init() {
        setTitleText("设置");
        this.binding.clAccount.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10.0f)));
        this.binding.llAgreement.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10.0f)));
        this.binding.llOther.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10.0f)));
        this.binding.tvLogout.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(22.0f)));
        // Both groups get 0.5dp-tall dividers between their rows.
        this.binding.llAgreement.setDividerDrawable(DrawableUtils.createSizedHeightRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(0.5f)));
        this.binding.llOther.setDividerDrawable(DrawableUtils.createSizedHeightRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(0.5f)));
        // All rows share this activity as their listener; onClick dispatches by view id.
        this.binding.clAccount.setOnClickListener(this);
        this.binding.clAboutUs.setOnClickListener(this);
        this.binding.clDisclaimer.setOnClickListener(this);
        this.binding.clPrivacyAgreement.setOnClickListener(this);
        this.binding.clSuggest.setOnClickListener(this);
        this.binding.clUserAgreement.setOnClickListener(this);
        this.binding.tvLogout.setOnClickListener(this);
        // Runs last so the initial visibility matches the session at creation time.
        refreshLoginViews();
    }

    @Override
    public void onLoginStateChanged() {
        // The notification can arrive after the activity is destroyed, so views are touched only
        // while it is alive.
        if (isAlive()) {
            refreshLoginViews();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_about_us:
                JumpNavigator.openAboutUs();
                return;
            case R.id.cl_account:
                JumpNavigator.openAccountSecurity();
                return;
            case R.id.cl_disclaimer:
                JumpNavigator.openUrl(ServerConfig.getDisclaimer());
                return;
            case R.id.cl_privacy_agreement:
                JumpNavigator.openUrl(ServerConfig.getPrivacy());
                return;
            case R.id.cl_suggest:
                JumpNavigator.openFeedback();
                return;
            case R.id.cl_user_agreement:
                JumpNavigator.openUrl(ServerConfig.getLicense());
                return;
            case R.id.tv_logout:
                // Clears the session, then sets the logout flag. The views are not refreshed here
                // but in onLoginStateChanged.
                UserSession.logout();
                AppSettings.getInstance().setUserLogout(true);
                return;
            // Ids without a case are ignored.
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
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
    protected SettingActivityBinding createBinding() {
        return SettingActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public DeferredLoginStateReceiver createPresenter() {
        // The presenter receives this activity as its LoginStateListener, which is how
        // onLoginStateChanged gets called.
        return new DeferredLoginStateReceiver(this);
    }
}
