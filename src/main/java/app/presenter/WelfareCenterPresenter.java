/*
 * Loads the welfare center in one batched request of three commands: banners (10039), entrance
 * data (10040) and home welfare (10021). Each reply goes to the callback registered under its cmd,
 * which hands the view the data, or null on failure. Every view call inside the request checks
 * view for null first. The request listener shows loading at start and hides it at finish. Login
 * and logout broadcasts are wrapped in a Runnable for BackgroundPresenter's postTask.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestListener;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;

import com.ixtero.android.data.entity.BannerInfo;
import com.ixtero.android.data.entity.HomeWelfareInfo;
import com.ixtero.android.data.entity.WelfareCenterEntranceInfo;

import java.util.ArrayList;

import callback.ListCallback;

public class WelfareCenterPresenter extends BackgroundPresenter<WelfareCenterPresenter.WelfareCenterView> {

    public WelfareCenterPresenter(WelfareCenterView view) {
        super(view);
    }

    /**
     * All three sections share one request and one loading indicator, so no section can be
     * reloaded alone here.
     */
    public void loadWelfareCenter() {
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                // 福利中心轮播图.
                .addParams(new ParamsBuilder().put("cmd", 10039)
                        .build())
                .addParams(new ParamsBuilder().put("cmd", 10040)
                        .build())
                // 首页福利.
                .addParams(new ParamsBuilder().put("cmd", 10021)
                        .build())
                .addCallback(10039, new ListCallback<BannerInfo>() {
                    @Override
                    public void onSuccess(ArrayList<BannerInfo> data, String msg) {
                        // The view is re-checked in each callback because it is read when the
                        // reply arrives, not when the request was built.
                        if (view != null)
                            view.showBanners(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (view != null)
                            view.showBanners(null);
                    }
                })
                .addCallback(10040, new ResponseCallback<WelfareCenterEntranceInfo>() {
                    // 10040 answers with a single WelfareCenterEntranceInfo, so it uses
                    // ResponseCallback; the other two answer with lists.
                    @Override
                    public void onSuccess(WelfareCenterEntranceInfo data, String msg) {
                        if (view != null)
                            view.showWelfareEntrance(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (view != null)
                            view.showWelfareEntrance(null);
                    }
                })
                .addCallback(10021, new ListCallback<HomeWelfareInfo>() {
                    @Override
                    public void onSuccess(ArrayList<HomeWelfareInfo> data, String msg) {
                        if (view != null)
                            view.showHomeWelfare(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (view != null)
                            view.showHomeWelfare(null);
                    }
                })
                .setListener(new RequestListener() {
                    // Pairs with onRequestFinish below, whereas HomePresenter hides loading only
                    // in onRequestFailure.
                    @Override
                    public void onRequestStart() {
                        if (view != null)
                            view.showLoading();
                    }

                    @Override
                    public void onRequestFinish() {
                        // hideLoading is tied to the finish hook, with no split by success or
                        // failure.
                        if (view != null)
                            view.hideLoading();
                    }
                })
                .build());
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        // Appended after the base class's actions so onReceive2 can match them.
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }

    @Override
    public void onReceive2(Context context, final Intent intent) {
        super.onReceive2(context, intent);
        // The null check happens when the broadcast arrives. The action is matched later inside
        // the posted Runnable, which reads the final intent.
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

    /**
     * View callbacks for the three sections, loading state and account changes.
     */
    public interface WelfareCenterView {

        void showBanners(ArrayList<BannerInfo> data);

        void showWelfareEntrance(WelfareCenterEntranceInfo data);

        void showHomeWelfare(ArrayList<HomeWelfareInfo> data);

        void showLoading();

        void hideLoading();

        void onLoginSuccess();

        void onLogoutSuccess();
    }
}
