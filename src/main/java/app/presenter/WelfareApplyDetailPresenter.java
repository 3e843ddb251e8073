/*
 * Serves the welfare application detail screen with four requests: roles (10605), apply (10602),
 * single dates (10606) and multi dates (10607). Each request uses the same listener, which maps
 * start to view.onRequestStart and finish to view.hideLoading. Every view call is checked for
 * null, and every failure is only passed to logMessage.
 */
package app.presenter;

import android.text.TextUtils;

import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BasePresenter;
import request.RequestBuilder;
import callback.ListCallback;
import callback.ResponseCallback;
import listener.RequestListener;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.RoleInfo;
import com.ixtero.android.data.entity.WelfareApplyDateMultiInfo;
import com.ixtero.android.data.entity.WelfareApplyDateSingleInfo;

import java.util.ArrayList;
import java.util.List;

public class WelfareApplyDetailPresenter extends BasePresenter<WelfareApplyDetailPresenter.WelfareApplyDetailView> {

    public WelfareApplyDetailPresenter(WelfareApplyDetailView view) {
        super(view);
    }

    /**
     * sdkUserStatus is not sent to the server; it is passed back unchanged to showRoles together
     * with the role list.
     */
    public void queryRoles(String gameId, int sdkUserStatus) {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10605)
                        .put("toappid", gameId)
                        .build())
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestStart() {
                        // Each view call is checked for null because the view may be null by the
                        // time a callback runs.
                        if (null != view) {
                            view.onRequestStart();
                        }
                    }

                    @Override
                    public void onRequestFinish() {
                        if (null != view) {
                            view.hideLoading();
                        }
                    }
                })
                .addCallback(10605, new ResponseCallback<CommonListInfo<RoleInfo>>() {
                    @Override
                    public void onSuccess(CommonListInfo<RoleInfo> data, String message) {
                        if (null != view) {
                            // A missing payload is shown as an empty list.
                            view.showRoles(data != null ? data.getList() : new ArrayList<RoleInfo>(), sdkUserStatus);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        WelfareApplyDetailPresenter.this.logMessage(error);
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    /**
     * Submits a welfare application. role and remark are optional; the other values are always
     * sent, even when empty.
     */
    public void applyWelfare(String configId, String server, String role, String roleName, String date, String remark) {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10602)
                        .put("configid", configId)
                        .put("servername", server)
                        .putIf(!TextUtils.isEmpty(role), "role", role)
                        .put("rolename", roleName)
                        .put("date", date)
                        .putIf(!TextUtils.isEmpty(remark), "remark", remark)
                        .build())
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            view.onRequestStart();
                        }
                    }
                    @Override
                    public void onRequestFinish() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                })
                .addCallback(10602, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }
                    @Override
                    public void onFailure(String error) {
                        WelfareApplyDetailPresenter.this.logMessage(error);
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    /**
     * The appid value is sent as "configid" and rechargeAmount as "recharge_type".
     */
    public void queryMultiDates(String appid, String rechargeAmount) {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10607)
                        .put("configid", appid)
                        .put("recharge_type", rechargeAmount)
                        .build())
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            view.onRequestStart();
                        }
                    }
                    @Override
                    public void onRequestFinish() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                })
                .addCallback(10607, new ListCallback<WelfareApplyDateMultiInfo>() {
                    @Override
                    public void onSuccess(ArrayList<WelfareApplyDateMultiInfo> data, String message) {
                        if (view != null) {
                            // The date list is passed as it is, so the view may receive null.
                            view.showMultiDates(data);
                        }
                    }
                    @Override
                    public void onFailure(String error) {
                        WelfareApplyDetailPresenter.this.logMessage(error);
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    public void queryApplyDates(String appid) {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10606)
                        .put("configid", appid)
                        .build())
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            view.onRequestStart();
                        }
                    }
                    @Override
                    public void onRequestFinish() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                })
                .addCallback(10606, new ResponseCallback<CommonListInfo<WelfareApplyDateSingleInfo>>() {
                    @Override
                    public void onSuccess(CommonListInfo<WelfareApplyDateSingleInfo> data, String message) {
                        if (view != null) {
                            // A null payload becomes an empty list, as in queryRoles.
                            view.showSingleDates(data != null ? data.getList() : new ArrayList<WelfareApplyDateSingleInfo>());
                        }
                    }
                    @Override
                    public void onFailure(String error) {
                        WelfareApplyDetailPresenter.this.logMessage(error);
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    /**
     * onRequestStart and hideLoading bracket every request this presenter makes.
     */
    public interface WelfareApplyDetailView {
        void showRoles(List<RoleInfo> roles, int sdkUserStatus);
        void onRequestFailed();
        void onRequestStart();
        void hideLoading();
        void showSingleDates(List<WelfareApplyDateSingleInfo> dateSingles);
        void showMultiDates(List<WelfareApplyDateMultiInfo> dateMutis);
    }
}
