// Stand-in for NetEase Yidun quick login's com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
// (the SDK is not served by Maven Central): the callback of the carrier's masked-number pre-fetch.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginPreMobileListener {

    public abstract void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    public abstract void onGetMobileNumberError(String YDToken, String msg);
}
