/*
 * Completes a payment by loading a pay page from the order's pay data into a WebView created in
 * the constructor, then asking the server for the result. startPay loads either the url or the
 * inline html, and links with an alipay scheme are handed to another app through an intent. Once a
 * page has loaded, each resume schedules a query three seconds later on the RequestManager
 * handler. That query fetches the order state and fresh user info in one request, and finishPay
 * turns the state into a PayView callback. onDestroy removes any pending query and destroys the
 * WebView.
 */
package com.ixtero.android.common.pay.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.config.ServerConfig;
import app.core.UserSession;
import app.http.ParamsBuilder;
import app.http.Request;
import app.http.RequestManager;
import app.constant.OrderRequest;
import app.core.ToastUtil.BroadcastUtil;

import com.ixtero.android.data.entity.OrderInfo;
import com.ixtero.android.data.entity.QueryPayResultInfo;
import com.ixtero.android.data.entity.UserInfo;

import request.RequestBuilder;
import callback.ResponseCallback;
import listener.RequestListener;
import log.Logger;

import org.json.JSONObject;

public class WebPayPresenter extends BasePayPresenter<BasePayPresenter.PayView>
{
  /**
   * Message codes; handleMessage2 switches on the same literal values (32 show, 34 hide, 36
   * result).
   */
  private final int msgStart = 16;
  private final int msgShowLoading = 32;
  private final int msgResult = 34;
  private final int msgError = 36;
  private WebView webView;
  /**
   * Copied from the order in loadPayPage; queries fall back to an empty id while it is unset.
   */
  private String orderId;
  /**
   * Set once a url or html was loaded; onResume polls for the result only when this is true.
   */
  private boolean pageLoaded;

  /**
   * Id of the query request in flight, kept so that a new query can cancel the previous one.
   */
  private String queryTaskId;

  public WebPayPresenter(BasePayPresenter.PayView view, Activity activity, OrderInfo orderInfo) {
    super(view, activity, orderInfo);
    this.webView = new WebView(activity);
    initWebView();
  }

  /**
   * The url takes precedence, and html is used only when url is empty. Unparsable JSON, or neither
   * key present, ends the payment with failure code 2 and leaves pageLoaded false.
   */
  private void loadPayPage() {
    try {
      orderId = orderInfo.getOrderId();
      JSONObject payDataJson = new JSONObject(orderInfo.getPayData());
      String payUrl = payDataJson.optString("url");
      String payHtml = payDataJson.optString("html", "");
      if (!TextUtils.isEmpty(payUrl)) {
        this.webView.loadUrl(payUrl);
        pageLoaded = true;
      } else if (!TextUtils.isEmpty(payHtml)) {
        this.webView.loadData(payHtml, "text/html", "utf-8");
        pageLoaded = true;
      } else {
        finishPay(2, "请求支付失败（url or html is null");
      }
    } catch (Exception e) {
      e.printStackTrace();
      finishPay(2, "请求支付失败");
    }
  }

  /**
   * The same instance is posted from onResume and removed in onResume and onDestroy, so
   * removeCallbacks finds it.
   */
  private Runnable queryRunnable = new Runnable() {
    @Override
    public void run() {
      queryPayResult();
    }
  };

  private void queryPayResult() {
    // Cancelling the previous request means only one query's callbacks can finish the payment.
    if (!TextUtils.isEmpty(queryTaskId)) {
      RequestManager.getInstance().cancel(queryTaskId);
      queryTaskId = null;
    }

    String queryOrderId = !TextUtils.isEmpty(orderId) ? orderId : "";
    // cmd 202 queries the pay result, cmd 117 refreshes the user info
    Request request = new RequestBuilder().setTag(instanceId)
      .setUrl(ServerConfig.getUnionUrl())
      .addParams(new ParamsBuilder().put("cmd", Integer.valueOf(202))
        .put("orderid", queryOrderId)
        .build())
      .addParams(new ParamsBuilder().put("cmd", Integer.valueOf(117)).build())
      .addCallback(202, new ResponseCallback<QueryPayResultInfo>() {
        @Override
        public void onFailure(String err) {
          if (view != null) {
            finishPay(2, err);
          }
        }

        @Override
        public void onSuccess(QueryPayResultInfo data, String msg) {
          // Only state 1 counts as success; any other state fails with the server's message, and a
          // null body fails with a fixed text.
          if (view != null) {
            if (data != null) {
              if (data.getState() == 1) {
                finishPay(1, "充值成功");
              } else {
                finishPay(2, msg);
              }
            } else {
              finishPay(2, "查询结果异常");
            }
          }
        }
      })
      .addCallback(117, new ResponseCallback<UserInfo>() {
        @Override
        public void onSuccess(UserInfo userInfo, String msg) {
          // The user-info result updates the session and is broadcast locally, apart from the pay
          // result.
          if (userInfo != null) {
            UserSession.setUser(userInfo);
            BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));
          }
        }
      })
      .setListener(new RequestListener() {
        @Override
        public void onRequestStart() {
        }

        // Loading is hidden when the request finishes, matching the showLoading call in onResume.
        @Override
        public void onRequestFinish() {
          if (view != null) {
            view.hideLoading();
          }
        }
      })
      .build();
    queryTaskId = request.getId();
    RequestManager.getInstance().execute(request);
  }

  /**
   * Maps 1 to success, 2 to failure and 3 to cancel, and any other value does nothing; for failure
   * an empty message becomes a default text, e.g. finishPay(2, null) reports the request-failed
   * text.
   */
  private void finishPay(int result, String msg) {
    switch (result) {
      case 1:
        this.view.onPaySuccess();
        Logger.log(Logger.TAG, "支付流程结果：成功");
        break;
      case 2:
        String payText = TextUtils.isEmpty(msg) ? "请求支付失败" : msg;
        this.view.onPayFailed(payText);
        Logger.log(Logger.TAG, "支付流程结果：失败");
        break;
      case 3:
        this.view.onPayCancel();
        Logger.log(Logger.TAG, "支付流程结果：取消");
    }
  }

  @SuppressLint("NewApi")
  private void initWebView() {
    webView.setBackgroundColor(0x00);

    webView.setHorizontalScrollBarEnabled(false);

    // Third-party cookies are accepted, and JavaScript and DOM storage are enabled below, so pay
    // pages that need them can run.
    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDefaultTextEncodingName("utf-8");

    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setUserAgentString(settings.getUserAgentString());

    // The database lives in the app's private "database" directory; an exception here is only
    // printed, so the rest of the setup still runs.
    try {
      settings.setDatabaseEnabled(true);
      settings.setDatabasePath(context.getDir("database", Context.MODE_PRIVATE).getAbsolutePath());
    } catch (Exception e) {
      e.printStackTrace();
    }

    settings.setLoadsImagesAutomatically(true);
    settings.setDomStorageEnabled(true);
    // Caching is off, so each pay page is fetched fresh.
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    this.webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.log(String.format("[%s-SilentWebView]onPageFinished->url:%s", instanceId, view.getUrl()));
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Logger.log(String.format("[%s-SilentWebView]onReceivedError->errorCode:%s,description:%s,failingUrl:%s", instanceId, errorCode, description, failingUrl));
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.log(String.format("[%s-SilentWebView]shouldOverrideUrlLoading->源url:%s", instanceId, url));
        //支付宝
        if (WebPayPresenter.this.view != null) {
          // URLs starting with alipay are opened by another app through ACTION_VIEW, and returning
          // true keeps the WebView from loading them. If no app can handle the intent,
          // startActivity throws and the payment fails with an install prompt.
          if ((url.startsWith("alipays:")) || (url.startsWith("alipay"))) {
            try {
              activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {

              finishPay(2, "未检测到支付宝客户端，请安装后重试。");
            }
            return true;
          }
        }

        // All other URLs keep the default WebView handling.
        return super.shouldOverrideUrlLoading(view, url);
      }
    });
  }

  @Override
  @SuppressLint("NewApi")
  public void handleMessage2(Message msg) {
    super.handleMessage2(msg);
    switch (msg.what) {
      case 32:
        this.view.showLoading();
        break;
      case 34:
        this.view.hideLoading();
        break;
      // Result of the background order query: loading is hidden first, then arg1 equal to 1 means
      // success and anything else a failure with obj as its text.
      case 36:
        sendMessage(34);
        if (msg.arg1 == 1) {
          finishPay(1, "充值成功");
        } else {
          finishPay(2, (String) msg.obj);
        }
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removing the pending query stops a result from being reported after the presenter is gone.
    RequestManager.getInstance().getHandler().removeCallbacks(queryRunnable);
    if (webView != null) {
      webView.stopLoading();
      webView.destroy();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Each resume while a page is loaded, e.g. returning from the external pay app, schedules one
    // query 3000 ms ahead, and any earlier pending query is removed first so repeated resumes do
    // not stack up.
    if (pageLoaded) {
      Logger.log("cysdk", "alipay web result query...");
      RequestManager.getInstance().getHandler().removeCallbacks(queryRunnable);
      if (view != null) {
        view.showLoading();
      }
      RequestManager.getInstance().getHandler().postDelayed(queryRunnable, 3000);
    }
  }

  @Override
  @SuppressLint("NewApi")
  public void handleBackgroundMessage(Message msg) {
    super.handleBackgroundMessage(msg);
    // A blocking order query on the background handler: user info is refreshed on success, and the
    // state and message go back as message 36 for handleMessage2.
    if (msg.what == msgStart) {
      sendMessage(32);
      OrderRequest orderRequest = new OrderRequest().queryOrder(this.orderId);
      Message resultMsg = createMessage();
      resultMsg.what = msgError;
      if (orderRequest.isSuccess()) {
        UserInfo userInfo = orderRequest.getUserInfo();
        if (userInfo != null) {
          UserSession.setUser(userInfo);
          BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));
        }
      }

      resultMsg.arg1 = orderRequest.getState();
      resultMsg.obj  = orderRequest.getMessage();
      resultMsg.sendToTarget();
    }
  }

  @Override
  public void startPay() {
    // new Handler() binds to the calling thread's looper, so loadPayPage runs 300 ms later on the
    // thread that called startPay.
    new Handler().postDelayed(() -> {
      loadPayPage();
    }, 300L);
  }
}
