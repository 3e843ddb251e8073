/*
 * Logs in with a ticket by batching three commands into one request to the union URL: 131 for the
 * user, 802 whose data goes to LegacyConfig, and 208 whose JSON fills PayStatusChecker. A returned
 * user is stored, reported and broadcast, and the logout flag is cleared, before the view hears of
 * success. Every failure path calls clearUserData and gives the view a message. Each view call is
 * null-checked.
 */
package app.presenter;

import android.content.Intent;
import android.text.TextUtils;
import callback.ResponseCallback;
import com.ixtero.android.data.entity.UserInfo;
import app.config.ServerConfig;
import app.core.LegacyConfig;
import app.core.UserSession;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import java.util.LinkedHashMap;
import model.JsonParser;
import app.mvp.BasePresenter;
import request.RequestBuilder;
import org.json.JSONException;
import org.json.JSONObject;
import pay.PayStatusChecker;
import report.ReportManager;
import app.core2.AppSettings;
import app.core.ToastUtil.BroadcastUtil;

public class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {

    public interface LoginView {
        void onLoginSuccess();

        void onLoginResult(String msg, boolean showToast);
    }

    public LoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * Reports action 4 with no parameters, but only when UserSession still holds a user; with none
     * it does nothing.
     */
    void clearUserData() {
        if (UserSession.hasUser()) {
            ReportManager.getInstance().reportAction(4, null);
        }
    }

    /**
     * Same reporting as the register flow: action 2 only when getIsAppReg() is 1, then action 3,
     * both with USER_ID taken from the stored session user.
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


    public void login(String ticket) {
        LinkedHashMap<String, Object> userinfoParams = new ParamsBuilder().put("cmd", 131)
                .putIf(!TextUtils.isEmpty(ticket), "ticket", ticket)
                .build();
        // Unlike registration, 802 is sent here without a username.
        LinkedHashMap<String, Object> countParams = new ParamsBuilder().put("cmd", 802).build();
        LinkedHashMap<String, Object> billParams = new ParamsBuilder().put("cmd", 208).build();
        RequestBuilder builder = new RequestBuilder().setTag(instanceId);
        builder.setUrl(ServerConfig.getUnionUrl())
                .addParams(userinfoParams)
                .addParams(countParams)
                .addParams(billParams)
                .addCallback(131, new ResponseCallback<UserInfo>() {
                    @Override
                    public void onFailure(String msg) {
                        clearUserData();
                        if (view != null) {
                            // An empty or null message becomes the fixed fallback. showToast is
                            // false here, while onRequestFailed below passes true.
                            view.onLoginResult(TextUtils.isEmpty(msg) ? "登录失败" : msg, false);
                        }
                    }

                    @Override
                    public void onSuccess(UserInfo info, String msg) {
                        if (info != null) {
                            // setUser must come before syncUserData, which reads the session. Here
                            // the broadcast is sent before setUserLogout(false), the reverse of
                            // the register flow's order.
                            UserSession.setUser(info);
                            syncUserData();
                            BroadcastUtil.sendLocal(new Intent("com.ixtero.android.LOGIN_SUCCESS"));
                            AppSettings.getInstance().setUserLogout(false);
                            if (view != null) {
                                view.onLoginSuccess();
                            }
                        } else {
                            // A null UserInfo goes through clearUserData like the other failure
                            // paths. Its message carries a fixed suffix naming the null UserInfo,
                            // distinct from the plain fallback.
                            clearUserData();
                            if (view != null) {
                                view.onLoginResult("登录失败[UserInfo is null]", false);
                            }
                        }
                    }

                    @Override
                    public void onRequestFailed(String msg) {
                        clearUserData();
                        if (view != null) {
                            view.onLoginResult(TextUtils.isEmpty(msg) ? "登录失败" : msg, true);
                        }
                    }
                })
                .addCallback(802, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        LegacyConfig.parse(data);
                    }
                })
                .addCallback(208, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Same parsing as registration: list into pay items, isrebate into order
                        // type, isvip into pay channel, with 0 for a missing int. Invalid JSON is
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
                });
        RequestManager.getInstance().execute(builder.build());
    }

}
