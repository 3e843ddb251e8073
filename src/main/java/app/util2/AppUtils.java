/*
 * Static helpers for common Android chores: unit conversion, clipboard, keyboard, intent
 * launching, package queries, device identifiers, size formatting and channel lookup. Most helpers
 * take the application context from BaseApplication.getAppContext(), so they assume the
 * application object already exists; a few take a Context or Activity instead. The intent
 * launchers for dialing and chat start from ActivityStack's top activity. If starting fails, they
 * copy a fallback value with copyToClipboard and show a toast. Channel resolution tries reflective
 * SDK readers, then zip entry names under META-INF of the installed APK, then a raw resource, and
 * stops at the first non-empty value. getAndroidId and getDeviceId2 return an empty string unless
 * isPrivacyShown is true and READ_PHONE_STATE is granted.
 */
package app.util2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.ixtero.framework.base.BaseApplication;

import app.core.ActivityStack;
import app.core.ToastUtil.Base64Util;
import app.core.ToastUtil.Base64Util2;
import app.core.ToastUtil.ToastUtils;
import app.core2.AppConfig;
import app.core2.ChannelHelper;
import app.core2.GameSdk;

import log.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds only static methods and no fields. The methods after getMacAddress mostly delegate to
 * earlier ones under other names.
 */
public class AppUtils {

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 转换px
     */
    public static int dpToPx(float dp) {
        float scale = BaseApplication.getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel instead of
        // truncating: with density 2.75, 10dp gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 复制文本到剪贴板
     */
    @SuppressLint("NewApi")
    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever primary clip the system clipboard held. The label is the same constant
        // on every call.
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text));
    }

    /**
     * 检查包是否已安装
     */
    public static boolean isAppInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // Any exception, including NameNotFoundException for an absent package, makes the method
        // return false.
        try {
            PackageInfo info = BaseApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            if (info != null) {
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * 检查包是否已安装且版本号一致
     */
    public static boolean isAppInstalledWithVersion(String packageName, int version) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageInfo info = BaseApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            // Compares with the int versionCode for exact equality, so an installed 5 against a
            // requested 6 gives false, and so does 6 against 5. Unlike isAppInstalled, only
            // NameNotFoundException is caught here.
            if (info != null && version == info.versionCode) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // ignore, return false
        }

        return false;
    }

    /**
     * 去除apk后缀
     */
    public static String stripApkSuffix(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }

        // Only input ending in ".apk" is trimmed: "game.apk" gives "game". Any other non-empty
        // string, such as "game.zip", yields an empty string rather than the input.
        if (packageName.endsWith(".apk")) {
            return packageName.substring(0, packageName.length() - 4);
        }

        return "";
    }

    /**
     * 拔号
     */
    public static boolean dialPhone(String phoneNumber) {
        try {
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            // The dial intent is started from the top activity without FLAG_ACTIVITY_NEW_TASK, so
            // a live activity is required. With no activity or an empty number nothing starts and
            // the method returns false. ACTION_DIAL only opens the dialer with the number filled
            // in.
            if (topActivity != null && !TextUtils.isEmpty(phoneNumber)) {
                topActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:" + phoneNumber)));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();

            // On a start failure the number goes to the clipboard and a toast appears. Control
            // then falls through to return false, the same result as when nothing was attempted.
            copyToClipboard(phoneNumber);
            ToastUtils.show("\u62d4\u53f7\u5931\u8d25\uff0c\u5df2\u590d\u5236\u7535\u8bdd\u53f7\u7801");
        }

        return false;
    }

    /**
     * 显示键盘
     *
     * @param imput   输入焦点
     */
    public static void showKeyboard(Context context, View imput) {
        try {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            // isActive(view) is true only when the view is the input method's current target. So
            // the keyboard appears only for a view that already holds input focus.
            if (manager != null && manager.isActive(imput)) {
                manager.showSoftInput(imput, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 使窗口顶层显示
     */
    public static void bringToFront(Activity activity) {
        if (activity != null) {
            ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                    .moveTaskToFront(activity.getTaskId(), 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocus = activity.getCurrentFocus();
            // The focused view supplies the window token for hiding. Without a focused view there
            // is no token, and nothing happens.
            if (manager != null && manager.isActive() && currentFocus != null) {
                manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调整显示分辨率
     */
    public static void fixDisplayDensity(Context context) {
        String manufacturer = Build.MANUFACTURER;
        // For the listed manufacturers, and the one listed model, densities are left unchanged.
        if (TextUtils.equals(manufacturer, "OnePlus")
                || TextUtils.equals(manufacturer, "HUAWEI")
                || (TextUtils.equals(manufacturer, "Xiaomi") && TextUtils.equals(Build.MODEL, "MI 5X"))) {
            return;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Only densities strictly between 2.75 and 3.25 are changed, and they become 2.75. For
        // density 3.0, 100dp drops from 300px to 275px. The method writes into the DisplayMetrics
        // object returned by the context's resources and never restores it.
        if (Math.abs(dm.density - 3.0f) < 0.25f) {
            dm.density = 2.75f;
            dm.scaledDensity = 2.75f;
        }
    }


    /**
     * 获取当前应用版本号
     */
    public static int getVersionCode() {
        // Falls back to 1000 if this app's own package info cannot be read.
        int versionCode = 1000;
        PackageInfo packageInfo = getPackageInfo2(BaseApplication.getAppContext());
        if (packageInfo != null) {
            versionCode = packageInfo.versionCode;
        }
        return versionCode;
    }

    public static String getVersionName() {
        // Stays empty when this app's package info is missing.
        String versionName = "";
        PackageInfo packageInfo = getPackageInfo2(BaseApplication.getAppContext());
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }
        return versionName;
    }


    /**
     * 判断是否存在更新版本的应用（给定版本高于已安装版本）
     */
    public static boolean hasNewerVersion(String packageName, int version) {
        PackageInfo packageInfo = getPackageInfoByName(BaseApplication.getAppContext(), packageName);
        // True only for a positive version above the installed versionCode: installed 5 and given
        // 6 gives true, given 5 gives false. A non-positive version or an uninstalled package, for
        // which getPackageInfoByName returns null, gives false.
        if (version > 0 && packageInfo != null) {
            return version > packageInfo.versionCode;
        }
        return false;
    }

    /**
     * 格式化文件大小 大于1K算K， 大于1M算M， 大于1G算G
     */
    public static String formatFileSize(long size) {
        // 默认是显示成B

        String result = null;
        // Negative sizes return null, not a string.
        if (size < 0) {
            return result;
        }
        // The thresholds are strict. Exactly 1024 bytes prints "1024B", and exactly 1048576 falls
        // to the K branch as 1024.0, giving "1024.0K".
        if (size > 1024 * 1024 * 1024) {
            String temp1 = String.valueOf(size / (float) (1024 * 1024 * 1024));
            // Keeps at most two digits after the point by cutting the float's text, which
            // truncates rather than rounds. For example, 1536000 bytes is 1.4648438 MB as a float,
            // so the result is "1.46M".
            if (temp1.length() - temp1.indexOf(".") > 2) {
                result = temp1.substring(0, temp1.indexOf(".") + 3);
            } else {
                result = temp1;
            }
            result += "G";
        } else if (size > 1024 * 1024) {
            String temp1 = String.valueOf(size / (float) (1024 * 1024));
            if (temp1.length() - temp1.indexOf(".") > 2) {
                result = temp1.substring(0, temp1.indexOf(".") + 3);
            } else {
                result = temp1;
            }
            result += "M";
        } else if (size > 1024) {
            String temp1 = String.valueOf(size / (float) (1024));
            if (temp1.length() - temp1.indexOf(".") > 2) {
                result = temp1.substring(0, temp1.indexOf(".") + 3);
            } else {
                result = temp1;
            }
            result += "K";
        } else {
            // Sizes from 0 to 1024 bytes stay whole, e.g. 512 gives "512B".
            result = String.valueOf(size);
            result += "B";
        }
        return result;
    }

    public static String formatSizeInMb(long size) {
        // Zero and negative sizes both give "0M".
        if (size <= 0) {
            return "0M";
        }

        float sizeInMb = (float) (size / 1024.0 / 1024.0);
        // Rounds to one decimal in the default locale, so the separator may be a comma: 1572864
        // bytes gives 1.5 and "1.5M".
        String str = String.format("%.1f", sizeInMb);
        return str + "M";
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimension by name. getIdentifier returns 0 when it is not found,
        // and the method then returns -1 rather than 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            return -1;
        }
        return result;
    }

    /**
     * 获取动态apk包信息
     */
    public static PackageInfo getArchivePackageInfo(Context context, String apkPath) {
        PackageInfo packageInfo = null;
        if (!TextUtils.isEmpty(apkPath)) {
            PackageManager pm = context.getPackageManager();
            // Parses an APK file on disk without installing it. An empty path returns null, and so
            // does a file the package manager cannot parse.
            packageInfo = pm.getPackageArchiveInfo(apkPath, 0);

        }
        return packageInfo;
    }

    /**
     * 获取当前应用的包信息
     */
    public static PackageInfo getPackageInfo2(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Returns null only when this app's own package name is not found.
            return pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    /**
     * 获取指定包名的包信息
     */
    public static PackageInfo getPackageInfoByName(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Returns null for an uninstalled package, which hasNewerVersion treats as "no newer
            // version".
            return pm.getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    /**
     * 获取设备唯一id
     * 对硬件信息字符串做hash运算以避免包含特殊字符
     */
    public static String getDeviceUniqueId() {
        String deviceId = null;
        String androidId = null;
        try {
            // Each of thirteen Build strings contributes its length mod 10, and the results are
            // summed. The value is a decimal string from 0 to 117, so it is coarse and many
            // devices share it.
            deviceId =
                    String.valueOf(Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 +
                            Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10
                            + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 +
                            Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10
                            + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10);
            androidId = getAndroidId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If an exception interrupts the try, deviceId or androidId stays null and the
        // concatenation contains the text "null". Before privacy is shown or permission is
        // granted, getAndroidId returns "", so the input is only the length sum.
        return Base64Util2.hash(deviceId + androidId).toLowerCase();
    }

    /**
     * 通过反射结束所有已暂停或已停止的activity
     */
    public static void finishAllActivities() {
        try {
            // Reads the main thread's internal activity map through hidden framework members.
            // Where these are missing or blocked, the exception is printed and no activity is
            // finished.
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(activityThreadClass);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.entrySet()) {
                Class activityClass = null;
                Field activityField = null;
                Field pausedField = null;
                boolean paused = false;
                Field stopField = null;
                boolean stopped = false;
                Object value = ((Map.Entry) activityRecord).getValue();
                // The nested record class is searched again for every entry. Either of two simple
                // names is accepted.
                for (Class cls : activityThreadClass.getDeclaredClasses()) {
                    if (cls.getSimpleName().equals("ActivityRecord") || cls.getSimpleName().equals("ActivityClientRecord")) {
                        activityClass = cls;
                        break;
                    }
                }
                pausedField = activityClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                paused = pausedField.getBoolean(value);
                stopField = activityClass.getDeclaredField("stopped");
                stopField.setAccessible(true);
                stopped = stopField.getBoolean(value);
                // Only records flagged paused or stopped are finished, so the resumed foreground
                // activity stays. An exception on any entry ends the loop for all remaining
                // entries.
                if (paused || stopped) {
                    activityField = activityClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(value);
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开URI链接
     */
    public static void openBrowser(Uri uri) {
        Context context = BaseApplication.getAppContext();
        if (context == null || uri == null) {
            return;
        }

        try {
            // 方式二
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The first attempt pairs the URI with MIME type text/html. If no activity handles
            // that pair, startActivity throws and the second attempt sends the bare URI. NEW_TASK
            // is set because the application context, not an activity, starts both intents.
            intent.setDataAndType(uri, "text/html");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                // 方式一
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public static void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Empty strings are ignored. Uri.parse does not validate, so malformed text reaches
        // openBrowser and only fails when starting.
        Uri uri = Uri.parse(url);
        openBrowser(uri);
    }


    /**
     * 打开QQ群
     */
    public static boolean joinQqGroup(String qqGroupKey, String qqGroupNo) {
        // Builds an app deep link that wraps a percent-encoded web URL. qqGroupKey is appended as
        // is, without further encoding.
        String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                + qqGroupKey;

        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        try {
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            // With no top activity nothing starts, yet true is still returned. False comes only
            // from an exception, after qqGroupNo is copied and a toast is shown.
            if (topActivity != null) {
                topActivity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();

            copyToClipboard(qqGroupNo);
            ToastUtils.show("\u8c03\u8d77QQ\u5931\u8d25\uff0c\u5df2\u590d\u5236Q\u7fa4\u53f7\u7801");
            return false;
        }

        return true;
    }

    /**
     * 打开与QQ临时会话页面
     */
    public static boolean chatWithQq(String qqNo, String qqUrl) {
        if (TextUtils.isEmpty(qqUrl) || !qqUrl.startsWith("http://")) {
            qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNo;
        }
        try {
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            // As in joinQqGroup, a missing top activity still returns true. Only an exception
            // copies qqNo and returns false.
            if (topActivity != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
                topActivity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();

            copyToClipboard(qqNo);
            ToastUtils.show("\u8c03\u8d77QQ\u5931\u8d25\uff0c\u5df2\u590d\u5236QQ\u53f7\u7801");
            return false;
        }

        return true;
    }

    /**
     * 获取应用内部存储的可用大小
     */
    public static long getAvailableStorageSize() {
        // Measures the whole partition holding the data directory. The int block size and block
        // count are widened to long before multiplying, so the byte product does not overflow int.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * 获取应用名称
     */
    public static String getAppName(Context context) {
        ApplicationInfo info = null;
        PackageManager manager = null;
        try {
            manager = context.getApplicationContext().getPackageManager();
            info = manager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) manager.getApplicationLabel(info);
    }

    /**
     * 判断Activity是否存活
     */
    public static boolean isActivityAlive(Activity activity) {
        // Alive means non-null, not finishing and not destroyed. Activity.isDestroyed exists from
        // API 17.
        return activity != null && !activity.isFinishing()
                && !activity.isDestroyed();
    }

    /**
     * 判断Context是否存活
     */
    public static boolean isContextAlive(Object context) {
        // Dispatches on the runtime type. An androidx Fragment also needs its host activity alive
        // and must not be detached. A View counts only if its own context is an alive Activity, so
        // a view whose context wraps an activity counts as not alive. Any other type, including an
        // application Context, returns false.
        if (context == null)
            return false;
        else if (context instanceof Activity)
            return isActivityAlive((Activity) context);
        else if (context instanceof Fragment) {
            Fragment fragment = (Fragment) context;
            return (isActivityAlive(fragment.getActivity()) && !fragment
                    .isDetached());
        } else if (context instanceof View) {
            Context c = ((View) context).getContext();
            if (c != null && c instanceof Activity
                    && isActivityAlive((Activity) c))
                return true;
            return false;
        }

        return false;
    }

    // 隐私协议已展示且有权限时才读取Android ID
    public static String getAndroidId() {
        String androidId = "";
        // Reads nothing unless isPrivacyShown is true and READ_PHONE_STATE is granted.
        if (isPrivacyShown() && ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                androidId = Settings.Secure.getString(BaseApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null result or the literal text "null" becomes "", so callers always get a non-null
        // string.
        if (androidId == null || "null".equalsIgnoreCase(androidId)) {
            androidId = "";
        }
        return androidId;
    }

    public static String getImei() {
        String imei = "";
        try {
            // Reads TelephonyManager.getDeviceId directly. Any exception, such as a
            // SecurityException, is printed and leaves the value "".
            TelephonyManager tm = (TelephonyManager) BaseApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (imei == null || "null".equalsIgnoreCase(imei)) {
            imei = "";
        }
        return imei;
    }

    public static String getShareChannel() {
        // Opens the installed APK at sourceDir as a zip and returns the first entry name that
        // contains the tag, with the tag removed. With version name "1.2", the entry
        // "META-INF/1.2_share_abc" gives "abc". Returns "" when nothing matches or the zip cannot
        // be read.
        String tag = String.format("META-INF/%s_share_", GameSdk.getVersionName());
        String channel = "";
        ApplicationInfo ai = BaseApplication.getAppContext().getApplicationInfo();
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(ai.sourceDir);
            Enumeration entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                // contains matches the tag anywhere in the name, and replace strips every
                // occurrence of it.
                if (entryName.contains(tag)) {
                    channel = entryName.replace(tag, "");
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the APK handle is released even when enumeration throws.
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return channel;
    }

    public static String getTicketChannel() {
        // Same zip scan as getShareChannel with a fixed tag: the entry "META-INF/ticket_7" gives
        // "7".
        String tag = "META-INF/ticket_";
        String channel = "";

        ApplicationInfo ai = BaseApplication.getAppContext().getApplicationInfo();
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(ai.sourceDir);
            Enumeration entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                if (entryName.contains(tag)) {
                    channel = entryName.replace(tag, "");
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return channel;
    }

    /* 解析渠道号 */
    public static String resolveChannelId() {
        // Keeps the first non-empty value from getChannelFromHume, getChannelFromGdt, the META-INF
        // entry and the raw resource, in that order. getChannelFromRaw returns either a non-empty
        // line or "10000", so the result is never empty.
        String channel = getChannelFromHume(BaseApplication.getAppContext());

        if (TextUtils.isEmpty(channel)) {
            channel = getChannelFromGdt(BaseApplication.getAppContext());
        }

        if (TextUtils.isEmpty(channel)) {
            channel = getChannelFromMetaInf();
            Logger.log("getChannelIdFromMetaInf:" + channel);
        }

        if (TextUtils.isEmpty(channel)) {
            channel = getChannelFromRaw();
            Logger.log("getChannelIdFromRaw:" + channel);
        }

        return channel;
    }

    /* 获取渠道号 */
    public static String getChannelId() {
        String channel = null;
        // Same chain as resolveChannelId, but the two reflective readers are skipped when
        // ChannelHelper reports external channels as ignored. channel then stays null, and the
        // META-INF lookup runs first.
        if (!ChannelHelper.getInstance().isIgnoreExternalChannel()) {
            // 获取巨量引擎 渠道ID
            channel = getChannelFromHume(BaseApplication.getAppContext());
            if (TextUtils.isEmpty(channel)) {
                // 获取广点通 渠道ID
                channel = getChannelFromGdt(BaseApplication.getAppContext());
            }
        }

        if (TextUtils.isEmpty(channel)) {
            channel = getChannelFromMetaInf();
            Logger.log("getChannelIdFromMetaInf:" + channel);
        }
        if (TextUtils.isEmpty(channel)) {
            channel = getChannelFromRaw();
            Logger.log("getChannelIdFromRaw:" + channel);
        }

        return channel;
    }

    private static String getChannelFromMetaInf() {
        // The tag comes from GameSdk.getAppId, so with app id "x" the entry "META-INF/x_42" gives
        // "42".
        String tag = String.format("META-INF/%s_", GameSdk.getAppId());
        String channel = "";
        ApplicationInfo ai = BaseApplication.getAppContext().getApplicationInfo();
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(ai.sourceDir);
            Enumeration entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                if (entryName.contains(tag)) {
                    channel = entryName.replace(tag, "");
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return channel;
    }

    private static String getChannelFromRaw() {
        InputStream inputStream = null;
        BufferedReader br = null;
        try {
            // The resource name is the app id with "jiaozi" replaced by "jz". If no such raw
            // resource exists, getIdentifier returns 0, openRawResource throws, and the catch
            // leads to the default.
            String resName = GameSdk.getAppId().replace("jiaozi", "jz");
            inputStream = BaseApplication.getAppContext().getResources().openRawResource(getResourceId(resName, "raw", BaseApplication.getAppContext()));
            br = new BufferedReader(new InputStreamReader(inputStream));
            List<String> channelList = new ArrayList<>();
            String line = null;
            while ((line = br.readLine()) != null) {
                if (TextUtils.isEmpty(line)) {
                    continue;
                }
                channelList.add(line);
            }

            // A channel is taken only when the file holds exactly one non-empty line. Zero lines,
            // several lines or any failure give the fixed "10000".
            if (channelList.size() == 1) {
                return channelList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
            }
        }

        return "10000";
    }

    public static int getResourceId(String name, String defType, Context context) {
        // Searches this app's own package and returns 0 when the name is not found.
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    private static String getChannelFromHume(Context context) {
        String channelId = null;
        if (context != null) {
            try {
                // The class is loaded by name, so this compiles without the SDK on the classpath.
                // When it is missing at run time, the exception is logged and null is returned.
                Class<?> clazz = Class.forName("com.bytedance.hume.readapk.HumeSDK");
                Method method = clazz.getDeclaredMethod("getChannel", Context.class);
                method.setAccessible(true);
                channelId = (String) method.invoke(null, context);
                // The version is read only for the log line. If this lookup fails after channelId
                // was set, the catch leaves channelId in place and it is still returned.
                Method version = clazz.getDeclaredMethod("getVersion");
                version.setAccessible(true);
                String versionStr = (String) version.invoke(null);
                Logger.log("getTTChannelId:" + channelId + ",HumeSDK Version:" + versionStr);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
                Logger.log("getTTChannelId->catch:" + e.getMessage());
            }
        } else {
            Logger.log("getTTChannelId:context is null");
        }
        return channelId;
    }

    private static String getChannelFromGdt(Context context) {

        String channelId = null;
        if (context != null) {
            try {
                // Same reflective pattern as getChannelFromHume, against a different reader class,
                // with null on any reflection failure.
                Class<?> clazz = Class.forName("com.leon.channel.reader.ChannelReaderUtil");
                Method method = clazz.getDeclaredMethod("getChannel", Context.class);
                method.setAccessible(true);
                channelId = (String) method.invoke(null, context);
                Logger.log("getGDTChannelId:" + channelId);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
                Logger.log("getGDTChannelId->catch->" + e.getMessage());
            }
        } else {
            Logger.log("getGDTChannelId:context is null");
        }

        return channelId;
    }

    public static String getDeviceId2() {
        Context context = BaseApplication.getAppContext();
        String deviceId = "";
        // Same privacy and permission gate as getAndroidId, then TelephonyManager.getDeviceId. A
        // null or "null" result becomes "".
        if (isPrivacyShown() && ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = tm.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (deviceId == null || "null".equalsIgnoreCase(deviceId)) {
            deviceId = "";
        }
        return deviceId;
    }

    /**
     * 生成该文件的hash值
     */
    public static String getFileHash(String filePath) {
        InputStream is;
        byte[] data = null;
        try {
            is = new FileInputStream(filePath);
            // Sizes the buffer from available() and fills it with a single read. The bytes go
            // straight to Base64Util.encode, and no digest is computed in this method. If the file
            // cannot be opened, data stays null and null is passed on.
            int len = is.available();
            data = new byte[len];
            is.read(data);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Base64Util.encode(data);
    }

    public static void launchApp(Context context, String packageName) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                // isServiceRunning holds isAppInstalled's result. An uninstalled package only
                // shows a toast.
                boolean isServiceRunning = AppUtils.isAppInstalled(packageName);
                if (isServiceRunning) {
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    if (null != launchIntent) {
                        //如果Intent.CATEGORY_LAUNCHER的Activity有多个，通过queryIntent查找到第一个，作为启动项
                        List<ResolveInfo> resolves = context.getPackageManager().
                                queryIntentActivities(launchIntent, 0);
                        if (resolves != null && resolves.size() > 0) {
                            Iterator iterator = resolves.iterator();
                            // Only the first ResolveInfo is used. The intent is rebuilt with an
                            // explicit component and NEW_TASK, because context may be a
                            // non-activity context.
                            ResolveInfo info = (ResolveInfo) iterator.next();
                            if (null != info) {
                                ComponentName componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                                Intent intent = new Intent();
                                intent.setComponent(componentName);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    }

                } else {
                    ToastUtils.show("\u8be5\u5e94\u7528\u5df2\u5378\u8f7d");
                }
            }
        } catch (Exception e) {
            // Any exception during lookup or start shows a toast instead of propagating.
            ToastUtils.show("\u8be5\u5e94\u7528\u4e0d\u80fd\u6b63\u5e38\u542f\u52a8");
            e.printStackTrace();
        }
    }

    public static boolean isPrivacyShown() {
        // getAndroidId and getDeviceId2 check this flag before reading identifiers.
        return AppConfig.getInstance().hasShowPrivacy();
    }

    public static String getOsVersion() {
        String versionRelease = Build.VERSION.RELEASE;
        if (!TextUtils.isEmpty(versionRelease)) {
            // Removes every character except ASCII letters, digits, underscore, space and dot,
            // then turns spaces into underscores: "14 beta-1" becomes "14_beta1".
            return versionRelease.replaceAll("[^A-Za-z_0-9 .]", "").replaceAll(" ", "_");
        }
        return "";
    }

    public static String getDeviceModel() {
        String deviceModel = Build.MODEL;
        if (!TextUtils.isEmpty(deviceModel)) {
            // Same cleaning as getOsVersion: "Model X (2)" becomes "Model_X_2".
            return deviceModel.replaceAll("[^A-Za-z_0-9 .]", "").replaceAll(" ", "_");
        }
        return "";
    }

    public static String getScreenResolution() {
        int[] screen = getScreenSize();
        // Width first, joined by an underscore: 1080 by 2400 pixels gives "1080_2400".
        return screen[0] + "_" + screen[1];
    }

    /**
     * 实际屏幕分辨率 px
     *
     * @return [width, height]
     */
    public static int[] getScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        // The freshly made DisplayMetrics is replaced at once by the application resources'
        // metrics. Only their pixel width and height are copied out.
        dm = BaseApplication.getAppContext().getApplicationContext().getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static String getFilePathFromUri(Uri uri) {
        ContentResolver contentResolver = BaseApplication.getAppContext().getContentResolver();
        Cursor cursor =
                contentResolver.query(uri, null, null, null, null);
        // A null cursor returns null before the try, so only a real cursor reaches the finally
        // that closes it.
        if (cursor == null) {
            return null;
        }
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            // Providers that expose no DATA column return null.
            if (idx < 0) {
                return null;
            }
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }

    /**
     * 获取一个图片文件的uri
     */
    public static Uri getUriForFile(Context context, File file) {
        if (file == null) {
            return null;
        }

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        } else {
            return FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", file);
        }
    }

    /**
     * 创建一个图片文件
     */
    public static File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The timestamp uses the default locale and time zone. createTempFile adds a random part
        // between prefix and ".jpg", which keeps two files from the same second apart.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Uses the shared public Pictures directory. Creation failures such as a missing or
        // unwritable directory are printed, and null is returned.
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return image;
    }

    // 获取当前手机mac地址
    public static String getMacAddress() {
        String macSerial = null;
        FileReader rd = null;
        try {
            // Tries the wlan0 address file first and falls back to eth0 only if that file does not
            // exist.
            rd = new FileReader("/sys/class/net/wlan0/address");
        } catch (FileNotFoundException ex) {
            try {
                rd = new FileReader("/sys/class/net/eth0/address");
            } catch (FileNotFoundException ex1) {
                ex1.printStackTrace();
            }
        }

        // Returns only the first line. If neither file opens or the read fails, macSerial stays
        // null and "" is returned.
        if (rd != null) {
            BufferedReader buffer = null;
            try {
                buffer = new BufferedReader(rd, 1024);
                try {
                    macSerial = buffer.readLine();
                } catch (IOException e) {
                }
            } finally {
                try {
                    // Both the reader and its buffer are closed. Closing the buffer closes the
                    // same reader again, which has no further effect.
                    rd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (buffer != null) {
                    try {
                        buffer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return macSerial == null ? "" : macSerial;
    }

    // Other names the callers use for the members above.

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static String getModel() {
        return getDeviceModel();
    }

    public static String getResolution() {
        return getScreenResolution();
    }

    /** Machine id: the hardware hash of getDeviceUniqueId. */
    public static String getDeviceId() {
        return getDeviceUniqueId();
    }

    /**
     * Returns the same value as getDeviceId and getDeviceUniqueId.
     */
    public static String getMid() {
        return getDeviceUniqueId();
    }

    public static boolean isPrivacyAgreed() {
        // isPrivacyAgreed and isAgreePrivacy both return exactly isPrivacyShown's value; no
        // separate agreement state is read.
        return isPrivacyShown();
    }

    public static boolean isAgreePrivacy() {
        return isPrivacyShown();
    }

    public static boolean isActivityValid(Activity activity) {
        return isActivityAlive(activity);
    }

    public static boolean callPhone(String phoneNumber) {
        return dialPhone(phoneNumber);
    }

    public static void copyText(String text) {
        copyToClipboard(text);
    }

    /** Free RAM of the device, formatted like formatFileSize. */
    public static String getAvailableMemory() {
        ActivityManager am = (ActivityManager) BaseApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // availMem is in bytes and uses formatFileSize's strict thresholds: exactly 1073741824
        // bytes prints "1024.0M", not "1.0G".
        return formatFileSize(info.availMem);
    }

    /** Whether the external storage holding the app's files directory is mounted. */
    public static boolean canUseStorage() {
        // Any state other than MEDIA_MOUNTED, including the read-only mounted state, gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

}
