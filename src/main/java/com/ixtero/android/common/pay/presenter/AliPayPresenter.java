/*
 * Runs a payment through the Alipay SDK's PayTask off the main thread and turns its result into
 * PayView callbacks. startPay schedules the background step. The background handler shows loading,
 * blocks in payV2, hides loading and sends the result map back as message 35. handleMessage2 then
 * maps that result by its status string.
 */
package com.ixtero.android.common.pay.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.ixtero.android.data.entity.OrderInfo;

import java.util.Map;

import result.PayResult;

public class AliPayPresenter extends BasePayPresenter<BasePayPresenter.PayView> {
  /**
   * Message codes shared by the background and foreground handlers; handleMessage2 switches on the
   * same literal values.
   */
  private final int msgStart = 16;
  private final int msgShowLoading = 32;
  private final int msgHideLoading = 34;
  private final int msgResult = 35;
  @Deprecated
  private final int msgError = 36;

  public AliPayPresenter(BasePayPresenter.PayView view, Activity activity, OrderInfo orderInfo) {
    super(view, activity, orderInfo);
  }

  @Override
  @SuppressLint({"NewApi"})
  public void handleMessage2(Message msg) {
    super.handleMessage2(msg);
    switch (msg.what) {
      case 32:
        this.view.showLoading();
        break;
      case 34:
        this.view.hideLoading();
        break;
      case 35:
        // A missing or non-map result counts as a plain failure.
        if ((msg.obj != null) && ((msg.obj instanceof Map))) {
          Map<String, String> resultMap = (Map) msg.obj;
          PayResult payResult = new PayResult(resultMap);
          payResult.getResult();
          String resultStatus = payResult.getResultStatus();
          // Only 9000 counts as success; 8000 is still reported as a failure, with a text telling
          // the user the transaction is still being processed.
          if ("9000".equals(resultStatus)) {
            this.view.onPaySuccess();
          } else if ("6001".equals(resultStatus)) {
            this.view.onPayCancel();
          } else if ("8000".equals(resultStatus)) {
            this.view.onPayFailed("正在处理交易，请稍候");
          } else if ("6002".equals(resultStatus)) {
            this.view.onPayFailed("网络连接错误");
          } else {
            this.view.onPayFailed("支付失败");
          }
        } else {
          this.view.onPayFailed("支付失败");
        }
        break;
      // Expects a String error text in obj; any other obj falls back to the generic failure text.
      case 36:
        String errorMsg = "支付失败";
        if ((msg.obj != null) && ((msg.obj instanceof String))) {
          errorMsg = (String) msg.obj;
        }
        this.view.onPayFailed(errorMsg);
        break;
    }
  }

  @Override
  @SuppressLint("NewApi")
  public void handleBackgroundMessage(Message msg) {
    super.handleBackgroundMessage(msg);
    if (msg.what == msgStart) {
      String payData = this.orderInfo.getPayData();
      sendMessage(msgShowLoading);
      PayTask aliyunPay = new PayTask(this.activity);
      // payV2 blocks until the payment screen closes, which is why it runs on the background
      // handler and not the main thread.
      Map<String, String> result = aliyunPay.payV2(payData, true);
      sendMessage(msgHideLoading);
      Message resultMsg = createMessage();
      resultMsg.what = msgResult;
      resultMsg.obj = result;
      resultMsg.sendToTarget();
    }
  }

  @Override
  public void startPay() {
    sendBackgroundMessageDelayed(msgStart, 300L);
  }
}
