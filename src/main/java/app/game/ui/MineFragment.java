/*
 * Shows the user's profile page: an avatar and name header, coin, gift and coupon counts, a
 * service entry grid and a month-card badge. onViewCreated builds the views, fills the header from
 * UserSession and asks MineInfoReceiver for data; the receiver answers through onMineInfoLoaded
 * and onUserInfoChanged. Both end in refreshUserInfo, which picks between logged-in and logged-out
 * header content. Clicks on header, icons and cards go through one onClick that switches on view
 * id, sending the user to login when a page needs an account. binding is set in createContentView
 * and every later method reads it.
 */
package app.game.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.MineInfoReceiver;

import com.bumptech.glide.Glide;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.MineInfo;
import com.ixtero.android.data.entity.SdkGlobalConfigInfo;
import com.ixtero.framework.base.BaseApplication;

import callback.Consumer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.core.UserSession;
import app.core2.JumpNavigator;
import app.core2.SdkConfigManager;
import app.databinding.HomeMineBinding;
import app.mvp.PresenterFragment;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MineFragment extends PresenterFragment<MineInfoReceiver> implements MineInfoReceiver.MineInfoListener, View.OnClickListener {

    /**
     * Set in createContentView; onViewCreated and every callback read it after that.
     */
    private HomeMineBinding binding;

    @Override
    protected View createContentView() {
        binding = HomeMineBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onUserInfoChanged() {
        if (AppUtils.isContextAlive(this)) {
            refreshUserInfo();
        }
    }

    @Override
    public void onMineInfoLoaded(MineInfo mineInfo) {
        if (AppUtils.isContextAlive(this)) {
            binding.refreshLayout.setRefreshing(false);
            if (mineInfo != null) {
                binding.followCountText.setText(String.valueOf(mineInfo.getGiftNum()));
                binding.nicknameText.setText(String.valueOf(mineInfo.getCouponNum()));
                // The service entry grid is shown only when the list has at least one entry.
                if (mineInfo.getMyServiceList() != null && mineInfo.getMyServiceList().size() > 0) {
                    binding.pageEntryView.setDatas(mineInfo.getMyServiceList());
                    binding.pageEntryView.setVisibility(View.VISIBLE);
                } else {
                    binding.pageEntryView.setVisibility(View.GONE);
                }
                // The badge is shown only to a logged-in user; month-card value 1 picks the member
                // icon, and the click handler is set only when there is a month activity object,
                // null otherwise.
                if (UserSession.hasUser()) {
                    binding.badgeView.setVisibility(View.VISIBLE);
                    binding.badgeView.setImageResource(mineInfo.getIsMonthCard() == 1 ? R.drawable.app_ic_is_month_card : R.drawable.app_ic_is_not_month_card);
                    binding.badgeView.setOnClickListener(mineInfo.getMonthActObj() != null ? new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpNavigator.handleJumpInfo(mineInfo.getMonthActObj());
                        }
                    } : null);
                } else {
                    binding.badgeView.setVisibility(View.GONE);
                    binding.badgeView.setOnClickListener(null);
                }
            } else {
                binding.followCountText.setText("0");
                binding.nicknameText.setText("0");
                binding.pageEntryView.setVisibility(View.GONE);
                binding.badgeView.setVisibility(View.GONE);
                binding.badgeView.setOnClickListener(null);
            }
            // The header is refreshed after every load, so avatar and name follow the current
            // session.
            refreshUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        // Several targets have no login check here; only the notification icon asks for login
        // first, showing a toast and returning before the message centre opens.
        switch (v.getId()) {
            case R.id.cl_user_info:
                if (UserSession.hasUser()) {
                    JumpNavigator.openAccountSecurity();
                } else {
                    JumpNavigator.openLogin();
                }
                break;
            case R.id.cl_coupon:
                JumpNavigator.openMyCoupon(0);
                break;
            case R.id.cl_gift:
                //我的礼包, 礼包中心
                JumpNavigator.openMyGift();
                break;
            case R.id.cl_wallet:
                //钱包-拉起充值页面
                JumpNavigator.openCharge();
                break;
            case R.id.iv_service:
                //客服中心跳转
                JumpNavigator.openServiceCenter();
                break;
            case R.id.iv_notification:
                if (!UserSession.hasUser()){
                    showToast4("请先登录");
                    JumpNavigator.openLogin();
                    return ;
                }
                //消息中心
                JumpNavigator.openMyMsg();
                break;
            case R.id.iv_setting:
                //设置页
                JumpNavigator.openSetting();
                break;
            default:
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches on every visibility change, hidden or shown, but only while a user is logged
        // in.
        if (UserSession.hasUser() && presenter != null) {
            presenter.fetchMineInfo();
        }
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        refreshUserInfo();
        // presenter is expected to be created by the base class before this point, since it is
        // used here without a null check.
        presenter.fetchMineInfo();
    }

    private void initViews() {
        // 设置下拉刷新控件
        binding.refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.fetchMineInfo();
                presenter.fetchSession();
            }
        });

        binding.dividerView.setBackground(DrawableUtils.createStrokeRoundRect(getResources().getColor(R.color.common_transparent),
                AppUtils.dpToPx(32.5f), AppUtils.dpToPx(2), getResources().getColor(R.color.common_white)));
        binding.pageEntryView.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        binding.myGameLayout.setupPager(this);
        binding.myGameLayout.setOnClickListener(this);

        binding.alphaImageService.setOnClickListener(this);
        binding.alphaImageMessage.setOnClickListener(this);
        binding.alphaImageSettings.setOnClickListener(this);

        binding.alphaLayoutMid.setOnClickListener(this);
        binding.alphaLayoutTop.setOnClickListener(this);

        binding.bannerLayout.setOnClickListener(this);
    }

    private void refreshUserInfo() {
        // When logged out, the avatar comes from the global config's brand info, loaded under a
        // key made from this fragment's hashCode.
        if (!UserSession.hasUser()) {
            SdkConfigManager.getInstance().loadConfig(String.valueOf(hashCode()), new Consumer<SdkGlobalConfigInfo>() {
                @Override
                public void accept(SdkGlobalConfigInfo sdkGlobalConfigInfo) {
                    // Login state is checked again because the config callback may arrive after
                    // the user has logged in, and it must not overwrite the logged-in avatar.
                    if (!UserSession.hasUser()) {
                        if (sdkGlobalConfigInfo != null && sdkGlobalConfigInfo.getBrandInfo() != null && !TextUtils.isEmpty(sdkGlobalConfigInfo.getBrandInfo().getUnLoginAvatar())) {
                            Glide.with(BaseApplication.getAppContext())
                                    .load(sdkGlobalConfigInfo.getBrandInfo().getUnLoginAvatar())
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .transform(new CenterCrop(), new RoundedCorners(AppUtils.dpToPx(32.5f)))
                                    .into(binding.avatarView);
                        } else {
                            // With no configured avatar, any pending Glide load is cleared and a
                            // light grey rounded background is shown instead.
                            Glide.with(BaseApplication.getAppContext()).clear(binding.avatarView);
                            binding.avatarView.setBackground(DrawableUtils.createRoundRect(Color.parseColor("#f4f4f4"), AppUtils.dpToPx(32.5f)));
                        }
                    }
                }
            });
            binding.gameCountText.setText("立即登录，畅享福利");
            binding.coinCountText.setText("0");
        } else {
            Glide.with(BaseApplication.getAppContext())
                    .load(UserSession.getUserHeadUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CenterCrop(), new RoundedCorners(AppUtils.dpToPx(32.5f)))
                    .into(binding.avatarView);
            // The nickname is shown when set, otherwise the user name; the coin text gets a ¥
            // prefix.
            String title = TextUtils.isEmpty(UserSession.getNickName()) ? UserSession.getUserName() : UserSession.getNickName();
            binding.gameCountText.setText(title);
            binding.coinCountText.setText(String.format("¥%s", UserSession.getCoinText()));
        }
    }

    @Override
    public MineInfoReceiver createPresenter() {
        return new MineInfoReceiver(this);
    }
}
