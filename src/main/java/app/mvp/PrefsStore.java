/*
 * Base for typed preference stores over one named SharedPreferences file in private mode;
 * subclasses call the protected read and write helpers with their own keys.
 */
package app.mvp;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsStore {

    private Context context;
    private String prefsName;
    private int prefsMode;

    public PrefsStore(Context context, String preferencesName) {
        this.context = context;
        this.prefsName = preferencesName;
        this.prefsMode = Context.MODE_PRIVATE;
    }

    /**
     * Looked up on every call rather than cached, using the context given at construction.
     */
    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(prefsName, prefsMode);
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException.
     */
    protected boolean readBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    protected int readInt(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    protected long readLong(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    protected String readString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }


    protected boolean writeBoolean(String key, boolean value) {
        // commit() writes synchronously and returns whether it succeeded; each write is its own
        // edit, so several writes are not applied together.
        return getPrefs().edit().putBoolean(key, value).commit();
    }

    protected boolean writeInt(String key, int value) {
        return getPrefs().edit().putInt(key, value).commit();
    }

    protected boolean writeLong(String key, long value) {
        return getPrefs().edit().putLong(key, value).commit();
    }

    protected boolean writeString(String key, String value) {
        return getPrefs().edit().putString(key, value).commit();
    }
}
