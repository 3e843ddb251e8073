// Stand-in for NetEase Yidun quick login's com.netease.nis.quicklogin.QuickLogin (the SDK is not
// served by Maven Central, and a carrier sign-in service is not rebuilt here). By default the device
// has no carrier number, so every request answers that one-click login is not available. A test's
// own call, setMobileNumber, gives the SIM a number: then the masked number is pre-fetched and the
// token handed out is "<number>.<nonce>", which the backend stand-in's cmd 130 turns into that
// number's account.
package com.netease.nis.quicklogin;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public class QuickLogin {

    private static final QuickLogin INSTANCE = new QuickLogin();
    private static String mobileNumber;

    private QuickLogin() {
    }

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    /** The SIM's number for one-click login (null: not available); only a test or run sets it. */
    public static void setMobileNumber(String number) {
        mobileNumber = number;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        if (mobileNumber == null) {
            listener.onGetMobileNumberError("", "一键登录不可用");
        } else {
            listener.onGetMobileNumberSuccess(nonce(), mobileNumber.substring(0, 3) + "****" + mobileNumber.substring(7));
        }
    }

    public void onePass(QuickLoginTokenListener listener) {
        if (mobileNumber == null) {
            listener.onGetTokenError("", "一键登录不可用");
        } else {
            listener.onGetTokenSuccess(mobileNumber + "." + nonce(), nonce());
        }
    }

    private static String nonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
