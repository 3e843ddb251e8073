/*
 * Base for the payment presenters: it holds the activity and the order that a subclass pays for.
 * It also declares the PayView callbacks through which each subclass reports its loading state and
 * outcome to PayOrderActivity.
 */
package com.ixtero.android.common.pay.presenter;

import android.app.Activity;

import app.mvp.BackgroundPresenter;

import com.ixtero.android.data.entity.OrderInfo;

public abstract class BasePayPresenter<V> extends BackgroundPresenter<V>
{
  protected Activity activity;
  protected OrderInfo orderInfo;

  public BasePayPresenter(V view, Activity activity, OrderInfo orderInfo)
  {
    super(view);
    this.activity = activity;
    this.orderInfo = orderInfo;
  }

  /**
   * Called by PayOrderActivity.onOrderCreated right after construction; it starts the flow, and
   * results come back through PayView.
   */
  public abstract void startPay();

  public static abstract interface PayView
  {
    public abstract void showLoading();

    public abstract void hideLoading();

    public abstract void onPaySuccess();

    public abstract void onPayFailed(String msg);

    public abstract void onPayCancel();

    public abstract void onPayAbort();
  }
}
