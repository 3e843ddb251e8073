package quicklogin;

import android.content.Context;

import com.ixtero.android.data.entity.BrandInfo;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import app.core.LegacyConfig;

/**
 * Holds the setup of the NetEase one-click login. init, from the main screen, takes the business
 * id the server config (cmd 802, brandinfo) carries; without one, one-click login is not offered.
 */
public class QuickLoginManager {

    private static final QuickLoginManager INSTANCE = new QuickLoginManager();

    private Context appContext;

    private String businessId;

    public static QuickLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        BrandInfo brandInfo = LegacyConfig.brandInfo;
        businessId = brandInfo != null ? brandInfo.getBusinessId() : null;
    }

    public String getBusinessId() {
        return businessId;
    }

    /**
     * The NetEase quick-login SDK is not part of this build, so a token request always reports that
     * one-click login is unavailable.
     */
    public void getToken(Context context, QuickLoginTokenListener listener) {
        listener.onGetTokenError("", "一键登录不可用");
    }
}
