package quicklogin;

import android.content.Context;
import android.text.TextUtils;

import com.ixtero.android.data.entity.BrandInfo;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import app.core.LegacyConfig;

/**
 * Holds the setup of the NetEase one-click login. init, from the main screen, takes the business
 * id the server config (cmd 802, brandinfo) carries and, with one, pre-fetches the SIM's number
 * (QuickLoginHelper); without one, one-click login is not offered.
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
        if (!TextUtils.isEmpty(businessId)) {
            QuickLoginHelper.getInstance().prefetch(appContext);
        }
    }

    public String getBusinessId() {
        return businessId;
    }

    public void getToken(Context context, QuickLoginTokenListener listener) {
        QuickLogin.getInstance().onePass(listener);
    }
}
