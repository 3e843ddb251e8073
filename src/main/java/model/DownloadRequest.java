/*
 * A mutable holder filled through its setters; only key, and icon by way of getAnimImageKey, are
 * read back. toTask copies every field into a new DownloadTask, sets the fixed APK MIME type, and
 * spreads the app details over ext1 to ext15 in a set order. Changing that order changes which
 * column holds which value.
 */
package model;

import app.task.DownloadTask;

/**
 * What to download: built by DownloadUtils.toDownloadRequest from an AppInfo, enqueued through
 * the DownloadManager facade and the download service. {@link #toTask()} makes the stored task.
 */
public class DownloadRequest {

    private String key;
    private String downloadUrl;
    private String filePath;
    private String fileName;
    /**
     * fileSize is a long, unlike altFileSize, which is held as a String like the other alt fields.
     */
    private long fileSize;
    /**
     * classId is zero until setClassId is called, and toTask copies whatever value is here.
     */
    private int classId;
    private String appId;
    private String appName;
    private String packageName;
    private String versionCode;
    private String versionName;
    private String icon;
    private String className;
    /**
     * The six alt fields go to ext8 through ext13, in the order they are declared here.
     */
    private String altPackageName;
    private String altVersionCode;
    private String altVersionName;
    private String altFileHash;
    private String altFileSize;
    private String altDownloadUrl;
    /**
     * speedFlag and hasSpeed end up in ext14 and ext15.
     */
    private String speedFlag;
    private String hasSpeed;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setAltPackageName(String altPackageName) {
        this.altPackageName = altPackageName;
    }

    public void setAltVersionCode(String altVersionCode) {
        this.altVersionCode = altVersionCode;
    }

    public void setAltVersionName(String altVersionName) {
        this.altVersionName = altVersionName;
    }

    public void setAltFileHash(String altFileHash) {
        this.altFileHash = altFileHash;
    }

    public void setAltFileSize(String altFileSize) {
        this.altFileSize = altFileSize;
    }

    public void setAltDownloadUrl(String altDownloadUrl) {
        this.altDownloadUrl = altDownloadUrl;
    }

    public void setSpeedFlag(String speedFlag) {
        this.speedFlag = speedFlag;
    }

    public void setHasSpeed(String hasSpeed) {
        this.hasSpeed = hasSpeed;
    }

    /** The image the start-download animation flies: the app icon. */
    public String getAnimImageKey() {
        // Returns null when setIcon was never called.
        return icon;
    }

    /** A new task (state 0) for this request, its app fields in the ext columns DownloadTask names. */
    public DownloadTask toTask() {
        // Fields that were never set reach the task as null, or as 0 for fileSize and classId.
        DownloadTask task = new DownloadTask();
        task.setKey(key);
        task.setResUrl(downloadUrl);
        task.setFilePath(filePath);
        task.setFileName(fileName);
        task.setFileSize(fileSize);
        task.setClassId(classId);
        // The MIME type is always the Android package type, whatever fileName says.
        task.setMimeType("application/vnd.android.package-archive");
        // ext1 to ext7 take the app id, name, package name, version code, version name, icon and
        // class name.
        task.setExt1(appId);
        task.setExt2(appName);
        task.setExt3(packageName);
        task.setExt4(versionCode);
        task.setExt5(versionName);
        task.setExt6(icon);
        task.setExt7(className);
        task.setExt8(altPackageName);
        task.setExt9(altVersionCode);
        task.setExt10(altVersionName);
        task.setExt11(altFileHash);
        task.setExt12(altFileSize);
        task.setExt13(altDownloadUrl);
        task.setExt14(speedFlag);
        // Both speed values are Strings and are copied as they are, with no parsing.
        task.setExt15(hasSpeed);
        return task;
    }
}
