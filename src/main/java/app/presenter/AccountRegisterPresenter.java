/*
 * Registers an account with one batched request to the union URL that carries three commands: 104
 * with the username and hashed password, 802 with the username, and 208 with no extra fields. Each
 * command's reply goes to the callback added with the same cmd number. For 104, the returned user
 * is stored, the logout flag is cleared, the user is reported and a login-success intent is
 * broadcast before the view is told. The 802 data goes to LegacyConfig, and the 208 JSON fills
 * PayStatusChecker. The start listener shows loading on the view.
 */
package app.presenter;

import android.content.Intent;
import callback.ResponseCallback;
import com.ixtero.android.data.entity.UserInfo;
import app.config.ServerConfig;
import app.core.LegacyConfig;
import app.core.UserSession;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import java.util.LinkedHashMap;
import model.JsonParser;
import listener.RequestStartListener;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;
import org.json.JSONException;
import org.json.JSONObject;
import pay.PayStatusChecker;
import report.ReportManager;
import app.core2.AppSettings;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.PasswordHasher;
import app.core.ToastUtil.ToastUtils;

public class AccountRegisterPresenter extends BackgroundPresenter<AccountRegisterPresenter.RegisterView> {

    public interface RegisterView {
        void onRegisterComplete();
        void showLoading();
        void onRegisterSuccess();
    }

    public AccountRegisterPresenter(RegisterView view) {
        super(view);
    }

    /**
     * Sends report actions for the current session user: action 2 only when getIsAppReg() returns
     * 1, then action 3 in every case, both with USER_ID. With no user in the session nothing is
     * reported.
     */
    void syncUserData() {
        if (UserSession.hasUser()) {
            if (UserSession.getIsAppReg() == 1) {
                ReportManager.getInstance().reportAction(2, new report.ParamsBuilder()
                        .put("USER_ID", UserSession.getUserId())
                        .build());
            }
            ReportManager.getInstance().reportAction(3, new report.ParamsBuilder()
                    .put("USER_ID", UserSession.getUserId())
                    .build());
        }
    }

    public void register(String username, String password) {
        LinkedHashMap<String, Object> userinfoParams = new ParamsBuilder().put("cmd", 104)
                .put("username", username)
                .put("password", PasswordHasher.hash(password))
                .build();
        LinkedHashMap<String, Object> countParams = new ParamsBuilder().put("cmd", 802)
                .put("username", username)
                .build();
        LinkedHashMap<String, Object> billParams = new ParamsBuilder().put("cmd", 208).build();
        RequestBuilder builder = new RequestBuilder().setTag(instanceId);
        // Three parameter maps share one builder and one request. Each reply is dispatched to the
        // callback registered under its cmd number, and the tag is the presenter's instanceId.
        builder.setUrl(ServerConfig.getUnionUrl())
                .addParams(userinfoParams)
                .addParams(countParams)
                .addParams(billParams)
                .addCallback(104, new ResponseCallback<UserInfo>() {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.show(msg);
                        // Shows the message as a toast, then calls onRegisterComplete. This path
                        // is also reached from onSuccess when no UserInfo came back.
                        view.onRegisterComplete();
                    }

                    @Override
                    public void onSuccess(UserInfo info, String msg) {
                        // A null UserInfo counts as failure: onFailure runs with a fixed message,
                        // so the view gets the toast and onRegisterComplete but never
                        // onRegisterSuccess.
                        if (info != null) {
                            // The user must be stored first because syncUserData reads
                            // UserSession; in the other order it would report the previous user or
                            // nothing.
                            UserSession.setUser(info);
                            AppSettings.getInstance().setUserLogout(false);
                            syncUserData();
                            // ActivityListPresenter, GameDetailPresenter2 and RebatePresenter act
                            // on this action: they refresh or update when it arrives.
                            BroadcastUtil.sendLocal(new Intent("com.ixtero.android.LOGIN_SUCCESS"));
                            view.onRegisterSuccess();
                        } else {
                            onFailure("注册异常");
                        }
                    }
                }).addCallback(802, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The raw data string of command 802 is handed to LegacyConfig.parse
                        // unchanged.
                        LegacyConfig.parse(data);
                    }
                })
                .addCallback(208, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The 208 reply is a JSON object: list goes through JsonParser.parseList
                        // into the pay items, isrebate sets the order type and isvip the pay
                        // channel, with optInt giving 0 for a missing key. If data is not valid
                        // JSON, the constructor throws before any setter runs and the exception is
                        // only printed.
                        try {
                            JSONObject json = new JSONObject(data);
                            PayStatusChecker.setPayItems(JsonParser.parseList(json.optString("list")));
                            PayStatusChecker.setOrderType(json.optInt("isrebate"));
                            PayStatusChecker.setPayChannel(json.optInt("isvip"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        view.showLoading();
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

}
