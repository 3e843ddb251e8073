/*
 * Holds one download's stored columns as plain fields. On top of them it adds named getters for
 * the app fields and several aliases for the same values, plus a DownloadInfo for live progress
 * and an optional ErrorFormatter. Each alias reads a column field, so setting a column changes
 * every getter mapped to it.
 */
package app.task;

/**
 * One download, as stored by DownloadDao (columns _id, resUrl, filePath, fileName, fileSize,
 * haveRead, mimeType, state, key, classid, isDelete, ext1..ext16) and handed to every
 * DownloadListener. The key is the file hash of the app being downloaded. The app fields that
 * DownloadUtils puts on a DownloadRequest live in the ext columns:
 * ext1 appId, ext2 appName, ext3 packageName, ext4 versionCode, ext5 versionName, ext6 icon,
 * ext7 className, ext8 altPackageName, ext9 altVersionCode, ext10 altVersionName,
 * ext11 altFileHash, ext12 altFileSize, ext13 altDownloadUrl, ext14 speedFlag, ext15 hasSpeed.
 * States: 0 new, 1 waiting, 2 connecting, 3 downloading, 4 paused, 5 completed, 6 failed (5 and 6
 * as the app's listeners read them: 5 has a file to install, 6 goes to onDownloadFailed).
 */
public class DownloadTask {

    /**
     * The state field holds one of these values. setState stores any int without checking that it
     * is one of them.
     */
    public static final int STATE_NEW = 0;
    public static final int STATE_WAITING = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_DOWNLOADING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;
    public static final int STATE_FAILED = 6;

    private long id;
    private String resUrl;
    private String filePath;
    private String fileName;
    private long fileSize;
    /**
     * haveRead and fileSize are byte counts kept as columns, apart from the live percent in
     * DownloadInfo.
     */
    private long haveRead;
    private String mimeType;
    private int state;
    private String key;
    private int classId;
    private int isDelete;
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;
    private String ext7;
    private String ext8;
    private String ext9;
    private String ext10;
    private String ext11;
    private String ext12;
    private String ext13;
    private String ext14;
    private String ext15;
    /**
     * ext16 has no named getter, so only getExt16 and setExt16 reach it.
     */
    private String ext16;

    /**
     * It is final and created with the task, so getDownloadInfo, getProgressInfo and getStats
     * always return the same non-null object for this task.
     */
    private final DownloadInfo downloadInfo = new DownloadInfo();
    /**
     * Stays null until setErrorFormatter is called, so callers of getErrorFormatter must handle
     * null.
     */
    private ErrorFormatter errorFormatter;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getHaveRead() {
        return haveRead;
    }

    public void setHaveRead(long haveRead) {
        this.haveRead = haveRead;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public String getExt6() {
        return ext6;
    }

    public void setExt6(String ext6) {
        this.ext6 = ext6;
    }

    public String getExt7() {
        return ext7;
    }

    public void setExt7(String ext7) {
        this.ext7 = ext7;
    }

    public String getExt8() {
        return ext8;
    }

    public void setExt8(String ext8) {
        this.ext8 = ext8;
    }

    public String getExt9() {
        return ext9;
    }

    public void setExt9(String ext9) {
        this.ext9 = ext9;
    }

    public String getExt10() {
        return ext10;
    }

    public void setExt10(String ext10) {
        this.ext10 = ext10;
    }

    public String getExt11() {
        return ext11;
    }

    public void setExt11(String ext11) {
        this.ext11 = ext11;
    }

    public String getExt12() {
        return ext12;
    }

    public void setExt12(String ext12) {
        this.ext12 = ext12;
    }

    public String getExt13() {
        return ext13;
    }

    public void setExt13(String ext13) {
        this.ext13 = ext13;
    }

    public String getExt14() {
        return ext14;
    }

    public void setExt14(String ext14) {
        this.ext14 = ext14;
    }

    public String getExt15() {
        return ext15;
    }

    public void setExt15(String ext15) {
        this.ext15 = ext15;
    }

    public String getExt16() {
        return ext16;
    }

    public void setExt16(String ext16) {
        this.ext16 = ext16;
    }

    /**
     * The named app getters return the raw ext strings. Numeric values such as versionCode or
     * altFileSize stay strings and must be parsed by the caller, and each is null when its column
     * was never set.
     */
    public String getAppId() {
        return ext1;
    }

    public String getAppName() {
        return ext2;
    }

    public String getPackageName() {
        return ext3;
    }

    public String getVersionCode() {
        return ext4;
    }

    public String getVersionName() {
        return ext5;
    }

    public String getIcon() {
        return ext6;
    }

    public String getClassName() {
        return ext7;
    }

    public String getAltPackageName() {
        return ext8;
    }

    public String getAltVersionCode() {
        return ext9;
    }

    public String getAltVersionName() {
        return ext10;
    }

    public String getAltFileHash() {
        return ext11;
    }

    public String getAltFileSize() {
        return ext12;
    }

    public String getAltDownloadUrl() {
        return ext13;
    }

    /**
     * getSpeedFlag reads ext14 and getHasSpeed reads ext15. getSpeedVersion and getIsSpeed further
     * down both read ext14 as well.
     */
    public String getSpeedFlag() {
        return ext14;
    }

    public String getHasSpeed() {
        return ext15;
    }

    /** Same as getKey(): the file hash the task is known by. */
    public String getTaskId() {
        return key;
    }

    /**
     * getTaskKey and getFileHash return the same key as getTaskId and getKey.
     */
    public String getTaskKey() {
        return key;
    }

    public String getFileHash() {
        return key;
    }

    /**
     * getUrl and getDownloadUrl both return resUrl, and getSavePath returns filePath.
     */
    public String getUrl() {
        return resUrl;
    }

    public String getDownloadUrl() {
        return resUrl;
    }

    public String getSavePath() {
        return filePath;
    }

    /**
     * These return the raw byte columns. A percent comes from getDownloadInfo().getProgress()
     * instead.
     */
    public long getTotalSize() {
        return fileSize;
    }

    public long getDownloadedSize() {
        return haveRead;
    }

    public long getReadSize() {
        return haveRead;
    }

    /**
     * getStatus is the same int as getState, one of the STATE_ constants.
     */
    public int getStatus() {
        return state;
    }

    /** The app name, or the file name when the task has none. */
    public String getName() {
        // Example: ext2 "Chess" with fileName "chess.apk" gives "Chess". With ext2 null it gives
        // "chess.apk".
        return ext2 != null ? ext2 : fileName;
    }

    public String getIconUrl() {
        return ext6;
    }

    public String getSpeedVersion() {
        return ext14;
    }

    /**
     * Reads ext14, the same column as getSpeedFlag and getSpeedVersion, not ext15.
     */
    public String getIsSpeed() {
        return ext14;
    }

    /** Live progress of the running download. */
    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public DownloadInfo getProgressInfo() {
        return downloadInfo;
    }

    public DownloadInfo getStats() {
        return downloadInfo;
    }

    public ErrorFormatter getErrorFormatter() {
        return errorFormatter;
    }

    public void setErrorFormatter(ErrorFormatter errorFormatter) {
        this.errorFormatter = errorFormatter;
    }

    /** Progress of a running download: percent done, speed in KB/s and the time spent in ms. */
    public static class DownloadInfo {
        /**
         * volatile lets the thread writing progress and the threads reading it see each value at
         * once. Each field is written on its own, though, so a reader can see progress, speed and
         * time taken from different updates.
         */
        private volatile int progress;
        private volatile int speed;
        private volatile long downloadTime;

        public int getProgress() {
            return progress;
        }

        /**
         * The value is stored as given. Nothing here keeps it within 0 to 100.
         */
        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public long getDownloadTime() {
            return downloadTime;
        }

        /**
         * Stored as given, without being checked or added to.
         */
        public void setDownloadTime(long downloadTime) {
            this.downloadTime = downloadTime;
        }
    }
}
