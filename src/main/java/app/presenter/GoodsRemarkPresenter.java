/*
 * Shows a goods list under command 10409 alongside remark editing and favorite toggling.
 * updateRemark (10410) reports success only to its own view, while setFavorite (10408) broadcasts
 * GOODS_FAVOR_CHANGED locally. The presenter listens for that broadcast and for
 * GOODS_REMARK_CHANGED. A favor change reloads the whole list, while a remark change is forwarded
 * to the view as a goods id and text without a reload.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResponseCallback;
import app.core.ToastUtil.BroadcastUtil;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestListener;
import request.RequestBuilder;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.GoodsInfo;

import java.util.ArrayList;

public class GoodsRemarkPresenter extends BaseListPresenter<GoodsRemarkPresenter.GoodsRemarkView, GoodsInfo> {

    public GoodsRemarkPresenter(GoodsRemarkView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10409;
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // A favor change, including one sent by this presenter's own setFavorite, refetches the
        // list.
        if (TextUtils.equals("com.ixtero.android.GOODS_FAVOR_CHANGED", intent.getAction())) {
            if (view != null) {
                refresh();
            }

        } else if (TextUtils.equals("com.ixtero.android.GOODS_REMARK_CHANGED", intent.getAction())) {
            if (view != null) {
                // A missing goodsId extra arrives as -1 and a missing remark as null; both are
                // passed to the view as they are.
                int goodsId = intent.getIntExtra("goodsId", -1);
                String remark = intent.getStringExtra("remark");
                view.showRemarkChanged(goodsId, remark);
            }
        }
    }

    @Override
    protected void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.GOODS_FAVOR_CHANGED");
        actions.add("com.ixtero.android.GOODS_REMARK_CHANGED");
    }

    /**
     * 修改备注
     */
    public void updateRemark(final int goodsId, final String remark) {
        // Unlike GoodsFavorPresenter.updateRemark, success here sends no GOODS_REMARK_CHANGED
        // broadcast, so only this view learns of the edit.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10410)
                        .put("id", goodsId)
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
                        if (view != null) {
                            view.onRemarkUpdated(goodsId, remark);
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
     * 添加/取消收藏
     */
    public void setFavorite(final int goodsId, final int favorite) {
        // favorite 1 adds and any other value removes. The raw value is sent as type, while the
        // broadcast below carries it normalized to 1 or 0.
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

    /**
     * showRemarkChanged receives remark edits from broadcasts, while onRemarkUpdated receives the
     * result of this presenter's own request.
     */
    public interface GoodsRemarkView extends BaseListPresenter.ListView<GoodsInfo> {

        void showRemarkChanged(int goodsId, String remark);

        void hideLoading();

        void onRequestStart();

        void onRemarkUpdated(int goodsId, String remark);

    }

}
