/*
 * Hands a payment to IpaynowPlugin and maps the plugin's result codes onto the pay view. The
 * constructor initializes the plugin with the activity. startPay then installs the supplied
 * loading view and this presenter as result receiver before passing the raw payData string to pay.
 * Results arrive in onIpaynowTransResult and plugin exceptions in onPluginError, and each path
 * ends in one view callback.
 */
package com.ixtero.android.common.pay.presenter;

import android.app.Activity;

import com.ipaynow.plugin.api.IpaynowPlugin;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.view.IpaynowLoading;
import com.ixtero.android.data.entity.OrderInfo;

import log.Logger;

public class IpaynowPayPresenter extends BasePayPresenter<BasePayPresenter.PayView> implements ReceivePayResult{

    private final IpaynowLoading loadingView;

    public IpaynowPayPresenter(PayView view, Activity activity, OrderInfo orderInfo,IpaynowLoading loadingView) {
        super(view, activity, orderInfo);
        this.loadingView = loadingView;
        IpaynowPlugin.getInstance().init(activity);
    }

    @Override
    public void onIpaynowTransResult(ResponseParams responseParams) {
        // A null response is reported as a failure, not as a cancel.
        if (responseParams == null) {
            view.onPayFailed("未支付");
            return;
        }
        String respCode = responseParams.respCode; // 获取respCode
        String errorCode = responseParams.errorCode;// 获取错误码
        String respMsg = responseParams.respMsg; // 获取respMsg
        // respCode "00" is success and "02" is cancel; every other code builds a failure text
        // below.
        if ("00".equals(respCode)) {
            // 成功
            view.onPaySuccess();
        } else if ("02".equals(respCode)) {
            // 支付取消
            view.onPayCancel();
        } else {
            StringBuilder loggingStr = new StringBuilder();
            // "01" adds the error code and message, "03" only the message, and any other code a
            // generic text.
            if ("01".equals(respCode)) {
                loggingStr.append("交易状态:失败").append("\n").append("错误码:")
                        .append(errorCode);
                loggingStr.append("原因:" + respMsg);
            } else if ("03".equals(respCode)) {
                loggingStr.append("交易状态:未知").append("\n");
                loggingStr.append("原因:" + respMsg);
            } else {
                loggingStr.append("支付失败");
            }
            view.onPayFailed(loggingStr.toString());
        }

    }

    @Override
    public void startPay() {
        String paydata = orderInfo.getPayData();
        IpaynowPlugin.getInstance()
                .setCustomLoading(loadingView)
                .setCallResultReceiver(this)
                .pay(paydata);
    }

    @Override
    public void onPluginError(Throwable error) {
        // The view is told first; the throwable is only logged, and only when it is present.
        view.onPayFailed("支付失败");
        if (error != null) {
            Logger.log(error.getMessage());
        }

    }
}
