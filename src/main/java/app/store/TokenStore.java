/*
 * Keeps four WeChat login values in the private "wx_token" SharedPreferences file, each behind a
 * getter and setter pair. prefs() looks the file up through the application context on every call,
 * so the store keeps no copy of its own.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtero.framework.base.BaseApplication;

/**
 * The WeChat login tokens, kept across launches. ExpiresTime is whatever time WxLoginManager
 * stores.
 */
public class TokenStore {

    private static final TokenStore INSTANCE = new TokenStore();

    public static TokenStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences("wx_token", Context.MODE_PRIVATE);
    }

    public String getAccessToken() {
        // A token that was never saved reads as an empty string, not null, and an expiry never
        // saved reads as 0.
        return prefs().getString("access_token", "");
    }

    public void setAccessToken(String accessToken) {
        // apply() writes to disk in the background, but the getters in this process see the new
        // value right away.
        prefs().edit().putString("access_token", accessToken).apply();
    }

    public String getOpenId() {
        return prefs().getString("open_id", "");
    }

    public void setOpenId(String openId) {
        prefs().edit().putString("open_id", openId).apply();
    }

    public String getRefreshToken() {
        return prefs().getString("refresh_token", "");
    }

    public void setRefreshToken(String refreshToken) {
        prefs().edit().putString("refresh_token", refreshToken).apply();
    }

    public long getExpiresTime() {
        return prefs().getLong("expires_time", 0L);
    }

    public void setExpiresTime(long expiresTime) {
        prefs().edit().putLong("expires_time", expiresTime).apply();
    }
}
