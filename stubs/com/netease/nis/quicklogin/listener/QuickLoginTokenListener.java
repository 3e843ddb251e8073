// Stand-in for NetEase Yidun quick login's com.netease.nis.quicklogin.listener.QuickLoginTokenListener
// (the SDK is not served by Maven Central): the callback of the carrier one-click login token request.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {

    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    public abstract void onGetTokenError(String YDToken, String msg);

    public void onCancelGetToken() {
    }
}
