// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn.api.Unicorn), which no registry here serves.
// Keeps the init state, the options, the image loader and the current visitor; there is no chat
// service behind it, so openServiceActivity opens nothing.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;

public final class Unicorn {

    private static volatile boolean sInit;
    private static volatile String sAppKey;
    private static volatile YSFOptions sOptions;
    private static volatile UnicornImageLoader sImageLoader;
    private static volatile YSFUserInfo sUserInfo;

    private Unicorn() {
    }

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        if (context == null || appKey == null) {
            return false;
        }
        sAppKey = appKey;
        sOptions = options;
        sImageLoader = imageLoader;
        sInit = true;
        return true;
    }

    public static boolean isInit() {
        return sInit;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (!sInit) {
            if (callback != null) {
                callback.onFailed(-1);
            }
            return false;
        }
        sUserInfo = userInfo;
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static void logout() {
        sUserInfo = null;
    }
}
