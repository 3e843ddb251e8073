/*
 * Sends analytics events through MobclickAgent with a parameter map. The map holds the top
 * activity's local class name as "position" when one exists, plus "p1" and "p2" only when those
 * values are non-empty.
 */
package app.report;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtero.framework.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.core.ActivityStack;

@Deprecated
public class LegacyEventTracker {

    /**
     * An empty or null key or value leaves that entry out of the map, so the map may be empty.
     */
    public static void trackEvent(String eventID, String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        Activity currentActivity = ActivityStack.getInstance().getTopActivity();
        if (currentActivity != null) {
            map.put("position", currentActivity.getLocalClassName());
        }
        if (!TextUtils.isEmpty(key)) {
            map.put("p1", key);
        }
        if (!TextUtils.isEmpty(value)) {
            map.put("p2", value);
        }
        MobclickAgent.onEvent(BaseApplication.getInstance(), eventID, map);
    }

    /**
     * The map built here is the same as in trackEvent: position goes in as "p1", not under the
     * "position" key.
     */
    public static void trackEventWithPosition(String eventID, String position, String extra) {
        HashMap<String, String> map = new HashMap<>();
        Activity currentActivity = ActivityStack.getInstance().getTopActivity();
        if (currentActivity != null) {
            map.put("position", currentActivity.getLocalClassName());
        }
        if (!TextUtils.isEmpty(position)) {
            map.put("p1", position);
        }
        if (!TextUtils.isEmpty(extra)) {
            map.put("p2", extra);
        }
        MobclickAgent.onEvent(BaseApplication.getInstance(), eventID, map);
    }

    public static void trackEventWithParam(String eventID, String key) {
        trackEvent(eventID, key, "");
    }

    public static void trackSimpleEvent(String event) {
        // Only the top-activity "position" entry can appear in this event's map.
        trackEventWithPosition(event, "", "");
    }
}
