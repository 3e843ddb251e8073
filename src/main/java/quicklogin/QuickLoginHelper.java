package quicklogin;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import app.login.MobileNumberListener;

/**
 * Wraps the carrier one-click login of the login screens on the NetEase quick-login SDK. prefetch
 * (from QuickLoginManager.init) asks the SDK for the SIM's masked number: when it has one, the
 * carrier's name and the pre-token are kept and the screens offer one-click login; otherwise they
 * hide it. requestToken hands the SDK's token on to the listener.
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

    public void prefetch(final Context context) {
        QuickLogin.getInstance().prefetchMobileNumber(new MobileNumberListener() {
            @Override
            public void dispatchResult(boolean result, String host, String maskNumber, String message) {
                TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                carrierName = result && telephony != null ? telephony.getSimOperatorName() : null;
                preToken = result ? host : null;
            }
        });
    }

    public void requestToken(Context context, QuickLoginTokenListener listener) {
        QuickLogin.getInstance().onePass(listener);
    }
}
