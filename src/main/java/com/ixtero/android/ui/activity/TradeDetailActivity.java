/*
 * Shows one tradable listing, fetched by the id passed in the intent, and runs its purchase flow.
 * onPreCreate reads goods_id, and onCreate calls init before asking GoodsDetailPresenter to load
 * that id. The presenter answers through showLoading, showGoodsDetail or showGoodsError. A buy tap
 * goes through the login check, the buyer notice dialog, the pay-way dialog and startPayment to
 * PayLauncher. The payment result comes back in onActivityResult, and a paid result starts a
 * status query through OrderQueryPresenter. mGoodsInfo and mBinding are shared by all these steps,
 * and the payment callbacks change the listing's state locally instead of reloading it.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import app.core.RemoteConfig;
import app.core.UserSession;
import app.core.ToastUtil.ToastUtils;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.core2.ProgressHelper;
import app.databinding.AppActivityTradeDetailBinding;
import app.dialog.BaseDialog;
import app.dialog.MessageDialog;
import app.dialog.PayWayDialog;
import app.dialog.SellRoleTipDialog;
import app.presenter.GoodsDetailPresenter;
import app.presenter.OrderQueryPresenter;
import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.framework.base.BaseApplication;

import model.PayOrder;
import pay.PayLauncher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/*
* 交易详情界面
* */
public class TradeDetailActivity extends BaseTitleActivity<GoodsDetailPresenter> implements GoodsDetailPresenter.GoodsDetailView, View.OnClickListener {

    /**
     * Wraps llContent and is created in init; every use checks for null, so presenter callbacks
     * arriving before init do nothing.
     */
    private LoadingStateController loadingView;
    private AppActivityTradeDetailBinding mBinding;
    /**
     * Latest listing from showGoodsDetail, null until the first load succeeds; payment handlers
     * overwrite its state and description in place.
     */
    private GoodsInfo mGoodsInfo;
    /**
     * Comes from the goods_id extra: -1 when the extra is missing, and the int default 0 when
     * there is no intent; each load call uses it.
     */
    private int mGoodsId;

    /**
     * Corner radius is in pixels; callers convert dp with AppUtils.dpToPx first.
     */
    private Drawable createRoundedDrawable(int color, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    // 创建带自定义圆角（左上/右上/右下/左下）的Drawable
    private Drawable createCornerDrawable(int color, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();

        // 注意：圆角数组的顺序必须是左上、右上、右下、左下，每个角两个值（x和y方向）
        float[] radii = new float[8];
        radii[0] = radii[1] = topLeft;       // 左上角
        radii[2] = radii[3] = topRight;      // 右上角
        radii[4] = radii[5] = bottomRight;   // 右下角
        radii[6] = radii[7] = bottomLeft;    // 左下角

        drawable.setCornerRadii(radii);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * The button is enabled only for state 1 listings whose isSelfState is not 1; for example,
     * state 1 with isSelfState 1, or any state 2 or 3 listing, gets the grey common_w3 background
     * and is disabled.
     */
    private void refreshBuyButton() {
        if (mGoodsInfo != null && mBinding != null) {

            mBinding.bigMagicBtn.setTag(mGoodsInfo.getAppInfo());
            mBinding.bigMagicBtn.refresh();
            mBinding.tvBuy.setText(!TextUtils.isEmpty(mGoodsInfo.getStateDesc()) ? mGoodsInfo.getStateDesc() : "");

            if (mGoodsInfo.getState() == 1 && mGoodsInfo.getIsSelfState() != 1) {
                mBinding.tvBuy.setBackground(createRoundedDrawable(getResources().getColor(R.color.status_bar_top), AppUtils.dpToPx(20)));
                mBinding.tvBuy.setEnabled(true);
            }else {
                mBinding.tvBuy.setBackground(createRoundedDrawable(getResources().getColor(R.color.common_w3), AppUtils.dpToPx(20)));
                mBinding.tvBuy.setEnabled(false);
            }
        }
    }

    private void bindGoodsInfo() {
        if (mGoodsInfo != null && mBinding != null) {

            // The icon is requested only when non-null; the placeholder shows while it loads, and
            // DATA caching keeps the fetched source on disk.
            if (mGoodsInfo.getAppInfo().getIcon() != null) {
                Glide.with(BaseApplication.getAppContext())
                        .load(mGoodsInfo.getAppInfo().getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(mBinding.ivAppIcon);
            }

            // %d formats the price as a whole number, so a price of 25 shows as ¥25.
            String money = String.format("¥%d", mGoodsInfo.getGoodsPrice());
            mBinding.tvPrice.setText(money);

            mBinding.tvAppName.setText(!TextUtils.isEmpty(mGoodsInfo.getAppName()) ? mGoodsInfo.getAppName() : "");
            mBinding.tvTips.setText(!TextUtils.isEmpty(mGoodsInfo.getCheckTime()) ? String.format("上架时间：%s", mGoodsInfo.getCheckTime()) : "");

            mBinding.tvServer.setText(Html.fromHtml("区服：<font color='#333333'>" + (!TextUtils.isEmpty(mGoodsInfo.getServerName()) ? mGoodsInfo.getServerName() : "") + "</font>"));
            // Integer division drops the remainder, so a payMoney of 12345 displays as ¥123.
            mBinding.tvPayMoney.setText(Html.fromHtml("已消费：<font color='#333333'>¥" + mGoodsInfo.getPayMoney() / 100 + "</font>"));
            mBinding.tvRoleName.setText(Html.fromHtml("角色：<font color='#333333'>" + (!TextUtils.isEmpty(mGoodsInfo.getRoleName()) ? mGoodsInfo.getRoleName() : "") + "</font>"));
            // Each row renders its label in the default color and the value in #333333; an empty
            // value leaves only the label, and the title value goes on a new line.
            mBinding.tvTradeTitle.setText(Html.fromHtml("标题：<br/><font color='#333333'>" + (!TextUtils.isEmpty(mGoodsInfo.getGoodsTitle()) ? mGoodsInfo.getGoodsTitle() : "") + "</font>"));
            mBinding.tvRecommendReason.setText(!TextUtils.isEmpty(mGoodsInfo.getReason()) ? mGoodsInfo.getReason() : "");
            // The sold marker appears only for state 3; other states hide it.
            mBinding.ivBeSold.setVisibility(mGoodsInfo.getState() == 3 ? View.VISIBLE : View.GONE);

            // The screenshot card is hidden when the photo list is null or empty.
            if (mGoodsInfo.getPhotoList() != null && mGoodsInfo.getPhotoList().size() > 0) {
                mBinding.clScreenshot.setVisibility(View.VISIBLE);
                mBinding.layoutScreenshot.setImagesUrlList(mGoodsInfo.getPhotoList());
            }else {
                mBinding.clScreenshot.setVisibility(View.GONE);
            }

        }
    }

    // 查询订单的支付结果
    private void queryOrderStatus(String orderNo) {
        // Each call builds a new presenter and replaces payHelper, so the retry in onRedirect uses
        // the most recent one. Every callback first checks isActive, so nothing touches views or
        // dialogs after the activity has gone.
        payHelper = new OrderQueryPresenter(new OrderQueryPresenter.OrderQueryView() {
            @Override
            public void showLoading() {
                if (isActive()) {
                    ProgressHelper.getInstance().show("正在查询支付结果...");
                }
            }

            @Override
            public void onQuerySuccess(int state, int money, String time, String message) {
                if (isActive()) {
                    ProgressHelper.getInstance().dismiss();
                    showToast2("购买成功");
                    if (mGoodsInfo != null && mBinding != null) {
                        mGoodsInfo.setStateDesc("已出售");
                        mGoodsInfo.setState(3);
                        mBinding.ivBeSold.setVisibility(View.VISIBLE);
                        mBinding.tvBuy.setText(mGoodsInfo.getStateDesc());
                        mBinding.tvBuy.setBackground(createRoundedDrawable(getResources().getColor(R.color.common_w3), AppUtils.dpToPx(20)));
                        mBinding.tvBuy.setEnabled(false);
                    }
                }
            }

            @Override
            public void onQueryFailed(String e) {
                if (isActive()) {
                    ProgressHelper.getInstance().dismiss();
                }
            }

            @Override
            public void onRedirect() {
                if (isActive()) {
                    ProgressHelper.getInstance().dismiss();

                    BaseDialog dialog = new MessageDialog(TradeDetailActivity.this, "查询支付结果超时，是否重新查询？");
                    dialog.setCancelButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isActive()) {
                                finish();
                            }
                        }
                    });
                    dialog.setConfirmButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isActive()) {
                                payHelper.postOrderQuery(orderNo);
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });
        payHelper.postOrderQuery(orderNo);
    }

    /**
     * Holds the current query presenter so the retry button in onRedirect can reach it.
     */
    private OrderQueryPresenter payHelper;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for request code 16 are handled. A missing pay_result gives -1, which
        // matches no branch and changes nothing.
        if (resultCode == RESULT_OK && requestCode == 16) {
            if (isActive()) {
                int code = data.getIntExtra("pay_result", -1);
                String msg = data.getStringExtra("pay_msg");
                String orderNo = data.getStringExtra("pay_outorderid");

                // Code 1 shows the listing as in trade right away, then queryOrderStatus decides
                // the final state.
                if (code == 1) {
                    if (mGoodsInfo != null && mBinding != null) {
                        mGoodsInfo.setStateDesc("交易中");
                        mGoodsInfo.setState(2);
                        mBinding.tvBuy.setText(mGoodsInfo.getStateDesc());
                        mBinding.tvBuy.setBackground(createRoundedDrawable(getResources().getColor(R.color.common_w3), AppUtils.dpToPx(20)));
                        mBinding.tvBuy.setEnabled(false);
                    }
                    queryOrderStatus(orderNo);
                }else if (code == 2) {
                     if (!TextUtils.isEmpty(msg)) {
                         ToastUtils.show(msg);
                     }
                }else if (code == 3) {
                    showToast2("已取消支付");
                    if (mGoodsInfo != null && mBinding != null) {
                        mGoodsInfo.setStateDesc("交易中");
                        mGoodsInfo.setState(2);
                        mBinding.tvBuy.setText(mGoodsInfo.getStateDesc());
                        mBinding.tvBuy.setBackground(createRoundedDrawable(getResources().getColor(R.color.common_w3), AppUtils.dpToPx(20)));
                        mBinding.tvBuy.setEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    protected View createContentView() {
        mBinding = AppActivityTradeDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public GoodsDetailPresenter createPresenter() {
        // The presenter gets this activity as its GoodsDetailView.
        return new GoodsDetailPresenter(this);
    }

    @Override
    protected void onPreCreate() {
        if (getIntent() != null) {
            mGoodsId = getIntent().getIntExtra("goods_id", -1);
        }
    }

    /**
     * Sets the title, the loading controller over llContent and the white card backgrounds: 6dp
     * corners on the cards, and 10dp on only the top corners of the bottom bar. It also makes this
     * activity the buy button's click listener.
     */
    private void init() {

        setTitleText("交易详情");

        // 使用 LoadingStateController 管理加载状态
        loadingView = new LoadingStateController(mBinding.llContent);

        if (mBinding != null) {
            mBinding.clServer.setBackground(createRoundedDrawable(getResources().getColor(R.color.common_white), AppUtils.dpToPx(6)));

            mBinding.clRecommendReason.setBackground(createRoundedDrawable(getResources().getColor(R.color.common_white), AppUtils.dpToPx(6)));
            mBinding.clScreenshot.setBackground(createRoundedDrawable(getResources().getColor(R.color.common_white), AppUtils.dpToPx(6)));
            mBinding.clBottom.setBackground(createCornerDrawable(getResources().getColor(R.color.common_white),
                    AppUtils.dpToPx(10), AppUtils.dpToPx(10), 0, 0));

            mBinding.tvBuy.setOnClickListener(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // init runs before the load request, so loadingView already exists when the presenter
        // reports loading, success or error.
        init();

        presenter.loadGoodsDetail(mGoodsId);
    }

    @Override
    public void showGoodsDetail(GoodsInfo goodsInfo) {
        // 成功加载后隐藏时使用 hide()
        if (loadingView != null) {
            loadingView.hide();
        }
        // Replaces the stored listing and rebinds every field and the buy button; the first load,
        // refreshMineInfo and error retries all end here.
        mGoodsInfo = goodsInfo;
        bindGoodsInfo();
        refreshBuyButton();
    }

    @Override
    public void refreshMineInfo() {
        // Reloads the same id only while the activity is alive and the presenter exists.
        if (isActive() && presenter != null) {
            presenter.loadGoodsDetail(mGoodsId); // 重新获取详情信息
        }
    }

    @Override
    public boolean isActive() {
        // Every asynchronous callback in this class checks this before touching the UI.
        return AppUtils.isActivityAlive(this);
    }

    @Override
    public void showGoodsError() {
        if (loadingView != null) {
            // Tapping the error view retries the same load, guarded in the same way as
            // refreshMineInfo.
            loadingView.showError("加载失败，请点击屏幕重试", v -> {
                if (isActive() && presenter != null) {
                    presenter.loadGoodsDetail(mGoodsId);
                }
            });
        }
    }

    /**
     * Does nothing without a listing and rejects prices of 0 or less with a toast. The order
     * amount is price * 100, so a price of 25 gives 2500. payWay 2 passes 32 to PayLauncher and
     * any other value passes 33, together with the fixed 4.
     */
    private void startPayment(int payWay) {

        if (mGoodsInfo != null) {
            int price = mGoodsInfo.getGoodsPrice();
            if (price <= 0) {
                showToast2("支付金额异常");
                return;
            }
            PayOrder order = new PayOrder();
            order.setMoney(price * 100);
            order.setGoodsId(String.valueOf(mGoodsInfo.getId()));
            PayLauncher.startPay(this, payWay == 2 ? 32 : 33, 4, order);
        }
    }

    @Override
    public void showLoading() {
        // 使用 LoadingStateController 管理加载状态
        if (loadingView != null) {
            loadingView.showLoading("正在加载中...");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_buy) {
            // Only state 1 listings react; a user without a session gets a toast and the login
            // screen instead of the dialogs.
            if (mGoodsInfo != null && mGoodsInfo.getState() == 1) {
                if (!UserSession.hasUser()) {
                    showToast2("请先登录");
                    JumpNavigator.openLogin();
                }else {
                    // Confirming the buyer notice, whose text comes from RemoteConfig.buyRule,
                    // opens the pay-way dialog; choosing a way there calls startPayment.
                    SellRoleTipDialog dialog = new SellRoleTipDialog(this, RemoteConfig.buyRule, 1);
                    dialog.setTitleText("买家须知");
                    dialog.setOnConfirmListener(new SellRoleTipDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            PayWayDialog payWayDialog = new PayWayDialog(TradeDetailActivity.this);
                            // Shows the current price, or 0 if the listing has been cleared by
                            // then.
                            payWayDialog.setMoney(mGoodsInfo != null ? mGoodsInfo.getGoodsPrice() : 0);
                            payWayDialog.setOnPayWayListener(new PayWayDialog.OnPayWayListener() {
                                @Override
                                public void onPaySelected(int payWay) {
                                    startPayment(payWay);
                                }
                            }).show();
                        }
                    });
                    dialog.show();
                }
            }
        }
    }

}
