/*
 * Sends a password change to the union server as command 108, hashing the new password and the SMS
 * code with PasswordHasher before they are put into the params. The UserInfo parsed from the
 * response goes to onModifySuccess and an error text goes to onModifyError.
 */
package app.presenter;

import com.ixtero.android.data.entity.UserInfo;

import request.RequestBuilder;
import callback.ResponseCallback;
import app.config.ServerConfig;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BackgroundPresenter;
import app.core.ToastUtil.PasswordHasher;

public class ModifyPwdByPhonePresenter extends BackgroundPresenter<ModifyPwdByPhonePresenter.ModifyPwdView> {

    public ModifyPwdByPhonePresenter(ModifyPwdView view) {
        super(view);
    }

    public interface ModifyPwdView {
        void onModifySuccess(UserInfo userInfo);
        void onModifyError(String error);
    }

    /**
     * Uses command 108 with the same field names as PasswordResetPresenter. The username goes in
     * "phone", and both password and SMS code are hashed.
     */
    public void modifyPassword(String username, String password, String smsCode) {
        // The request targets ServerConfig.getUnionUrl() and is tagged with this presenter's
        // instanceId.
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .setUrl(ServerConfig.getUnionUrl())
                .addParams(new ParamsBuilder()
                        .put("cmd", 108)
                        .put("phone", username)
                        .put("password", PasswordHasher.hash(password))
                        .put("smscode", PasswordHasher.hash(smsCode))
                        .build())
                .addCallback(108, new ResponseCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo, String message) {
                        // Whatever UserInfo the response yields is passed straight to the view.
                        view.onModifySuccess(userInfo);
                    }
                    @Override
                    public void onFailure(String error) {
                        // The error text from the request layer is passed to the view unchanged.
                        view.onModifyError(error);
                    }
                });

        RequestManager.getInstance().execute(builder.build());
    }
}
