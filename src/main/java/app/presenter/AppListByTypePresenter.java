/*
 * Pages a list of apps filtered by a list type through the base list presenter, using command
 * 10516 with the type added to every page request. listType also decides extra work. For type 1
 * the constructor queues a command-10517 guess-you-like request. Incoming broadcasts refresh the
 * list only for the type they concern: 2 for order changes, 3 for favourites. toggleAppOrder sends
 * command 10102 for one app and, on success, broadcasts a mine-info update and an order change, so
 * any instance with listType 2 refreshes, this one included when it has that type.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestListener;
import request.RequestBuilder;
import app.core.ToastUtil.BroadcastUtil;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.AppInfoGuessLike;
import com.ixtero.android.data.entity.CommonListInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppListByTypePresenter extends BaseListPresenter<AppListByTypePresenter.AppListByTypeView, AppInfo> {
    public interface AppListByTypeView extends BaseListPresenter.ListView<AppInfo> {
        void showOrderSuccess(String appName);
        void showOrderLoading();
        void hideOrderLoading();
        void onLoginStateChanged();
        void showGuessLikes(List<AppInfoGuessLike> guessLikes);
    }

    /**
     * Fixed at construction; the constructor, onReceive2 and buildParams all read it.
     */
    private final int listType;

    public AppListByTypePresenter(AppListByTypeView appListByTypeView, int listType) {
        super(appListByTypeView);
        this.listType = listType;
        // Only type 1 adds the pending 10517 request; when it runs is up to the base class.
        if (listType == 1) {
            addPendingRequest(10517, new ParamsBuilder()
                            .put("cmd", 10517)
                            .build(),
                    new ResponseCallback<CommonListInfo<AppInfoGuessLike>>() {
                        @Override
                        public void onSuccess(CommonListInfo<AppInfoGuessLike> data, String message) {
                            if (view != null) {
                                // A null response body is passed on as a null list, the same
                                // signal the view gets on failure, so the view must accept null.
                                view.showGuessLikes(data != null ? data.getList() : null);
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            if (view != null) {
                                view.showGuessLikes(null);
                            }
                        }
                    });
        }
    }

    @Override
    public void onReceive2(final Context context, final Intent intent) {
        super.onReceive2(context, intent);
        if (view != null) {
            String action = intent.getAction();
            // Either login transition is handled the same way, and the view decides what to
            // reload.
            if (TextUtils.equals(action, "com.ixtero.android.LOGOUT_SUCCESS") || TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")) {
                view.onLoginStateChanged();
            } else if (TextUtils.equals(action, "com.ixtero.android.APP_ORDER_OR_CANCEL")) {
                // An order change only affects the type-2 list, so other types ignore it instead
                // of reloading.
                if (listType == 2) {
                    refresh();
                }
            } else if (TextUtils.equals(action, "com.ixtero.android.GAME_DETAIL_FAVOR")) {
                // Favour changes reload only the type-3 list.
                if (listType == 3) {
                    refresh();
                }
            }
        }
    }

    /**
     * Sends command 10102 with type 2 for the given app; appInfo must be non-null because its id
     * is read while the parameters are built.
     */
    public void toggleAppOrder(final AppInfo appInfo) {
        Map<String, Object> orderParams = new ParamsBuilder()
                .put("cmd", 10102)
                .put("toappid", appInfo.getAppId())
                .put("type", 2)
                .build();
        RequestBuilder requestBuilder = new RequestBuilder();
        RequestManager.getInstance().execute(requestBuilder
                .setTag(instanceId)
                .addParams(orderParams)
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            view.showOrderLoading();
                        }
                    }

                    @Override
                    public void onRequestFinish() {
                        if (view != null) {
                            view.hideOrderLoading();
                        }
                    }
                })
                .addCallback(10102, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Both broadcasts go out before the view update and do not depend on the
                        // view still being attached.
                        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.GET_MINE_INFO"));
                        Intent orderIntent = new Intent("com.ixtero.android.APP_ORDER_OR_CANCEL");
                        orderIntent.putExtra("appId", appInfo.getAppId());
                        // warmUpState is always sent as 0 with the order broadcast.
                        orderIntent.putExtra("warmUpState", 0);
                        BroadcastUtil.sendLocal(orderIntent);
                        if (view != null) {
                            view.showOrderSuccess(appInfo.getAppName());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A null or empty failure message falls back to a fixed default text.
                        logMessage(TextUtils.isEmpty(message) ? "操作失败" : message);
                    }
                })
                .build());
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        // super first keeps the base-class actions; the four added here match the branches in
        // onReceive2.
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
        actions.add("com.ixtero.android.APP_ORDER_OR_CANCEL");
        actions.add("com.ixtero.android.GAME_DETAIL_FAVOR");
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        // Every page request carries type equal to listType; for example, listType 2 adds type 2
        // to command 10516's parameters.
        params.put("type", listType);
        return params;
    }

    @Override
    protected int getCmd() {
        return 10516;
    }

}
