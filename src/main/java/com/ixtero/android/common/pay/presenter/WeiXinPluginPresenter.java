/*
 * Pays through a separate plugin app. startPay reads the plugin package, download url and version
 * from the order's pay data, then either launches the plugin's PayActivity or downloads and
 * installs the plugin. The plugin reports back by broadcast: ResultReceiver finds the live
 * presenter through the static instance, maps the result to a PayView callback and clears
 * instance. WeiXinPayKeys holds the intent action and extra names that launchPlugin puts on the
 * intent.
 */
package com.ixtero.android.common.pay.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import app.util2.AppUtils;
import app.core.StoragePaths;
import app.core2.InstallHelper;
import app.task.DownloadListener;
import app.task.DownloadTask;
import app.core.ToastUtil.FileUtils;

import com.ixtero.android.common.download.DownloadManager;
import com.ixtero.android.data.entity.OrderInfo;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiXinPluginPresenter extends BasePayPresenter<BasePayPresenter.PayView>
{
  /**
   * Overwritten by each new presenter and cleared once a result is delivered, so only the latest
   * presenter receives a result and broadcasts are ignored while it is null.
   */
  public static WeiXinPluginPresenter instance;

  public WeiXinPluginPresenter(BasePayPresenter.PayView view, Activity activity, OrderInfo orderInfo)
  {
    super(view, activity, orderInfo);
    instance = this;
  }

  /**
   * Targets the component <plugPackage>.PayActivity; pay type 16 uses wxAction and every other
   * type the mini-program action, e.g. type 20 sends paytype.wx.ipaynow.miniprogram. The raw pay
   * data travels in the payinfo extra.
   */
  private void launchPlugin(String plugPackage, int payType, String payData) {
    if (activity == null) {
      return;
    }

    String wxAction = WeiXinPayKeys.wxMiniProgramAction;
    if (payType == 16) {
      wxAction = WeiXinPayKeys.wxAction;
    }
    ComponentName componet = new ComponentName(plugPackage, plugPackage + ".PayActivity");
    Intent intent = new Intent();
    intent.setAction(wxAction);
    intent.putExtra(WeiXinPayKeys.payInfoKey, payData);
    intent.setPackage(activity.getPackageName());
    intent.setComponent(componet);
    activity.startActivity(intent);
    Logger.log("weixin plugin pay called plugin");
  }

  @Override
  public void startPay()
  {
    // Loading is hidden only on the install path here; otherwise it stays until the activity
    // finishes and dismisses it.
    view.showLoading();

    String payData = orderInfo.getPayData();
    String orderId = orderInfo.getOrderId();
    int payType = orderInfo.getPayType();
    Logger.log("weixin plugin pay payData=" + payData);
    try {
      JSONObject payDataJson = new JSONObject(payData);

      String plugPackage = payDataJson.optString("plugpackage");
      String plugUrl = payDataJson.optString("plugurl");
      int pluginVersion = payDataJson.optInt("plugcode");
      // plugcode serves as the required version, and a missing key gives 0 through optInt.
      boolean isPluginInstalled = AppUtils.isAppInstalledWithVersion(plugPackage, pluginVersion);
      if (isPluginInstalled) {
        launchPlugin(plugPackage, payType, payData);
      } else {
        // Without a download url the plugin cannot be obtained, so the payment fails at once.
        if (TextUtils.isEmpty(plugUrl)) {
          view.onPayFailed("支付失败");
          return;
        }

        String fileName = FileUtils.getFileName(plugUrl);
        DownloadManager.startDownload(plugUrl, StoragePaths.apkDir + fileName, new DownloadListener() {
          @Override
          public void onTaskState(DownloadTask task, int result) {
            // status 5: download finished, install the plugin
            if (result == 5) {
              view.hideLoading();
              InstallHelper.getInstance().install(StoragePaths.apkDir + fileName);
              // After the install starts, the payment ends as an abort (code 4) and does not wait
              // for the install.
              view.onPayAbort();
            } else if (result == 6) {
              view.onPayFailed("下载支付插件失败");
            }
          }

          @Override
          public void onTaskProgress(DownloadTask task, int progress) {
          }
        });
      }
    } catch (JSONException e) {
      e.printStackTrace();
      view.onPayFailed("支付失败(error:001)");
    }
  }

  public static class ResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Broadcasts that arrive with no live presenter are dropped, including a second result after
      // instance was cleared.
      if (instance == null) {
        return;
      }

      String action = intent.getAction();
      if (TextUtils.equals(action, "pay.weixin.plugin.payresult")) {
        // A missing resultCode defaults to -3, which falls to the failure branch; 0 is success and
        // -2 cancel.
        int resultCode = intent.getIntExtra("resultCode", -3);
        String resultMsg = intent.getStringExtra("resultMsg");
        Logger.log("weixin plugin pay onReceive resultCode=" + resultCode + " resultMsg=" + resultMsg);

        if (resultCode == 0) {
          WeiXinPluginPresenter.instance.view.onPaySuccess();
        } else if (resultCode == -2) {
          WeiXinPluginPresenter.instance.view.onPayCancel();
        } else {
          WeiXinPluginPresenter.instance.view.onPayFailed("支付失败");
        }
        instance = null;
      } else if (TextUtils.equals(action, "pay.weixin.ipaynow.miniprogram.plugin.payresult")) {
        String respCode = intent.getStringExtra("respCode");
        String errorCode = intent.getStringExtra("errorCode");
        String errorMsg = intent.getStringExtra("errorMsg");
        Logger.log("egsdk", "weixin miniprogram pay onReceive respCode=" + respCode + " errorCode=" + errorCode + " errorMsg=" + errorMsg);
        // The host activity is brought to the front and the result is reported 500 ms later;
        // respCode 00 is success, 02 cancel and anything else failure.
        AppUtils.bringToFront(instance.activity);

        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            if (TextUtils.equals(respCode, "00")) {
              WeiXinPluginPresenter.instance.view.onPaySuccess();
            } else if (TextUtils.equals(respCode, "02")) {
              WeiXinPluginPresenter.instance.view.onPayCancel();
            } else {
              WeiXinPluginPresenter.instance.view.onPayFailed("支付失败");
            }
            instance = null;
          }
        }, 500L);
      }
    }
  }

  /**
   * Action and extra names read by launchPlugin; they are plain public static fields.
   */
  public static class WeiXinPayKeys {
    public static String payInfoKey = "payinfo";
    public static String wxAction = "paytype.wx";
    public static String wxMiniProgramAction = "paytype.wx.ipaynow.miniprogram";
  }
}
