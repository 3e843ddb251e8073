/*
 * Registers, unregisters and sends broadcasts through both the in-process LocalBroadcastManager
 * and the application context obtained from BaseApplication. The combined register and unregister
 * call the local variant first, then the system one. Each variant catches any Throwable and prints
 * it, so a failure in one never stops the other.
 */
package app.core.ToastUtil;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixtero.framework.base.BaseApplication;

public class BroadcastUtil {

    /**
     * The same receiver and filter go to both channels, so a matching intent from either side
     * reaches it; pair this with unregister to remove both registrations.
     */
    public static void register(BroadcastReceiver receiver, IntentFilter filter) {
        registerLocal(receiver, filter);
        registerSystem(receiver, filter);
    }

    public static void registerLocal(BroadcastReceiver receiver, IntentFilter filter) {
        try {
            LocalBroadcastManager.getInstance(BaseApplication.getContext()).registerReceiver(receiver, filter);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void registerSystem(BroadcastReceiver receiver, IntentFilter filter) {
        try {
            BaseApplication.getContext().registerReceiver(receiver, filter);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public static void unregister(BroadcastReceiver receiver) {
        unregisterLocal(receiver);
        unregisterSystem(receiver);
    }

    public static void unregisterLocal(BroadcastReceiver receiver) {
        try {
            LocalBroadcastManager.getInstance(BaseApplication.getContext()).unregisterReceiver(receiver);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void unregisterSystem(BroadcastReceiver receiver) {
        try {
            BaseApplication.getContext().unregisterReceiver(receiver);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivers only to receivers registered locally and, unlike the other methods here, lets
     * exceptions propagate to the caller.
     */
    public static void sendLocal(Intent intent) {
        LocalBroadcastManager.getInstance(BaseApplication.getContext()).sendBroadcast(intent);
    }

}
