package com.ixtero.android.common.pay.presenter;

import android.app.Activity;

import com.ixtero.android.data.entity.OrderInfo;

/**
 * Pay type 23: WeChat through the PayApi plugin (channel "WX").
 */
public class PayType23Presenter extends WechatPayPresenter {

    public PayType23Presenter(PayView view, Activity activity, OrderInfo orderInfo) {
        super(view, activity, orderInfo);
    }
}
