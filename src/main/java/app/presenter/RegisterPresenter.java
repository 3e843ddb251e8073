/*
 * Registers a new account with one command 109 request to the union URL, signaling the view when
 * the request starts and when it succeeds or fails.
 */
package app.presenter;

import com.ixtero.android.data.entity.UserInfo;

import app.config.ServerConfig;
import app.core.ToastUtil.PasswordHasher;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BackgroundPresenter;
import callback.ResponseCallback;
import listener.RequestStartListener;
import request.RequestBuilder;

public class RegisterPresenter extends BackgroundPresenter<RegisterPresenter.RegisterView> {
    /**
     * The password and the SMS code both go through PasswordHasher.hash before sending, while the
     * username and phone are sent as entered.
     */
    public void register(String username, String password, String phone, String smsCode) {
        RequestManager.getInstance().execute(
                new RequestBuilder()
                        .setTag(instanceId)
                        .setUrl(ServerConfig.getUnionUrl())
                        .addParams(new ParamsBuilder().put("cmd", 109).put("username", username).put("token", PasswordHasher.hash(password)).put("phone", phone).put("smscode", PasswordHasher.hash(smsCode)).build())
                        .setListener(new RequestStartListener() {
                            @Override
                            public void onRequestStart() {
                                view.showRegisterLoading();
                            }
                        })
                        .addCallback(109, new ResponseCallback<UserInfo>() {
                            @Override
                            public void onFailure(String msg) {
                                // The server message goes straight to the view.
                                view.onRegisterError(msg);
                            }

                            @Override
                            public void onSuccess(UserInfo result, String msg) {
                                // The returned user is handed to the view as is; nothing is stored
                                // in the session here.
                                view.onRegisterSuccess(result);
                            }
                        })
                        .build()
        );
    }

    public interface RegisterView {
        void showRegisterLoading();

        void onRegisterSuccess(UserInfo userInfo);

        void onRegisterError(String msg);
    }

    public RegisterPresenter(RegisterView view) {
        super(view);
    }
}
