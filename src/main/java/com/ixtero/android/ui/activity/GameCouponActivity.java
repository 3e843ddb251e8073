/*
 * Lists one app's coupons through BaseListActivity with CouponCallback as presenter, and is marked
 * deprecated. A title-bar button opens the user's own coupons, after sending a user with no
 * session to login. onCouponReceived updates the claimed item in place: it marks it claimed,
 * lowers the remaining count by one and recomputes the remaining percentage.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.presenter.CouponCallback;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.CouponInfo;

import app.adapter.CouponAdapter;

import app.core.UserSession;

import app.core2.JumpNavigator;

@Deprecated
public class GameCouponActivity extends BaseListActivity<CouponCallback, CouponInfo> implements CouponCallback.CouponView, View.OnClickListener {
    public static String appIdExtra = "appid";
    // app id
    private String appId = "0";


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_text_btn) {//点击我的代金券
            if (!UserSession.hasUser()) {//未登录
                showToast2("请先登录");
                JumpNavigator.openLogin();
                return;
            }
            JumpNavigator.openMyCoupon(0);

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("代金券");
        refreshLayout.setBackgroundResource(R.color.common_transparent);

        TextView mTvTitleTextBtn = findViewById(R.id.tv_title_text_btn);
        mTvTitleTextBtn.setVisibility(View.VISIBLE);
        mTvTitleTextBtn.setText("我的代金券");
        mTvTitleTextBtn.setTextSize(11.0f);
        mTvTitleTextBtn.setOnClickListener(this);
    }

    @Override
    protected void onPreCreate() {
        super.onPreCreate();

        if (getIntent() != null) {
            appId = getIntent().getStringExtra(appIdExtra);
        }
    }

    @Override
    public String getLoadingText() {
        return "暂无代金券哦！";
    }

    @Override
    protected CouponAdapter createAdapter() {
        return new CouponAdapter(presenter);
    }


    /**
     * Truncates toward zero and never returns below 0; for example total 200 and left 37 give
     * 37/200*100 = 18.5, which becomes 18.
     */
    public int calcLeftPercent(int total, int left) {
        return Math.max((int) (left / (double) total * 100), 0);
    }

    @Override
    public void onCouponReceived(String couponId) {
        if (TextUtils.isEmpty(couponId)) {
            return;
        }
        if (adapter != null) {
            // indexOfId returns -1 when the coupon is not in the loaded list; nothing is updated
            // in that case.
            int index = adapter.indexOfId(couponId);
            if (index != -1) {
                CouponInfo model = adapter.getItemById(couponId);
                if (model != null) {
                    model.setState(2);
                    model.setStateDesc("已领取");
                    // Decrements only when some are left, so the count never goes below zero; the
                    // state and its description change either way.
                    if (model.getLeftNum() > 0) {
                        model.setLeftNum(model.getLeftNum() - 1);
                        model.setLeftDesc("剩余" + calcLeftPercent(model.getTotalNum(), model.getLeftNum()) + "%");
                    }
                    // Passes the model as payload to refresh that row only.
                    adapter.notifyItemChanged(index,model);
                }
            }
        }
    }


    @Override
    public CouponCallback createPresenter() {
        return new CouponCallback(this, appId);
    }
}
