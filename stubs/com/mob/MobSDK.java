// Stand-in for MobSDK's entry (com.mob.MobSDK), not on Maven Central. It keeps the app key and the
// user's privacy answer; it talks to no service.
package com.mob;

import android.content.Context;

public final class MobSDK {

    private static volatile Context sContext;
    private static volatile String sAppKey;
    private static volatile boolean sPolicyGranted;

    private MobSDK() {
    }

    public static void init(Context context, String appKey) {
        sContext = context == null ? null : context.getApplicationContext();
        sAppKey = appKey;
    }

    public static void submitPolicyGrantResult(boolean granted) {
        sPolicyGranted = granted;
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getAppkey() {
        return sAppKey;
    }
}
