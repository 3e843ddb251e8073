/*
 * Listens for system package broadcasts (added, removed, replaced), takes the package name from
 * the intent data and updates a local app cache for it. It then re-sends the event inside the app
 * as a local broadcast (APP_REMOVE, APP_INSTALL or APP_REPLACE) with a "packageName" extra. For
 * added or replaced packages it may also log an install-finished event. When the name is not
 * empty, it then pauses the download tasks for that package and clears its install cache if the
 * auto-delete setting is on.
 */
package com.ixtero.android.common.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.install.LocalAppCache;

import com.ixtero.android.common.download.DownloadUtils;
import com.ixtero.android.common.download.TaskRegistry;
import com.ixtero.framework.base.BaseBroadcastReceiver;

import app.core.ToastUtil.BroadcastUtil;
import app.core2.AppSettings;
import app.core2.InstallHelper;

import app.report.LegacyEventTracker;

public class AppStateReceiver extends BaseBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String intentAction = intent.getAction();
        // Stays empty when the intent has no data or the data lacks "package:"; the three action
        // branches still run with the empty name, and only the download handling below is skipped.
        String packageName = "";
        String data = intent.getDataString();
        if (data != null && data.contains("package:")) {
            // Drops the first eight characters, the length of "package:", so
            // "package:com.example.app" yields "com.example.app".
            packageName = data.substring(8);
        }
        if (Intent.ACTION_PACKAGE_REMOVED.equals(intentAction)) {
            LocalAppCache.removeByPackage(packageName);
            Intent localIntent = new Intent("com.ixtero.android.APP_REMOVE");
            localIntent.putExtra("packageName", packageName);
            BroadcastUtil.sendLocal(localIntent);
        }
        else if (Intent.ACTION_PACKAGE_ADDED.equals(intentAction)) {
            LocalAppCache.onPackageChanged(packageName);
            Intent localIntent = new Intent("com.ixtero.android.APP_INSTALL");
            localIntent.putExtra("packageName", packageName);
            BroadcastUtil.sendLocal(localIntent);
            // The event is tracked only for packages the task registry has a file path for; other
            // installs send the broadcast but log nothing.
            if (TaskRegistry.containsFilePath(packageName)) {
                LegacyEventTracker.trackEventWithParam("ACTION_INSTALL_FINISH", packageName);
            }
        }
        else if (Intent.ACTION_PACKAGE_REPLACED.equals(intentAction)) {
            LocalAppCache.onLocalUpdate(packageName);
            Intent localIntent = new Intent("com.ixtero.android.APP_REPLACE");
            localIntent.putExtra("packageName", packageName);
            BroadcastUtil.sendLocal(localIntent);
            if (TaskRegistry.containsFilePath(packageName)) {
                LegacyEventTracker.trackEventWithParam("ACTION_INSTALL_FINISH", packageName);
            }
        }
        // Runs after the branch work and is shared by both added and replaced; an empty package
        // name skips pausing and cache clearing.
        if ((Intent.ACTION_PACKAGE_ADDED.equals(intentAction) || Intent.ACTION_PACKAGE_REPLACED.equals(intentAction))
                && !TextUtils.isEmpty(packageName)) {
            DownloadUtils.pauseTasksByPackage(packageName);
            if (AppSettings.getInstance().isAutoDeleteAfterInstall()) {
                InstallHelper.getInstance().clearCache(packageName);
            }
        }
    }
}
