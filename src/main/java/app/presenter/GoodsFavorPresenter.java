/*
 * Drives a goods list under command 10412 that serves two modes chosen by the view's getType. Type
 * 1 uses the trade search history and any other type uses the collect search history, both kept in
 * AppConfig. search saves the keyword to the matching history and refreshes, and buildParams sends
 * the keyword and type. setFavorite (10408) and updateRemark (10410) send one-off requests. On
 * success they broadcast local GOODS_FAVOR_CHANGED or GOODS_REMARK_CHANGED intents. This presenter
 * listens for the favor broadcast and refreshes its own list when it arrives.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResponseCallback;
import app.core.ToastUtil.BroadcastUtil;
import app.core2.AppConfig;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestListener;
import request.RequestBuilder;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.GoodsInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class GoodsFavorPresenter extends BaseListPresenter<GoodsFavorPresenter.GoodsFavorView, GoodsInfo> {

    /**
     * Null until search is first called, and sent as is even when null or empty.
     */
    private String keyword;

    public GoodsFavorPresenter(GoodsFavorView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10412;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("keyword", keyword);
        if (view != null) {
            // type is omitted when there is no view, so the request then carries only the keyword.
            params.put("type", view.getType());
        }
        return params;
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // Any favor change, including one this presenter broadcast itself from setFavorite,
        // reloads the list.
        if (TextUtils.equals("com.ixtero.android.GOODS_FAVOR_CHANGED", intent.getAction())) {
            if (view != null) {
                refresh();
            }
        }
    }

    @Override
    protected void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.GOODS_FAVOR_CHANGED");
    }

    /**
     * Writes an empty list to the store for the current mode, then passes null, not the empty
     * list, to the view.
     */
    public void clearKeywordHistory() {
        if (view != null) {
            if (view.getType() == 1) {
                AppConfig.getInstance().setTradeSearchHistory(new ArrayList<String>());
            } else {
                AppConfig.getInstance().setTradeCollectSearchHistory(new ArrayList<String>());
            }
            view.showKeywordHistory(null);
        }
    }

    public void loadKeywordHistory() {
        if (view != null) {
            // No null check is made here, so the view receives whatever the store returns for the
            // current mode.
            List<String> history = view.getType() == 1 ? AppConfig.getInstance().getTradeSearchHistory() : AppConfig.getInstance().getTradeCollectSearchHistory();
            view.showKeywordHistory(history);
        }

    }

    /**
     * Sends command 10410 with the goods id and new remark. On success it tells the view and
     * broadcasts GOODS_REMARK_CHANGED with goodsId and remark extras, which GoodsRemarkPresenter
     * listens for.
     */
    public void updateRemark(int id, final String remark) {
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10410)
                        .put("id", id)
                        .put("remark", remark)
                        .build())
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestFinish() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            view.onRequestStart();
                        }
                    }
                })
                .addCallback(10410, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The view update and the broadcast are both skipped when the view is
                        // gone.
                        if (view != null) {
                            view.onRemarkUpdated(id, remark);
                            Intent intent = new Intent("com.ixtero.android.GOODS_REMARK_CHANGED");
                            intent.putExtra("goodsId", id);
                            intent.putExtra("remark", remark);
                            BroadcastUtil.sendLocal(intent);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        logMessage(message);
                    }
                })
                .build());

    }

    /**
     * An empty keyword is still stored and so is sent by the next refresh, but it adds no history
     * entry and triggers no refresh now.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword)) {
            saveRecentKeyword(keyword);
            view.onLoadStart();
            refresh();
        }
    }

    private void saveRecentKeyword(String keyword) {
        if (view != null) {
            List<String> history = null;

            if (view.getType() == 1) {
                history = AppConfig.getInstance().getTradeSearchHistory();
            } else {
                history = AppConfig.getInstance().getTradeCollectSearchHistory();
            }
            if (history == null) {
                history = new ArrayList<>();
            }
            // Removing before inserting at index 0 moves a repeated keyword to the front instead
            // of duplicating it; for example, [b, a, c] searched for a becomes [a, b, c].
            history.remove(keyword);
            history.add(0, keyword);
            // Keeps only the 30 newest entries, so a 31st distinct keyword drops the oldest one at
            // the end.
            if (history.size() > 30) {
                history = history.subList(0, 30);
            }
            // The mode is read from the view again, so the list is written back to the store it
            // was read from as long as getType returns the same value.
            if (view.getType() == 1) {
                AppConfig.getInstance().setTradeSearchHistory(history);
            } else {
                AppConfig.getInstance().setTradeCollectSearchHistory(history);
            }
            view.showKeywordHistory(history);
        }
    }

    /**
     * 添加/取消收藏
     */
    public void setFavorite(final int goodsId, final int favorite) {
        // favorite 1 adds the goods to favorites and any other value removes it; the raw value is
        // sent as type.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10408)
                        .put("id", goodsId)
                        .put("type", favorite)
                        .build())
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestFinish() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            view.onRequestStart();
                        }
                    }
                })
                .addCallback(10408, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (view != null) {
                            // The logged text is chosen by favorite: 1 gives the added message,
                            // and anything else gives the removed one.
                            logMessage(favorite == 1 ? "收藏成功" : "已取消收藏");
                            Intent intent = new Intent("com.ixtero.android.GOODS_FAVOR_CHANGED");
                            intent.putExtra("goodsId", goodsId);
                            // The broadcast state is normalized, so any favorite value other than
                            // 1 is reported as 0.
                            intent.putExtra("favoriteState", favorite == 1 ? 1 : 0);
                            BroadcastUtil.sendLocal(intent);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        logMessage(message);
                    }
                })
                .build());
    }

    public interface GoodsFavorView extends BaseListPresenter.ListView<GoodsInfo> {

        int getType();

        void onRequestStart();

        void showKeywordHistory(List<String> keywords);

        void onRemarkUpdated(int id, String remark);

        void hideLoading();
    }

}
