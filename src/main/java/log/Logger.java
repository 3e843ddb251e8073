/*
 * Every level method rechecks isDebug on each call by reading FLAG_DEBUGGABLE from the application
 * context, and both log and debug write at debug level. Messages pass through String.valueOf, so a
 * null message prints as "null".
 */
package log;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.ixtero.framework.base.BaseApplication;

import app.util.NoOpLogger;

/**
 * The app's log: lines go to logcat under TAG (or the given tag), only in a debuggable build.
 */
public class Logger {

    public static final String TAG = "ixtero";

    public static boolean isDebug() {
        Context context = BaseApplication.getAppContext();
        // This is false before the application context is available, so nothing is logged at that
        // point.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void log(String message) {
        debug(TAG, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void logf(String format, Object... args) {
        // The string is formatted before the debug check, so the formatting runs in every build.
        log(String.format(format, args));
    }

    public static void debug(String message) {
        debug(TAG, message);
    }

    public static void debug(String tag, String message) {
        if (isDebug()) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void info(String message) {
        info(TAG, message);
    }

    public static void info(String tag, String message) {
        if (isDebug()) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void warn(String message) {
        warn(TAG, message);
    }

    public static void warn(String tag, String message) {
        if (isDebug()) {
            Log.w(tag, String.valueOf(message));
        }
    }

    /**
     * The leveled logger handed to the download engine; it writes nothing.
     */
    public static app.util.Logger getLogger() {
        // Returns a new instance on each call.
        return new NoOpLogger();
    }
}
