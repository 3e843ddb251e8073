/*
 * Keeps one lazily created store per process and keys each counter by the update id, so every
 * update counts separately from 0.
 */
package app.core2;

import android.content.Context;

import app.mvp.PrefsStore;

import com.ixtero.framework.base.BaseApplication;

/**
 * Preferences "app_update": how many times the prompt for each update id has been shown.
 */
public class UpdatePrefs extends PrefsStore {

    private static UpdatePrefs instance;

    public UpdatePrefs(Context context, String name) {
        super(context, name);
    }

    public static synchronized UpdatePrefs getInstance() {
        if (instance == null) {
            instance = new UpdatePrefs(BaseApplication.getAppContext(), "app_update");
        }
        return instance;
    }

    public int getShownCount(String updateId) {
        // The key is "shown_count_" plus the id; an unwritten id reads 0, and a null id becomes
        // "shown_count_null".
        return readInt("shown_count_" + updateId, 0);
    }

    public void setShownCount(String updateId, int count) {
        writeInt("shown_count_" + updateId, count);
    }
}
