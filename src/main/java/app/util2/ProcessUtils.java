/*
 * Finds the current process name and compares it with the package name to tell whether the code
 * runs in the app's main process. From Android P on it uses Application.getProcessName. On older
 * releases it reaches the hidden ActivityThread object by reflection, trying its static field,
 * then its static accessor, then the Application's mLoadedApk link, and asks that object for
 * currentProcessName. Reflection failures are swallowed and give an empty name.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 获取当前进程名信息以及判断是否主进程
 */
public class ProcessUtils {
    /**
     * 获取当前进程的进程名
     */
    public static String getCurrentProcessName(Context context) {
        String processName = "";
        // SDK_INT below 28 (P) takes the reflection path.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            processName = getProcessNameLegacy(context);
        } else {
            processName = getProcessNameFromApplication();
        }
        return processName;
    }

    private static String getProcessNameFromApplication() {
        return Application.getProcessName();
    }

    /**
     * 判断当前进程是否为主进程
     */
    public static boolean isMainProcess(Context context) {
        // The main process is the one whose name equals the package name; an empty or unresolved
        // name gives false.
        if (context == null) {
            return false;
        }
        boolean isMainProcess = false;
        String currentProcessName = getCurrentProcessName(context);
        isMainProcess =
                !TextUtils.isEmpty(currentProcessName) && currentProcessName.equals(context.getPackageName());
        return isMainProcess;
    }

    private static String getProcessNameLegacy(Context context) {
        Object activityThread = getActivityThread(context);
        if (activityThread == null) {
            return "";
        }
        String processName = "";
        try {
            // getMethod finds only public methods; any failure to look up or call the method
            // leaves the name empty.
            Method getProcessName = activityThread.getClass().getMethod("currentProcessName");
            getProcessName.setAccessible(true);
            processName = (String) getProcessName.invoke(activityThread);
        } catch (Exception e) {
            // ignored
        }
        return processName;

    }

    /**
     * Tries the three routes in order and returns the first non-null result, or null if all three
     * fail.
     */
    private static Object getActivityThread(Context context) {
        Object activityThread = getActivityThreadByField();

        if (null != activityThread) {
            return activityThread;
        }

        activityThread = getActivityThreadByMethod();

        if (null != activityThread) {
            return activityThread;
        }

        return getActivityThreadFromApp(context);
    }

    private static Object getActivityThreadByField() {
        Object activityThread = null;
        try {
            // 获取主线程对象
            @SuppressLint("PrivateApi")
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            //sCurrentActivityThread
            @SuppressLint("DiscouragedPrivateApi")
            Field field = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            field.setAccessible(true);
            // The field is static, so get takes null as its receiver.
            activityThread = field.get(null);
        } catch (Exception ignored) {
        }

        return activityThread;
    }

    private static Object getActivityThreadByMethod() {
        Object activityThread = null;
        try {
            // 获取主线程对象
            @SuppressLint("PrivateApi")
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            //currentActivityThread

            Method field = activityThreadClass.getMethod("currentActivityThread");
            activityThread = field.invoke(null);
        } catch (Exception ignored) {
        }

        return activityThread;
    }

    /**
     * mLoadedApk is declared on Application, so context must be an Application instance. Any other
     * Context makes the field read throw, which is caught and gives null.
     */
    private static Object getActivityThreadFromApp(Context context) {
        Object activityThreadValue = null;

        try {
            //mLoadedApk
            Field loadedApkFiled = Application.class.getDeclaredField("mLoadedApk");
            loadedApkFiled.setAccessible(true);
            Object mLoadedApkObj = loadedApkFiled.get(context);
            Field mActivityThread = mLoadedApkObj.getClass().getDeclaredField("mActivityThread");
            mActivityThread.setAccessible(true);
            activityThreadValue = mActivityThread.get(mLoadedApkObj);
        } catch (Exception ignored) {
        }

        return activityThreadValue;
    }
}
