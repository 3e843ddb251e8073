/*
 * Keeps the user's profile data current. Login and logout broadcasts fetch both the profile data
 * and the session config; user-info, refresh and favorite broadcasts trigger narrower updates.
 * fetchMineInfo stores the user when a token comes back, may drop some service entries, passes the
 * result to the listener, and broadcasts a local mine-info-changed intent when its request
 * finishes. fetchSession only feeds its response to LegacyConfig.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.core.ToastUtil.BroadcastUtil;
import callback.ResponseCallback;
import app.config.ServerConfig;
import app.core.LegacyConfig;
import app.core.RemoteConfig;
import app.core.UserSession;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestFinishListener;
import app.mvp.BasePresenter;
import request.RequestBuilder;

import com.ixtero.android.data.entity.EntranceInfo;
import com.ixtero.android.data.entity.MineInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 用户信息Presenter。
 */
public class MineInfoReceiver extends BasePresenter<MineInfoReceiver.MineInfoListener> {

    /**
     * 用户信息View。
     */
    public interface MineInfoListener {
        /**
         * 初始化用户信息。
         */
        void onMineInfoLoaded(MineInfo mineInfo);

        /**
         * 用户信息被更改。
         */
        void onUserInfoChanged();
    }

    /**
     * 构造方法。
     *
     * @param view View实例。
     */
    public MineInfoReceiver(MineInfoListener view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // A login and a logout are handled the same way: both the profile data and the session
        // config are fetched again.
        if (TextUtils.equals("com.ixtero.android.LOGIN_SUCCESS", intent.getAction())
                || TextUtils.equals("com.ixtero.android.LOGOUT_SUCCESS", intent.getAction())
        ) {
            // 登入/登出成功
            fetchMineInfo();
            fetchSession();
        } else if (TextUtils.equals("com.ixtero.android.ACTION_USERINFO_CHANGED", intent.getAction())) {
            // 用户信息被修改
            if (view != null) {
                // A user-info change only notifies the listener; no request is made.
                view.onUserInfoChanged();
            }
        } else if (TextUtils.equals("com.ixtero.android.GET_MINE_INFO", intent.getAction())) {
            // 刷新mine信息
            fetchMineInfo();
        } else if (TextUtils.equals("com.ixtero.android.GAME_DETAIL_FAVOR", intent.getAction())) {
            // 喜好设置被修改
            fetchMineInfo();
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
        actions.add("com.ixtero.android.ACTION_USERINFO_CHANGED");
        actions.add("com.ixtero.android.GET_MINE_INFO");
        // The favorite-change action is also heard by the favorites list presenter; here it
        // refreshes the profile data.
        actions.add("com.ixtero.android.GAME_DETAIL_FAVOR");
    }

    /**
     * 获取用户信息。
     */
    public void fetchMineInfo() {
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(
                        new ParamsBuilder()
                                .put("cmd", 10501)
                                .build()
                )
                .addCallback(10501, new ResponseCallback<MineInfo>() {
                    @Override
                    public void onSuccess(MineInfo value, String optMsg) {
                        if (null != value) {
                            // The session user is replaced only when the response has user info
                            // with a non-empty token. Otherwise the stored user stays unchanged.
                            if (null != value.getUserInfo() && !TextUtils.isEmpty(value.getUserInfo().getToken())) {
                                UserSession.setUser(value.getUserInfo());
                            }

                            // When RemoteConfig.closeTrade is set, service entries whose action
                            // object has type 305 are removed from the list before it reaches the
                            // listener.
                            if (null != value.getMyServiceList() && value.getMyServiceList().size() > 0 && RemoteConfig.closeTrade) {
                                // Removing through the iterator avoids the
                                // ConcurrentModificationException that removing inside a for-each
                                // loop would throw.
                                Iterator<EntranceInfo> items = value.getMyServiceList().iterator();
                                while (items.hasNext()) {
                                    EntranceInfo item = items.next();
                                    if (null != item && null != item.getActobj() && item.getActobj().getType() == 305) {
                                        items.remove();
                                    }
                                }
                            }
                        }

                        if (view != null) {
                            // A null response is passed on as null, the same signal that a failure
                            // gives.
                            view.onMineInfoLoaded(value);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (view != null) {
                            // A failure reports null instead of an error message.
                            view.onMineInfoLoaded(null);
                        }
                    }
                })
                .setListener(new RequestFinishListener() {
                    // The broadcast action sent here is not among those registered above, so this
                    // presenter's onReceive2 does not react to it.
                    @Override
                    public void onRequestFinish() {
                        // 刷新mine信息
                        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.MINE_INFO_CHANGED"));
                    }
                })
                .build()
        );
    }

    /**
     * 获取session。
     */
    public void fetchSession() {
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .setUrl(ServerConfig.getUnionUrl())
                .addParams(
                        new ParamsBuilder()
                                .put("cmd", 802)
                                .build()
                )
                .addCallback(802, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String value, String optMsg) {
                        // The session response goes straight to LegacyConfig. No failure callback
                        // is given.
                        LegacyConfig.parse(value);
                    }
                })
                .build()
        );
    }
}
