/*
 * Runs one payment attempt in a transparent full-screen window and gives the outcome back to the
 * caller as the activity result. On creation it either starts the server presenter at once (pay
 * type 99999) or asks OrderPresenter to create an order. onOrderCreated then picks a
 * BasePayPresenter subclass by the order's pay type and starts it. Presenters report back through
 * the PayView callbacks, and each callback ends in finishWithResult. Resume and activity-result
 * events go to the current presenter, and one loading dialog from the ipaynow plugin serves as the
 * progress indicator for every presenter.
 */
package com.ixtero.android.common.pay.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.ipaynow.plugin.api.IpaynowPlugin;
import com.ipaynow.plugin.view.IpaynowLoading;
import com.ixtero.android.common.base.BaseActivity;
import com.ixtero.android.common.pay.presenter.AliPayPresenter;
import com.ixtero.android.common.pay.presenter.BasePayPresenter;
import com.ixtero.android.common.pay.presenter.IpaynowPayPresenter;
import com.ixtero.android.common.pay.presenter.PayType21Presenter;
import com.ixtero.android.common.pay.presenter.PayType23Presenter;
import com.ixtero.android.common.pay.presenter.PayType24Presenter;
import com.ixtero.android.common.pay.presenter.ServerPayPresenter;
import com.ixtero.android.common.pay.presenter.WebPayPresenter;
import com.ixtero.android.common.pay.presenter.WeiXinPluginPresenter;
import com.ixtero.android.data.entity.OrderInfo;

import order.OrderPresenter;
import pay.PayLauncher;

public class PayOrderActivity extends BaseActivity implements OrderPresenter.OrderView, BasePayPresenter.PayView
{
  /**
   * Shared across instances; reset to false whenever this activity is destroyed.
   */
  public static boolean paying;
  private OrderPresenter payHelper;
  private IpaynowLoading loading;

  /**
   * Used only on the 99999 path; it is not stored in presenter, so onResume and onActivityResult
   * are not passed on to it.
   */
  private ServerPayPresenter defaultPresenter;
  /**
   * Chosen in onOrderCreated and null until an order arrives, which is why the lifecycle forwards
   * check for null.
   */
  private BasePayPresenter presenter;
  private long lastPayTime = 0;

  /**
   * Keeps the plugin's default loading dialog, which showLoading and hideLoading toggle and
   * IpaynowPayPresenter receives; it must run before onOrderCreated builds that presenter.
   */
  private void initPlugin() {
    IpaynowPlugin mIpaynowPlugin = IpaynowPlugin.getInstance().init(this);
    mIpaynowPlugin.unCkeckEnvironment();
    loading = mIpaynowPlugin.getDefaultLoading();
    loading.setLoadingMsg("请稍候...");
  }

  @Override
  public void showLoading() {
    // The isShowing check makes repeated calls harmless, so presenters may call this more than
    // once.
    if (loading != null && !loading.isShowing()) {
      loading.show();
    }
  }

  @Override
  public void onOrderCreated(OrderInfo orderInfo)
  {
    int payType = orderInfo.getPayType();
    // The type is stored in PayLauncher before validation, so finishWithResult reports it in
    // pay_type even for an unsupported type.
    PayLauncher.setPayType(payType);
    // Each of the twelve types accepted here has a case in the switch below, so presenter is
    // non-null when startPay runs.
    if (!isSupportedPayType(payType)) {
      finishWithResult(2, "支付失败(unknow paytype)");
      return;
    }
    // Several types share a presenter, e.g. 2 and 41 both use AliPayPresenter;
    // WeiXinPluginPresenter reads the type again to tell 16 from 20.
    switch (payType) {
      case 2:
      case 41:
        presenter = new AliPayPresenter(this, this, orderInfo);
        break;
      case 13:
      case 12:
        presenter = new IpaynowPayPresenter(this, this, orderInfo, loading);
        break;
      case 16:
      case 20:
        presenter = new WeiXinPluginPresenter(this, this, orderInfo);
        break;
      case 201:
      case 241:
        presenter = new WebPayPresenter(this, this, orderInfo);
        break;
      case 21:
      case 42:
        presenter = new PayType21Presenter(this, this, orderInfo);
        break;
      case 23:
        presenter = new PayType23Presenter(this, this, orderInfo);
        break;
      case 24:
        presenter = new PayType24Presenter(this, this, orderInfo);
        break;
    }

    presenter.startPay();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (presenter != null) {
      presenter.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  @SuppressLint("NewApi")
  protected void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is set, so these calls come before
    // super.onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // Touches outside the window do not finish it, so a tap cannot end the payment without a
    // result.
    setFinishOnTouchOutside(false);

    initPlugin();
    payHelper = new OrderPresenter(this);

    defaultPresenter = new ServerPayPresenter(this, this);
    // Pay type 99999 skips order creation and goes straight to the server presenter; any other
    // type first creates an order, whose outcome arrives in onOrderCreated or onOrderFailed.
    if (PayLauncher.getPayType() == 99999) {
      defaultPresenter.startPay();
    } else {
      payHelper.createOrder();
    }
  }

  @Override
  protected int getLayoutResId() {
    return 0;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Dismissing here keeps the loading dialog from outliving its activity window.
    paying = false;
    if (loading != null && loading.isShowing()) {
      loading.dismiss();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // WebPayPresenter relies on this to schedule its result query when the user comes back.
    if (presenter != null) {
      presenter.onResume();
    }
  }

  @Override
  public void hideLoading() {
    if (loading != null && loading.isShowing()) {
      loading.dismiss();
    }
  }

  /**
   * The activity result is always RESULT_OK, and the outcome is in pay_result: 1 success, 2
   * failure, 3 cancel, 4 abort, as the callbacks below pass. An empty or null message becomes
   * "unknown msg"; for example onPayAbort yields pay_result 4 with that text.
   */
  protected void finishWithResult(int result, String msg) {
    if (TextUtils.isEmpty(msg)) {
      msg = "unknown msg";
    }
    Intent data = new Intent();
    data.putExtra("pay_result", result);
    data.putExtra("pay_msg", msg);
    data.putExtra("pay_outorderid", PayLauncher.getPayMessage());
    data.putExtra("pay_type", PayLauncher.getPayType());
    setResult(Activity.RESULT_OK, data);
    finish();
  }

  /**
   * Must stay in step with the switch in onOrderCreated, since a type accepted here without a
   * matching case would leave presenter null.
   */
  private boolean isSupportedPayType(int payType) {
    return payType == 2
      || payType == 13
      || payType == 12
      || payType == 16
      || payType == 20
      || payType == 201
      || payType == 21
      || payType == 23
      || payType == 24
      || payType == 41
      || payType == 42
      || payType == 241;
  }

  @Override
  public void onPayAbort()
  {
    // Abort passes no message, so finishWithResult puts in its default text.
    finishWithResult(4, null);
  }

  @Override
  public void onPaySuccess()
  {
    finishWithResult(1, "支付成功");
  }

  @Override
  public void onPayCancel()
  {
    finishWithResult(3, "支付取消");
  }

  @Override
  public void onPayFailed(String message)
  {
    finishWithResult(2, message);
  }

  @Override
  public void onOrderFailed(String paramString) {
    // Order-creation failures use the same code 2 as payment failures.
    finishWithResult(2, paramString); }
}
