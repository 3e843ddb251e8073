/*
 * Looks up a game account name with command 10515, either by phone number (type 1) or by order id
 * plus payment time (type 2). Both methods build the same kind of request and show loading when it
 * starts. Both parse the answer the same way: the username field of a JSON body goes to
 * onUsernameLoaded, while request failures go to onLookupError.
 */
package app.presenter;

import android.text.TextUtils;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestStartListener;
import app.mvp.BasePresenter;
import request.RequestBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询游戏账号Presenter。
 */
public class UsernameLookupPresenter extends BasePresenter<UsernameLookupPresenter.UsernameLookupView> {

    /**
     * 查询游戏账号View。
     */
    public interface UsernameLookupView {

        /**
         * 显示loading。
         */
        void showLoading();

        /**
         * 显示账号。
         *
         * @param username 游戏账号。
         */
        void onUsernameLoaded(String username);

        /**
         * 显示账号加载错误
         *
         * @param error 错误信息。
         */
        void onLookupError(String error);
    }

    /**
     * 构造方法。
     *
     * @param view View实例。
     */
    public UsernameLookupPresenter(UsernameLookupView view) {
        super(view);
    }

    /**
     * 通过手机号查询账号。
     *
     * @param phone 手机号。
     */
    public void lookupByPhone(String phone) {
        // The phone number is sent exactly as given, with type 1.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(
                        new ParamsBuilder()
                                .put("cmd", 10515)
                                .put("type", 1)
                                .put("phone", phone)
                                .build()
                )
                .addCallback(10515, new ResponseCallback<String>() {
                    @Override
                    public void onFailure(String error) {
                        if (view != null) {
                            view.onLookupError(error);
                        }
                    }

                    @Override
                    public void onSuccess(String value, String optMsg) {
                        if (view != null) {
                            // 解析游戏账号
                            String username = null;
                            // username stays null for an empty body or unparsable JSON. It is an
                            // empty string when the JSON lacks a username key, because optString
                            // returns that. Example: {"username":"abc"} gives "abc", and {} gives
                            // "".
                            if (!TextUtils.isEmpty(value)) {
                                try {
                                    JSONObject object = new JSONObject(value);
                                    username = object.optString("username");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // A parse error is not reported through onLookupError; the view
                            // receives null instead.
                            view.onUsernameLoaded(username);
                        }
                    }
                })
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            // Only showing loading is handled here; hiding it is left to the
                            // view's result callbacks.
                            view.showLoading();
                        }
                    }
                })
                .build()
        );
    }

    /**
     * 通过账号订单查询账号。
     *
     * @param orderId 账号订单。
     */
    public void lookupByOrder(String orderId, long payTime) {
        // Same command as lookupByPhone; type 2 with orderid and paytime takes the place of the
        // phone field, and payTime is sent as a long.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(
                        new ParamsBuilder()
                                .put("cmd", 10515)
                                .put("type", 2)
                                .put("orderid", orderId)
                                .put("paytime", payTime)
                                .build()
                )
                .addCallback(10515, new ResponseCallback<String>() {
                    @Override
                    public void onFailure(String error) {
                        if (view != null) {
                            view.onLookupError(error);
                        }
                    }

                    @Override
                    public void onSuccess(String value, String optMsg) {
                        if (view != null) {
                            // 解析游戏账号
                            String username = null;
                            // Same parsing as lookupByPhone: null for an empty body or bad JSON,
                            // and an empty string for a missing key.
                            if (!TextUtils.isEmpty(value)) {
                                try {
                                    JSONObject object = new JSONObject(value);
                                    username = object.optString("username");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            view.onUsernameLoaded(username);
                        }
                    }
                })
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            // As in lookupByPhone, loading is shown when the request starts and is
                            // not hidden here.
                            view.showLoading();
                        }
                    }
                })
                .build()
        );
    }
}
