/*
 * Resets a password by phone: command 108 goes to the union server with the new password and the
 * SMS code hashed, loading is shown when the request starts, and each outcome is logged. A success
 * also marks the user as logged out in AppSettings before onResetSuccess receives the phone
 * number, and a failure ends with onResetFinished.
 */
package app.presenter;

import request.RequestBuilder;
import callback.ResponseCallback;
import app.core2.AppSettings;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestStartListener;
import app.mvp.BackgroundPresenter;
import app.config.ServerConfig;
import app.core.ToastUtil.PasswordHasher;

public class PasswordResetPresenter extends BackgroundPresenter<PasswordResetPresenter.PasswordResetView> {

    public PasswordResetPresenter(PasswordResetView view) {
        super(view);
    }

    public interface PasswordResetView {
        void showLoading();
        void onResetSuccess(String phone);
        void onResetFinished();
    }

    public void resetPassword(String phone, String smscode, String newpassword) {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .setUrl(ServerConfig.getUnionUrl())
                .addParams(new ParamsBuilder()
                        .put("cmd", 108)
                        .put("phone", phone)
                        .put("password", PasswordHasher.hash(newpassword))
                        .put("smscode", PasswordHasher.hash(smscode))
                        .build())
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        view.showLoading();
                    }
                })
                .addCallback(108, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        logMessage("密码重置成功");
                        // The logout flag is set before the view callback, so it is already set
                        // when the view reacts to the reset.
                        AppSettings.getInstance().setUserLogout(true);
                        view.onResetSuccess(phone);
                    }

                    @Override
                    public void onFailure(String error) {
                        // The error text is only logged through logMessage; onResetFinished
                        // receives no reason.
                        logMessage(error);
                        view.onResetFinished();
                    }
                });

        RequestManager.getInstance().execute(builder.build());
    }
}
