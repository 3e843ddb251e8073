/*
 * Drives the game detail screen: one batched request fetches detail, rebates, activities, goods,
 * comments and recommended apps, and each reply goes to its own view method by command number.
 * Smaller single requests cover submitOrder, favoriting, reporting and reloading comments.
 * Broadcasts about login, comments, app installs, downloads and order state are mapped to view
 * refresh calls. Most callbacks return early unless AppUtils.isContextAlive(view) holds, so
 * replies arriving after the view is no longer alive touch no view method.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.ExclusiveActivityInfo;
import com.ixtero.android.data.entity.GameDetailInfo;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.android.data.entity.TopUpRebateInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BackgroundPresenter;
import app.util2.AppUtils;
import callback.ResponseCallback;
import callback.ListCallback;
import listener.ErrorListener;
import listener.RequestStartListener;
import request.RequestBuilder;

public class GameDetailPresenter extends BackgroundPresenter<GameDetailPresenter.GameDetailView> {

    /**
     * Calls super first, then maps each registered action to one view method; actions outside
     * these four groups do nothing here.
     */
    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        // A broadcast can arrive after the view has been released, so a null view ends handling
        // before any branch runs.
        if (view == null)
            return;

        String action = intent.getAction();
        if (TextUtils.equals(action, "com.ixtero.android.LOGOUT_SUCCESS") || TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")) {
            // Login and logout both go to onLoginSuccess, so the view has to handle either
            // direction there.
            view.onLoginSuccess();
        } else if (TextUtils.equals(action, "com.ixtero.android.DELETE_COMMENT_SUCCESS") || TextUtils.equals(action, "com.ixtero.android.PRAISE_COMMENT_SUCCESS") || TextUtils.equals(action, "com.ixtero.android.SEND_COMMENT_SUCCESS")) {
            // Send, delete and praise only notify the view; this presenter does not reload
            // comments itself, and the view can call loadComments for that.
            view.onCommentsChanged();
        } else if (TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_INSTALL") || TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_REMOVE") || TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_REPLACE") || TextUtils.equals(intent.getAction(), "com.ixtero.android.INSTALL_STATE_CHANGED") || TextUtils.equals(intent.getAction(), "com.ixtero.android.ACTION_DOWNLOAD_STATE_CHANGED") || TextUtils.equals(intent.getAction(), "com.ixtero.android.DOWNLOAD_SERVICE_BIND")) {
            view.refreshAppState();
        } else if (TextUtils.equals(action, "com.ixtero.android.APP_ORDER_OR_CANCEL")) {
            // Missing extras give a null app id and a state of 0.
            view.showOrderState(intent.getStringExtra("appId"), intent.getIntExtra("warmUpState", 0));
        }
    }

    /**
     * An empty or null app id only logs a message and sends nothing, so neither loading nor an
     * error state reaches the view.
     */
    public void loadGameDetail(String appId) {
        if (TextUtils.isEmpty(appId)) {
            logMessage("数据异常");
            return;
        }
        // Every sub-request carries the same "toappid"; the comment request also fixes "sort" to
        // 1, matching loadComments.
        LinkedHashMap<String, Object> detailParams = new ParamsBuilder().put("cmd", 10101).put("toappid", appId).build();
        LinkedHashMap<String, Object> rebateParams = new ParamsBuilder().put("cmd", 10113).put("toappid", appId).build();
        LinkedHashMap<String, Object> activityParams = new ParamsBuilder().put("cmd", 10114).put("toappid", appId).build();
        LinkedHashMap<String, Object> goodsParams = new ParamsBuilder().put("cmd", 10405).put("toappid", appId).build();
        LinkedHashMap<String, Object> commentsParams = new ParamsBuilder().put("cmd", 10201).put("toappid", appId).put("sort", 1).build();
        LinkedHashMap<String, Object> recommendParams = new ParamsBuilder().put("cmd", 10118).put("toappid", appId).build();
        // All six parameter sets go out in one request, and each addCallback key repeats the "cmd"
        // of one parameter set.
        RequestManager.getInstance().execute(
                new RequestBuilder()
                        .setTag(instanceId)
                        .addParams(detailParams)
                        .addParams(rebateParams)
                        .addParams(activityParams)
                        .addParams(goodsParams)
                        .addParams(commentsParams)
                        .addParams(recommendParams)
                        .addCallback(10101, new ResponseCallback<GameDetailInfo>() {
                            @Override
                            public void onSuccess(GameDetailInfo gameDetailInfo, String msg) {
                                // This alive check repeats in every batched callback, so a late
                                // reply for a view that is no longer alive is dropped without side
                                // effects.
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                // A successful reply with a null body is treated like a failure
                                // and shows the detail error.
                                if (gameDetailInfo != null) {
                                    view.showGameDetail(gameDetailInfo);
                                } else {
                                    view.showDetailError();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                view.showDetailError();
                            }
                        })
                        .addCallback(10113, new ResponseCallback<CommonListInfo<TopUpRebateInfo>>() {
                            @Override
                            public void onFailure(String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                // Rebates and goods report failure as an error state, unlike
                                // activities below.
                                view.showRebatesError();
                            }

                            @Override
                            public void onSuccess(CommonListInfo<TopUpRebateInfo> listInfo, String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                view.showRebates(listInfo);
                            }
                        })
                        .addCallback(10114, new ResponseCallback<CommonListInfo<ExclusiveActivityInfo>>() {
                            @Override
                            public void onFailure(String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                // Failed activities are shown as an empty section rather than an
                                // error.
                                view.showEmptyActivities();
                            }

                            @Override
                            public void onSuccess(CommonListInfo<ExclusiveActivityInfo> activityList, String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                view.showActivities(activityList);
                            }
                        })
                        .addCallback(10405, new ResponseCallback<CommonListInfo<GoodsInfo>>() {
                            @Override
                            public void onFailure(String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                view.showGoodsError();
                            }

                            @Override
                            public void onSuccess(CommonListInfo<GoodsInfo> goods, String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                view.showGoods(goods);
                            }
                        })
                        .addCallback(10201, new ResponseCallback<CommonListInfo<CommentInfo>>() {
                            @Override
                            public void onFailure(String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                view.showCommentError();
                            }

                            @Override
                            public void onSuccess(CommonListInfo<CommentInfo> comments, String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                // Comment replies from this batch reach the same showComments and
                                // showCommentError calls as loadComments.
                                view.showComments(comments);
                            }
                        })
                        .addCallback(10118, new ListCallback<AppInfo>() {
                            @Override
                            public void onSuccess(ArrayList<AppInfo> appInfoList, String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                view.showApps(appInfoList);
                            }

                            @Override
                            public void onFailure(String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                // A failed recommendation load is shown as a null list, so
                                // showApps must accept null.
                                view.showApps(null);
                            }
                        })
                        .setErrorListener(new ErrorListener() {
                            @Override
                            public void onError(int msgId, JSONObject errorJson) {
                                // The goods response may lack "data"; give it an empty object
                                if (msgId == 10405) {
                                    // Only command 10405 is touched; the error JSON is changed in
                                    // place, and a JSONException from put is printed and leaves
                                    // the object as it was.
                                    if (errorJson.optJSONObject("data") == null) {
                                        try {
                                            errorJson.put("data", new JSONObject());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        })
                        .setListener(new RequestStartListener() {
                            @Override
                            public void onRequestStart() {
                                // The start listener is set once on the batch, so there is one
                                // showLoading hook for all six sub-requests.
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                view.showLoading();
                            }
                        })
                        .build()
        );
    }

    /**
     * Reads view.getPayType() while building the request, so the view must be non-null when this
     * is called; pay type 0 sends "type" 1, and any other value, such as 3, sends 2.
     */
    public void submitOrder(String appId) {
        RequestManager.getInstance().execute(
                new RequestBuilder()
                        .setTag(instanceId)
                        .addParams(new ParamsBuilder().put("cmd", 10102).put("toappid", appId).put("type", view.getPayType() == 0 ? 1 : 2).build())
                        .addCallback(10102, new ResponseCallback<String>() {
                            @Override
                            public void onFailure(String msg) {
                                // The toast is shown without the alive check, as it does not touch
                                // the view.
                                ToastUtils.show(msg);
                            }

                            @Override
                            public void onSuccess(String result, String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                // Success only tells the view; order state changes from elsewhere
                                // arrive through the order broadcast handled in onReceive2.
                                view.showOrderSuccess();
                            }
                        })
                        .build()
        );
    }

    /**
     * Reloads only the comment section, with the same command and sort as the batched load.
     */
    public void loadComments(String appId) {
        RequestManager.getInstance().execute(
                new RequestBuilder()
                        .setTag(instanceId)
                        .addParams(new ParamsBuilder().put("cmd", 10201).put("toappid", appId).put("sort", 1).build())
                        .addCallback(10201, new ResponseCallback<CommonListInfo<CommentInfo>>() {
                            @Override
                            public void onFailure(String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                view.showCommentError();
                            }

                            @Override
                            public void onSuccess(CommonListInfo<CommentInfo> comments, String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                view.showComments(comments);
                            }
                        })
                        .build()
        );
    }

    /**
     * favId is sent unchanged as "type".
     */
    public void setFavorite(int favId, String appId) {
        RequestManager.getInstance().execute(
                new RequestBuilder()
                        .setTag(instanceId)
                        .addParams(new ParamsBuilder().put("cmd", 10106).put("toappid", appId).put("type", favId).build())
                        .addCallback(10106, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String result, String msg) {
                                if (AppUtils.isContextAlive(view)) {
                                    view.showFavorSuccess();
                                }
                                // The favor broadcast is sent whether or not the view is still
                                // alive, so other listeners still hear about the change.
                                BroadcastUtil.sendLocal(new Intent("com.ixtero.android.GAME_DETAIL_FAVOR"));
                            }

                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.show(msg);
                            }
                        })
                        .build()
        );
    }

    public void reportGame(String appId) {
        RequestManager.getInstance().execute(
                new RequestBuilder()
                        .setTag(instanceId)
                        .addParams(new ParamsBuilder().put("cmd", 10111).put("toappid", appId).build())
                        .addCallback(10111, new ResponseCallback<String>() {
                            // Both outcomes pass the server message to the view for display.
                            @Override
                            public void onFailure(String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                view.showReportError(msg);
                            }

                            @Override
                            public void onSuccess(String result, String msg) {
                                if (!AppUtils.isContextAlive(view)) {
                                    return;
                                }
                                view.showReportSuccess(msg);
                            }
                        }).build()
        );
    }

    /**
     * Keeps the actions from super and adds the twelve that onReceive2 handles; an action added
     * here without a matching branch there would be received and ignored.
     */
    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
        actions.add("com.ixtero.android.SEND_COMMENT_SUCCESS");
        actions.add("com.ixtero.android.DELETE_COMMENT_SUCCESS");
        actions.add("com.ixtero.android.PRAISE_COMMENT_SUCCESS");
        actions.add("com.ixtero.android.APP_INSTALL");
        actions.add("com.ixtero.android.APP_REMOVE");
        actions.add("com.ixtero.android.APP_REPLACE");
        actions.add("com.ixtero.android.INSTALL_STATE_CHANGED");
        actions.add("com.ixtero.android.ACTION_DOWNLOAD_STATE_CHANGED");
        actions.add("com.ixtero.android.DOWNLOAD_SERVICE_BIND");
        actions.add("com.ixtero.android.APP_ORDER_OR_CANCEL");
    }

    /**
     * Callbacks this presenter drives; getPayType is the only one it reads a value from, and
     * submitOrder calls it while building its request.
     */
    public interface GameDetailView {
        void showLoading();

        void showDetailError();

        void showOrderSuccess();

        void showCommentError();

        void showComments(CommonListInfo<CommentInfo> comments);

        void onCommentsChanged();

        void refreshAppState();

        void showApps(ArrayList<AppInfo> appInfoList);

        void onLoginSuccess();

        void showEmptyActivities();

        void showActivities(CommonListInfo<ExclusiveActivityInfo> activities);

        void showGoodsError();

        void showGoods(CommonListInfo<GoodsInfo> goods);

        void showRebatesError();

        void showRebates(CommonListInfo<TopUpRebateInfo> rebates);

        void showGameDetail(GameDetailInfo gameDetailInfo);

        void showFavorSuccess();

        int getPayType();

        void showReportSuccess(String msg);

        void showReportError(String msg);

        void showOrderState(String appId, int state);
    }

    public GameDetailPresenter(GameDetailView view) {
        super(view);
    }
}
