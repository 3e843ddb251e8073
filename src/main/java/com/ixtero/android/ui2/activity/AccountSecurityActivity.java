/*
 * Shows the account and security screen: avatar, user name, nickname, a masked bound phone number
 * and a masked real name, all read from UserSession. init styles the cards, registers click
 * handling, wires an image picker to a second presenter that uploads the avatar, and fills the
 * views. Clicks either open the matching account activity or start the picker. A successful avatar
 * upload sends a local user-info-changed broadcast, and onUserInfoChanged redraws the views from
 * the session. The second presenter is not the base-class presenter, so this class destroys it
 * itself.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.core.UserSession;
import app.core.ToastUtil.BroadcastUtil;
import app.core2.ImagePicker;
import app.core2.JumpNavigator;
import app.databinding.AccountSecurityBinding;
import app.presenter.UserHeadPresenter;
import app.presenter.UserInfoChangePresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.android.ui.activity.AccountCancellationActivity;
import com.ixtero.android.ui.activity.BindPhoneActivity;
import com.ixtero.android.ui.activity.ModifyPwdActivity;
import com.ixtero.android.ui.activity.ModifyPwdByPhoneActivity;
import com.ixtero.android.ui.activity.ReBindPhoneActivity;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;
import com.ixtero.framework.base.BaseApplication;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.core.LegacyConfig;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AccountSecurityActivity extends BaseBindingTitleActivity<AccountSecurityBinding, UserInfoChangePresenter> implements View.OnClickListener, UserInfoChangePresenter.UserInfoChangeView, UserHeadPresenter.UserHeadView {

    /**
     * Created in init; onActivityResult forwards picker results to it, and it hands the chosen
     * image to userInfoPresenter.
     */
    private ImagePicker avatarPicker;
    /**
     * A second presenter, separate from the base presenter, used only for avatar upload; onDestroy
     * releases it.
     */
    private UserHeadPresenter userInfoPresenter;

    /**
     * Keeps only the last character and replaces every earlier one with a star, so a 3-character
     * name becomes two stars plus its last character; null or empty gives "".
     */
    private String maskName(String name) {
        if (!TextUtils.isEmpty(name)) {
            return repeatStar(name.length() - 1) + name.charAt(name.length() - 1);
        }
        return "";
    }

    /**
     * Keeps the first 3 and the last 4 characters and stars the middle: 11 characters give 3 kept,
     * 11-3-4=4 stars, then 4 kept. A length of 4 to 7 returns only the first 3 characters, 3 or
     * fewer returns "", and exactly 8 gives one star.
     */
    private String maskPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            StringBuilder result = new StringBuilder();
            if (phone.length() > 3) {
                result.append(phone.substring(0, 3));
            }
            String last = null;
            if (phone.length() > 7) {
                last = phone.substring(phone.length() - 4);
            }
            if (!TextUtils.isEmpty(last)) {
                result.append(repeatStar(phone.length() - result.toString().length() - last.length())).append(last);
            }
            return result.toString();
        }
        return "";
    }

    /**
     * A size of zero or less gives an empty string.
     */
    private String repeatStar(int size) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < size; i++) {
            stars.append("*");
        }
        return stars.toString();
    }

    /**
     * Every value is reread from UserSession, so calling this again after a session change redraws
     * the whole screen.
     */
    private void refreshUserInfo() {
        //头像
        Glide.with(BaseApplication.getAppContext()).load(UserSession.getUserHeadUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CenterCrop(), new RoundedCorners(AppUtils.dpToPx(35 / 2f)))
                .into(binding.ivArrowDevice);
        // A null session value is shown as an empty string rather than the text "null".
        binding.tvPhone.setText(UserSession.getUserName() != null ? UserSession.getUserName() : "");
        binding.tvRealName.setText(UserSession.getNickName() != null ? UserSession.getNickName() : "");
        //绑定的手机号
        if (!TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
            binding.tvDeviceStatus.setText(maskPhone(UserSession.getBindPhoneNum()));
        } else binding.tvDeviceStatus.setText("未绑定");
        //实名认证
        if (UserSession.getIsIdentityReg() == 1)
            binding.tvSecurityTip.setText(maskName(UserSession.getCardName()));
        else binding.tvSecurityTip.setText("未实名");
    }

    private void init() {
        setTitleText("账号与安全");
        // The two cards get 10 dp rounded white backgrounds; the bind-email row uses a 22 dp
        // radius.
        binding.llTop.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        binding.llBottom.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        binding.clBindEmail.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(22)));
        // The dividers are half-dp-high bars in the common_g1 color.
        binding.llTop.setDividerDrawable(DrawableUtils.createSizedHeightRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(1 / 2f)));
        binding.llBottom.setDividerDrawable(DrawableUtils.createSizedHeightRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(1 / 2f)));

        binding.clPayPassword.setOnClickListener(this);
        binding.clDeviceManage.setOnClickListener(this);
        binding.clLogout.setOnClickListener(this);
        binding.clLoginPassword.setOnClickListener(this);
        binding.clRealName.setOnClickListener(this);
        binding.clBindEmail.setOnClickListener(this);
        // The bind-email row is shown only when LegacyConfig.cancelAccountStatus is 1 and is
        // removed from layout otherwise.
        binding.clBindEmail.setVisibility(LegacyConfig.cancelAccountStatus == 1 ? View.VISIBLE : View.GONE);
        // userInfoPresenter is built before the picker whose callback uses it.
        userInfoPresenter = new UserHeadPresenter(this);
        avatarPicker = new ImagePicker(true, new ImagePicker.ResultCallback() {
            @Override
            public void onResult(String result) {
                // A picker result that arrives after the screen is no longer alive is dropped
                // without uploading.
                if (!isAlive()) return;
                userInfoPresenter.uploadHeadUrl(result);
            }
        });
        refreshUserInfo();
    }

    @Override
    public void showHeadUrl(String url) {
        if (!isAlive()) return;
        // Sends a local broadcast instead of redrawing here, so any listener for that action can
        // refresh its copy of the user info.
        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));
    }

    @Override
    public void onUserInfoChanged() {
        if (!isAlive()) return;
        refreshUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // avatarPicker is null until init has run, hence the check before forwarding.
        if (avatarPicker != null) {
            avatarPicker.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids that match no case are ignored.
        switch (v.getId()) {
            case R.id.cl_bind:
                // With no bound phone the bind flow opens; otherwise the rebind flow opens.
                if (TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
                    startActivity(new Intent(AccountSecurityActivity.this, BindPhoneActivity.class));
                } else
                    startActivity(new Intent(AccountSecurityActivity.this, ReBindPhoneActivity.class));
                break;
            case R.id.cl_head_portrait:
                if (avatarPicker != null) {
                    avatarPicker.showPicker();
                }
                break;
            case R.id.cl_pwd:
                // A phone login changes the password through the phone flow; every other type uses
                // the old-password flow.
                if (UserSession.getLoginType() == UserInfo.LOGIN_TYPE_PHONE) {
                    startActivity(new Intent(AccountSecurityActivity.this, ModifyPwdByPhoneActivity.class));
                } else
                    startActivity(new Intent(AccountSecurityActivity.this, ModifyPwdActivity.class));
                break;
            case R.id.cl_nickname:
                JumpNavigator.openModifyNickname();
                break;
            case R.id.cl_account_cancellation:
                startActivity(new Intent(AccountSecurityActivity.this, AccountCancellationActivity.class));
                break;
            case R.id.cl_identity_collect:
                JumpNavigator.openIdentityCollect();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        // The title bar and its background both use common_g1.
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected AccountSecurityBinding createBinding() {
        return AccountSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    public UserInfoChangePresenter createPresenter() {
        return new UserInfoChangePresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Base-class cleanup runs first, then the avatar presenter is released, if it was ever
        // created.
        if (userInfoPresenter != null) userInfoPresenter.onDestroy();
    }
}
