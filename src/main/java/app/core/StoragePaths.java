/*
 * Works out every storage path once, when the class loads, from the application context and the
 * SDK channel. createDirs then makes the root, config, internal, cache, apk and image directories
 * on external storage. The log file's folder and the two paths under the app's private storage are
 * computed but not created here.
 */
package app.core;

import android.os.Build;
import android.os.Environment;

import app.core2.GameSdk;
import app.core.ToastUtil.FileUtils;

import com.ixtero.framework.base.BaseApplication;

public class StoragePaths {
    public static final String externalStorage;
    public static final String rootDir;
    public static final String configDir;
    public static final String internalDir;
    public static final String internalCacheDir;

    public static final String externalFilesDir;
    public static final String logFile;
    public static final String apkDir;
    public static final String imageDir;
    public static final String tempImageFile;
    public static final String cacheDir;
    public static final String filesDir;
    public static final String ucacheDir;
    public static final String imageCacheDir;

    static {
        externalStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
        // This runs in the static initializer, so the application context must exist before
        // anything touches this class.
        int targetSdkVersion = BaseApplication.getAppContext().getApplicationInfo().targetSdkVersion;
        // Targets above Q put the root inside the app's own external files dir; older targets use
        // shared storage. With channel "x" and an old target, configDir is
        // <external>/Android/x/config/.
        if (targetSdkVersion > Build.VERSION_CODES.Q) {
            rootDir = String.format("%s/%s/", BaseApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath(), GameSdk.getChannel());
        } else {
            rootDir = String.format("%s/Android/%s/", externalStorage, GameSdk.getChannel());
        }
        configDir = rootDir + "config/";
        internalDir = rootDir + "internal/";
        internalCacheDir = internalDir + "ucache/";
        externalFilesDir = BaseApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath();
        logFile = externalFilesDir + "/Log/log.txt";
        apkDir = externalFilesDir + "/Apk/";
        imageDir = externalFilesDir + "/.image/";
        tempImageFile = imageDir + "temp.jpg";
        cacheDir = BaseApplication.getAppContext().getCacheDir().getAbsolutePath();
        filesDir = BaseApplication.getAppContext().getFilesDir().getAbsolutePath();
        ucacheDir = filesDir + "/ucache/";
        imageCacheDir = cacheDir + "/image/";
    }

    /**
     * Does nothing unless external storage is mounted, and creates the directory only when the
     * path is not already a file.
     */
    private static void ensureDir(String dirPath) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED) == false) {
            return;
        }
        if (!FileUtils.isFile(dirPath)) {
            FileUtils.createDirectory(dirPath, false);
        }
    }

    /**
     * The mount check here stops all six calls together; ensureDir repeats it for direct calls.
     */
    public static void createDirs() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED) == false) {
            return;
        }
        // Parents come first: rootDir before configDir and internalDir, and internalDir before
        // internalCacheDir.
        ensureDir(rootDir);
        ensureDir(configDir);
        ensureDir(internalDir);
        ensureDir(internalCacheDir);
        ensureDir(apkDir);
        ensureDir(imageDir);
    }

}
