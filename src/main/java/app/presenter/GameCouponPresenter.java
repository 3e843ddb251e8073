/*
 * Sends coupon server commands for one game screen and forwards each reply to a GameCouponView2.
 * Every request carries its cmd number in the params, registers its callback under that same
 * number, and is tagged with the presenter's instanceId. loadGameCoupon drives showLoading, then
 * showGameCoupon or showCouponError. The three id-based calls pass the server message to
 * logMessage and call showRedeemResult only on success, and they skip the view whenever
 * AppUtils.isContextAlive(view) is false. Login and logout broadcasts registered in
 * registerActions reach the view through onReceive2.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResponseCallback;
import app.util2.AppUtils;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestStartListener;
import app.mvp.BasePresenter;
import request.RequestBuilder;

import com.ixtero.android.data.entity.GameCouponInfo;

import java.util.ArrayList;

public class GameCouponPresenter extends BasePresenter<GameCouponPresenter.GameCouponView2> {

    public GameCouponPresenter(GameCouponView2 view) {
        super(view);
    }

    /**
     * Sends cmd 10704 with the target app id as toappid. The start listener shows loading before
     * any reply arrives. Unlike the callbacks in the methods below, these call the view without an
     * isContextAlive check.
     */
    public void loadGameCoupon(String appId) {
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10704)
                        .put("toappid", appId)
                        .build())
                .addCallback(10704, new ResponseCallback<GameCouponInfo>() {
                    @Override
                    public void onSuccess(GameCouponInfo data, String msg) {
                        view.showGameCoupon(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showCouponError();
                    }
                })
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        view.showLoading();
                    }
                })
                .build());
    }

    /**
     * Sends cmd 10702 with the coupon id. The reply body is typed Object and is ignored; only msg
     * is used, on both success and failure.
     */
    public void redeemCoupon(String couponId) {
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10702)
                        .put("id", couponId)
                        .build())
                .addCallback(10702, new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Returning here drops the reply, so neither logMessage nor
                        // showRedeemResult runs once the view fails the alive check.
                        if (!AppUtils.isContextAlive(view))
                            return;

                        logMessage(msg);
                        view.showRedeemResult();
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!AppUtils.isContextAlive(view))
                            return;

                        logMessage(msg);
                    }
                })
                .build());
    }

    /**
     * Sends cmd 10706 with the coupon id. Success is handled exactly as in redeemCoupon: msg goes
     * to logMessage, then showRedeemResult is called.
     */
    public void fetchCouponCode(String couponId) {
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10706)
                        .put("id", couponId)
                        .build())
                .addCallback(10706, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (!AppUtils.isContextAlive(view))
                            return;

                        logMessage(msg);
                        view.showRedeemResult();
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!AppUtils.isContextAlive(view))
                            return;

                        logMessage(msg);
                    }
                })
                .build());
    }

    /**
     * Same flow as fetchCouponCode but under cmd 10705. The callback key and the cmd value must
     * match for the reply to reach this callback.
     */
    public void fetchCouponUrl(String couponId) {
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10705)
                        .put("id", couponId)
                        .build())
                .addCallback(10705, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (!AppUtils.isContextAlive(view))
                            return;

                        logMessage(msg);
                        view.showRedeemResult();
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!AppUtils.isContextAlive(view))
                            return;

                        logMessage(msg);
                    }
                })
                .build());
    }

    /**
     * Appends the two account broadcasts after whatever the base class registers, so onReceive2
     * can match them.
     */
    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }

    @Override
    public void onReceive2(Context context, final Intent intent) {
        super.onReceive2(context, intent);

        // A null view ends handling here. Otherwise the view methods run directly on the thread
        // that delivered onReceive2, not through postTask as in the BackgroundPresenter
        // subclasses.
        if (view == null)
            return;

        String action = intent.getAction();
        if (TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")) {
            view.onLoginSuccess();
        } else if (TextUtils.equals(action, "com.ixtero.android.LOGOUT_SUCCESS")) {
            view.onLogoutSuccess();
        }
    }

    /**
     * Callbacks this presenter drives: loading, coupon data or error, redeem result, and account
     * state changes.
     */
    public interface GameCouponView2 {

        void showLoading();

        void showCouponError();

        void showGameCoupon(GameCouponInfo data);

        void showRedeemResult();

        void onLoginSuccess();

        void onLogoutSuccess();
    }
}
