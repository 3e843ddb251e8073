/*
 * Starts a payment through the PayApi singleton and turns its asynchronous result into calls on
 * the pay view. The constructor registers this presenter as the singleton's result listener, and
 * onDestroy sets it back to null. startPay builds a ReqParams on channel "ALI" from the order's
 * payData JSON; empty or malformed data is reported to the view at once instead. onPayResult maps
 * each PayStatus to onPaySuccess or to onPayFailed with a localized message.
 */
package com.ixtero.android.common.pay.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.OrderInfo;
import com.tengtren.api.PayApi;
import com.tengtren.api.dto.ReqParams;
import com.tengtren.api.dto.RespParams;
import com.tengtren.api.enums.ErrorCode;
import com.tengtren.api.enums.PayStatus;
import com.tengtren.api.listener.PayResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;

public class AliPayPluginPresenter extends BasePayPresenter<BasePayPresenter.PayView> implements PayResultListener {

    public AliPayPluginPresenter(PayView view, Activity activity, OrderInfo orderInfo) {
        super(view, activity, orderInfo);
        PayApi.getInstance().setPayResultListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PayApi.getInstance().setPayResultListener(null);
    }

    @Override
    public void onPayResult(RespParams params) {
        PayStatus payStatus = params.payStatus;
        ErrorCode errorCode = params.errorCode;
        String errorMsg = params.errorMsg;
        Logger.log("支付结果回调", payStatus + "," + errorCode + "," + errorMsg);
        if (payStatus.equals(PayStatus.SUCCESS)) {
            view.onPaySuccess();
        } else if (payStatus.equals(PayStatus.CANCEL)) {
            // Cancellation goes through onPayFailed, not onPayCancel, formatted as "<status
            // label>:<cancel label>".
            String message = String.format("%s:%s", activity.getString(R.string.app_trading_status), activity.getString(R.string.app_trading_status_cancel));
            view.onPayFailed(message);
        } else if (payStatus.equals(PayStatus.FAIL)) {
            // Builds three lines: status, error code and cause; String.format prints a null
            // errorCode or errorMsg as "null".
            String message = String.format("%s:%s\n%s:%s\n%s:%s",
                    activity.getString(R.string.app_trading_status), activity.getString(R.string.app_trading_status_failed),
                    activity.getString(R.string.app_trading_error_code), errorCode,
                    activity.getString(R.string.app_trading_error_cause), errorMsg);
            view.onPayFailed(message);
        } else if (payStatus.equals(PayStatus.UNKNOWN)) {
            // Unlike FAIL, the error-code line is left out.
            String message = String.format("%s:%s\n%s:%s",
                    activity.getString(R.string.app_trading_status), activity.getString(R.string.app_trading_status_unknown),
                    activity.getString(R.string.app_trading_error_cause), errorMsg);
            view.onPayFailed(message);
        } else {
            // Any status outside the four handled values gets a fixed text with no code or cause.
            String message = activity.getString(R.string.app_trading_status_unknown_intro);
            view.onPayFailed(message);
        }
    }

    @Override
    public void startPay() {
        // TextUtils.isEmpty counts both null and "" as missing.
        if (!TextUtils.isEmpty(orderInfo.getPayData())) {
            try {
                ReqParams reqParams = new ReqParams();
                JSONObject json = new JSONObject(orderInfo.getPayData());
                // optString yields "" for an absent key, so only JSON that fails to parse reaches
                // the catch; missing fields go to toPay as empty strings.
                reqParams.orderNo = json.optString("order_no");//商户订单号
                reqParams.payData = json.optString("pay_data");//支付数据
                reqParams.payType = json.optString("resp_pay_type");//返回的支付类型
                reqParams.payChannel = "ALI";//设置支付渠道
                PayApi.getInstance().toPay(reqParams);
            } catch (JSONException e) {
                String message = String.format("%s（%s）", activity.getString(R.string.app_payment_failed), e.getMessage());
                view.onPayFailed(message);
            }
        } else {
            String message = String.format("%s（paydata is null）", activity.getString(R.string.app_payment_failed));
            view.onPayFailed(message);
        }

    }
}
