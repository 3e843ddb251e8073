package com.ixtero.android.common.pay.presenter;

import android.app.Activity;

import com.ixtero.android.data.entity.OrderInfo;

/**
 * Pay type 24: Alipay through the PayApi plugin (channel "ALI").
 */
public class PayType24Presenter extends AliPayPluginPresenter {

    public PayType24Presenter(PayView view, Activity activity, OrderInfo orderInfo) {
        super(view, activity, orderInfo);
    }
}
