/*
 * Shows the account-cancellation notice and lets the user confirm or back out. Confirming asks
 * AccountUpdatePresenter to submit the request, and the presenter reports back through
 * showLoading, showErrorMessage and showResultMessage. The showErrorMessage callback sets the
 * cancelled flag, removes the cached user and switches the page to its completed text. Once
 * cancelled is set, both finish() and the confirm button log the user out and open the main page.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import app.core.UserSession;
import app.databinding.ActivityAccountCancellationBinding;
import app.core2.AppSettings;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.presenter.AccountUpdatePresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.UserCache;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

/**
 * 注销账户页面
 */

public class AccountCancellationActivity
        extends BaseBindingTitleActivity<ActivityAccountCancellationBinding, AccountUpdatePresenter>
        implements View.OnClickListener, AccountUpdatePresenter.AccountUpdateView {

    /**
     * Set only in showErrorMessage and never reset. Once it is true, the confirm button and
     * finish() log out and navigate instead of submitting or closing.
     */
    private boolean cancelled;
    /**
     * Created in onCreate over the root view; the presenter callbacks still null-check it before
     * showing or hiding.
     */
    private LoadingStateController loader;

    @Override
    protected ActivityAccountCancellationBinding createBinding() {
        return ActivityAccountCancellationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("");
        // Confirm button gets a solid red rounded background with a 22.5dp corner radius,
        // converted to pixels.
        binding.btnConfirm.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));
        loader = new LoadingStateController(binding.getRoot());
        // Html.fromHtml lets any markup in the tip string render as styled text.
        binding.tvTip.setText(Html.fromHtml(getString(R.string.app_account_cancellation_content)));
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        // Callbacks return early when AppUtils reports the activity is no longer alive, so no view
        // is touched after teardown.
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }
        if (loader != null) {
            loader.showLoadingMessage("");
        }
    }

    @Override
    public AccountUpdatePresenter createPresenter() {
        return new AccountUpdatePresenter(this);
    }

    @Override
    public void showErrorMessage(String msg) {
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }
        cancelled = true;
        if (loader != null) {
            loader.hide();
        }
        showToast2(msg);

        // Removes the current user from UserCache here. The session itself is cleared later, in
        // finish() or on the next confirm tap.
        UserCache.deleteUser(UserSession.getUser());
        binding.tvTip.setText(Html.fromHtml(getString(R.string.app_account_cancellation_success)));
        // Hiding the cancel button leaves only confirm, which now routes to logout because
        // cancelled is true.
        binding.btnCancel.setVisibility(View.INVISIBLE);
        binding.btnConfirm.setText("");
    }

    @Override
    public void showResultMessage(String msg) {
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }
        if (loader != null) {
            loader.hide();
        }
        showToast2(msg);
    }

    // After a cancellation the user is logged out and sent back to the main page instead of closing.
    @Override
    public void finish() {
        if (cancelled) {
            UserSession.logout();
            AppSettings.getInstance().setUserLogout(true);
            JumpNavigator.openMain(4, null);
        } else {
            super.finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_sure) {
            // Before cancellation this submits the request; afterwards the same button does the
            // logout and navigation that finish() does.
            if (!cancelled) {
                presenter.submitAccountUpdate();
            } else {
                UserSession.logout();
                AppSettings.getInstance().setUserLogout(true);
                JumpNavigator.openMain(4, null);
            }
        }
    }
}
