/*
 * Validates a rebate record and sends it, with a date, as one request from a background presenter.
 * A server name or role name that is empty or made only of spaces stops the submission with a
 * logged prompt. Otherwise loading is shown when the request starts, and the view is told of
 * failure or success.
 */
package app.presenter;

import android.text.TextUtils;

import com.ixtero.android.data.entity.RebateRecordInfo;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestStartListener;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;

public class RebateApplyPresenter extends BackgroundPresenter<RebateApplyPresenter.RebateRecordView> {

    private RebateRecordInfo rebateRecord;
    private int date;

    public RebateApplyPresenter(RebateRecordView listView) {
        super(listView);
    }

    /**
     * The date and the record are stored in fields before validation, so even a rejected call
     * replaces the previous values. A null record returns without any message.
     */
    public void submitRebate(int date, RebateRecordInfo rebateRecord) {
        this.date = date;
        this.rebateRecord = rebateRecord;
        if (rebateRecord == null) {
            return;
        }
        // Removing spaces makes a name of only spaces count as empty: "   " is rejected, while "
        // s1 " passes and is sent untrimmed.
        if (TextUtils.isEmpty(rebateRecord.getServerName()) || TextUtils.isEmpty(rebateRecord.getServerName().replace(" ", ""))) {
            logMessage("请输入游戏区服");
            return;
        }
        if (TextUtils.isEmpty(rebateRecord.getRoleName()) || TextUtils.isEmpty(rebateRecord.getRoleName().replace(" ", ""))) {
            logMessage("请输入角色名");
            return;
        }

        RequestManager.getInstance()
                .execute(new RequestBuilder()
                        .setTag(instanceId)
                        .addParams(new ParamsBuilder()
                                .put("cmd", 10602)
                                .put("toappid", this.rebateRecord.getAppId())
                                .put("servername", this.rebateRecord.getServerName())
                                .put("rolename", this.rebateRecord.getRoleName())
                                .put("role", this.rebateRecord.getRole())
                                .put("date", this.date)
                                .put("remark", this.rebateRecord.getRemark())
                                .build())
                .setListener(new RequestStartListener() {
                    // Loading is shown from the request start listener rather than up front, so a
                    // call that fails validation never shows it.
                    @Override
                    public void onRequestStart() {
                        view.showLoading();
                    }
                })
                .addCallback(10602, new ResponseCallback<String>() {
                    // Loading is hidden before the error is logged.
                    @Override
                    public void onFailure(String errorMessage) {
                        view.hideLoading();
                        logMessage(errorMessage);
                    }

                    // On success only onSuccess is called; hideLoading runs only on the failure
                    // path.
                    @Override
                    public void onSuccess(String dataInfo, String message) {
                        view.onSuccess();
                    }
                })
                .build());
    }

    /**
     * Receives loading changes and the success signal for a rebate submission.
     */
    public interface RebateRecordView {
         void showLoading();
         void hideLoading();
        void onSuccess();
    }

}
