/*
 * Loads a subscription recommendation page with one request that carries two commands: 10025 for
 * the subscription info and 10031 for the recommended apps. Each command is answered through its
 * own callback keyed by that command. Loading is shown when the request starts and hidden when it
 * finishes, once for both parts. Login and logout broadcasts are forwarded to the view as two
 * separate callbacks through postTask.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestListener;
import app.mvp.BasePresenter;
import request.RequestBuilder;

import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.SubscribeRecInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 游戏订阅推荐页面Presenter。
 */
public class SubscribeRecPresenter extends BasePresenter<SubscribeRecPresenter.SubscribeRecView> {

    /**
     * 游戏订阅推荐页面View。
     */
    public interface SubscribeRecView {

        /**
         * 显示订阅推荐信息。
         *
         * @param subscribeRecInfo 订阅推荐信息。
         */
        void showSubscribeRec(SubscribeRecInfo subscribeRecInfo);

        /**
         * 显示推荐游戏。
         *
         * @param recommendApps 推荐游戏。
         */
        void showRecommendApps(Map<String, List<AppInfo>> recommendApps);

        /**
         * 显示loading。
         */
        void showLoading();

        /**
         * 隐藏loading。
         */
        void hideLoading();

        /**
         * 登入成功。
         */
        void onLoginSuccess();

        /**
         * 登出成功。
         */
        void onLogoutSuccess();
    }

    /**
     * 构造方法。
     *
     * @param view View实例。
     */
    public SubscribeRecPresenter(SubscribeRecView view) {
        super(view);
    }

    /**
     * 加载订阅信息。
     */
    public void loadSubscriptions() {
        // The two addParams calls place both commands in the same request. Each part reports
        // success or failure through its own callback below.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(
                        new ParamsBuilder()
                                .put("cmd", 10025)
                                .build()
                )
                .addParams(
                        new ParamsBuilder()
                                .put("cmd", 10031)
                                .build()
                )
                .addCallback(10025, new ResponseCallback<SubscribeRecInfo>() {
                    @Override
                    public void onFailure(String error) {
                        if (view != null) {
                            // A failure shows null, so the view treats missing subscription data
                            // and a failed request the same way.
                            view.showSubscribeRec(null);
                        }
                    }

                    @Override
                    public void onSuccess(SubscribeRecInfo value, String optMsg) {
                        if (view != null) {
                            view.showSubscribeRec(value);
                        }
                    }
                })
                .addCallback(10031, new ResponseCallback<Map<String, List<AppInfo>>>() {
                    @Override
                    public void onFailure(String error) {
                        if (view != null) {
                            // As above, a failure shows null in place of the recommendation map.
                            view.showRecommendApps(null);
                        }
                    }

                    @Override
                    public void onSuccess(Map<String, List<AppInfo>> value, String optMsg) {
                        if (view != null) {
                            view.showRecommendApps(value);
                        }
                    }
                })
                .setListener(new RequestListener() {
                    // These start and finish hooks bracket the whole combined request, not each
                    // command separately.
                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onRequestFinish() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                })
                .build()
        );
    }

    @Override
    public void onReceive2(Context context, final Intent intent) {
        super.onReceive2(context, intent);
        // The view is checked once before posting. The posted task picks the login or the logout
        // callback, and other actions do nothing.
        if (view != null) {
            postTask(new Runnable() {
                @Override
                public void run() {
                    String action = intent.getAction();
                    if (TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")) {
                        view.onLoginSuccess();
                    } else if (TextUtils.equals(action, "com.ixtero.android.LOGOUT_SUCCESS")) {
                        view.onLogoutSuccess();
                    }
                }
            });
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }
}
