/*
 * Drives a goods detail screen through the request manager. loadGoodsAndCount sends two commands
 * in one request and routes each reply to its own callback. toggleFavor sends 10408 and spreads
 * the new favor state by local broadcast, and onReceive2 turns the three registered actions into
 * view calls. Both requests are tagged with instanceId. Each view call is behind a null check on
 * view, so replies or broadcasts that arrive after the view is gone leave it alone.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.ErrorListener;
import listener.RequestListener;
import listener.RequestStartListener;
import app.mvp.BasePresenter;
import request.RequestBuilder;
import app.core.ToastUtil.BroadcastUtil;

import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.GoodsInfo;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Goods detail with favorite toggling. It also listens for profile, favorite and trade-state
 * broadcasts to keep the view current.
 */
public class TradeDetailPresenter extends BasePresenter<TradeDetailPresenter.GoodsFavorView> {

    public TradeDetailPresenter(GoodsFavorView view) {
        super(view);
    }

    @Override
    protected void registerActions(ArrayList<String> actions) {
        // super runs first so that whatever the base class registers stays in the list. The three
        // actions added here are the ones onReceive2 dispatches on.
        super.registerActions(actions);
        actions.add("com.ixtero.android.MINE_INFO_CHANGED");
        actions.add("com.ixtero.android.GOODS_FAVOR_CHANGED");
        actions.add("com.ixtero.android.GOODS_TRADE_STATE_CHANGED");
    }

    @Override
    public void onReceive2(Context context, final Intent intent) {
        // The base handler sees every action, including ones this class ignores, before the
        // branches below run.
        super.onReceive2(context, intent);

        String action = intent.getAction();
        // TextUtils.equals is false for a null action, so an intent without an action falls
        // through every branch and only the base handler sees it.
        if (TextUtils.equals(action, "com.ixtero.android.MINE_INFO_CHANGED")) {
            if (view != null)
                view.refreshMineInfo();
        } else if (TextUtils.equals(action, "com.ixtero.android.GOODS_FAVOR_CHANGED")) {
            if (view != null) {
                // A missing extra arrives as -1, so the view can get -1 for the goods id or the
                // state.
                int goodsId = intent.getIntExtra("goodsId", -1);
                int favoriteState = intent.getIntExtra("favoriteState", -1);
                view.showFavorState(goodsId, favoriteState);
            }
        } else if (TextUtils.equals(action, "com.ixtero.android.GOODS_TRADE_STATE_CHANGED")) {
            if (view != null) {
                int goodsId = intent.getIntExtra("goodsId", -1);
                int state = intent.getIntExtra("state", -1);
                // stateDesc is null when the broadcast carries no description.
                String stateDesc = intent.getStringExtra("stateDesc");
                view.showGoodsTradeState(goodsId, state, stateDesc);
            }
        }
    }

    /**
     * Fetches the goods detail (10402) and the related goods list (10411) for the same id in one
     * request.
     */
    public void loadGoodsAndCount(int id) {
        // Both commands go out in one request built here, and each reply is matched to its
        // callback by its cmd number.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder().put("cmd", 10402)
                        .put("id", id)
                        .build())
                .addParams(new ParamsBuilder().put("cmd", 10411)
                        .put("id", id)
                        .build())
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        if (view != null)
                            view.showLoading();
                    }
                })
                .addCallback(10402, new ResponseCallback<GoodsInfo>() {
                    @Override
                    public void onSuccess(GoodsInfo data, String msg) {
                        if (view != null)
                            view.showGoodsDetail(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The detail and the related list report on their own, so the detail can
                        // show its error while the list still arrives, or the other way round.
                        if (view != null)
                            view.showGoodsError();
                    }
                })
                .addCallback(10411, new ResponseCallback<CommonListInfo<GoodsInfo>>() {
                    @Override
                    public void onSuccess(CommonListInfo<GoodsInfo> data, String msg) {
                        if (view != null)
                            view.showGoodsList(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed related list passes null, so showGoodsList must accept null as
                        // well as data.
                        if (view != null)
                            view.showGoodsList(null);
                    }
                })
                .setErrorListener(new ErrorListener() {
                    @Override
                    public void onError(int cmd, JSONObject resp) {
                        // Only 10411 is handled here, and its count is read from the error
                        // response rather than from the success data. Example: resp
                        // {"data":{"altcount":3}} gives showAltCount(3). A data object without
                        // altcount gives 0 through optInt, and no data object also gives 0.
                        if (cmd == 10411) {
                            JSONObject data = resp.optJSONObject("data");
                            if (data != null) {
                                if (view != null)
                                    view.showAltCount(data.optInt("altcount"));
                            } else {
                                if (view != null)
                                    view.showAltCount(0);
                            }
                        }
                    }
                })
                .build());
    }

    /**
     * type 1 marks the goods as a favorite. Any other type clears it. Example: type 2 logs "已取消收藏"
     * and reports favor state 0.
     */
    public void toggleFavor(final int id, final int type) {
        RequestManager.getInstance().execute(new RequestBuilder().setTag(instanceId)
                .addParams(new ParamsBuilder().put("cmd", 10408)
                        .put("id", id)
                        .put("type", type)
                        .build())
                .setListener(new RequestListener() {
                    // Unlike the start-only listener in loadGoodsAndCount, this listener also gets
                    // a finish call, which pairs view.onRequestStart with view.hideLoading.
                    @Override
                    public void onRequestStart() {
                        if (view != null)
                            view.onRequestStart();
                    }

                    @Override
                    public void onRequestFinish() {
                        if (view != null)
                            view.hideLoading();
                    }
                })
                .addCallback(10408, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Without a view, nothing is logged and no broadcast is sent.
                        if (view != null) {
                            logMessage(type == 1 ? "收藏成功" : "已取消收藏");
                            // id and type are final parameters, so this callback can read them
                            // when the reply arrives later.
                            view.showFavorState(id, type == 1 ? 1 : 0);

                            // This presenter also registers GOODS_FAVOR_CHANGED. If the local
                            // broadcast reaches it, its own view gets showFavorState a second time
                            // with the same values.
                            Intent intent = new Intent("com.ixtero.android.GOODS_FAVOR_CHANGED");
                            // These extra keys are the ones onReceive2 reads, so every presenter
                            // registered for this action gets the same goods id and state.
                            intent.putExtra("goodsId", id);
                            intent.putExtra("favoriteState", type == 1 ? 1 : 0);
                            BroadcastUtil.sendLocal(intent);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure only logs the server message. The view's favor state is left
                        // unchanged.
                        logMessage(msg);
                    }
                })
                .build());
    }

    public interface GoodsFavorView {

        void onRequestStart();

        void hideLoading();

        void showGoodsDetail(GoodsInfo data);

        void refreshMineInfo();

        void showGoodsError();

        /**
         * favor is 1 or 0 when it comes from toggleFavor, and -1 when a broadcast lacks the
         * favoriteState extra.
         */
        void showFavorState(int id, int favor);

        /**
         * altCount is 0 when the 10411 error response has no data object or no altcount field.
         */
        void showAltCount(int altCount);

        void showGoodsList(CommonListInfo<GoodsInfo> data);

        void showGoodsTradeState(int id, int state, String stateDesc);

        /**
         * loadGoodsAndCount uses showLoading and toggleFavor uses onRequestStart. Only
         * toggleFavor's request ends with hideLoading.
         */
        void showLoading();
    }
}
