/*
 * Drives QQ login through the Tencent SDK as a lazily created singleton. onActivityResult forwards
 * matching results to a TokenListener, whose BaseUiListener base filters out empty responses.
 * handleLoginResponse stores the token on the SDK and on loginInfo, and only then does
 * requestUserInfo ask for the profile. UserInfoListener copies the profile into loginInfo before
 * reporting code 10. Every outcome goes to the shared callback, which is read without a null
 * check, so it has to be set before a result is forwarded.
 */
package app.login2;

import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.framework.base.BaseApplication;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import log.Logger;

public class QqLogin  {

    private static QqLogin instance;
    LoginCallback callback;
    private static Tencent tencent;
    private UserInfo userInfo = null;
    /**
     * Reset at the start of each handleLoginResponse and set only after all three token values are
     * stored; TokenListener reads it to decide whether to fetch the profile.
     */
    private boolean tokenStored = false;
    LoginInfo loginInfo = new LoginInfo();

    private QqLogin() {
    }

    public static synchronized QqLogin getInstance() {
        if (instance == null) {
            instance = new QqLogin();
        }
        return instance;
    }

    private final IUiListener listener = new TokenListener(this);

    static class TokenListener extends BaseUiListener {

        final QqLogin qqLogin;

        TokenListener(QqLogin qqLogin) {
            // BaseUiListener is an inner class, so this static subclass must pass the enclosing
            // QqLogin explicitly; that binding is what lets the base class reach callback.
            qqLogin.super();
            this.qqLogin = qqLogin;
        }

        @Override
        protected void onJsonComplete(JSONObject json) {
            // The token must be stored first, because requestUserInfo checks the session that this
            // step sets. If this step reports failure, requestUserInfo does not run.
            qqLogin.handleLoginResponse(json);
            if (qqLogin.tokenStored) {
                qqLogin.requestUserInfo();
            }
        }
    }

    final void requestUserInfo() {
        // Code 5 is reported before the session check, so a caller sees 5 followed by 6 when the
        // session is not valid.
        callback.onLoginEvent(5, null, null);
        if (!isLoggedIn()) {
            callback.onLoginEvent(6, null, null);
            return;
        }
        userInfo = new UserInfo(BaseApplication.getContext(), tencent.getQQToken());
        userInfo.getUserInfo(new UserInfoListener(this));
    }

    final void handleLoginResponse(JSONObject response) {
        tokenStored = false;
        try {
            // optString yields an empty string for a missing key, so an absent field fails the
            // emptiness check and reports code 8 instead of throwing.
            String expiresIn = response.optString("expires_in");
            String openId = response.optString("openid");
            String accessToken = response.optString("access_token");

            if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(expiresIn) || TextUtils.isEmpty(openId)) {
                Logger.log("---qq,初始化失败，token等为空");
                notifyFailure();
            } else {
                tencent.setAccessToken(accessToken, expiresIn);
                tencent.setOpenId(openId);
                loginInfo.setAccessToken(accessToken);
                loginInfo.setOpenId(openId);
                loginInfo.setExpiresIn(expiresIn);
                tokenStored = true;
            }
        } catch (Exception e) {
            Logger.log("---qq,初始化失败，e=" + e.getMessage());
            notifyFailure();
        }
    }


    static class UserInfoListener implements IUiListener {
        final QqLogin qqLogin;

        UserInfoListener(QqLogin qqLogin) {
            this.qqLogin = qqLogin;
        }

        @Override
        public void onComplete(Object response) {
            try {
                // A response that is not a JSONObject fails this cast and is reported as code 8
                // through notifyFailure.
                JSONObject json = (JSONObject) response;
                String nickname = json.optString("nickname");
                String imageUrl = json.optString("figureurl_qq_1");
                qqLogin.loginInfo.setNickname(nickname);
                qqLogin.loginInfo.setAvatarUrl(imageUrl);
                qqLogin.callback.onLoginEvent(10, null, qqLogin.loginInfo);
            } catch (Exception e) {
                qqLogin.notifyFailure();
            }
        }

        @Override
        public void onWarning(int code) {
        }

        @Override
        public void onCancel() {
            qqLogin.callback.onLoginEvent(7, null, null);
        }

        @Override
        public void onError(UiError error) {
            qqLogin.callback.onLoginEvent(8, "errorMsg:" + error.errorMessage + "errorDetail:" + error.errorDetail, null);
        }
    }

    private boolean isLoggedIn() {
        if (tencent == null) return false;
        // Requires both a valid session and an open id on the token; a null tencent counts as
        // logged out.
        return tencent.isSessionValid() && tencent.getQQToken().getOpenId() != null;
    }


    final void notifyFailure() {
        callback.onLoginEvent(8, null, null);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ SDK request codes for login and app bar results
        if (requestCode == 11101 || requestCode == 10102) {
            // Results with any other request code are ignored, so the activity can forward every
            // result here.
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
    }

    class BaseUiListener extends DefaultUiListener {
        @Override
        public void onComplete(Object response) {
            // Null and empty JSON are both reported as code 3. Only a non-empty object reaches
            // onJsonComplete, which does nothing unless a subclass overrides it.
            if (response == null) {
                callback.onLoginEvent(3, null, null);
                return;
            }
            JSONObject json = (JSONObject) response;
            if (json.length() == 0) {
                callback.onLoginEvent(3, null, null);
                return;
            }
            onJsonComplete(json);
        }

        protected void onJsonComplete(JSONObject json) {
        }

        @Override
        public void onError(UiError error) {
            callback.onLoginEvent(3, error.errorDetail, null);
        }

        @Override
        public void onCancel() {
            callback.onLoginEvent(2, null, null);
        }
    }

    public interface LoginCallback {

        // code: 2 login cancelled, 3 login error or empty result, 5 requesting user info,
        // 6 session invalid, 7 user info cancelled, 8 failure, 10 user info received
        void onLoginEvent(int code, String msg, Object data);
    }
}
