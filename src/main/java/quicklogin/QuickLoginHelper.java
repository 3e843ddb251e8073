package quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * Wraps the carrier one-click login of the login screens. The NetEase quick-login SDK is not part
 * of this build, so no carrier is detected, no pre-token is cached, and a token request reports
 * that one-click login is unavailable; the screens then hide or refuse the one-click entry.
 */
public class QuickLoginHelper {

    private static final QuickLoginHelper INSTANCE = new QuickLoginHelper();

    private String carrierName;

    private String preToken;

    public static QuickLoginHelper getInstance() {
        return INSTANCE;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getPreToken() {
        return preToken;
    }

    public void requestToken(Context context, QuickLoginTokenListener listener) {
        listener.onGetTokenError("", "一键登录不可用");
    }
}
