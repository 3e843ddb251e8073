/*
 * Abstract base for event reporters. Subclasses receive game and Activity lifecycle events through
 * two action dispatchers, which map numeric codes to abstract hooks, and can send extra reports to
 * the union server. The constructors and dispatchers call initSafely and actionSafely to decide
 * whether a missing JSON argument becomes an empty object or stays null, so each subclass chooses
 * whether its hooks may see null. reportUndisposedPayData fetches pending orders and feeds each
 * one back through action(7, ...), so it ends in the subclass's paySuccess. Network calls go
 * through the shared RequestManager, use TAG as the request tag and log progress through debug.
 */
package com.ixtero.android.report.base;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.ixtero.android.report.bean.OrderInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import callback.ListCallback;
import callback.ResponseCallback;
import app.config.ServerConfig;
import app.core.ActivityStack;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestStartListener;
import log.Logger;
import request.RequestBuilder;
import app.util2.AppUtils;

public abstract class BaseReport {

    /**
     * Filled by calling setTag during field initialization, which runs before any subclass
     * constructor body. An override therefore sees its own fields at their default values and
     * should return a constant. The report methods use this value as the request tag and as the
     * log prefix.
     */
    protected String TAG = setTag();

    /**
     * Construction parameters. This is the given object, an empty JSONObject when none was given
     * and initSafely returned true, or null when none was given and initSafely returned false.
     */
    protected JSONObject mInitParameter = null;

    protected boolean mIsInitComplete = false;

    /**
     * initSafely is called from the constructor before subclass fields are initialized, so an
     * override must not rely on them. True leaves an empty JSONObject and false leaves
     * mInitParameter null.
     */
    public BaseReport() {
        // 入参机制
        if (initSafely()) {// 使用默认入参
            mInitParameter = new JSONObject();
        }
    }

    /**
     * A non-null argument is kept as given and initSafely is not called. Only null falls back to
     * the no-arg rule; for example, null with initSafely returning false leaves mInitParameter
     * null.
     */
    public BaseReport(JSONObject initParameter) {
        // 入参机制
        this.mInitParameter = initParameter;
        if (initParameter == null) {// 入参不存在
            if (initSafely()) {// 使用默认入参
                mInitParameter = new JSONObject();
            }
        }
    }

    /**
     * Default tag. Overriding it changes TAG for this instance, subject to the construction-order
     * rule on TAG.
     */
    protected String setTag() {
        return "BaseReportImpl";
    }

    /**
     * Returns true to turn a missing construction parameter into an empty JSONObject, or false to
     * leave it null.
     */
    protected abstract boolean initSafely();

    /**
     * Called by both action overloads each time the payload is null. True replaces it with an
     * empty JSONObject and false passes null on to the hook.
     */
    protected abstract boolean actionSafely();

    /**
     * <p>游戏重生命周期行为
     * @param what Activity生命周期重要时机节点，包含：<br/>
     *             9 Activity创建<br/>
     *             10 Activity暂停<br/>
     *             11 Activity恢复<br/>
     *             12 Activity销毁<br/>
     * @param data 扩展参数，可为空
     */
    public void action(Activity activity, int what, JSONObject data) {
        // A null Activity drops the event silently and no hook runs.
        if (activity == null) {
            return;
        }
        // actionSafely is consulted only when data is null; a non-null payload passes through
        // untouched.
        if (data == null) {
            if (actionSafely()) {
                data = new JSONObject();
            }
        }
        // Only codes 9 to 12 are handled here, and any other value, including the game codes 1 to
        // 8 and 13, does nothing. For example, what 10 calls onPause(activity, data).
        switch (what) {
            case 9:
                onCreate(activity, data);
                break;
            case 10:
                onPause(activity, data);
                break;
            case 11:
                onResume(activity, data);
                break;
            case 12:
                onDestroy(activity, data);
                break;
        }
    }


    /**
     * <p>游戏普通生命周期行为
     * @param what 游戏生命周期重要时机节点，包含：<br/>
     *             1 统计模块初始化<br/>
     *             2 用户注册成功<br/>
     *             3 用户登录成功<br/>
     *             4 用户登录失败<br/>
     *             5 角色信息变更<br/>
     *             6 创建订单成功<br/>
     *             7 支付成功<br/>
     *             8 支付失败<br/>
     *             13 游戏退出<br/>
     * @param data 扩展参数，可为空
     */
    public void action(int what, JSONObject data) {
        // Uses the same null-payload rule as the Activity overload.
        if (data == null) {
            if (actionSafely()) {
                data = new JSONObject();
            }
        }
        // Codes 9 to 12 and any unlisted code match no case and are ignored. Code 1 calls init
        // without passing the payload.
        switch (what) {
            case 1:
                init();
                break;
            case 2:
                register(data);
                break;
            case 3:
                loginSuccess(data);
                break;
            case 4:
                loginFailure(data);
                break;
            case 5:
                roleInfoChange(data);
                break;
            case 6:
                payOrder(data);
                break;
            case 7:
                paySuccess(data);
                break;
            case 8:
                payFailure(data);
                break;
            case 13:
                onExit(data);
                break;
        }
    }


    /**
     * <p> 初始化接口<br/><br/>
     *  想要实现自己的初始化可重写此方法 <br/>
     */
    protected abstract void init();

    /**
     * <p> 用户注册成功<br/><br/>
     */
    protected abstract void register(JSONObject data);

    /**
     * <p> 用户登录成功<br/><br/>
     */
    protected abstract void loginSuccess(JSONObject data);

    /**
     * <p> 用户登录失败<br/><br/>
     */
    protected abstract void loginFailure(JSONObject data);

    /**
     * <p> 用户身份信息变更<br/><br/>
     */
    protected abstract void roleInfoChange(JSONObject data);

    /**
     * <p> 创建订单成功<br/><br/>
     */
    protected abstract void payOrder(JSONObject data);

    /**
     * <p> 支付成功<br/><br/>
     */
    protected abstract void paySuccess(JSONObject data);

    /**
     * <p> 支付失败<br/><br/>
     */
    protected abstract void payFailure(JSONObject data);

    /**
     * <p> 游戏Activity Create时机<br/><br/>
     */
    protected abstract void onCreate(Activity activity, JSONObject data);

    /**
     * <p> 游戏Activity Pause时机<br/><br/>
     */
    protected abstract void onPause(Activity activity, JSONObject data);

    /**
     * <p> 游戏Activity Resume时机<br/><br/>
     */
    protected abstract void onResume(Activity activity, JSONObject data);

    /**
     * <p> 游戏Activity Destroy时机<br/><br/>
     */
    protected abstract void onDestroy(Activity activity, JSONObject data);

    /**
     * <p> 游戏退出时机<br/><br/>
     */
    protected abstract void onExit(JSONObject data);

    /**
     * Delegates to the shared ActivityStack, so the result is whatever that stack holds on top at
     * call time.
     */
    protected Activity getCurrentActivity() {
        return ActivityStack.getInstance().getTopActivity();
    }

    protected boolean isAgreePrivacy() {
        return AppUtils.isAgreePrivacy();
    }

    /**
     * Logs under Logger.TAG rather than this instance's TAG, which is why callers put TAG inside
     * the message text.
     */
    protected void debug(String msg) {
        Log.d(Logger.TAG, msg);
    }

    protected void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    // 查询待上报订单，并逐条按支付成功补报
    protected void reportUndisposedPayData() {
        // Sends cmd 851 to the union URL, and the list callback is registered under the same code
        // 851.
        RequestManager.getInstance()
                .execute(
                new RequestBuilder()
                        .setTag(TAG)
                        .setUrl(ServerConfig.getUnionUrl())
                        .addParams(new ParamsBuilder()
                                .put("cmd", 851)
                                .getMap())
                        .addCallback(851, new ListCallback<OrderInfo>() {

                            @Override
                            public void onSuccess(ArrayList<OrderInfo> orderList, String jsonStr) {
                                // A null list is logged with count 0 and nothing is replayed.
                                debug(String.format("[%s]查询待上报订单信息%s->待上报订单信息数量:%s", TAG, "成功", orderList != null ? orderList.size() : 0));
                                if (orderList != null) {
                                    for (OrderInfo orderInfo : orderList) {
                                        // Null entries are skipped. Each other order becomes a
                                        // paySuccess event through action(7, ...), with a null or
                                        // empty order ID sent as an empty string; for example,
                                        // orderid null and money 600 gives ORDER_ID "" and MONEY
                                        // 600.
                                        if (orderInfo != null) {
                                            action(7, new report.ParamsBuilder()
                                                    .put("ORDER_ID", (TextUtils.isEmpty(orderInfo.getOrderId()) ? "" : orderInfo.getOrderId()))
                                                    .putInt("MONEY", orderInfo.getMoney())
                                                    .build());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String responseStr) {
                                // The message stays empty for a null or empty response. A body
                                // that is not a JSON object gives the parse error text instead,
                                // and a JSON object without a message field gives optString's
                                // empty string.
                                String message = "";
                                if (!TextUtils.isEmpty(responseStr)) {
                                    try {
                                        message = new JSONObject(responseStr).optString("message");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        message = e.getMessage();
                                    }
                                }
                                debug(String.format("[%s]查询待上报订单信息%s", TAG, "失败（" + message + "）"));
                            }

                        })
                        .setListener(new RequestStartListener() {

                            @Override
                            public void onRequestStart() {
                                debug(String.format("[%s]开始查询待上报订单信息", TAG));
                            }

                        })
                        .build()
        );
    }

    /**
     * Sends an event-only report under cmd 850. A null or empty eventType is logged and no request
     * is made.
     */
    protected void reportSemInfo(String eventType) {
        if (TextUtils.isEmpty(eventType)) {
            debug(String.format("[%s]sem上报中断（eventType is null）->event_type:%s", TAG, null));
            return;
        }
        RequestManager.getInstance()
                .execute(
                        new RequestBuilder()
                                .setTag(TAG)
                                .setUrl(ServerConfig.getUnionUrl())
                                .addParams(new ParamsBuilder()
                                        .put("cmd", 850)
                                        .put("event_type", eventType)
                                        .getMap())
                                .addCallback(850, new ResponseCallback<String>() {

                                    @Override
                                    public void onSuccess(String data, String jsonStr) {
                                        debug(String.format("[%s]sem上报%s->event_type:%s", TAG, "成功", eventType));
                                    }

                                    @Override
                                    public void onFailure(String responseStr) {
                                        // Extracts the message by the same rule as the failure
                                        // callback in reportUndisposedPayData.
                                        String message = "";
                                        if (!TextUtils.isEmpty(responseStr)) {
                                            try {
                                                message = new JSONObject(responseStr).optString("message");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                message = e.getMessage();
                                            }
                                        }
                                        debug(String.format("[%s]sem上报%s->event_type:%s", TAG, "失败（" + message + "）", eventType));

                                    }

                                })
                                .setListener(new RequestStartListener() {

                                    @Override
                                    public void onRequestStart() {
                                        debug(String.format("[%s]开始sem上报->event_type:%s", TAG, eventType));
                                    }

                                })
                                .build()
                );
    }

    /**
     * Works like the single-argument overload but also sends orderid, as an empty string when null
     * or empty, and money, which the logs label in 分. eventType is checked first, so a missing
     * eventType stops the report even when orderId and money are present.
     */
    protected void reportSemInfo(String orderId, int money, String eventType) {
        if (TextUtils.isEmpty(eventType)) {
            debug(String.format("[%s]sem上报中断（eventType is null）->orderId:%s,money:%s（分）,event_type:%s", TAG, (TextUtils.isEmpty(orderId) ? "" : orderId), money, null));
            return;
        }
        // The keys here are lowercase orderid and money, unlike the ORDER_ID and MONEY keys that
        // reportUndisposedPayData uses for replayed orders.
        RequestManager.getInstance()
                .execute(
                        new RequestBuilder()
                                .setTag(TAG)
                                .setUrl(ServerConfig.getUnionUrl())
                                .addParams(new ParamsBuilder()
                                        .put("cmd", 850)
                                        .put("orderid", (TextUtils.isEmpty(orderId) ? "" : orderId))
                                        .put("money", money)
                                        .put("event_type", eventType)
                                        .getMap())
                                .addCallback(850, new ResponseCallback<String>() {

                                    @Override
                                    public void onSuccess(String data, String jsonStr) {
                                        debug(String.format("[%s]sem上报%s->orderId:%s,money:%s（分）,event_type:%s", TAG, "成功", (!TextUtils.isEmpty(orderId) ? orderId : ""), money, eventType));
                                    }

                                    @Override
                                    public void onFailure(String responseStr) {
                                        String message = "";
                                        if (!TextUtils.isEmpty(responseStr)) {
                                            try {
                                                message = new JSONObject(responseStr).optString("message");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                message = e.getMessage();
                                            }
                                        }
                                        debug(String.format("[%s]sem上报%s->orderId:%s,money:%s（分）,event_type:%s", TAG, "失败（" + message + "）", (!TextUtils.isEmpty(orderId) ? orderId : ""), money, eventType));
                                    }

                                })
                                .setListener(new RequestStartListener() {

                                    @Override
                                    public void onRequestStart() {
                                        debug(String.format("[%s]开始sem上报->orderId:%s,money:%s（分）,event_type:%s", TAG, (!TextUtils.isEmpty(orderId) ? orderId : ""), money, eventType));
                                    }

                                })
                                .build()
        );
    }

}
