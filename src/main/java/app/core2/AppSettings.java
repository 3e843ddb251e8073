package app.core2;

import android.content.Context;

import app.mvp.PrefsStore;

import com.ixtero.framework.base.BaseApplication;

/**
 * A single process-wide preference store, created lazily on the first getInstance call with the
 * application context and the "app_setting" file name. It exposes typed getters and setters over
 * fixed keys through the PrefsStore read and write helpers.
 */
public class AppSettings extends PrefsStore {

    private static AppSettings instance;

    public AppSettings(Context context, String name) {
        super(context, name);
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(BaseApplication.getAppContext(), "app_setting");
        }
        return instance;
    }

    public String getLastUserDataFileName() {
        return readString("LAST_USER_DATA_FILE_NAME", "");
    }

    public boolean isAutoDeleteAfterInstall() {
        // The stored key is spelled "atuo_..." and must stay as written, or values saved under it
        // would no longer be read. Both install options default to true.
        return readBoolean("atuo_delete_after_install", true);
    }

    public boolean isAutoInstall() {
        return readBoolean("atuo_install", true);
    }

    public boolean isOnlyWifiDownload() {
        return readBoolean("only_wifi_download", true);
    }

    public boolean isUserLogout() {
        // Defaults to false until setUserLogout writes the key.
        return readBoolean("user_logout", false);
    }

    public void setLastUserDataFileName(String userDataFileName) {
        writeString("LAST_USER_DATA_FILE_NAME", userDataFileName);
    }

    public void setUserLogout(boolean out) {
        writeBoolean("user_logout", out);
    }
}
