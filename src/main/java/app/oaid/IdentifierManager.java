/*
 * Reads a device identifier from a content provider on a dedicated worker thread and caches it.
 * getInstance builds one shared instance from the application context. The constructor starts the
 * HandlerThread, creates the handler that runs the query, and reads a system property to decide
 * support. When support is on and nothing is cached, getOaid calls loadOaid, which posts a message
 * and waits up to two seconds on lock for the handler to store the value and notify. It then
 * registers IdChangeObserver once, so later content changes trigger a reload.
 */
package app.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.lang.reflect.Method;

public class IdentifierManager {

    /**
     * Monitor shared by loadOaid and the handler: the caller waits on it, and the handler notifies
     * it after storing the result.
     */
    private final Object lock = new Object();
    private ContextHolder contextHolder;
    private IdChangeObserver observer;
    private Context context;
    /**
     * volatile so a value written on the worker thread is visible to threads calling getOaid.
     */
    private volatile String oaid;
    public volatile boolean supported = false;

    private HandlerThread workThread;

    private Handler handler;

    private static volatile IdentifierManager instance;

    private IdentifierManager(Context context) {
        this.context = context;
        this.contextHolder = new ContextHolder(context);
        this.workThread = new HandlerThread("SqlWorkThread");
        this.workThread.start();

        this.handler = new Handler(workThread.getLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                if (msg.what == 11) {
                    String id = null;
                    int type = msg.getData().getInt("type");
                    ContextHolder holder = contextHolder;
                    // Runs on the worker thread. A missing cursor or an empty result leaves id
                    // null, and for type 0 that null replaces any cached value.
                    Cursor cursor = holder.context.getContentResolver().query(buildOaidUri(type), null, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToNext()) {
                            id = cursor.getString(cursor.getColumnIndex("value"));
                        }
                        cursor.close();
                    }
                    if (type == 0) {
                        oaid = id;
                    }

                    // This block cannot run until loadOaid has entered wait, because loadOaid
                    // holds lock from sendMessage until wait releases it, so the notify is not
                    // lost.
                    synchronized (lock) {
                        lock.notify();
                    }
                }
            }
        };

        String mfrs = getSystemProperty("persist.sys.identifierid.supported", "0");
        // Only the exact value "1" enables support; for example, "0" makes getOaid return null
        // without any query.
        supported = "1".equals(mfrs);
    }

    /**
     * Reads a platform property through reflection; any exception leaves the supplied default as
     * the result.
     */
    private static String getSystemProperty(String propName, String defaultValue) {
        String value = defaultValue;
        try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            value = (String) get.invoke(systemProperties, propName, "unknown");
        } catch (Exception e) {
        }
        return value;
    }

    public static IdentifierManager getInstance(Context context) {
        if (instance == null) {
            synchronized (IdentifierManager.class) {
                if (instance == null) {
                    // Uses the application context, so the long-lived instance keeps no reference
                    // to a short-lived caller context such as an Activity.
                    instance = new IdentifierManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private static Uri buildOaidUri(int type) {
        Uri uri = null;
        // Only type 0 maps to a URI; any other type yields null.
        if (type == 0) {
            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        }
        return uri;
    }

    public final String getOaid() {
        if (supported) {
            if (oaid == null) {
                loadOaid(0);
                // Synchronized on this, together with the null check, so concurrent first callers
                // register only one observer.
                synchronized (this) {
                    if (this.observer == null) {
                        IdChangeObserver observer = new IdChangeObserver(this);
                        // Registered with descendant notification on; each change calls
                        // loadOaid(0) through the observer, which refreshes the cache.
                        context.getContentResolver().registerContentObserver(buildOaidUri(0), true, observer);
                        this.observer = observer;
                    }
                }
            }
            return oaid;
        } else {
            return null;
        }
    }

    public final void loadOaid(int type) {
        synchronized (lock) {
            Message message = this.handler.obtainMessage();
            message.what = 11;
            Bundle data = new Bundle();
            data.putInt("type", type);
            message.setData(data);

            this.handler.sendMessage(message);
            try {
                // Waits at most 2000 ms. A timeout or an interrupt ends the wait, and getOaid then
                // returns whatever oaid holds, which may be null.
                lock.wait(2000); // 防止阻塞
            } catch (InterruptedException e) {
            }
        }
    }

}
