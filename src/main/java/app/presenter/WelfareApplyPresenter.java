/*
 * Marked @Deprecated. It makes five welfare requests: roles (10605), apply (10602), single dates
 * (10606), multi dates (10607) and a match check that reuses 10602 with checkFanli set to "1".
 * Only queryRoles and applyWelfare attach a listener, which calls showLoading on start; the other
 * three run with no listener. View calls are not checked for null. Null payloads are skipped
 * except in queryApplyMatch, which forwards its data as it is.
 */
package app.presenter;

import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;
import callback.ListCallback;
import callback.ResponseCallback;
import listener.RequestStartListener;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.RoleInfo;
import com.ixtero.android.data.entity.WelfareApplyDateMultiInfo;
import com.ixtero.android.data.entity.WelfareApplyDateSingleInfo;
import com.ixtero.android.data.entity.WelfareApplyMatchInfo;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class WelfareApplyPresenter extends BackgroundPresenter<WelfareApplyPresenter.WelfareApplyView> {

    public WelfareApplyPresenter(WelfareApplyView view) {
        super(view);
    }

    /**
     * The fromAppid value is sent as "toappid".
     */
    public void queryRoles(String fromAppid) {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10605)
                        .put("toappid", fromAppid)
                        .build())
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        // This listener has only a start hook, so nothing here calls the view when
                        // the request finishes.
                        view.showLoading();
                    }
                })
                .addCallback(10605, new ResponseCallback<CommonListInfo<RoleInfo>>() {
                    @Override
                    public void onSuccess(CommonListInfo<RoleInfo> data, String message) {
                        // A null payload leaves the view untouched.
                        if (data != null) {
                            view.showRoles(data.getList());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        WelfareApplyPresenter.this.logMessage(error);
                        // After logging, the failure path also calls onApplyDone on the view.
                        view.onApplyDone();
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    /**
     * Each value goes under its own key: appid as configid, sdk as servername, roleid as role,
     * roleLevel as date. All six are sent even when empty.
     */
    public void applyWelfare(String appid, String sdk, String roleid, String rolename, String roleLevel, String remark) {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10602)
                        .put("configid", appid)
                        .put("servername", sdk)
                        .put("role", roleid)
                        .put("rolename", rolename)
                        .put("date", roleLevel)
                        .put("remark", remark)
                        .build())
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        view.showLoading();
                    }
                })
                .addCallback(10602, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        view.onRequestFailed();
                    }
                    @Override
                    public void onFailure(String error) {
                        WelfareApplyPresenter.this.logMessage(error);
                        view.onApplyDone();
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    /**
     * This request has no listener, so showLoading is not called; a null payload is skipped.
     */
    public void queryApplyDates(String appid) {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10606)
                        .put("configid", appid)
                        .build())
                .addCallback(10606, new ResponseCallback<CommonListInfo<WelfareApplyDateSingleInfo>>() {
                    @Override
                    public void onSuccess(CommonListInfo<WelfareApplyDateSingleInfo> data, String message) {
                        if (data != null) {
                            view.showSingleDates(data.getList());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        WelfareApplyPresenter.this.logMessage(error);
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    /**
     * The rechargeType value is sent as "recharge_type". There is no listener here, and null data
     * is skipped.
     */
    public void queryMultiDates(String appid, String rechargeType) {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10607)
                        .put("configid", appid)
                        .put("recharge_type", rechargeType)
                        .build())
                .addCallback(10607, new ListCallback<WelfareApplyDateMultiInfo>() {
                    @Override
                    public void onSuccess(ArrayList<WelfareApplyDateMultiInfo> data, String message) {
                        if (data != null) {
                            view.showMultiDates(data);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        WelfareApplyPresenter.this.logMessage(error);
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    /**
     * Uses the same command 10602 and the configid and date keys as applyWelfare, adds
     * recharge_type and checkFanli "1", and parses the response as WelfareApplyMatchInfo.
     */
    public void queryApplyMatch(String appid, String rechargeType, String rechargeData) {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10602)
                        .put("configid", appid)
                        .put("recharge_type", rechargeType)
                        .put("date", rechargeData)
                        .put("checkFanli", "1")
                        .build())
                .addCallback(10602, new ResponseCallback<WelfareApplyMatchInfo>() {
                    @Override
                    public void onSuccess(WelfareApplyMatchInfo data, String message) {
                        // The data is forwarded unchecked, so showApplyMatch may receive null.
                        view.showApplyMatch(data);
                    }

                    @Override
                    public void onFailure(String error) {
                        WelfareApplyPresenter.this.logMessage(error);
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    /**
     * showLoading is called only by queryRoles and applyWelfare, and onApplyDone only on their
     * failure paths.
     */
    public interface WelfareApplyView {
        void onRequestFailed();
        void showLoading();
        void showRoles(List<RoleInfo> roles);
        void onApplyDone();
        void showSingleDates(List<WelfareApplyDateSingleInfo> dateSingles);
        void showMultiDates(List<WelfareApplyDateMultiInfo> dateMultis);
        void showApplyMatch(WelfareApplyMatchInfo applyMatch);
    }

}
