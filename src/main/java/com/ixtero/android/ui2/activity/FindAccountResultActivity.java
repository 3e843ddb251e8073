/*
 * Shows the outcome of an account lookup from three intent extras: a success flag, a failure
 * message and the account. On success it shows the success icon and title, replaces the message
 * with a fully masked account, and reveals a button that copies the unmasked account to the
 * clipboard. On failure it shows the failure icon, the title and the passed message, and hides the
 * button. The close action finishes the entry screen and both lookup screens along with this one.
 */
package com.ixtero.android.ui2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.mvp.BasePresenter;

import app.core.ActivityStack;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import app.databinding.FindAccountResultBinding;

public class FindAccountResultActivity extends BaseBindingTitleActivity<FindAccountResultBinding, BasePresenter<?>> {

    /**
     * Returns len asterisks, so a 6-character account becomes six stars and 0 gives an empty
     * string.
     */
    private String maskAccount(int len) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < len; i++) {
            builder.append("*");
        }

        return builder.toString();
    }

    /**
     * With no account there is no message (null), which init turns into an empty tip; otherwise
     * every character is hidden, so the message reveals only the account's length.
     */
    private String buildMaskedMessage(String acc) {
        if (TextUtils.isEmpty(acc)) {
            return null;
        }

        String maskAccount = maskAccount(acc.length());
        return String.format("您的账号是：%s，请妥善保管", maskAccount);
    }

    @Override
    public BasePresenter<?> createPresenter() {
        return null;
    }

    @Override
    protected FindAccountResultBinding createBinding() {
        return FindAccountResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {
        addTitleBarText("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.getInstance().finishActivities(FindAccountByPhoneActivity.class, FindAccountByRechargeActivity.class, FindAccountActivity.class);
                FindAccountResultActivity.this.finish();
            }
        });

        binding.tvConfirm.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(5)));

        // A missing flag counts as failure.
        boolean found = getIntent().getBooleanExtra("KEY_RESULT_STATE", false);
        String message = getIntent().getStringExtra("KEY_MESSAGE");
        String account = getIntent().getStringExtra("KEY_ACCOUNT");

        binding.ivLogo.setBackgroundResource(found ? R.drawable.app_ic_find_account_success
                : R.drawable.app_ic_find_account_fail);

        binding.tvAccount.setText(found ? "成功找回账号" : "找回账号失败");

        // On success the incoming message is discarded in favour of the masked account.
        if (found) {
            message = buildMaskedMessage(account);
        }

        binding.tvTip.setText(message == null ? "" : message);

        binding.tvConfirm.setVisibility(found ? View.VISIBLE : View.GONE);
        // On failure the listener is removed as well as the button hidden; on success it copies
        // the raw account extra, not the masked text.
        binding.tvConfirm.setOnClickListener(found ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(account)) {
                    AppUtils.copyToClipboard(account);
                    showToast2("已复制");
                } else {
                    showToast2("账号为空");
                }
            }
        } : null);
    }

}
