/*
 * Drives a game detail screen with four single-command requests, each tagged with instanceId:
 * loading the detail (10101), sharing (10102), setting the favor state (10106) and loading an
 * advert (10111). Most view calls are gated by AppUtils.isContextAlive(view). It also adds nine
 * broadcast actions to those the base registers. onReceive2 maps login and logout, install and
 * download changes, and reservation changes to one view callback each.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import callback.ResponseCallback;
import com.ixtero.android.data.entity.GameDetailInfo;
import app.util2.AppUtils;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import listener.RequestStartListener;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;

public class GameDetailPresenter2 extends BackgroundPresenter<GameDetailPresenter2.GameDetailView> {

    /**
     * Callbacks the detail screen implements. getDownloadType is the one method the presenter
     * reads from, and shareGame uses it to choose the type it sends.
     */
    public interface GameDetailView {
        void showLoading();

        void showDetailFailed();

        void showGameDetail(GameDetailInfo info);

        void showFavorFailed();

        void onFavorSuccess();

        void onLogout();

        void onAppChanged();

        void onAppOrderChanged(String appId, int warmUpState);

        int getDownloadType();

        void showError(String message);

        void showNotice(String message);
    }

    public GameDetailPresenter2(GameDetailView view) {
        super(view);
    }

    public void loadGameDetail(String appId) {
        // A null or empty appId logs a message and stops, so neither a request nor a view call
        // happens.
        if (TextUtils.isEmpty(appId)) {
            logMessage("数据异常");
            return;
        }
        RequestBuilder builder = new RequestBuilder().setTag(instanceId);
        LinkedHashMap<String, Object> params = new ParamsBuilder().put("cmd", 10101)
                .put("toappid", appId)
                .build();
        builder.addParams(params).addCallback(10101, new ResponseCallback<GameDetailInfo>() {
            @Override
            public void onSuccess(GameDetailInfo info, String msg) {
                if (AppUtils.isContextAlive(view)) {
                    // A successful reply with no parsed info is treated like onFailure, and the
                    // view gets showDetailFailed.
                    if (info != null) {
                        view.showGameDetail(info);
                    } else {
                        view.showDetailFailed();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (AppUtils.isContextAlive(view)) {
                    view.showDetailFailed();
                }
            }
        }).setListener(new RequestStartListener() {
            @Override
            public void onRequestStart() {
                if (AppUtils.isContextAlive(view)) {
                    view.showLoading();
                }
            }
        });
        RequestManager.getInstance().execute(builder.build());
    }

    public void shareGame(String appId) {
        RequestBuilder builder = new RequestBuilder().setTag(instanceId);
        LinkedHashMap<String, Object> params = new ParamsBuilder().put("cmd", 10102)
                .put("toappid", appId)
                .put("type", view.getDownloadType() == 0 ? 1 : 2)
                .build();
        builder.addParams(params)
                .addCallback(10102, new ResponseCallback<String>() {
                    @Override
                    public void onFailure(String data) {
                        // The failure text is shown as a toast whether or not the view is still
                        // alive.
                        ToastUtils.show(data);
                    }

                    @Override
                    public void onSuccess(String data, String message) {
                        if (AppUtils.isContextAlive(view)) {
                            view.showFavorFailed();
                        }
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    public void setFavorState(int state, String appId) {
        RequestBuilder builder = new RequestBuilder().setTag(instanceId);
        // state is passed through unchanged as the type field.
        LinkedHashMap<String, Object> params = new ParamsBuilder().put("cmd", 10106)
                .put("toappid", appId)
                .put("type", state)
                .build();
        builder.addParams(params).addCallback(10106, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String arg, String message) {
                if (AppUtils.isContextAlive(view)) {
                    view.onFavorSuccess();
                }
                // The favor broadcast is sent even when the view is gone, so other listeners still
                // learn of the change.
                BroadcastUtil.sendLocal(new Intent("com.ixtero.android.GAME_DETAIL_FAVOR"));
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(msg);
            }
        });
        RequestManager.getInstance().execute(builder.build());
    }

    public void loadGameAdvert(String appId) {
        LinkedHashMap<String, Object> params = new ParamsBuilder().put("cmd", 10111)
                .put("toappid", appId)
                .build();
        RequestBuilder builder = new RequestBuilder().setTag(instanceId).addParams(params).addCallback(10111, new ResponseCallback<String>() {
            @Override
            public void onFailure(String msg) {
                if (AppUtils.isContextAlive(view)) {
                    view.showNotice(msg);
                }
            }

            @Override
            public void onSuccess(String arg, String message) {
                if (AppUtils.isContextAlive(view)) {
                    view.showError(message);
                }
            }
        });
        RequestManager.getInstance().execute(builder.build());
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (view != null) {
            String action = intent.getAction();
            if (TextUtils.equals(action, "com.ixtero.android.LOGOUT_SUCCESS") ||
                    TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")) {
                view.onLogout();
            } else if (TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_INSTALL") ||
                    TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_REMOVE") ||
                    TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_REPLACE") ||
                    TextUtils.equals(intent.getAction(), "com.ixtero.android.INSTALL_STATE_CHANGED") ||
                    TextUtils.equals(intent.getAction(), "com.ixtero.android.ACTION_DOWNLOAD_STATE_CHANGED") ||
                    TextUtils.equals(intent.getAction(), "com.ixtero.android.DOWNLOAD_SERVICE_BIND")) {
                view.onAppChanged();
            } else if (TextUtils.equals(action, "com.ixtero.android.APP_ORDER_OR_CANCEL")) {
                // The reservation broadcast carries appId and warmUpState extras. A missing
                // warmUpState is read as 0.
                view.onAppOrderChanged(intent.getStringExtra("appId"), intent.getIntExtra("warmUpState", 0));
            }
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        // Each action tested in onReceive2 is added here, after the base's own actions.
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
        actions.add("com.ixtero.android.APP_INSTALL");
        actions.add("com.ixtero.android.APP_REMOVE");
        actions.add("com.ixtero.android.APP_REPLACE");
        actions.add("com.ixtero.android.INSTALL_STATE_CHANGED");
        actions.add("com.ixtero.android.ACTION_DOWNLOAD_STATE_CHANGED");
        actions.add("com.ixtero.android.DOWNLOAD_SERVICE_BIND");
        actions.add("com.ixtero.android.APP_ORDER_OR_CANCEL");
    }
}
