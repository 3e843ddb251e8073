package com.ixtero.android.common.pay.presenter;

import android.app.Activity;

import com.ixtero.android.data.entity.OrderInfo;

/**
 * Pay types 21 and 42 (both in the WeChat group of PayStatusChecker.isPaidGroupB): WeChat H5
 * pay, the mweb_url page opened in a hidden WebView, then the order queried on resume.
 */
public class PayType21Presenter extends WechatH5PayPresenter {

    public PayType21Presenter(PayView view, Activity activity, OrderInfo orderInfo) {
        super(view, activity, orderInfo);
    }
}
