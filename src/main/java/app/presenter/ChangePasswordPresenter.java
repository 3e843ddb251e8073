/*
 * Sends a password change for a user to the union server and reports the result to the view.
 * changePassword builds one request with command 107, and the callback registered under that same
 * command passes either the returned UserInfo or the error text to ChangePasswordView.
 */
package app.presenter;

import app.config.ServerConfig;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;
import callback.ResponseCallback;
import app.core.ToastUtil.PasswordHasher;
import com.ixtero.android.data.entity.UserInfo;

public class ChangePasswordPresenter extends BackgroundPresenter<ChangePasswordPresenter.ChangePasswordView> {

    public ChangePasswordPresenter(ChangePasswordView view) {
        super(view);
    }

    public void changePassword(String username, String oldPassword, String newPassword) {
        // Both passwords go through PasswordHasher.hash before they are put in the parameters, so
        // neither is sent as typed. The request is tagged with the presenter's instanceId.
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .setUrl(ServerConfig.getUnionUrl())
                .addParams(new ParamsBuilder()
                        .put("cmd", 107)
                        .put("username", username)
                        .put("password", PasswordHasher.hash(oldPassword))
                        .put("newpassword", PasswordHasher.hash(newPassword))
                        .build())
                .addCallback(107, new ResponseCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data, String message) {
                        // The returned UserInfo is handed to the view as it is; nothing here
                        // writes it into the session.
                        view.showUserInfo(data);
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showFailure(error);
                    }

                });
        RequestManager.getInstance().execute(builder.build());
    }

    public interface ChangePasswordView {
        void showFailure(String msg);

        void showUserInfo(UserInfo userInfo);
    }
}
