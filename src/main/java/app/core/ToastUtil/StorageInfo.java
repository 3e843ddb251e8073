package app.core.ToastUtil;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import com.ixtero.framework.base.BaseApplication;

import app.util2.AppUtils;

/** Storage and memory facts for the crash report. */
public class StorageInfo {

    /** Whether external storage is mounted. */
    public static boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Total RAM of the device, formatted like AppUtils.formatFileSize. */
    public static String getTotalMemory() {
        ActivityManager am = (ActivityManager) BaseApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return AppUtils.formatFileSize(info.totalMem);
    }
}
