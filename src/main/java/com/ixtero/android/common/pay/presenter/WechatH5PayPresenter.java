package com.ixtero.android.common.pay.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixtero.android.data.entity.OrderInfo;
import com.ixtero.android.data.entity.QueryPayResultInfo;
import com.ixtero.android.data.entity.UserInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import callback.ResponseCallback;
import app.config.ServerConfig;
import app.constant.OrderRequest;
import app.core.ToastUtil.BroadcastUtil;
import app.core.UserSession;
import app.http.ParamsBuilder;
import app.http.Request;
import app.http.RequestManager;
import listener.RequestListener;
import log.Logger;
import request.RequestBuilder;

public class WechatH5PayPresenter extends BasePayPresenter<BasePayPresenter.PayView> {

    /**
     * h5Url, referer and orderId are filled by startPay and read by loadH5Page and the result
     * queries.
     */
    private String h5Url;
    private String referer;
    private String orderId;
    /**
     * Created once so that removeCallbacks in onResume and onDestroy matches the same instance
     * that postDelayed queued.
     */
    private Runnable queryRunnable;
    /**
     * Set only after the page load call returns without throwing; it is never set back to false
     * here, so every later onResume queries again.
     */
    private boolean waitingResult;
    /**
     * Message ids: msgRequestPay is handled in handleBackgroundMessage, and the other three are
     * handled in handleMessage2.
     */
    private final int msgRequestPay = 0x10;
    private final int msgShowLoading = 0x20;
    private final int msgHideLoading = 0x22;
    private final int msgPayResult = 0x24;
    /**
     * Id of the most recent result query, kept so that the next query can cancel it.
     */
    private String pendingRequest;
    /**
     * Kept so that a reload can destroy the previous WebView and onDestroy can release the last
     * one.
     */
    private WebView webView;

    public WechatH5PayPresenter(PayView view, Activity activity, OrderInfo orderInfo) {
        super(view, activity, orderInfo);
        queryRunnable = new Runnable() {
            @Override
            public void run() {
                queryPayResult();
            }
        };
    }

    private void queryPayResult() {
        // Each query supersedes the previous one: the old id is cancelled and cleared before the
        // new request replaces it at the end of this method.
        if (!TextUtils.isEmpty(pendingRequest)) {
            RequestManager.getInstance().cancel(pendingRequest);
            pendingRequest = null;
        }

        // A null or empty orderId is sent as "" rather than being left out.
        LinkedHashMap params = (LinkedHashMap) new ParamsBuilder()
                .put("cmd", 202)
                .put("orderid", TextUtils.isEmpty(orderId) ? "" : orderId)
                .build();

        LinkedHashMap paramsUpdate = (LinkedHashMap) new ParamsBuilder()
                .put("cmd", 117)
                .build();

        // Both parameter maps go into one request, and addCallback registers a separate callback
        // for 202 and for 117.
        Request request = new RequestBuilder()
                .setTag(instanceId)
                .setUrl(ServerConfig.getUnionUrl())
                .addParams(params)
                .addParams(paramsUpdate)
                .addCallback(202, new ResponseCallback<QueryPayResultInfo>() {
                    @Override
                    public void onSuccess(QueryPayResultInfo data, String message) {
                        if (view != null) {
                            if (data != null) {
                                // Only state 1 counts as paid; any other state becomes a failure
                                // that carries the server's message.
                                if (data.getState() == 1) {
                                    handleResult(1, "充值成功");
                                } else {
                                    handleResult(2, message);
                                }
                            } else {
                                handleResult(2, "查询结果异常");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (view != null) {
                            handleResult(2, message);
                        }
                    }
                })
                .addCallback(117, new ResponseCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data, String message) {
                        // The 117 response replaces the session user and broadcasts a local
                        // ACTION_USERINFO_CHANGED intent; a null user is ignored.
                        if (data != null) {
                            UserSession.setUser(data);
                            BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));
                        }
                    }
                })
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestStart() {
                    }

                    @Override
                    public void onRequestFinish() {
                        // Pairs with the showLoading call in onResume.
                        if (view != null) {
                            view.hideLoading();
                        }

                    }
                })
                .build();
        // The id is recorded before execute, so a query started by a later onResume can cancel
        // this one.
        pendingRequest = request.getId();
        RequestManager.getInstance().execute(request);
    }

    // result: 1 成功，2 失败，3 取消
    private void handleResult(int result, String message) {
        // For a failure, an empty message is replaced by a default text; a result code other than
        // 1, 2 or 3 does nothing.
        switch (result) {
            case 1:
                view.onPaySuccess();
                Logger.log(Logger.TAG, "支付流程结果：成功");
                break;
            case 2:
                view.onPayFailed(TextUtils.isEmpty(message) ? "请求支付失败" : message);
                Logger.log(Logger.TAG, "支付流程结果：失败");
                break;
            case 3:
                view.onPayCancel();
                Logger.log(Logger.TAG, "支付流程结果：取消");
                break;
            default:
                break;
        }
    }


    @Override
    public void startPay() {
        // new Handler() binds to the calling thread's Looper, so startPay must run on a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    orderId = orderInfo.getOrderId();
                    JSONObject jsonObj = new JSONObject(orderInfo.getPayData());
                    Logger.log("jzsdk", "weixin h5 jsonObj=" + jsonObj);
                    h5Url = jsonObj.optString("mweb_url", "");
                    referer = jsonObj.optString("host");
                    loadH5Page();
                    // Because this line comes after loadH5Page, a JSON or load error reports a
                    // failure and never arms the onResume query; a null or malformed payData
                    // throws into the catch.
                    waitingResult = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    handleResult(2, "请求支付失败");
                }
            }
        }, 300);

    }

    @SuppressLint("NewApi")
    private void loadH5Page() {
        // Destroys any previous WebView so that repeated loads do not keep two pages alive.
        if (webView != null) {
            webView.destroy();
        }
        WebView wv = new WebView(activity);
        webView = wv;
        WebSettings wvSettings = wv.getSettings();
        wvSettings.setJavaScriptEnabled(true);// 支持js
        wvSettings.setDefaultTextEncodingName("UTF-8");
        wvSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        wv.setWebChromeClient(new WebChromeClient());
        Map<String, String> requestHeaders = new HashMap<String, String>();
        // The Referer carries the host from the pay data and applies to this first load only.
        requestHeaders.put("Referer", referer);
        wv.loadUrl(h5Url, requestHeaders);
        // The view is made fully transparent, and this method does not add it to any layout.
        wv.setAlpha(0f);
        wv.setWebViewClient(new WebViewClient() {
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
                if (url.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        handleResult(2, "未安装微信应用");
                    }
                    return true;
                }
                // Other URLs load in the same WebView with an empty header map, not the Referer
                // used for the first page.
                HashMap<String, String> extraHeaders = new HashMap<>();
                view.loadUrl(url, extraHeaders);
                return true;
            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    public void handleMessage2(Message msg) {
        super.handleMessage2(msg);
        // msgPayResult first queues msgHideLoading, then maps arg1 equal to 1 to success and any
        // other value to a failure with msg.obj as its text.
        switch (msg.what) {
            case msgShowLoading:
                view.showLoading();
                break;
            case msgHideLoading:
                view.hideLoading();
                break;
            case msgPayResult:
                sendMessage(msgHideLoading);
                if (msg.arg1 == 1) {
                    handleResult(1, "充值成功");
                } else {
                    handleResult(2, (String) msg.obj);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a query still waiting on the shared handler so that it cannot run after the
        // presenter is destroyed.
        RequestManager.getInstance().getHandler().removeCallbacks(queryRunnable);
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 仅在已拉起微信H5支付后查询支付结果
        if (waitingResult) {
            Logger.log("jzsdk", "weixin h5 result query...");
            // Removing first collapses quick resumes into one query that runs 3000 ms after the
            // latest resume; for example, resumes at 0 ms and 1000 ms give a single query at 4000
            // ms.
            RequestManager.getInstance().getHandler().removeCallbacks(queryRunnable);
            if (view != null) {
                view.showLoading();
            }
            RequestManager.getInstance().getHandler().postDelayed(queryRunnable, 3000);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void handleBackgroundMessage(Message msg) {
        super.handleBackgroundMessage(msg);
        switch (msg.what) {
            case msgRequestPay:
                sendMessage(msgShowLoading);
                OrderRequest orderRequest = new OrderRequest().queryOrder(orderId);
                Message resultMsg = createMessage();
                resultMsg.what = msgPayResult;
                // The session user is refreshed only when the query succeeds and returns a user;
                // arg1 (the state, paid only when 1) and the message are sent back in either case.
                if (orderRequest.isSuccess()) {
                    UserInfo userInfo = orderRequest.getUserInfo();
                    if (userInfo != null) {
                        UserSession.setUser(userInfo);
                        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));
                    }
                }
                resultMsg.arg1 = orderRequest.getState();
                resultMsg.obj = orderRequest.getMessage();
                resultMsg.sendToTarget();
                break;
        }
    }
}
