/*
 * Shows the signed-in user's profile from UserSession and sends each row to the screen that edits
 * it. bindUserInfo reads the session user when the screen is created and again whenever
 * UserInfoChangeReceiver calls onUserInfoChanged. For the avatar, ImagePicker returns an image
 * path, headPresenter uploads it, and showHeadUrl loads the new image and sends a local
 * ACTION_USERINFO_CHANGED broadcast. LegacyConfig.cancelAccountStatus equal to 1 both shows the
 * licence, privacy and account cancellation rows and wires their clicks.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.core.LegacyConfig;
import app.core.UserSession;
import app.core.ToastUtil.BroadcastUtil;
import app.core2.ImagePicker;
import app.core2.JumpNavigator;
import app.databinding.UserInfoBinding;
import app.presenter.UserHeadPresenter;
import app.presenter.UserInfoChangeReceiver;
import app.config.ServerConfig;
import app.core2.AppSettings;
import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.data.entity.UserInfo;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

@Deprecated
/*
* 个人信息界面
* */
public class UserInfoActivity extends BaseTitleActivity<UserInfoChangeReceiver> implements UserHeadPresenter.UserHeadView, UserInfoChangeReceiver.UserInfoChangeListener, View.OnClickListener {

    /**
     * Created in onCreate rather than through createPresenter, which returns the
     * UserInfoChangeReceiver instead.
     */
    private UserHeadPresenter headPresenter;
    /**
     * Created in onCreate; onActivityResult forwards every result to it without checking the
     * request code.
     */
    private ImagePicker avatarPicker;
    private UserInfoBinding mBinding;

    private void bindUserInfo() {
        // With no session user nothing is bound, and the views keep their previous content.
        UserInfo user = UserSession.getUser();

        if (user != null) {
            Glide.with(this)
                    .asBitmap()
                    .load(user.getUserHeadUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(mBinding.avatarImage);

            mBinding.usernameText.setText(user.getUserName());

            mBinding.nicknameText.setText(user.getNickName());
            mBinding.usernameText.setText(user.getUserName());
            // An empty phone number shows "未绑定" in the common_c2 color; a bound number uses
            // common_w2.
            if (!TextUtils.isEmpty(user.getBindPhoneNum())) {
                mBinding.phoneText.setText(user.getBindPhoneNum());
                mBinding.phoneText.setTextColor(getResources().getColor(R.color.common_w2));
            }else {
                mBinding.phoneText.setText("未绑定");
                mBinding.phoneText.setTextColor(getResources().getColor(R.color.common_c2));
            }

            // Only the value 1 counts as identity verified; any other value shows "未实名".
            if (user.getIsIdentityReg() == 1) {
                mBinding.identityText.setText("已实名");
                mBinding.identityText.setTextColor(getResources().getColor(R.color.common_w2));
            }else {
                mBinding.identityText.setText("未实名");
                mBinding.identityText.setTextColor(getResources().getColor(R.color.common_c2));
            }
        }
    }


    @Override
    public void showHeadUrl(String headUrl) {
        // The new avatar is loaded only while the activity is alive, but the broadcast is sent
        // either way.
        if (AppUtils.isActivityAlive(this)) {
            Glide.with(this)
                    .asBitmap()
                    .load(headUrl)
                    .into(mBinding.avatarImage);
        }
        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));
    }

    @Override
    protected View createContentView() {
        mBinding = UserInfoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTitleText("个人资料");

        bindUserInfo();

        // All three rows are shown only when cancelAccountStatus is 1.
        mBinding.licenceLayout.setVisibility(LegacyConfig.cancelAccountStatus == 1 ? View.VISIBLE : View.GONE);
        mBinding.privacyLayout.setVisibility(LegacyConfig.cancelAccountStatus == 1 ? View.VISIBLE : View.GONE);

        mBinding.accountCancellationLayout.setVisibility(LegacyConfig.cancelAccountStatus != 1 ? View.GONE : View.VISIBLE);
        headPresenter = new UserHeadPresenter(this);
        // Each picked image path is uploaded straight away, and the result comes back in
        // showHeadUrl.
        avatarPicker = new ImagePicker(true, new ImagePicker.ResultCallback() {
            @Override
            public void onResult(String imagePath) {
                headPresenter.uploadHeadUrl(imagePath);
            }
        });

        mBinding.userheadLayout.setOnClickListener(this);
        mBinding.nicknameLayout.setOnClickListener(this);
        mBinding.bindPhoneLayout.setOnClickListener(this);
        mBinding.identityLayout.setOnClickListener(this);
        mBinding.pwdLayout.setOnClickListener(this);
        mBinding.logoutButton.setOnClickListener(this);

        // With any other status the listeners are cleared with null, matching the hidden rows.
        mBinding.licenceLayout.setOnClickListener(LegacyConfig.cancelAccountStatus == 1 ? this : null);
        mBinding.privacyLayout.setOnClickListener(LegacyConfig.cancelAccountStatus == 1 ? this : null);

        mBinding.accountCancellationLayout.setOnClickListener(LegacyConfig.cancelAccountStatus == 1 ? this : null);
    }

    @Override
    public UserInfoChangeReceiver createPresenter() {
        return new UserInfoChangeReceiver(this);
    }

    @Override
    public void onUserInfoChanged() {
        bindUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        avatarPicker.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.app_layout_userhead) {
            // 设置头像事件
            avatarPicker.showPicker();
        } else if (id == R.id.app_layout_nickname) {
            // 设置昵称事件
            JumpNavigator.openModifyNickname();
        } else if (id == R.id.app_layout_bind_phone) {
            // 绑定手机号事件
            if (TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
                startActivity(new Intent(this, BindPhoneActivity.class));
            } else {
                startActivity(new Intent(this, ReBindPhoneActivity.class));
            }
        } else if (id == R.id.app_layout_identity) {
            // 设置实名认证事件
            JumpNavigator.openIdentityCollect();
        } else if (id == R.id.app_layout_licence) {
            // 设置服务协议事件
            JumpNavigator.openUrl(ServerConfig.getLicense());
        } else if (id == R.id.app_layout_privacy) {
            // 设置隐私政策事件
            JumpNavigator.openUrl(ServerConfig.getPrivacy());
        } else if (id == R.id.app_layout_pwd) {
            // 设置登录密码事件
            if (UserSession.getLoginType() == UserInfo.LOGIN_TYPE_PHONE) {
                startActivity(new Intent(this, ModifyPwdByPhoneActivity.class));
            }else {
                startActivity(new Intent(this, ModifyPwdActivity.class));
            }
        } else if (id == R.id.app_layout_account_cancellation) {
            startActivity(new Intent(this, AccountCancellationActivity.class));
        } else if (id == R.id.btn_logout) {
            // Clears the session, records the logout in AppSettings and then closes the screen.
            UserSession.logout();
            AppSettings.getInstance().setUserLogout(true);
            finish();
        }
    }
}
