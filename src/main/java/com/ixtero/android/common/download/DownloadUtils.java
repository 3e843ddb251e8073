package com.ixtero.android.common.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixtero.android.data.entity.AppInfo;

import app.constant.AppInfoRequest;
import app.core2.AppSettings;
import app.core2.PermissionManager;
import app.core2.TaskRunner;
import app.core.ActivityStack;
import app.core.StoragePaths;
import app.dialog.MessageDialog;
import app.task.DownloadListener;
import app.task.DownloadTask;
import app.util2.AppUtils;
import model.DownloadRequest;
import app.report.BackgroundReporter;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.FileUtils;
import app.core.ToastUtil.NetworkUtils;
import app.core.ToastUtil.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DownloadUtils {
    /**
     * 是否在下载(true正在下载)
     *
     * @param key 下载任务唯一key
     */
    public static boolean isDownloading(String key) {
        // Consults only DownloadManager's tasks. A key it does not hold counts as not downloading;
        // any state other than 5, the state isDownloadComplete accepts as finished, counts as
        // downloading.
        DownloadTask task = DownloadManager.getTask(key);
        //是否在下载任务中
        if (task != null) {
            if (task.getState() != 5) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否下载完成
     *
     * @param key 下载任务唯一key
     */
    public static boolean isDownloadComplete(String key) {
        // Reads the persisted row rather than DownloadManager, so a download finished earlier
        // still counts, but only while a file exists at the stored path.
        DownloadTask task = DownloadDao.getInstance().getByKey(key);
        //是否在下载任务中
        if (task != null) {
            if (task.getState() == 5) {
                return FileUtils.isFile(task.getFilePath());
            }
        }

        return false;
    }


    /**
     * 按包名暂停任务
     */
    public static void pauseTasksByPackage(String packageName) {
        // Loads every stored row (null selection) and pauses each one whose package matches.
        // TextUtils.equals also matches a null packageName against rows with a null package.
        List<DownloadTask> tasks = DownloadDao.getInstance().query2(null, null, null);
        if (tasks != null) {
            for (DownloadTask task : tasks) {
                if (TextUtils.equals(packageName, task.getPackageName())) {
                    pauseTask(task.getKey());
                }
            }
        }
    }

    /**
     * 得到下载速度
     *
     * @param task 任务
     * @return 格式化后的速度字符串
     */
    public static String getSpeedText(DownloadTask task) {
        if (task != null) {
            // The raw speed is multiplied by 1024 before formatting, consistent with
            // getProgressText labelling the same value K/S; e.g. a speed of 300 is formatted as
            // 307200 bytes.
            String speedStr = AppUtils.formatFileSize(task.getDownloadInfo().getSpeed() * 1024) + "/S";
            return "" + speedStr;
        } else {
            return "";
        }
    }

    /**
     * 得到已下载大小与总大小
     *
     * @param task 任务
     * @return 格式化后的大小字符串
     */
    public static String getSizeText(DownloadTask task) {
        if (task != null) {
            long currentLength = task.getDownloadedSize();
            long totalLength = task.getFileSize();
            return AppUtils.formatSizeInMb(currentLength) + "/" + AppUtils.formatSizeInMb(totalLength);
        }
        return "--/--";
    }

    /**
     * 得到百分比（小数点后面1位数字）
     *
     * @param task 任务
     * @return 进度百分比字符串
     */
    public static String getPercentText(DownloadTask task) {
        if (task != null) {
            //当前下载大小
            long currentLength = task.getDownloadedSize();
            //总大小
            long totalLength = task.getFileSize();

            if (currentLength != 0 && totalLength != 0) {
                // Integer division gives 1 whenever currentLength is at least totalLength but
                // below twice it, e.g. 1500/1000 returns "100". A larger ratio such as 2500/1000
                // gives 2, falls through and is clamped to "100.0" below. A negative total ends at
                // "0".
                if ((currentLength / totalLength) == 1) {
                    return "100";
                }

                //计算进度百分比
                if (totalLength > 0) {
                    // e.g. 512 of 2048 gives 25.0 and prints "25.0". Math.abs only matters for a
                    // negative currentLength, since totalLength is positive here.
                    float percentage = Math.abs((float) currentLength / totalLength * 100);
                    percentage = Math.min(percentage, 100);
                    return new DecimalFormat("0.0").format(percentage);
                }
            }
        }
        return "0";
    }

    /**
     * 得到百分比（整数，100%）
     *
     * @param task 任务
     * @return 进度百分比
     */
    public static int getProgressPercent(DownloadTask task) {
        if (task != null) {
            //当前下载大小
            long currentLength = task.getDownloadedSize();
            //总大小
            long totalLength = task.getFileSize();

            //计算进度百分比
            int percentage = 0;
            if (totalLength > 0) {
                // The fraction is computed in float and truncated, not rounded: 999 of 1000 gives
                // 99.9 and returns 99. A zero or negative total returns 0.
                percentage = Math.abs((int) ((float) currentLength / totalLength * 100));
                percentage = Math.min(percentage, 100);
            }
            return percentage;
        }
        return 0;
    }

    /**
     * 得到进度文字
     *
     * @param task 任务
     * @return 格式化后的进度字符串
     */
    public static String getProgressText(DownloadTask task, boolean showSize, boolean showSpeed, boolean showPercent) {
        //当前下载大小
        long currentLength = task.getDownloadedSize();
        //总大小
        long totalLength = task.getFileSize();

        //计算进度百分比
        int percentage = Math.min(Math.abs((int) ((float) currentLength / totalLength * 100)), 100);

        // Unlike the other display helpers, this method has no null guard, so task must be
        // non-null.
        int speed = task.getDownloadInfo().getSpeed();

        StringBuilder text = new StringBuilder();
        if (showSize) {
            text.append(AppUtils.formatSizeInMb(currentLength)).append("/").append(AppUtils.formatSizeInMb(totalLength));
        }

        if (showSpeed) {
            if (DownloadManager.deleteTask(task.getKey())) {
                text.append("  ").append(speed + "K/S");
            }
        }
        if (showPercent) {
            // The percentage above was computed without checking the total. In float, 0/0 is NaN
            // and casts to 0. A positive length over a zero total is Infinity, which casts to
            // Integer.MAX_VALUE and is then clamped to 100.
            text.append("  ").append(percentage + "%");
        }

        return text.toString();
    }

    /**
     * 暂停任务
     *
     * @param key 唯一健
     */
    public static void pauseTask(String key) {
        // Pausing only flags the task. The registry copy gets isDelete 1, which getActiveTasks
        // filters out. The stored row is marked deleted even when the registry holds no task for
        // this key.
        DownloadTask task = TaskRegistry.getTask(key);
        if (null != task) {
            task.setIsDelete(1);
        }
        //将任务标记为已删除
        DownloadDao.getInstance().markDeletedByKey(key);
    }

    /**
     * 恢复任务
     *
     * @param key 唯一标识
     */
    public static void resumeTask(String key) {
        if (DownloadManager.deleteTask(key)) {
            DownloadManager.pauseTask(key);
        } else if (DownloadManager.hasTask(key)) {
            DownloadManager.removeTask(key);
        }
    }

    /**
     * 开始下载
     *
     * @param appInfo 应用信息
     */
    public static void startDownload(final AppInfo appInfo, final String toastDesc, final DownloadCallback callback) {
        // A null appInfo returns before anything is reported or shown.
        if (appInfo == null) {
            return;
        }
        //上报下载的包信息
        BackgroundReporter.report(1003, appInfo.getAppId());

        // Without a URL, the app record is refetched on a background task. Meanwhile a
        // non-cancelable progress dialog is shown, but only if a top activity exists and is not
        // finishing.
        if (TextUtils.isEmpty(appInfo.getDownloadUrl())) {
            final Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null && !activity.isFinishing()) {
                // Only one dialog is tracked, in the static field. A second call before the first
                // finishes dismisses the earlier dialog and replaces the reference.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                progressDialog = new ProgressDialog(activity);
                progressDialog.setCancelable(false);
                progressDialog.setMessage("正在获取下载数据");
                progressDialog.show();
            }

            TaskRunner.execute(new TaskRunner.Task<AppInfoRequest>() {
                @Override
                protected AppInfoRequest run() {
                    return new AppInfoRequest().requestAppInfo(appInfo.getAppId());
                }
            }, new TaskRunner.TaskCallback<AppInfoRequest>() {
                @Override
                protected void onResult(AppInfoRequest response) {
                    // On success, URL, hash and size are copied into the caller's appInfo only
                    // when the returned record has the same app id. A null or mismatched record
                    // ends silently apart from closing the dialog. On failure the server's message
                    // is shown as a toast.
                    if (response.isSuccess()) {
                        AppInfo resultInfo = response.getAppInfo();
                        if (resultInfo != null && TextUtils.equals(resultInfo.getAppId(), appInfo.getAppId())) {
                            appInfo.setDownloadUrl(resultInfo.getDownloadUrl());
                            appInfo.setFileHash(resultInfo.getFileHash());
                            appInfo.setSize(resultInfo.getSize());

                            // Re-enters the common path, which still rejects an empty URL, so a
                            // refetch that returns no URL ends with the not-yet-available toast.
                            checkNetworkAndDownload(appInfo, toastDesc, callback);
                        }
                    } else {
                        ToastUtils.show(response.getMessage());
                    }
                    // Dismissed and cleared on every result, so the next call finds no dialog left
                    // to dismiss.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            });
        } else {
            checkNetworkAndDownload(appInfo, toastDesc, callback);
        }
    }

    public static void checkNetworkAndDownload(final AppInfo appInfo, final String toastDesc, final DownloadCallback callback) {
        // Whether reached directly or after the refetch in startDownload, an empty URL stops here
        // with a toast; the callback is not invoked.
        if (TextUtils.isEmpty(appInfo.getDownloadUrl())) {
            ToastUtils.show("尚未开放下载，请试玩其它游戏~");
            return;
        }

        // With the Wi-Fi-only setting off, the download starts at once with no network check. With
        // it on, Wi-Fi downloads directly and any other known type asks for confirmation, showing
        // the package size. An "unknown" type falls back to a plain availability check.
        if (AppSettings.getInstance().isOnlyWifiDownload()) {
            final Activity topActivity = ActivityStack.getInstance().getTopActivity();
            final String netTypeName = NetworkUtils.getNetworkType();
            if (!"unknown".equalsIgnoreCase(netTypeName)) {
                if ("wifi".equalsIgnoreCase(netTypeName)) {
                    //wifi网络
                    downloadWithPermission(appInfo);
                    if (!TextUtils.isEmpty(toastDesc)) {
                        ToastUtils.show(toastDesc);
                    }

                    if (callback != null) {
                        // onComplete runs right after downloadWithPermission returns, so it
                        // signals that a download was requested, not that permission was granted
                        // or the file finished.
                        callback.onComplete();
                    }
                } else {
                    //非wifi网络
                    MessageDialog messageDialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(), String.format("检测到你当前网络是移动网络，是否继续下载（当前安装包大小%s）？", AppUtils.formatFileSize(appInfo.getSize())));
                    messageDialog.setTitleText("提示");
                    messageDialog.setCancelText("取消");
                    // The toast and callback are tied to the confirm button only; closing the
                    // dialog any other way triggers neither.
                    messageDialog.setConfirmButton("继续下载", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            downloadWithPermission(appInfo);
                            if (!TextUtils.isEmpty(toastDesc)) {
                                ToastUtils.show(toastDesc);
                            }

                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                    });
                    messageDialog.show();
                }

            } else {
                //检查网络是否正常
                if (NetworkUtils.isNetworkAvailable()) {
                    downloadWithPermission(appInfo);
                    if (!TextUtils.isEmpty(toastDesc)) {
                        ToastUtils.show(toastDesc);
                    }

                    if (callback != null) {
                        callback.onComplete();
                    }
                } else {
                    ToastUtils.show("无法连接网络，请检查您的网络设置");
                }
            }
        } else {
            downloadWithPermission(appInfo);
            if (!TextUtils.isEmpty(toastDesc)) {
                ToastUtils.show(toastDesc);
            }

            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    /**
     * 获取APK路径
     */
    public static String getApkPath(AppInfo appInfo) {
        // The path uses the package name of the selected variant, e.g. app name "A/B:C" with
        // package "com.x" gives apkDir + "ABC-com.x.apk". An empty app name makes sanitizeFileName
        // return null, and the path then contains "null-com.x.apk".
        String packageName = appInfo.isDownloadSpeed() ? appInfo.getPackageNameSpeed() : appInfo.getPackageName();
        return StoragePaths.apkDir + sanitizeFileName(appInfo.getAppName()) + "-" + packageName + ".apk";
    }

    public static String getApkFileName(AppInfo appInfo) {
        // An empty app name gives "null.apk", because sanitizeFileName returns null and
        // concatenation prints it as text.
        return sanitizeFileName(appInfo.getAppName()) + ".apk";
    }

    /**
     * 创建下载状态改变的Intent广播
     *
     * @param key       唯一标识
     * @param fileState 文件状态
     * @param errorType 错误类型
     */
    public static Intent createStateIntent(String key, int fileState, int errorType) {
        // Carries the key plus the raw state and error codes as int extras; notifyDownloadState
        // sends it with -1 for both.
        Intent state = new Intent("com.ixtero.android.ACTION_DOWNLOAD_STATE_CHANGED");
        state.putExtra("key", key);
        state.putExtra("fileState", fileState);
        state.putExtra("errorType", errorType);
        return state;
    }

    public static void notifyDownloadState(DownloadTask task, boolean makeProgressVisible) {
        // Order: DownloadManager is updated first, then the key is removed from TaskRegistry, and
        // only then is the local state broadcast sent.
        DownloadManager.updateTask(task, makeProgressVisible);
        TaskRegistry.removeTask(task.getKey());
        BroadcastUtil.sendLocal(DownloadUtils.createStateIntent(task.getKey(),
                -1, -1));
    }

    public interface DownloadCallback {
        void onComplete();
    }

    /**
     * Set in startDownload and cleared in its result callback, so at most one progress dialog is
     * referenced at a time.
     */
    static ProgressDialog progressDialog;

    public static AppInfo toAppInfo(DownloadTask task) {
        AppInfo appInfo = new AppInfo();
        boolean isDownloadSpeed = "1".equals(task.getSpeedFlag());
        // An empty app id becomes -1 and is stored as the string "-1". A non-numeric id, version
        // code or hasSpeed throws NumberFormatException.
        long appId = !TextUtils.isEmpty(task.getAppId()) ? Long.parseLong(task.getAppId()) : -1;
        String appName = task.getAppName();
        String icon = task.getIcon();
        String className = task.getClassName();

        appInfo.setAppId(String.valueOf(appId));
        appInfo.setAppName(appName);
        appInfo.setIcon(icon);
        appInfo.setClassName(className);

        appInfo.setFilePath(task.getFilePath());
        appInfo.setFileHash(isDownloadSpeed ? task.getAltFileHash() : task.getKey());
        appInfo.setFileHashSpeed(isDownloadSpeed ? task.getKey() : task.getAltFileHash());

        appInfo.setPackageName(isDownloadSpeed ? task.getAltPackageName() : task.getPackageName());
        appInfo.setPackageNameSpeed(isDownloadSpeed ? task.getPackageName() : task.getAltPackageName());

        String versionCodeStr = isDownloadSpeed ? task.getAltVersionCode() : task.getVersionCode();
        int versionCode = !TextUtils.isEmpty(versionCodeStr) ? Integer.parseInt(versionCodeStr) : 0;
        appInfo.setVersionCode(versionCode);

        String versionCodeSpeedStr = isDownloadSpeed ? task.getVersionCode() : task.getAltVersionCode();
        int versionCodeSpeed = !TextUtils.isEmpty(versionCodeSpeedStr) ? Integer.parseInt(versionCodeSpeedStr) : 0;
        appInfo.setVersionCodeSpeed(versionCodeSpeed);

        appInfo.setVersionName(isDownloadSpeed ? task.getAltVersionName() : task.getVersionName());
        appInfo.setVersionNameSpeed(isDownloadSpeed ? task.getVersionName() : task.getAltVersionName());
        // Only the Alt size is stored as a string. An empty one becomes 0, so the variant that was
        // not downloaded may report size 0.
        long size = !TextUtils.isEmpty(task.getAltFileSize()) ? Long.parseLong(task.getAltFileSize()) : 0;
        appInfo.setSize(isDownloadSpeed ? size : task.getFileSize());
        appInfo.setSizeSpeed(isDownloadSpeed ? task.getFileSize() : size);
        appInfo.setDownloadUrl(isDownloadSpeed ? task.getAltDownloadUrl() : task.getDownloadUrl());
        appInfo.setDownloadUrlSpeed(isDownloadSpeed ? task.getDownloadUrl() : task.getAltDownloadUrl());

        appInfo.setDownloadSpeed(isDownloadSpeed);
        String hasSpeedStr = task.getHasSpeed();
        int hasSpeed = !TextUtils.isEmpty(hasSpeedStr) ? Integer.parseInt(hasSpeedStr) : 0;
        appInfo.setHasSpeed(hasSpeed);

        return appInfo;
    }

    public static DownloadRequest toDownloadRequest(AppInfo appInfo) {
        boolean isDownloadSpeed = appInfo.isDownloadSpeed();

        // Each value picks the speed variant when isDownloadSpeed is set and the normal one
        // otherwise. The other variant goes into the Alt fields, so toAppInfo can rebuild both.
        String fileHash = isDownloadSpeed ? appInfo.getFileHashSpeed() : appInfo.getFileHash();
        String downloadUrl = isDownloadSpeed ? appInfo.getDownloadUrlSpeed() : appInfo.getDownloadUrl();
        String apkPath = getApkPath(appInfo);
        String apkFileName = getApkFileName(appInfo);
        long fileSize = isDownloadSpeed ? appInfo.getSizeSpeed() : appInfo.getSize();

        String appId = appInfo.getAppId();
        String appName = appInfo.getAppName();
        String packageName = isDownloadSpeed ? appInfo.getPackageNameSpeed() : appInfo.getPackageName();
        String versionCode = String.valueOf(isDownloadSpeed ? appInfo.getVersionCodeSpeed() : appInfo.getVersionCode());
        String versionName = isDownloadSpeed ? appInfo.getVersionNameSpeed() : appInfo.getVersionName();
        String icon = appInfo.getIcon();
        String className = appInfo.getClassName();

        DownloadRequest request = new DownloadRequest();
        // With the variant's file hash as key, the normal and speed builds of one app are separate
        // tasks, and repeating a request for the same build reuses its key.
        request.setKey(fileHash);//唯一键
        request.setDownloadUrl(downloadUrl);
        request.setFilePath(apkPath);
        request.setFileName(apkFileName);
        request.setFileSize(fileSize);
        request.setClassId(1);

        request.setAppId(appId);
        request.setAppName(appName);
        request.setPackageName(packageName);
        request.setVersionCode(versionCode);
        request.setVersionName(versionName);
        request.setIcon(icon);
        request.setClassName(className);

        request.setAltPackageName(isDownloadSpeed ? appInfo.getPackageName() : appInfo.getPackageNameSpeed());
        // Numbers are stored as strings; toAppInfo parses them back with Integer.parseInt and
        // Long.parseLong.
        request.setAltVersionCode(String.valueOf(isDownloadSpeed ? appInfo.getVersionCode() : appInfo.getVersionCodeSpeed()));
        request.setAltVersionName(isDownloadSpeed ? appInfo.getVersionName() : appInfo.getVersionNameSpeed());
        request.setAltFileHash(isDownloadSpeed ? appInfo.getFileHash() : appInfo.getFileHashSpeed());
        request.setAltFileSize(String.valueOf(isDownloadSpeed ? appInfo.getSize() : appInfo.getSizeSpeed()));
        request.setAltDownloadUrl(isDownloadSpeed ? appInfo.getDownloadUrl() : appInfo.getDownloadUrlSpeed());
        request.setSpeedFlag(isDownloadSpeed ? "1" : "0");
        request.setHasSpeed(String.valueOf(appInfo.getHasSpeed()));

        return request;
    }

    private static void startDownloadTask(DownloadRequest request, final DownloadListener listener) {
        // The registry is read before enqueueing, so isAdded reflects whether the key was already
        // known; checked after putTask, a task would always be found.
        DownloadTask lastTask = TaskRegistry.getTask(request.getKey());
        boolean isAdded = lastTask == null;
        DownloadManager.enqueue(request, listener);
        DownloadTask task = DownloadManager.getTask(request.getKey());
        // The registry stores the task object DownloadManager holds for the key after enqueueing.
        TaskRegistry.putTask(request.getKey(), task);
        //新加入的任务才发送开始下载的广播
        if (isAdded) {
            Intent intent = new Intent("com.ixtero.android.START_DOWNLOAD_APP");
            intent.putExtra("animImgKey", request.getAnimImageKey());
            BroadcastUtil.sendLocal(intent);
        }
    }

    public static void downloadWithPermission(AppInfo appInfo) {
        // A null appInfo is ignored. The request is built only once permission is granted and is
        // enqueued with no listener; a refusal only shows a toast.
        if (appInfo != null) {
            final AppInfo app = appInfo;
            PermissionManager.getInstance().requestStorage(new PermissionManager.PermissionCallback() {
                @Override
                public void onResult(boolean anim) {
                    if (anim) {
                        DownloadRequest request = toDownloadRequest(app);
                        startDownloadTask(request, null);
                    } else {
                        ToastUtils.show("未得到相关权限，无法读写存储空间！");
                    }

                }
            });
        }
    }

    public static String sanitizeFileName(String fileName) {
        // Null or empty names return null, which the path helpers then concatenate as the text
        // "null".
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        // Each of the nine characters \ / * ? : " < > | is removed rather than replaced, e.g.
        // "a:b?c" becomes "abc"; a name made only of these characters becomes empty.
        String result = fileName.replace("\\", "");
        result = result.replace("/", "");
        result = result.replace("*", "");
        result = result.replace("?", "");
        result = result.replace(":", "");
        result = result.replace("\"", "");
        result = result.replace("<", "");
        result = result.replace(">", "");
        result = result.replace("|", "");

        return result;
    }

    public static ArrayList<DownloadTask> getActiveTasks() {
        ArrayList<DownloadTask> tasks = TaskRegistry.getAllTasks();
        ArrayList<DownloadTask> downloadTasks = new ArrayList<DownloadTask>();
        for (DownloadTask task : tasks) {
            // A task is kept unless it is flagged deleted (isDelete 1) or it is in state 5 with
            // its app already installed at the task's version code. Because of short-circuiting,
            // the version code is parsed only for state-5 tasks, where a non-numeric or null value
            // throws NumberFormatException. Null entries from the registry are kept.
            if ((task == null || task.getState() != 5 || !AppUtils.isAppInstalledWithVersion(task.getPackageName(), Integer.valueOf(task.getVersionCode()))) &&
                    (task == null || task.getIsDelete() != 1)) {
                downloadTasks.add(task);
            }
        }
        return downloadTasks;
    }
}
