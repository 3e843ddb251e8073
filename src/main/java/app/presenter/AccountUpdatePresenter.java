/*
 * Sends command 128 to the union URL with the session's user name and a hashed session token, then
 * reports the outcome to the view. The failure path tries to read a message field from the
 * returned data and falls back to a fixed text. The start listener shows loading, and every view
 * call is guarded by a null check on view.
 */
package app.presenter;

import android.text.TextUtils;
import callback.ResponseCallback;
import app.config.ServerConfig;
import app.core.UserSession;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import java.util.LinkedHashMap;
import listener.RequestStartListener;
import app.mvp.BasePresenter;
import request.RequestBuilder;
import org.json.JSONException;
import org.json.JSONObject;
import app.core.ToastUtil.PasswordHasher;

public class AccountUpdatePresenter extends BasePresenter<AccountUpdatePresenter.AccountUpdateView> {

    public AccountUpdatePresenter(AccountUpdateView view) {
        super(view);
    }

    public interface AccountUpdateView {
        void showLoading();

        void showErrorMessage(String msg);

        void showResultMessage(String msg);
    }

    public void submitAccountUpdate() {
        RequestBuilder builder = new RequestBuilder().setTag(instanceId);
        String unionUrl = ServerConfig.getUnionUrl();
        LinkedHashMap<String, Object> params = new ParamsBuilder().put("cmd", 128)
                .put("username", UserSession.getUserName())
                .put("token", PasswordHasher.hash(UserSession.getToken()))
                .build();
        builder.setUrl(unionUrl)
                .addParams(params)
                .addCallback(128, new ResponseCallback<String>() {
                    @Override
                    public void onFailure(String data) {
                        if (view != null) {
                            // The fallback text stays when data is empty, is not valid JSON, or
                            // lacks a message key. For example, data {"code":1} parses but yields
                            // the fallback, because optString returns the given default for the
                            // missing key.
                            String serveMsg = "操作失败";
                            if (!TextUtils.isEmpty(data)) {
                                try {
                                    JSONObject json = new JSONObject(data);
                                    serveMsg = json.optString("message", "操作失败");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            view.showResultMessage(serveMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg) {
                        if (view != null) {
                            view.showErrorMessage(msg);
                        }
                    }
                })
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

}
