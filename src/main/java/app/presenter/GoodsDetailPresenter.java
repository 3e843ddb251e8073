/*
 * Loads one goods item's detail with cmd 10402 and asks the view to refresh its mine info when a
 * MINE_INFO_CHANGED broadcast arrives. isViewActive is true only for a non-null view whose
 * isActive() returns true. It gates the request before it is sent, and it gates each reply and
 * broadcast before the view is touched. The class carries @Deprecated.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestStartListener;
import app.mvp.BasePresenter;
import request.RequestBuilder;

import com.ixtero.android.data.entity.GoodsInfo;

import java.util.ArrayList;

@Deprecated
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailPresenter.GoodsDetailView> {

    public GoodsDetailPresenter(GoodsDetailView view) {
        super(view);
    }

    @Override
    protected void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.MINE_INFO_CHANGED");
    }

    @Override
    public void onReceive2(Context context, final Intent intent) {
        super.onReceive2(context, intent);

        String action = intent.getAction();
        // Both the action match and an active view are required; other actions and inactive views
        // are ignored.
        if (TextUtils.equals(action, "com.ixtero.android.MINE_INFO_CHANGED") && isViewActive()) {
            view.refreshMineInfo();
        }
    }

    public void loadGoodsDetail(int id) {
        // With an inactive view no request is sent at all, so neither a loading indicator nor an
        // error appears.
        if (!isViewActive())
            return;

        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder().put("cmd", 10402)
                        .put("id", id)
                        .build())
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        // No active check here; the view passed isViewActive just before the
                        // request was sent.
                        view.showLoading();
                    }
                })
                .addCallback(10402, new ResponseCallback<GoodsInfo>() {
                    @Override
                    public void onSuccess(GoodsInfo data, String msg) {
                        if (isViewActive())
                            view.showGoodsDetail(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (isViewActive())
                            view.showGoodsError();
                    }
                })
                .build());
    }

    private boolean isViewActive() {
        return view != null && view.isActive();
    }

    public interface GoodsDetailView {
        boolean isActive();

        void showLoading();

        void showGoodsError();

        void showGoodsDetail(GoodsInfo data);

        void refreshMineInfo();
    }
}
