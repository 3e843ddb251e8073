/*
 * Has the server complete a purchase described by the global pay info, with no OrderInfo of its
 * own. startPay waits 300 ms on RequestManager's handler, then builds command 203 parameters from
 * PayLauncher.getPayInfo() and executes one request tagged with instanceId. The request listener
 * drives the view's loading indicator. The 203 callback stores the returned order id through
 * PayLauncher.setPayMessage and updates the user's coin balance before it reports success. On
 * failure the stored pay message is cleared, and the server's message or a default text goes to
 * onPayFailed.
 */
package com.ixtero.android.common.pay.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtero.android.ThisApplication;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.config.ServerConfig;
import app.core.UserSession;
import app.http.ParamsBuilder;
import app.http.Request;
import app.http.RequestManager;
import callback.ResponseCallback;
import listener.RequestListener;
import request.RequestBuilder;
import pay.PayLauncher;

public class ServerPayPresenter extends BasePayPresenter<BasePayPresenter.PayView> {

    public ServerPayPresenter(PayView view, Activity activity) {
        // No OrderInfo is passed; every order field that startPay sends comes from
        // PayLauncher.getPayInfo().
        super(view, activity,null);
    }

    @Override
    public void startPay() {
        RequestManager requestManager = RequestManager.getInstance();
        requestManager.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null serverName or roleLevel is sent as "", and a null currency defaults to
                // "CNY"; the other fields are sent as returned.
                LinkedHashMap map = (LinkedHashMap) new ParamsBuilder()
                        .put("cmd", 203)
                        .put("appid", ThisApplication.getSdkVersion())
                        .put("target", 1)
                        .put("money", PayLauncher.getPayInfo().getMoney())
                        .put("apporderid", PayLauncher.getPayInfo().getAppOrderId())
                        .put("serverid", PayLauncher.getPayInfo().getServerId())
                        .put("role", PayLauncher.getPayInfo().getRoleId())
                        .put("rolename", PayLauncher.getPayInfo().getRoleName())
                        .put("ext", PayLauncher.getPayInfo().getExt())
                        .put("servername", PayLauncher.getPayInfo().getServerName() == null ? "" : PayLauncher.getPayInfo().getServerName())
                        .put("rolelevel", PayLauncher.getPayInfo().getRoleLevel() != null ? PayLauncher.getPayInfo().getRoleLevel() : "")
                        .put("currency", PayLauncher.getPayInfo().getCurrency() == null ? "CNY" : PayLauncher.getPayInfo().getCurrency())
                        .build();

                Request request = new RequestBuilder()
                        .setTag(instanceId)
                        .setUrl(ServerConfig.getUnionUrl())
                        .addParams(map)
                        .setListener(new RequestListener() {
                            @Override
                            public void onRequestStart() {
                                view.showLoading();
                            }

                            @Override
                            public void onRequestFinish() {
                                view.hideLoading();
                            }
                        })
                        .addCallback(203, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String data, String message) {
                                // An exception here is printed and swallowed, so onPaySuccess
                                // below still runs even when data is not valid JSON.
                                try {
                                    JSONObject json = new JSONObject(data);
                                    PayLauncher.setPayMessage(json.optString("orderid"));
                                    UserSession.getUser().setCoin(json.optDouble("coin"));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                view.onPaySuccess();
                            }

                            @Override
                            public void onFailure(String message) {
                                // Clears the pay message that a successful call would have set to
                                // the order id.
                                PayLauncher.setPayMessage(null);
                                view.onPayFailed(TextUtils.isEmpty(message) ? "支付失败" : message);
                            }
                        })
                        .build();
                requestManager.execute(request);
            }
        },300);

    }
}
