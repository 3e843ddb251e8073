/*
 * Keeps one static list of app entries shared by all callers, looked up by app id and pruned by
 * package name. The download listener calls findApp as one of its install conditions for a
 * finished download. Every method returns quietly while the list is null, so nothing changes until
 * the list has been filled.
 */
package app.install;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.framework.base.BaseApplication;

import app.core.ToastUtil.BroadcastUtil;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalAppCache {
    private static List<AppInfo> apps;

    public static AppInfo findApp(String appId) {
        if (TextUtils.isEmpty(appId))
            return null;
        List<AppInfo> apps = LocalAppCache.apps;
        if (apps == null || TextUtils.isEmpty(appId))
            return null;
        for (AppInfo ap : apps) {
            // The stored id is trimmed but the query is not, so a query of "12" matches a stored "
            // 12 ", while a query with surrounding spaces matches nothing.
            if (appId.equals(ap.getAppId().trim())) {
                return ap;
            }
        }
        return null;
    }

    public static void onPackageChanged(String packageName) {
    }

    public static void removeByPackage(String pkgName) {
        List<AppInfo> apps = LocalAppCache.apps;
        if (apps == null || TextUtils.isEmpty(pkgName))
            return;
        // Matches are gathered first and removed afterwards, since removing inside the for-each
        // loop would throw ConcurrentModificationException.
        List<AppInfo> removes = new ArrayList<>();
        for (AppInfo app : apps) {
            if (pkgName.equals(app.getPackageName())) {
                removes.add(app);
            }
        }
        if (removes.size() > 0)
            apps.removeAll(removes);
    }

    public static void onLocalUpdate(String pkgName) {
        if (TextUtils.isEmpty(pkgName))
            return;
        boolean replaced = false;
        PackageInfo packageInfo = AppUtils.getPackageInfoByName(BaseApplication.getContext(), pkgName);
        List<AppInfo> apps = LocalAppCache.apps;
        if (apps == null || TextUtils.isEmpty(pkgName) || packageInfo == null)
            return;
        List<AppInfo> removes = new ArrayList<>();
        for (AppInfo app : apps) {
            if (pkgName.equals(app.getPackageName())) {
                replaced = true;
                // Only entries no newer than the installed build are dropped: with version 7
                // installed, cached entries at 5 or 7 go and one at 9 stays.
                if (app.getVersionCode() <= packageInfo.versionCode) {
                    removes.add(app);
                }
            }
        }
        if (removes.size() > 0)
            apps.removeAll(removes);
        // The change broadcast fires whenever any entry had this package, even when every such
        // entry was kept.
        if (replaced) {
            Intent intent = new Intent("com.ixtero.android.ACTION_LOCAL_APP_UPDATE_DATA_CHANGE");
            BroadcastUtil.sendLocal(intent);
        }
    }
}
