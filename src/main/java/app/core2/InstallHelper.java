/*
 * Installs APK files and XAPK bundles through a background handler thread, letting only one
 * install per package name be in flight. init must run first, since it creates the package
 * manager, the bookkeeping maps and the handler thread. install routes by file extension: an APK
 * is read for its package name and version and posted as a message, and an XAPK is unpacked on a
 * new thread before its extracted APK takes the same path. On the handler thread onInstalled hands
 * the file to ApkInstaller, clears the in-flight mark, records the path for clearCache and
 * notifies the listener.
 */
package app.core2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ixtero.android.R;
import com.ixtero.framework.base.BaseApplication;

import app.core.StoragePaths;
import app.core.ToastUtil.ApkInstaller;
import app.core.ToastUtil.FileUtils;
import app.core.ToastUtil.ToastUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@SuppressLint("HandlerLeak")
public class InstallHelper {
    private static Context appContext;
    private static PackageManager packageManager;
    /**
     * Package names with an install queued or running, guarded by synchronizing on the set itself
     * so installApk can check and add in one step.
     */
    private static HashSet<String> installingPackages;
    /**
     * Package name to the source XAPK path, deleted later by clearCache.
     */
    private static Hashtable<String, String> pendingPaths;
    /**
     * Package name to the APK path handed to the installer, also deleted by clearCache.
     */
    private static Hashtable<String, String> installedPaths;

    private static HandlerThread installThread;
    private static InstallHandler handler;

    private static InstallHelper sInstance;
    private InstallListener listener;

    public static InstallHelper getInstance() {
        if (sInstance == null)
            sInstance = new InstallHelper();
        return sInstance;
    }


    /**
     * Serves as the message code: installApk sends what = 32 and the handler acts only on messages
     * with this value.
     */
    private final int queueLimit = 32;

    private InstallHelper() {
    }

    /**
     * Runs on the install thread; the in-flight mark is cleared right after ApkInstaller.install
     * returns, so the same package can be queued again from then on.
     */
    private void onInstalled(String filePath, String packageName, int versionCode) {
        if (BaseApplication.getInstance().getPackageName().equals(packageName)) {
            ApkInstaller.install(appContext, filePath);
            synchronized (installingPackages) {
                installingPackages.remove(packageName);
            }
            installedPaths.put(packageName, filePath);
            if (listener != null)
                listener.onInstallResult(filePath, packageName, versionCode);
        } else {
            ApkInstaller.install(appContext, filePath);
            synchronized (installingPackages) {
                installingPackages.remove(packageName);
            }
            installedPaths.put(packageName, filePath);
            if (listener != null)
                listener.onInstallResult(filePath, packageName, versionCode);
        }
    }

    /**
     * Deletes whatever installed APK and source XAPK are recorded for the package and forgets
     * them; an unknown package, or a call before init while both maps are null, does nothing.
     */
    public void clearCache(String packageName) {
        if (installedPaths != null && installedPaths.containsKey(packageName)) {
            String p = installedPaths.remove(packageName);
            FileUtils.deleteRecursive(p);
        }

        if (pendingPaths != null && pendingPaths.containsKey(packageName)) {
            String p = pendingPaths.remove(packageName);
            FileUtils.deleteRecursive(p);
        }
    }

    public void init(Context context) {
        appContext = context;
        packageManager = context.getPackageManager();
        installingPackages = new HashSet<>();
        installedPaths = new Hashtable<>();
        pendingPaths = new Hashtable<>();
        installThread = new HandlerThread("InstallHelper " + this.getClass().getSimpleName());
        installThread.start();
        handler = new InstallHandler(installThread.getLooper());
    }

    public void install(String filePath) {
        if (TextUtils.isEmpty(filePath) || !FileUtils.isFile(filePath)) {
            ToastUtils.show(R.string.file_path_error);
            return;
        }
        // The extension check is case-sensitive, so "game.XAPK" is treated as a plain APK.
        if (filePath.endsWith(".xapk")) {
            installXapk(filePath);
        } else {
            installApk(filePath);
        }
    }

    public void installApk(String filePath) {
        if (TextUtils.isEmpty(filePath) || !FileUtils.isFile(filePath)) {
            return;
        }

        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(filePath, 0);
        if (packageInfo == null) {
            ToastUtils.show(R.string.apk_is_broken);
            return;
        }
        String packageName = packageInfo.packageName;
        int versionCode = packageInfo.versionCode;
        // Check and add happen under one lock so two calls for the same package cannot both queue;
        // the second only gets a wait toast.
        synchronized (installingPackages) {
            if (isInstalling(packageName)) {
                ToastUtils.show(R.string.installing_and_wait);
                return;
            }
            installingPackages.add(packageName);
        }
        Message msg = handler.obtainMessage();
        msg.what = 32;
        Bundle b = new Bundle();
        b.putString("filePath", filePath);
        b.putString("packageName", packageName);
        b.putInt("versionCode", versionCode);
        msg.setData(b);
        handler.sendMessage(msg);
    }

    public void installXapk(final String xapkPath) {
        ToastUtils.showMessage("正在复制数据文件，请耐心等候...");

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Unpacking runs on its own thread; any exception is printed and ends the attempt.
                ZipFile zipFile = null;
                try {
                    zipFile = new ZipFile(xapkPath);
                    String apkPath = "";
                    Enumeration ens = zipFile.entries();
                    while (ens.hasMoreElements()) {
                        ZipEntry zi = (ZipEntry) ens.nextElement();
                        String xi = zi.getName();
                        // Entry names with a ".." segment are skipped, so "a/../b.apk" is never
                        // written.
                        if (hasParentSegment(xi)) {
                            continue;
                        }
                        // Entries whose names start with "Android" are copied under external
                        // storage keeping their relative path; .apk entries go to the APK
                        // directory, and with several of them apkPath ends up as the last one
                        // written.
                        if (xi.startsWith("Android")) {
                            String dir = StoragePaths.externalStorage;
                            FileUtils.createDirectory(dir + "/" + zi.getName());
                            FileUtils.writeStream(dir + "/" + zi.getName(), zipFile.getInputStream(zi));
                        } else if (xi.endsWith(".apk")) {
                            apkPath = StoragePaths.apkDir + zi.getName();
                            FileUtils.writeStream(apkPath, zipFile.getInputStream(zi));
                        }
                    }
                    PackageInfo info = packageManager.getPackageArchiveInfo(apkPath, 0);
                    String pkgName = info.packageName;
                    // The bundle path is recorded before installApk runs, so clearCache can delete
                    // it even if installApk returns early.
                    pendingPaths.put(pkgName, xapkPath);
                    // 安装apk
                    installApk(apkPath);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (zipFile != null) {
                        try {
                            zipFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();

    }

    private static boolean hasParentSegment(String name) {
        for (String part : name.replace('\\', '/').split("/")) {
            if ("..".equals(part)) {
                return true;
            }
        }
        return false;
    }

    public boolean isInstalling(String packageName) {
        synchronized (installingPackages) {
            return installingPackages.contains(packageName);
        }
    }

    final class InstallHandler extends Handler {
        InstallHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == queueLimit) {
                Bundle data = message.getData();
                String filePath = data.getString("filePath");
                String packageName = data.getString("packageName");
                int versionCode = data.getInt("versionCode");
                // Hashtable rejects null keys, so a missing package name becomes "" before
                // onInstalled stores it in installedPaths.
                if (null == packageName)
                    packageName = "";
                onInstalled(filePath, packageName, versionCode);
            }
        }
    }

    public interface InstallListener {
        void onInstallResult(String filePath, String packageName, int versionCode);
    }
}
