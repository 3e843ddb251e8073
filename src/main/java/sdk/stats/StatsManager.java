/*
 * Singleton statistics SDK. init2 validates a GismConfigBuilder once, then wires an
 * AppLifecycleTracker with this object as its listener and a DefaultEventSender configured with
 * the app ID, name, channel and extras. The LifecycleListener methods reportLaunch and reportPage
 * turn launches and page visits into Events and pass them to trackEvent. trackEvent flattens each
 * Event into a string map and hands it to the sender. The static initialized flag gates getOaid
 * and trackEvent, which throw until init2 has succeeded.
 */
package sdk.stats;

import android.content.Context;

import app.analytics.event.Event;
import gism.GismConfigBuilder;
import gism.GismEventBuilder;
import lifecycle.AppLifecycleTracker;
import lifecycle.LifecycleListener;
import net.RequestClient;
import sender.DefaultEventSender;
import sender.EventSender;
import util.DeviceUtil;
import log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计sdk接口实现类
 */

public class StatsManager implements StatsApi, LifecycleListener {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object.
     */
    private static volatile StatsManager instance;
    private Context appContext;
    private AppLifecycleTracker tracker;
    private EventSender sender;
    /**
     * Static and volatile so threads outside the init lock see the write; it is set only after the
     * sender exists.
     */
    public volatile static boolean initialized = false;


    private StatsManager(){}

    public static StatsManager getInstance() {
        if (instance == null) {
            synchronized (StatsManager.class) {
                if (instance == null) {
                    instance = new StatsManager();
                }
            }
        }
        return instance;
    }


    @Override
    public final void init2(GismConfigBuilder gismConfig) {
        // 防止子线程初始化多次
        synchronized (this) {
            // A repeat call logs and returns without throwing; the lock stops two threads from
            // both passing this check.
            if (initialized) {
                Logger.log("init sdk fail: already init");
                return;
            }

            if (gismConfig == null) {
                Logger.log("init sdk fail: config is null");
                // Invalid config throws and leaves initialized false, so init2 can be called
                // again.
                throw new IllegalArgumentException("SDK config is null");
            }

            if (!gismConfig.check()) {
                Logger.log("init sdk fail: config check fail");
                throw new IllegalArgumentException("SDK config check fail");
            }

            Logger.log("init sdk success");
            // Keeps the application context rather than the one passed in; the tracker still
            // receives the original context.
            this.appContext = gismConfig.getContext().getApplicationContext();
            tracker = new AppLifecycleTracker(gismConfig.getContext());
            tracker.listener = this;
            sender = new DefaultEventSender(appContext, new RequestClient());
            sender.configure(gismConfig.getAppId(), gismConfig.getAppName(), gismConfig.getAppChannel(), gismConfig.getExtras());

            initialized = true;
        }
    }

    @Override
    public final String getOaid() {
        if (initialized) {
            return DeviceUtil.getOaid(appContext);
        }

        throw new RuntimeException("Have to call init() before call getOaidSync()");
    }

    @Override
    public final void reportLaunch(long timestamp, boolean isAppActive, boolean isEventSent) {
        Logger.log("App launch: isTodayFirst = " + isEventSent + " , launchTimeStamp = " + timestamp);
        if (isEventSent) {
            // Only launches flagged isEventSent are tracked; detail is "active" or "openpage"
            // depending on isAppActive.
            String et = isAppActive ? "active" : "openpage";
            Event event = GismEventBuilder.launch().detail(et).build();
            trackEvent(timestamp, event);
        }
    }

    @Override
    public final void reportPage(long timeUsed, long timestamp, String page) {
        Logger.log("onPageRecord: usedTime = " + timeUsed + " , launchTimeStamp = " + timestamp + " , detailInfo = " + page);
        Event event = GismEventBuilder.page().usedTime(timeUsed).detail(page).build();
        trackEvent(timestamp, event);
    }

    public final void trackEvent(long timestamp, Event event) {
        String message = "";
        if (initialized) {
            if (event == null) {
                message = "call onEvent() fail : event is null";
            } else {
                if (event.hasParams()) {
                    // Base keys go in first and putAll runs after, so extra params with the same
                    // name replace them. For example, timestamp 42 becomes ts "42" unless the
                    // event's params carry their own ts.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("ev_ct", event.getCategory());
                    params.put("ev_ac", event.getName());
                    params.put("ts", String.valueOf(timestamp));

                    Map<String, String> extraParams = event.getParams();
                    if (extraParams != null && !extraParams.isEmpty()) {
                        params.putAll(extraParams);
                    }

                    sender.send(params);

                    message = "call onEvent() success : " + params.toString();
                } else {
                    // Events without params are logged, not sent, and do not throw.
                    message = "call onEvent() fail : event ( type " + event.getType() + " ) check params fail";
                }
            }
        } else {
            // A null event is only logged, but calling before init2 throws.
            throw new RuntimeException("Have to call init() before call onEvent()");
        }
        Logger.log(message);
    }
}
