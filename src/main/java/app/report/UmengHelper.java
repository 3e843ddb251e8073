/*
 * Eager singleton that wraps the Umeng SDK. preInit and init use the app key from local AppConfig
 * first. When no local key is set, init falls back to a key loaded asynchronously from
 * SdkConfigManager. The exit and click-tracking calls check UMConfigure's init status and only
 * log, without sending, until initialization has completed.
 */
package app.report;

import android.text.TextUtils;

import com.ixtero.android.data.entity.SdkGlobalConfigInfo;
import com.ixtero.framework.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import callback.Consumer;
import app.core2.AppConfig;
import app.core2.SdkConfigManager;
import log.Logger;
import app.util2.AppUtils;
import app.util2.PinyinUtils;

public class UmengHelper {
    private static final UmengHelper instance = new UmengHelper();

    public void onExit() {
        if (UMConfigure.getInitStatus()) {
            Logger.log("UMHelper", "UMHelper>exitApp>执行onKillProcess");
            MobclickAgent.onKillProcess(BaseApplication.getInstance());
            return;
        }
        Logger.log("UMHelper", "UMHelper>exitApp>未完成初始化，忽略执行onKillProcess");
    }

    public void init() {
        // Policy consent is always submitted as granted, before any key lookup.
        UMConfigure.submitPolicyGrantResult(BaseApplication.getInstance(), true);
        String localAppKey = AppConfig.getInstance().getUmAppKey();
        if (!TextUtils.isEmpty(localAppKey)) {
            Logger.log("UMHelper", String.format("UMHelper>init>使用本地参数执行初始化:%s", localAppKey));
            // The channel id becomes the SDK channel string; 1 is the device type, and null means
            // no push secret.
            UMConfigure.init(BaseApplication.getInstance(), localAppKey, String.valueOf(AppUtils.getChannelId()), 1, null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            // Returning here means the remote config is never requested while a local key exists.
            return;
        }
        // The hash code string of this singleton identifies the load request. The callback may run
        // after init has returned, so initialization can still be pending afterwards.
        SdkConfigManager.getInstance().loadConfig(String.valueOf(hashCode()), new Consumer<SdkGlobalConfigInfo>() {
            @Override
            public void accept(SdkGlobalConfigInfo t) {
                // A null config or missing Umeng info skips initialization entirely; the tracking
                // methods then keep ignoring events.
                if (t == null || t.getUmInfo() == null) {
                    Logger.log("UMHelper", "UMHelper>init>缺少参数，不执行初始化");
                    return;
                }
                String appKey = t.getUmInfo().getAppKey();
                if (!TextUtils.isEmpty(appKey)) {
                    Logger.log("UMHelper", String.format("UMHelper>init>执行初始化:%s", appKey));
                    UMConfigure.init(BaseApplication.getInstance(), appKey, String.valueOf(AppUtils.getChannelId()), 1, null);
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                    return;
                }
                Logger.log("UMHelper", "UMHelper>init>缺少参数，不执行初始化");
            }
        });
    }

    public void trackDownloadClick(String eventId) {
        // The event id is turned into pinyin form first; an id whose pinyin is P becomes
        // "ACTION_P_CLICK_DOWNLOAD".
        String umengEventId = String.format("ACTION_%s_CLICK_DOWNLOAD", PinyinUtils.toPinyin(eventId));
        if (UMConfigure.getInitStatus()) {
            Logger.log("UMHelper", String.format("UMHelper>onEvent>执行自定义事件上报>eventID:%s", umengEventId));
            MobclickAgent.onEvent(BaseApplication.getInstance(), umengEventId);
            return;
        }
        Logger.log("UMHelper", String.format("UMHelper>onEvent>未完成初始化，忽略自定义事件上报>eventID:%s", umengEventId));
    }

    public void trackGameClick(String eventId) {
        // Built like trackDownloadClick, but with the "_CLICK_GAME" suffix.
        String umengEventId = String.format("ACTION_%s_CLICK_GAME", PinyinUtils.toPinyin(eventId));
        if (UMConfigure.getInitStatus()) {
            Logger.log("UMHelper", String.format("UMHelper>onEvent>执行自定义事件上报>eventID:%s", umengEventId));
            MobclickAgent.onEvent(BaseApplication.getInstance(), umengEventId);
            return;
        }
        Logger.log("UMHelper", String.format("UMHelper>onEvent>未完成初始化，忽略自定义事件上报>eventID:%s", umengEventId));
    }

    /**
     * Unlike init, this method has no remote fallback: without a local key, pre-initialization is
     * skipped. SDK logging is turned off in either case.
     */
    public void preInit() {
        UMConfigure.setLogEnabled(false);
        String localAppKey = AppConfig.getInstance().getUmAppKey();
        if (!TextUtils.isEmpty(localAppKey)) {
            Logger.log("UMHelper", String.format("UMHelper>preInit>执行预初始化:%s", localAppKey));
            UMConfigure.preInit(BaseApplication.getInstance(), localAppKey, String.valueOf(AppUtils.getChannelId()));
            return;
        }
        Logger.log("UMHelper", "UMHelper>preInit>缺少参数，不执行预初始化");
    }

    private UmengHelper() {
    }

    public static UmengHelper getInstance() {
        return instance;
    }
}
