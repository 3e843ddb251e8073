/*
 * Binds a phone number to an account through one server request and reports progress and result to
 * an attached view. bindPhone builds a request with command 111 on the union URL, tagged with this
 * presenter's instanceId. The request's start listener calls showLoading, and the response
 * callback calls onBindSuccess or showError. There is no separate call to end loading, so the view
 * must treat either result callback as the end of the request.
 */
package app.presenter;

import com.ixtero.android.data.entity.UserInfo;

import request.RequestBuilder;
import callback.ResponseCallback;
import app.config.ServerConfig;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestStartListener;
import app.mvp.BackgroundPresenter;
import app.core.ToastUtil.PasswordHasher;

public class BindPhonePresenter extends BackgroundPresenter<BindPhonePresenter.BindPhoneView > {

    public BindPhonePresenter(BindPhoneView view) {
        super(view);
    }

    /**
     * The view methods are called from the request's start listener and response callback, not
     * from bindPhone itself.
     */
    public interface BindPhoneView {
        void showLoading();
        void onBindSuccess(UserInfo userInfo);
        void showError(String error);
    }

    /**
     * The token and SMS code are hashed before sending. The username and phone go as plain values.
     */
    public void bindPhone(String username, String token,String phone,String smscode) {
        // The cmd value 111 put in the params is also the key the callback is registered under,
        // and the two are kept equal.
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .setUrl(ServerConfig.getUnionUrl())
                .addParams(new ParamsBuilder()
                        .put("cmd", 111)
                        .put("username", username)
                        .put("token", PasswordHasher.hash(token))
                        .put("phone", phone)
                        .put("smscode", PasswordHasher.hash(smscode))
                        .build())
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        // The view is used without a null check here and in both callbacks, so it
                        // must stay attached until the request completes.
                        view.showLoading();
                    }
                })
                .addCallback(111, new ResponseCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo, String message) {
                        view.onBindSuccess(userInfo);
                    }
                    @Override
                    public void onFailure(String error) {
                        view.showError(error);
                    }
                });

        // The request is dispatched only here, after the params, listener and callback are all
        // attached.
        RequestManager.getInstance().execute(builder.build());
    }
}
