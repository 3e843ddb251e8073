/*
 * A base receiver whose onReceive only logs the incoming intent's action. Subclasses can call
 * super to keep that log line.
 */
package com.ixtero.framework.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import log.Logger;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("action:" + intent.getAction());
    }

}
