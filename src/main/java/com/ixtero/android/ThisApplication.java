/*
 * Configures the application process: it lazily builds a shared data cache and runs start-up work
 * in onCreate, split by process. Every process fixes the display density first and initialises
 * SessionManager last. The main process alone sets up the rest, in a fixed order. That starts with
 * Gson parse-fallback logging and the HTTP client (server URL, timeouts, form body type,
 * User-Agent, request logging). Next come the channel, report, OAID, legacy and remote config,
 * bootstrap and pre-init helpers. Last are activity lifecycle hooks that report transitions and
 * retry bootstrap downloads, plus a listener that passes screen size to AutoSizeConfig.
 */
package com.ixtero.android;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.gson.factory.ParseExceptionCallback;
import com.ixtero.framework.base.BaseApplication;

import app.report.UmengHelper;
import cache.DataCache;
import app.core.ToastUtil.ChannelConfig;
import component.AppComponent;
import component.ComponentRegistry;
import app.config.ServerConfig;
import app.core.AppBootstrap;
import app.core.LegacyConfig;
import app.core.RemoteConfig;
import app.core2.ActivityPendingTask;
import app.core2.ChannelHelper;
import http.HttpConfig;
import app.http.RequestManager;
import com.google.gson.stream.JsonToken;
import log.Logger;
import logging.LogStrategy;
import me.jessyan.autosize.AutoSizeConfig;
import report.ReportManager;
import request.BodyType;
import server.RequestServer;
import app.session.SessionManager;
import app.util2.AppUtils;
import app.util2.OaidHelper;
import app.util2.ProcessUtils;

public class ThisApplication extends BaseApplication {

    private DataCache cache;

    /**
     * Returns the single cache held on the application object, building it on the first call and
     * reusing it afterwards. Any Context works, because the lookup always goes through
     * getApplicationContext().
     */
    public static DataCache getCache(Context context) {
        // The cast requires that the manifest's application class is ThisApplication; any other
        // Application subclass throws ClassCastException here.
        ThisApplication application = (ThisApplication) context.getApplicationContext();
        // The check and assignment are not synchronized, so two threads hitting the first call
        // together could each build a cache.
        if (application.cache == null) {
            application.cache = application.createCache();
        }
        return application.cache;
    }

    /**
     * Only the main-process branch of onCreate calls this, before the other initialisers there. It
     * wires Gson parse-error reporting, the HTTP server settings, a User-Agent header and request
     * logging, all routed into RequestManager's log and Logger.
     */
    private void initThirdPartySdks() {
        // When Gson meets a list item, map value or object of an unexpected JSON type, the factory
        // calls back here. Each callback logs the type token, field name, map key where present
        // and the token type actually received.
        GsonFactory.setParseExceptionCallback(new ParseExceptionCallback() {

            @Override
            public void onParseListItemException(TypeToken<?> typeToken, String fieldName, JsonToken variance) {
                RequestManager.getInstance().printLog("[Gson解析兼容]解析List异常：" + typeToken + "#" + fieldName + "，后台返回的条目类型为：" + variance);
            }

            @Override
            public void onParseMapItemException(TypeToken<?> typeToken, String fieldName, String mapItemKey, JsonToken variance) {
                RequestManager.getInstance().printLog("[Gson解析兼容]解析Map异常：" + typeToken + "#" + fieldName + "，mapItemKey = " + mapItemKey + "，后台返回的条目类型为：" + variance);
            }

            @Override
            public void onParseObjectException(TypeToken<?> typeToken, String fieldName, JsonToken variance) {
                RequestManager.getInstance().printLog("[Gson解析兼容]解析对象异常：" + typeToken + "#" + fieldName + "，后台返回的类型为：" + variance);
            }
        });
        // The server's URL is read from ServerConfig on each getServerUrl call rather than
        // captured once. Connect timeout is 10 and read and write timeouts are 20, in whatever
        // unit HttpConfig uses.
        HttpConfig.getInstance().init(new RequestServer() {
            @Override
            public String getServerUrl() {
                return ServerConfig.getApiUrl();
            }

            @Override
            public ArrayMap<String, Object> getCommonParams() {
                return null;
            }

            @Override
            public long getConnectTimeout() {
                return 10;
            }

            @Override
            public long getReadTimeout() {
                return 20;
            }

            @Override
            public long getWriteTimeout() {
                return 20;
            }
        }, BodyType.FORM);
        // Every request made through HttpConfig carries this fixed User-Agent value.
        HttpConfig.getInstance().addHeader("User-Agent", "Android");
        RequestManager.getInstance().setLogStrategy(new LogStrategy() {
            @Override
            public void logInfo(String tag, String message) {
                Logger.info(tag, message);
            }

            @Override
            public void logWarn(String tag, String message) {
                Logger.warn(tag, message);
            }

            @Override
            public void logDebug(String tag, String message) {
                Logger.debug(tag, message);
            }
        });
        // Request logging is on only when Logger reports a debug build, so release builds print
        // none of the Gson or HTTP log lines above.
        RequestManager.getInstance().setLogEnabled(Logger.isDebug());
    }

    private DataCache createCache() {
        // The disk limit works out to 500 × 1024 × 1024 = 524,288,000. The memory limit of 50 is
        // passed in DataCache's own unit.
        return new DataCache.Builder(this)
                .diskCacheSize(500 * 1024 * 1024L)
                .memoryCacheSize(50)
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs in every process, before the main-process check, so density is fixed even in
        // secondary processes.
        AppUtils.fixDisplayDensity(this);
        // Everything in this block is skipped in non-main processes, which therefore get no HTTP
        // setup, reporting, lifecycle hooks or component registration.
        if (ProcessUtils.isMainProcess(getApplicationContext())) {
            this.initThirdPartySdks();
            ChannelHelper.getInstance().init();
            ReportManager.getInstance().init();
            OaidHelper.getInstance().setup(this, new OaidHelper.Logger() {
                @Override
                public void debug(String tag, String msg) {
                    Logger.debug(tag, msg);
                }
            });
            LegacyConfig.load();
            RemoteConfig.load();
            AppBootstrap.getInstance().init();
            UmengHelper.getInstance().preInit();
            // Created, resumed, paused and destroyed each send the activity and a distinct fixed
            // code to ReportManager. Stopped and save-state do nothing.
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    ReportManager.getInstance().reportActivityAction(activity, 9, null);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // initDownload is called on both start and resume, so it runs repeatedly while
                    // the user moves between activities.
                    AppBootstrap.getInstance().initDownload();
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    AppBootstrap.getInstance().initDownload();
                    // The pending-task check is scheduled per activity on every resume, after the
                    // download retry and before the resume report.
                    ActivityPendingTask.getInstance().scheduleResumeCheck(activity);
                    ReportManager.getInstance().reportActivityAction(activity, 11, null);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    ReportManager.getInstance().reportActivityAction(activity, 10, null);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    ReportManager.getInstance().reportActivityAction(activity, 12, null);
                }
            });
            registerScreenSizeListener();
            ComponentRegistry.register(AppComponent.class);
        }
        // Sits outside the main-process branch, so every process initialises the session manager,
        // after any main-process setup has finished.
        SessionManager.getInstance().init();
    }

    private void registerScreenSizeListener() {
        // The callback is registered on the application, so it fires on every configuration change
        // such as rotation.
        registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // getScreenSize() is called once for the width (index 0) and again for the height
                // (index 1), after the configuration change has happened.
                AutoSizeConfig.getInstance().setScreenWidth(AppUtils.getScreenSize()[0]);
                AutoSizeConfig.getInstance().setScreenHeight(AppUtils.getScreenSize()[1]);
            }

            @Override
            public void onLowMemory() {

            }
        });
    }

    public static long getSdkVersion() {
        return 99L;
    }

    public static String getAppKey() {
        // equals is called on the flavor string, so a null flavor would throw. Only the flavor
        // matching this literal gets the alternate key; every other flavor gets the default.
        if (ChannelConfig.getFlavor().equals("xiwan")) {
            return "YOUR_ALT_APP_KEY";
        }
        return "YOUR_APP_KEY";
    }
}
