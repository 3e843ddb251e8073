/*
 * Shows the coupons for one game in three optional sections: a bottom section with a novice
 * coupon, a middle section with a monthly coupon and a top section with a list of game coupons.
 * GameCouponPresenter.loadGameCoupon(appId) fetches everything, and showGameCoupon shows or hides
 * each section from the result. The bottom and top listeners send a user with no session to login;
 * the middle listener does so only for coupons with no actObj. Otherwise the listeners ask the
 * presenter for a url, a coupon code or a redemption. The list is reloaded on pull-to-refresh, on
 * error retry, after a redemption, on login and logout, and on the first resume after leaving
 * through a monthly coupon's jump.
 */
package com.ixtero.android.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.presenter.GameCouponPresenter;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.Coupon2Info;
import com.ixtero.android.data.entity.GameCouponInfo;
import com.ixtero.android.ui.widget.container.GameCoupon2View;
import com.ixtero.android.ui.widget.container.GameCouponView;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.core.UserSession;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;

import app.util2.AppUtils;

import app.databinding.AppActivityGameCoupon2Binding;

import java.util.ArrayList;
import java.util.List;

public class GameCoupon2Activity extends BaseBindingTitleActivity<AppActivityGameCoupon2Binding, GameCouponPresenter> implements GameCouponPresenter.GameCouponView2 {

    // 加载样式
    private LoadingStateController loader;
    // app id
    private String appId;

    /**
     * Set when a monthly coupon navigates away through its jump info; onResume clears it and
     * reloads once.
     */
    private boolean needsRefresh = false;

    //初始化view和view点击事件
    private void initView() {

        setTitleText("优惠券");
        loader = new LoadingStateController(binding.refreshLayout);

        // The gradient runs left to right with square left corners and 17dp right corners, and one
        // drawable instance is made for each of the three title views.
        Drawable drawable = createGradientBackground(
                new int[]{android.graphics.Color.parseColor("#FF435A"), android.graphics.Color.parseColor("#FF8154")},
                0,
                AppUtils.dpToPx(17f),
                AppUtils.dpToPx(17f),
                0
        );

        binding.hintText.setBackground(drawable);
        binding.subtitleText.setBackground(drawable.getConstantState().newDrawable());
        binding.titleText.setBackground(drawable.getConstantState().newDrawable());

        //设置下拉进度的颜色
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light, android.R.color.holo_purple);
//      设置下拉刷新箭头距离顶部的距离
        binding.refreshLayout.setProgressViewOffset(false, 0, 250);
        //设置下拉监听的距离
        binding.refreshLayout.setDistanceToTriggerSync(100);
        // A pull reloads all three sections; showGameCoupon or showCouponError then stops the
        // spinner.
        binding.refreshLayout.setOnRefreshListener(() -> {
            reloadCoupons();
        });

        binding.gameCouponThirdView.setOnOptionClickListener(new GameCoupon2View.OptionClickListener() {
            @Override
            public void onOptionClick(String option) {
                // This listener sends a user with no session to login without the toast the other
                // two show.
                if (!UserSession.hasUser()) { //未登录,需登录再操作
                    JumpNavigator.openLogin();
                    return;
                }
                if (presenter != null) {
                    presenter.fetchCouponUrl(option);
                }
            }
        });

        binding.gameCouponSecondView.setOnOptionClickListener(new GameCoupon2View.CouponOptionListener() {
            @Override
            public void onCouponClick(Coupon2Info coupon2Info) {
                // A coupon with no actObj is claimed by id and needs a logged-in user. One with an
                // actObj navigates with no login check and schedules a reload for when this screen
                // resumes.
                if (coupon2Info.getActObj() == null) {
                    if (!UserSession.hasUser()) { //未登录,需登录再操作
                        JumpNavigator.openLogin();
                        showToast2("请先登录");
                        return;
                    }
                    if (presenter != null) {
                        presenter.fetchCouponCode(coupon2Info.getId());
                    }
                } else {
                    JumpNavigator.handleJumpInfo(coupon2Info.getActObj());
                    needsRefresh = true;
                }
            }
        });

        binding.gameCouponView.setOnOptionClickListener(new GameCouponView.OptionClickListener() {
            @Override
            public void onOptionClick(String code) {
                if (!UserSession.hasUser()) { //未登录,需登录再操作
                    JumpNavigator.openLogin();
                    showToast2("请先登录");
                    return;
                }

                if (presenter != null) {
                    presenter.redeemCoupon(code);
                }
            }
        });
    }

    /**
     * The flag is cleared before loading, so one jump leads to exactly one reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            if (presenter != null) {
                presenter.loadGameCoupon(appId);
            }
        }
    }


    /**
     * initView runs before the appId check. With an empty appId the screen shows an error toast
     * and finishes, and the return skips the load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        if (TextUtils.isEmpty(appId)) {
            showToast2("数据异常，请重试");
            finish();
            return;
        }
        presenter.loadGameCoupon(appId);
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    /**
     * 创建渐变背景drawable
     *
     * @param colors           渐变颜色数组
     * @param topLeftRadius    左上圆角
     * @param topRightRadius   右上圆角
     * @param bottomRightRadius 右下圆角
     * @param bottomLeftRadius 左下圆角
     * @return 渐变背景drawable
     */
    private Drawable createGradientBackground(
            int[] colors,
            int topLeftRadius,
            int topRightRadius,
            int bottomRightRadius,
            int bottomLeftRadius
    ) {
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,  // 从左到右渐变
                colors
        );

// 设置渐变类型（线性渐变）
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

// 设置圆角（顺序：左上半径, 左上半径, 右上半径, 右上半径, 右下半径, 右下半径, 左下半径, 左下半径）
        drawable.setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        });

        return drawable;
    }

    /**
     * Same load as every other reload path; used by the pull-to-refresh listener.
     */
    private void reloadCoupons() {
        presenter.loadGameCoupon(appId);
    }

    @Override
    public void showLoading() {
        loader.showLoading();
    }


    @Override
    protected AppActivityGameCoupon2Binding createBinding() {
        return AppActivityGameCoupon2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void onPreCreate() {
        appId = getIntent().getStringExtra("key_app_id");
    }

    @Override
    public GameCouponPresenter createPresenter() {
        return new GameCouponPresenter(this);
    }

    /**
     * Stops the pull spinner and shows an error state whose retry repeats the load for the same
     * appId.
     */
    @Override
    public void showCouponError() {
        binding.refreshLayout.setRefreshing(false);
        loader.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.loadGameCoupon(appId);
                }
            }
        });
    }

    /**
     * Each section is shown only when its data is present. For example, no novice coupon, a
     * monthly coupon and an empty game list show only the middle section.
     */
    @Override
    public void showGameCoupon(GameCouponInfo datas) {
        loader.hide();
        binding.refreshLayout.setRefreshing(false);


        if (datas.getNoviceCoupon() != null){
            // The view takes a list, so the single coupon is wrapped in a one-element list.
            List<Coupon2Info> bottomDatas = new ArrayList<>();
            bottomDatas.add(datas.getNoviceCoupon());
            binding.gameCouponThirdView.setDatas(bottomDatas);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }else {
            binding.bottomLayout.setVisibility(View.GONE);
        }

        if (datas.getMonthCoupon() != null){
            List<Coupon2Info> bottomDatas = new ArrayList<>();
            bottomDatas.add(datas.getMonthCoupon());
            binding.gameCouponSecondView.setDatas(bottomDatas);
            binding.middleLayout.setVisibility(View.VISIBLE);
        }else {
            binding.middleLayout.setVisibility(View.GONE);
        }

        if (datas.getGameCoupon() != null && datas.getGameCoupon().size() > 0){
            binding.gameCouponView.setDatas(datas.getGameCoupon());
            binding.topLayout.setVisibility(View.VISIBLE);
        }else {
            binding.topLayout.setVisibility(View.GONE);
        }

        // Repeats the three checks above; when every section is hidden, the empty state is shown
        // over the refresh layout.
        if (datas.getNoviceCoupon() == null && datas.getMonthCoupon() == null && (datas.getGameCoupon() == null || datas.getGameCoupon().size() == 0)) {
            loader.showEmpty("暂无代金券");
        }
    }

    /**
     * After a redemption the whole list is reloaded rather than one item, and only while the
     * context is alive.
     */
    @Override
    public void showRedeemResult() {//刷新一下列表
        if (AppUtils.isContextAlive(this) && presenter != null) {
            presenter.loadGameCoupon(appId);
        }
    }

    /**
     * Login and logout both reload, since the actions shown for each coupon depend on the session.
     */
    @Override
    public void onLoginSuccess() {
        if (AppUtils.isContextAlive(this) && presenter != null) {
            presenter.loadGameCoupon(appId);
        }
    }

    @Override
    public void onLogoutSuccess() {
        if (AppUtils.isContextAlive(this) && presenter != null) {
            presenter.loadGameCoupon(appId);
        }
    }

}
