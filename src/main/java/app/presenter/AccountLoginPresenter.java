/*
 * Each login or register method sends one batched request through RequestManager, tagged with the
 * presenter's instanceId so that cancel with that id drops every pending result. The per-cmd
 * results then arrive on the main looper. The login-cmd callbacks store the user in UserSession,
 * report through ReportManager, send the login broadcast and then tell the view; the 802 and 208
 * callbacks feed LegacyConfig and PayStatusChecker. The user lists take another route: loadRecords
 * and loadHistory send a background message, and handleBackgroundMessage reads UserCache and hands
 * the view update to postTask. Every request callback checks view for null before using it.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.ixtero.android.data.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import callback.ResponseCallback;
import app.config.ServerConfig;
import app.core.LegacyConfig;
import app.core.UserSession;
import app.core2.AppSettings;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import model.JsonParser;
import listener.RequestStartListener;
import app.mvp.BackgroundPresenter;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.PasswordHasher;
import app.util2.UserCache;
import request.RequestBuilder;
import pay.PayStatusChecker;
import report.ReportManager;

/**
 * Every login path sends one batched request with three commands: the login command, 802 and 208.
 * The 802 and 208 handlers run on their own success, whatever the login result.
 */
public class AccountLoginPresenter extends BackgroundPresenter<AccountLoginPresenter.LoginView> {

    public AccountLoginPresenter(LoginView loginView) {
        super(loginView);
    }

    /**
     * super runs first, so the base class still sees every message; only what 4 and 5 are handled
     * here.
     */
    @Override
    public void handleBackgroundMessage(Message msg) {
        super.handleBackgroundMessage(msg);
        if (msg.what == 4) {
            // what 4 loads bindable users and what 5 loads all cached users; both end in the same
            // showUserList call.
            final List<UserInfo> userInfoList = UserCache.getBindableUsers();
            // The list is read here, and only the view call goes through postTask.
            postTask(() -> showList(userInfoList));
        } else if (msg.what == 5) {
            // loadAllUsers yields an ArrayList, which is the only reason showHistory takes that
            // type.
            final ArrayList<UserInfo> userInfoList = UserCache.loadAllUsers();
            postTask(() -> showHistory(userInfoList));
        }
    }

    private void showList(List<UserInfo> userInfoList) {
        view.showUserList(userInfoList);
    }

    private void showHistory(ArrayList<UserInfo> userInfoList) {
        view.showUserList(userInfoList);
    }

    /**
     * Only delegates to super.
     */
    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
    }



    /**
     * The result arrives later through showUserList, not as a return value.
     */
    public void loadRecords() {
        // Message 4 is handled in handleBackgroundMessage, which reads UserCache.getBindableUsers.
        sendBackgroundMessage(4);
    }

    public void loadHistory() {
        // Message 5 reads every cached user through UserCache.loadAllUsers; the result also
        // arrives through showUserList.
        sendBackgroundMessage(5);
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        // Adds no actions of its own; the list holds only what super registers.
        super.registerActions(actions);
    }


    /**
     * The password is hashed with PasswordHasher before sending; the user name goes out unchanged
     * in both 102 and 802.
     */
    public void loginByPassword(String userName, String password) {
        // The params maps go out in the order 102, 802, 208, each with cmd first. Callbacks are
        // matched to reply items by cmd, not by position. No finish listener is set, so
        // RequestManager's finish and lifecycle hooks do nothing for this batch.
        RequestManager.getInstance()
                .execute(new RequestBuilder()
                        .setTag(instanceId)
                        .setUrl(ServerConfig.getUnionUrl())
                        .addParams(new ParamsBuilder().put("cmd", 102).put("username", userName).put("password", PasswordHasher.hash(password)).build())
                        .addParams(new ParamsBuilder().put("cmd", 802).put("username", userName).build())
                        .addParams(new ParamsBuilder().put("cmd", 208).build())
                        .addCallback(102, new ResponseCallback<UserInfo>() {
                            // Also reached when the server refuses the whole batch or when the
                            // user data cannot be parsed. A network failure or a missing 102 item
                            // goes to ResponseCallback's own onRequestFailed or onNoData, which
                            // are not overridden here.
                            @Override
                            public void onFailure(String message) {
                                // notifyLoginFailed runs before the view is told. An empty server
                                // message falls back to the generic failure text.
                                notifyLoginFailed();
                                if (view != null) {
                                    view.onLoginResult(TextUtils.isEmpty(message) ? "登录失败" : message, false);
                                }
                            }

                            // dataInfo is null when the reply's data is missing, JSON null or an
                            // empty string.
                            @Override
                            public void onSuccess(UserInfo dataInfo, String message) {
                                // A successful response with no user body is treated as a failed
                                // login.
                                if (dataInfo != null) {
                                    // The session must be set first: notifyLoginSuccess reads the
                                    // user id and registration flag from UserSession.
                                    UserSession.setUser(dataInfo);
                                    notifyLoginSuccess();
                                    // The broadcast and clearing the logout flag happen before the
                                    // view is told, so listeners see the new session first.
                                    BroadcastUtil.sendLocal(new Intent("com.ixtero.android.LOGIN_SUCCESS"));
                                    AppSettings.getInstance().setUserLogout(false);
                                    if (view != null) {
                                        view.onLoginSuccess();
                                    }
                                } else {
                                    // Same report and message as a 102 failure with an empty
                                    // server message.
                                    notifyLoginFailed();
                                    if (view != null) {
                                        view.onLoginResult("登录失败", false);
                                    }
                                }
                            }
                        })

                        .addCallback(802, new ResponseCallback<String>() {
                            // dataInfo comes from optString, so it is an empty string rather than
                            // null when data is missing.
                            @Override
                            public void onSuccess(String dataInfo, String message) {
                                // The 802 response is handed to LegacyConfig even when the login
                                // itself fails.
                                LegacyConfig.parse(dataInfo);
                            }
                        })
                        .addCallback(208, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String dataInfo, String message) {
                                try {
                                    // If dataInfo is not a JSON object, the constructor throws
                                    // before any PayStatusChecker setter runs and the error is
                                    // only printed. Missing keys fall back to optString's "" and
                                    // optInt's 0.
                                    JSONObject object = new JSONObject(dataInfo);
                                    PayStatusChecker.setPayItems(JsonParser.parseList(object.optString("list")));
                                    PayStatusChecker.setOrderType(object.optInt("isrebate"));
                                    PayStatusChecker.setPayChannel(object.optInt("isvip"));

                                } catch (JSONException e) {
                                    // A failure here only prints. The login result is unaffected,
                                    // because each cmd's item is handled on its own.
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setListener(new RequestStartListener() {
                            // Runs on the main looper before any callback of this request, since
                            // RequestManager queues the start ahead of the reply.
                            @Override
                            public void onRequestStart() {
                                // view can be null once the presenter is detached, so every view
                                // call here is guarded.
                                if (view != null) {
                                    view.showLoginProgress();
                                }
                            }
                        })
                        .build()
        );
    }


    /**
     * The SMS code is hashed like a password. The number goes out as "phone" in 127 but as
     * "username" in 802.
     */
    public void loginBySms(final String userName, String smsCode) {
        // Same three-cmd batch as loginByPassword, but led by cmd 127.
        RequestManager.getInstance()
                .execute(new RequestBuilder()
                        .setTag(instanceId)
                        .setUrl(ServerConfig.getUnionUrl())
                        .addParams(new ParamsBuilder().put("cmd", 127).put("phone", userName).put("smscode", PasswordHasher.hash(smsCode)).build())
                        .addParams(new ParamsBuilder().put("cmd", 802).put("username", userName).build())
                        .addParams(new ParamsBuilder().put("cmd", 208).build())
                        .addCallback(127, new ResponseCallback<UserInfo>() {
                            @Override
                            public void onFailure(String message) {
                                // As with 102, the failure report comes before the view message.
                                notifyLoginFailed();
                                if (view != null) {
                                    view.onLoginResult(TextUtils.isEmpty(message) ? "登录失败" : message, false);
                                }
                            }

                            @Override
                            public void onSuccess(UserInfo dataInfo, String message) {
                                // The success path matches loginByPassword: session, report,
                                // broadcast, logout flag, then view.
                                if (dataInfo != null) {
                                    UserSession.setUser(dataInfo);
                                    notifyLoginSuccess();
                                    BroadcastUtil.sendLocal(new Intent("com.ixtero.android.LOGIN_SUCCESS"));
                                    AppSettings.getInstance().setUserLogout(false);
                                    if (view != null) {
                                        view.onLoginSuccess();
                                    }
                                } else {
                                    notifyLoginFailed();
                                    if (view != null) {
                                        view.onLoginResult("登录失败", false);
                                    }
                                }
                            }
                        })

                        .addCallback(802, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String dataInfo, String message) {
                                LegacyConfig.parse(dataInfo);
                            }
                        })
                        .addCallback(208, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String dataInfo, String message) {
                                try {
                                    // When the data is not an object, no setter runs, so
                                    // PayStatusChecker keeps whatever it held before.
                                    JSONObject object = new JSONObject(dataInfo);
                                    PayStatusChecker.setPayItems(JsonParser.parseList(object.optString("list")));
                                    PayStatusChecker.setOrderType(object.optInt("isrebate"));
                                    PayStatusChecker.setPayChannel(object.optInt("isvip"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setListener(new RequestStartListener() {
                            @Override
                            public void onRequestStart() {
                                if (view != null) {
                                    view.showLoginProgress();
                                }
                            }
                        })
                        .build()
        );
    }

    /**
     * Both tokens are sent unhashed, and 802 is sent without a user name, unlike the other login
     * paths.
     */
    public void loginByOneClick(String oneClickToken, String oneClickAccessToken) {
        // cmd 130 sends the two tokens under the keys oneclickToken and oneclickAccessToken.
        RequestManager.getInstance()
                .execute(new RequestBuilder()
                        .setTag(instanceId)
                        .setUrl(ServerConfig.getUnionUrl())
                        .addParams(new ParamsBuilder().put("cmd", 130).put("oneclickToken", oneClickToken).put("oneclickAccessToken", oneClickAccessToken).build())
                        .addParams(new ParamsBuilder().put("cmd", 802).build())
                        .addParams(new ParamsBuilder().put("cmd", 208).build())
                        .addCallback(130, new ResponseCallback<UserInfo>() {
                            @Override
                            public void onFailure(String message) {
                                // Only cmd 130 results reach this callback; 802 and 208 are
                                // answered by their own callbacks.
                                notifyLoginFailed();
                                if (view != null) {
                                    view.onLoginResult(TextUtils.isEmpty(message) ? "登录失败" : message, false);
                                }
                            }

                            @Override
                            public void onSuccess(UserInfo dataInfo, String message) {
                                // The user stored here is what notifyLoginSuccess reads its
                                // USER_ID and registration flag from.
                                if (dataInfo != null) {
                                    UserSession.setUser(dataInfo);
                                    notifyLoginSuccess();
                                    BroadcastUtil.sendLocal(new Intent("com.ixtero.android.LOGIN_SUCCESS"));
                                    AppSettings.getInstance().setUserLogout(false);
                                    if (view != null) {
                                        view.onLoginSuccess();
                                    }
                                } else {
                                    notifyLoginFailed();
                                    if (view != null) {
                                        view.onLoginResult("登录失败", false);
                                    }
                                }
                            }
                        })

                        .addCallback(802, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String dataInfo, String message) {
                                LegacyConfig.parse(dataInfo);
                            }
                        })
                        .addCallback(208, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String dataInfo, String message) {
                                try {
                                    // Runs only when the 208 item's code is 1; other codes go to
                                    // ResponseCallback's own handlers.
                                    JSONObject object = new JSONObject(dataInfo);
                                    PayStatusChecker.setPayItems(JsonParser.parseList(object.optString("list")));
                                    PayStatusChecker.setOrderType(object.optInt("isrebate"));
                                    PayStatusChecker.setPayChannel(object.optInt("isvip"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setListener(new RequestStartListener() {
                            @Override
                            public void onRequestStart() {
                                if (view != null) {
                                    view.showLoginProgress();
                                }
                            }
                        })
                        .build()
        );
    }

    /**
     * Registration reuses the login-success path, so a successful register also opens the session
     * and reports as a login.
     */
    public void registerByPhone(final String userName, String smsCode, String password) {
        // cmd 101 sends the phone with both the SMS code and the password hashed, while 802 gets
        // the phone as username.
        RequestManager.getInstance()
                .execute(new RequestBuilder()
                        .setTag(instanceId)
                        .setUrl(ServerConfig.getUnionUrl())
                        .addParams(new ParamsBuilder().put("cmd", 101).put("phone", userName).put("smscode", PasswordHasher.hash(smsCode)).put("password", PasswordHasher.hash(password)).build())
                        .addParams(new ParamsBuilder().put("cmd", 802).put("username", userName).build())
                        .addParams(new ParamsBuilder().put("cmd", 208).build())
                        .addCallback(101, new ResponseCallback<UserInfo>() {
                            @Override
                            public void onFailure(String message) {
                                // A refused registration is reported as a failed login, with
                                // action 4 only when a session user exists.
                                notifyLoginFailed();
                                if (view != null) {
                                    view.onLoginResult(TextUtils.isEmpty(message) ? "登录失败" : message, false);
                                }
                            }

                            @Override
                            public void onSuccess(UserInfo dataInfo, String message) {
                                if (dataInfo != null) {
                                    // The registered user becomes the session user at once, so the
                                    // view gets onLoginSuccess, not a separate register result.
                                    UserSession.setUser(dataInfo);
                                    notifyLoginSuccess();
                                    // Registration sends the same broadcast action as the logins,
                                    // so receivers get no separate register signal.
                                    BroadcastUtil.sendLocal(new Intent("com.ixtero.android.LOGIN_SUCCESS"));
                                    // Registration clears the logout flag the same way a login
                                    // does.
                                    AppSettings.getInstance().setUserLogout(false);
                                    if (view != null) {
                                        view.onLoginSuccess();
                                    }
                                } else {
                                    notifyLoginFailed();
                                    if (view != null) {
                                        view.onLoginResult("登录失败", false);
                                    }
                                }
                            }
                        })

                        .addCallback(802, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String dataInfo, String message) {
                                LegacyConfig.parse(dataInfo);
                            }
                        })
                        .addCallback(208, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String dataInfo, String message) {
                                try {
                                    JSONObject object = new JSONObject(dataInfo);
                                    PayStatusChecker.setPayItems(JsonParser.parseList(object.optString("list")));
                                    PayStatusChecker.setOrderType(object.optInt("isrebate"));
                                    PayStatusChecker.setPayChannel(object.optInt("isvip"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setListener(new RequestStartListener() {
                            @Override
                            public void onRequestStart() {
                                if (view != null) {
                                    view.showLoginProgress();
                                }
                            }
                        })
                        .build()
        );
    }

    /**
     * The token is hashed before sending. cacheName picks the UserCache entry whose token is
     * cleared when the server rejects the token.
     */
    public void loginByToken(final String userName, String token, String cacheName) {
        // cmd 103 sends the user name and the hashed token; 802 gets the same user name.
        RequestManager.getInstance()
                .execute(new RequestBuilder()
                        .setTag(instanceId)
                        .setUrl(ServerConfig.getUnionUrl())
                        .addParams(new ParamsBuilder().put("cmd", 103).put("username", userName).put("token", PasswordHasher.hash(token)).build())
                        .addParams(new ParamsBuilder().put("cmd", 802).put("username", userName).build())
                        .addParams(new ParamsBuilder().put("cmd", 208).build())
                        .addCallback(103, new ResponseCallback<UserInfo>() {
                            @Override
                            public void onFailure(String message) {
                                notifyLoginFailed();
                                if (view != null) {
                                    // An empty server message is replaced by the generic text, and
                                    // the second argument stays false for an ordinary 103 failure.
                                    view.onLoginResult(TextUtils.isEmpty(message) ? "登录失败" : message, false);
                                }
                            }

                            // Reached for reply code 200011. The other login paths do not override
                            // onTokenInvalid.
                            @Override
                            public void onTokenInvalid(String message) {
                                // Clear the stored token of the cached account that matches this user
                                if (!TextUtils.isEmpty(cacheName)) {
                                    // With no cached entry under cacheName the cache is left
                                    // untouched. For example, if the entry for cacheName belongs
                                    // to user a and userName is a, its token is cleared; if it
                                    // belongs to b, nothing changes.
                                    UserInfo userInfo = UserCache.loadUser(cacheName);
                                    if (userInfo != null) {
                                        // The cached entry is cleared only when its user name
                                        // equals userName, so an unrelated cached account keeps
                                        // its token.
                                        if (userName != null && userName.equals(userInfo.getUserName())) {
                                            // The token is emptied and the whole entry saved back,
                                            // so the account stays cached without its token.
                                            userInfo.setToken("");
                                            UserCache.saveUser(userInfo);
                                        }
                                    }
                                }

                                // The failure report follows the cache step, so it runs whether or
                                // not a token was cleared.
                                notifyLoginFailed();
                                if (view != null) {
                                    // This is the only place onLoginResult gets true as its second
                                    // argument.
                                    view.onLoginResult(TextUtils.isEmpty(message) ? "登录失败" : message, true);
                                }
                            }

                            @Override
                            public void onSuccess(UserInfo dataInfo, String message) {
                                if (dataInfo != null) {
                                    UserSession.setUser(dataInfo);
                                    notifyLoginSuccess();
                                    BroadcastUtil.sendLocal(new Intent("com.ixtero.android.LOGIN_SUCCESS"));
                                    AppSettings.getInstance().setUserLogout(false);
                                    if (view != null) {
                                        view.onLoginSuccess();
                                    }
                                } else {
                                    notifyLoginFailed();
                                    if (view != null) {
                                        view.onLoginResult("登录失败", false);
                                    }
                                }
                            }
                        })

                        .addCallback(802, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String dataInfo, String message) {
                                // Runs for a successful 802 item even when the token was rejected.
                                LegacyConfig.parse(dataInfo);
                            }
                        })
                        .addCallback(208, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String dataInfo, String message) {
                                try {
                                    JSONObject object = new JSONObject(dataInfo);
                                    PayStatusChecker.setPayItems(JsonParser.parseList(object.optString("list")));
                                    PayStatusChecker.setOrderType(object.optInt("isrebate"));
                                    PayStatusChecker.setPayChannel(object.optInt("isvip"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setListener(new RequestStartListener() {
                            @Override
                            public void onRequestStart() {
                                if (view != null) {
                                    view.showLoginProgress();
                                }
                            }
                        })
                        .build()
        );
    }

    /**
     * Reports only when a session user exists. Action 2 is sent only when getIsAppReg() is 1;
     * action 3 is sent on every successful login.
     */
    void notifyLoginSuccess() {
        // Example: a session user with getIsAppReg 1 produces action 2 and then action 3, both
        // carrying USER_ID; any other value produces only action 3.
        if (UserSession.hasUser()) {
            if (UserSession.getIsAppReg() == 1) {
                // report.ParamsBuilder is a different class from the app.http.ParamsBuilder used
                // for requests.
                ReportManager.getInstance().reportAction(2, new report.ParamsBuilder().put("USER_ID", UserSession.getUserId()).build());
            }
            ReportManager.getInstance().reportAction(3, new report.ParamsBuilder().put("USER_ID", UserSession.getUserId()).build());
        }
    }

    /**
     * Reports action 4 only if a session user already exists, so a failure with no session reports
     * nothing.
     */
    void notifyLoginFailed() {
        // Action 4 carries no params, unlike actions 2 and 3.
        if (UserSession.hasUser()) {
            ReportManager.getInstance().reportAction(4, null);
        }
    }

    /**
     * Calls driven by requests come on the main looper from RequestManager; showUserList comes
     * through postTask.
     */
    public interface LoginView {

        /**
         * Receives the bindable users from loadRecords and all cached users from loadHistory.
         */
        void showUserList(List<UserInfo> userInfos);

        /**
         * isOneKey is true only after a rejected token in loginByToken, and false on every other
         * failure.
         */
        void onLoginResult(String message, boolean isOneKey);

        /**
         * Called after the session is set, the login broadcast is sent and the logout flag is
         * cleared.
         */
        void onLoginSuccess();

        /**
         * Called from the start listener, before any login result of that request.
         */
        void showLoginProgress();
    }
}
