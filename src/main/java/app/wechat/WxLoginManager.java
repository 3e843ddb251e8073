/*
 * Drives WeChat login from a login code to the user profile, reporting results through one static
 * LoginCallback. loginWithLocalToken picks a path from what TokenStore holds: with no usable token
 * or an expired one the code is exchanged for a new token, otherwise the stored token is checked
 * with the server first. A rejected token is refreshed with the stored refresh token, and each
 * newly obtained token is saved before the user info request runs. Each network step is a request
 * object run through TaskRunner, and that step's callback starts the next one.
 */
package app.wechat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.core2.TaskRunner;
import json.JsonHelper;
import log.Logger;
import app.store.TokenStore;

public class WxLoginManager {
    /**
     * Created lazily by getInstance; the constructor is private, so getInstance is the only way to
     * obtain a manager.
     */
    private static WxLoginManager instance;
    private BroadcastReceiver receiver;
    private static IWXAPI api;

    /**
     * One parser shared by the token, error and user-info response bodies.
     */
    private JsonHelper parser = new JsonHelper();

    /**
     * Synchronized so concurrent first calls cannot each create their own instance.
     */
    public static synchronized WxLoginManager getInstance() {
        if (instance == null) {
            instance = new WxLoginManager();
        }
        return instance;
    }

    /**
     * Codes this class passes to onResult: 10 with the parsed user info as extra, 8 when a step
     * fails, 6 when the refresh request fails, and 2 or 3 from onErrorCode.
     */
    public static interface LoginCallback {
        void onResult(int code, String message, Object extra);
    }

    /**
     * Static and shared by the single manager; each reporting path calls it directly, so it has to
     * be set before a login starts.
     */
    private static LoginCallback callback;

    private WxLoginManager() {
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * Handles a body from either the code exchange or the refresh: a success body is parsed as
     * token info, saved, then used to fetch user info, while an error body is parsed only for
     * logging and reported as code 8.
     */
    private void handleLoginResponse(String response) {
        if (isSuccessResponse(response)) {
            WxAccessTokenInfo accessToken = parser.fromJson(response, WxAccessTokenInfo.class);
            Logger.info("wx---微信登录，处理结果: openid=" + accessToken.getOpenId());
            saveAccessToken(accessToken);

            fetchUserInfo(accessToken.getAccessToken(), accessToken.getOpenId());
        } else {
            WxErrorInfo error = parser.fromJson(response, WxErrorInfo.class);
            Logger.info("wx---微信登录错误信息: " + error.toString());
            notifyFailure();
        }
    }

    /**
     * A transport failure reports 8; otherwise the body goes to handleLoginResponse, which tells
     * success from error by the body's content.
     */
    private void requestAccessTokenByCode(final String code) {
        TaskRunner.execute(new TaskRunner.Task<WxAccessTokenRequest>() {
            @Override
            protected WxAccessTokenRequest run() {
                return new WxAccessTokenRequest().requestAccessToken(code);
            }
        }, new TaskRunner.TaskCallback<WxAccessTokenRequest>() {
            @Override
            protected void onResult(WxAccessTokenRequest response) {
                if (response.isSuccess()) {
                    handleLoginResponse(response.getResponseText());
                } else {
                    notifyFailure();
                }
            }
        });
    }

    /**
     * Last step of each successful path: the body is parsed as WxUserInfo and delivered with code
     * 10, while a transport failure, an error body or a parse exception each report 8.
     */
    private void fetchUserInfo(final String accessToken, final String openId) {
        TaskRunner.execute(new TaskRunner.Task<WxUserInfoRequest>() {
            @Override
            protected WxUserInfoRequest run() {
                return new WxUserInfoRequest().requestUserInfo(accessToken, openId);
            }
        }, new TaskRunner.TaskCallback<WxUserInfoRequest>() {
            @Override
            protected void onResult(WxUserInfoRequest response) {
                if (response.isSuccess()) {
                    Logger.info("wx---用户信息获取结果：" + response.getResponseText());
                    // isSuccess covers only the transport; the body can still be an error object,
                    // hence this second check.
                    if (isSuccessResponse(response.getResponseText())) {
                        try {
                            WxUserInfo wxUserInfo = parser.fromJson(response.getResponseText(), WxUserInfo.class);
                            callback.onResult(10, null, wxUserInfo);
                        } catch (Exception e) {
                            Logger.info("wx---用户信息,解析失败：" + e.getMessage());
                            notifyFailure();
                        }
                    } else {
                        notifyFailure();
                    }
                } else {
                    notifyFailure();
                }
            }
        });
    }

    /**
     * Checks the stored token before reusing it: a valid token goes straight to fetchUserInfo, a
     * rejected one leads to refreshAccessToken, and a transport failure reports 8.
     */
    private void validateAccessToken(final String accessToken, final String openId) {
        TaskRunner.execute(new TaskRunner.Task<WxAuthRequest>() {
            @Override
            protected WxAuthRequest run() {
                return new WxAuthRequest().checkAccessToken(accessToken, openId);
            }
        }, new TaskRunner.TaskCallback<WxAuthRequest>() {
            @Override
            protected void onResult(WxAuthRequest response) {
                if (response.isSuccess()) {
                    if (isSuccessResponse(response.getResponseText())) {
                        fetchUserInfo(accessToken, openId);
                    } else {
                        refreshAccessToken();
                    }
                } else {
                    notifyFailure();
                }
            }
        });
    }

    /**
     * Uses the refresh token saved by saveAccessToken; when it is empty no refresh is possible, so
     * 8 is reported without sending a request.
     */
    private void refreshAccessToken() {
        final String refreshToken = TokenStore.getInstance().getRefreshToken();
        if (TextUtils.isEmpty(refreshToken)) {
            notifyFailure();
            return;
        }

        TaskRunner.execute(new TaskRunner.Task<WxRefreshTokenRequest>() {
            @Override
            protected WxRefreshTokenRequest run() {
                return new WxRefreshTokenRequest().requestRefresh(refreshToken);
            }
        }, new TaskRunner.TaskCallback<WxRefreshTokenRequest>() {
            @Override
            protected void onResult(WxRefreshTokenRequest response) {
                // A refresh response is handled like a code exchange, so the new token is saved
                // and user info is fetched.
                if (response.isSuccess()) {
                    handleLoginResponse(response.getResponseText());
                } else {
                    // Unlike the other steps, a failed refresh request reports 6 rather than 8.
                    callback.onResult(6, null, null);
                }
            }
        });
    }

    /**
     * Shared failure report, code 8, used by each step that cannot continue.
     */
    private void notifyFailure() {
        callback.onResult(8, null, null);
    }

    /**
     * Exceptions from unregistering are printed and swallowed, so calling this with a receiver
     * that is not registered does not throw.
     */
    public void unregister(Activity context) {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Error responses carry "errcode"/"errmsg" fields.
    private boolean isSuccessResponse(String response) {
        // Plain substring test: any body containing the text errcode or errmsg counts as an error,
        // and any body containing neither counts as success.
        return !response.contains("errmsg") && !response.contains("errcode");
    }

    /**
     * Saves what later paths read: the token and openid for validation, the refresh token for
     * refreshAccessToken, and an absolute expiry time checked by loginWithLocalToken.
     */
    private void saveAccessToken(WxAccessTokenInfo accessToken) {
        TokenStore.getInstance().setAccessToken(accessToken.getAccessToken());
        TokenStore.getInstance().setOpenId(accessToken.getOpenId());
        TokenStore.getInstance().setRefreshToken(accessToken.getRefreshToken());
        // Converts seconds to milliseconds before adding the clock; for example, 7200 becomes
        // 7,200,000 ms, so the saved expiry lies two hours from now.
        long expiresTime = accessToken.getExpiresIn() * 1000 + System.currentTimeMillis();
        Logger.info("wx---设置过期时间Expires_in：" + accessToken.getExpiresIn() * 1000);
        Logger.info("wx---设置过期时间expiresTime：" + expiresTime);
        TokenStore.getInstance().setExpiresTime(expiresTime);
    }

    /**
     * Maps only errCode values -2 and -4, to callback codes 2 and 3; any other value produces no
     * callback.
     */
    public void onErrorCode(int errCode) {
        if (errCode == -2) {
            callback.onResult(2, null, null);
        } else if (errCode == -4) {
            callback.onResult(3, "您拒绝了授权", null);
        }
    }

    /**
     * Entry point once a login code arrives; the code is used only when the stored token cannot be
     * reused.
     */
    public void loginWithLocalToken(String code) {
        String localAccessToken = TokenStore.getInstance().getAccessToken();
        String localOpenid = TokenStore.getInstance().getOpenId();
        long localExpiresTime = TokenStore.getInstance().getExpiresTime();

        Logger.debug("wx---本地，微信登录，getLocalAccessToken，accessToken="
                + ("none".equals(localAccessToken) ? "none" : "***") + ",openid=" + localOpenid);
        // A stored access token of none, or an empty openid, means nothing reusable is saved, so
        // the code is exchanged instead.
        if ("none".equals(localAccessToken) || TextUtils.isEmpty(localOpenid)) {
            requestAccessTokenByCode(code);
        } else {
            long currentTime = System.currentTimeMillis();
            Logger.debug("wx---currentTimeMillis=" + currentTime);
            Logger.debug("wx---expiresTime=" + localExpiresTime);

            // A strict comparison, so a token at exactly its saved expiry millisecond is still
            // validated rather than replaced.
            if (currentTime > localExpiresTime) {
                Logger.debug("wx---过期咯。");
                requestAccessTokenByCode(code);
            } else {
                // Even an unexpired token is checked with the server, which can reject it and lead
                // to a refresh.
                validateAccessToken(localAccessToken, localOpenid);
            }
        }
    }
}
