// Stand-in for Umeng's common SDK entry (com.umeng.commonsdk.UMConfigure), not served here. An
// analytics stand-in: it keeps the init state the app asks about and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    private static volatile boolean sInitialized;
    private static volatile boolean sPolicyGranted;
    private static volatile boolean sLogEnabled;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sInitialized = true;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        sPolicyGranted = granted;
    }

    /** True once init has run. */
    public static boolean getInitStatus() {
        return sInitialized;
    }

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }
}
