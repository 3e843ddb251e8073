/*
 * Stores app-wide settings and small state values in a preferences store named app_config, through
 * the read and write helpers inherited from PrefsStore. Each getter passes a fixed key and a
 * default, and its setter writes the same key, so both must keep using the same constant. Some
 * keys are built by appending a caller value to a base key. Three search histories are stored as
 * JSON string lists, and one id/count pair is kept under two keys and read back only for a
 * matching id.
 */
package app.core2;

import android.content.Context;
import android.text.TextUtils;

import com.ixtero.framework.base.BaseApplication;

import app.mvp.PrefsStore;
import json.JsonHelper;

import java.util.ArrayList;
import java.util.List;

public class AppConfig extends PrefsStore {

    private static AppConfig instance;

    /**
     * Lazily creates the shared instance with the application context, so it holds no activity;
     * synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static AppConfig getInstance() {
        if (instance == null) {
            Context appContext = BaseApplication.getAppContext();
            instance = new AppConfig(appContext, "app_config");
        }
        return instance;
    }

    /**
     * Public, so a separate store over another preferences name can also be created; getInstance
     * always uses app_config.
     */
    public AppConfig(Context context, String prefsName) {
        super(context, prefsName);
    }

    public String getAppGlobalConfig() {
        return readString(KEY_APP_GLOBAL_CONFIG, "");
    }

    public String getAutoDownloadAppIdList() {
        // Unlike most string getters here, this passes null rather than an empty string as the
        // default, so callers should be ready for null.
        return readString(KEY_AUTO_DOWNLOAD_APP_ID_LIST, null);
    }

    public String getCommentMsgLastId() {
        return readString(KEY_COMMENT_MSG_LASTID, "");
    }

    /**
     * Parses the saved JSON text as a List of String using a Gson TypeToken. Empty text or any
     * exception during parsing gives a new empty list, so a corrupt value is treated as no history
     * instead of failing.
     */
    public List<String> getAppSearchHistory() {
        String json = readString("APP_SEARCH_HISTORY", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                java.lang.reflect.Type t = new com.google.gson.reflect.TypeToken<List<String>>() {
                }.getType();
                JsonHelper helper = new JsonHelper();
                return helper.fromJson(json, t);
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>(0);
            }
        } else {
            return new ArrayList<>(0);
        }
    }

    /**
     * Same scheme as getAppSearchHistory, under its own key.
     */
    public List<String> getTradeCollectSearchHistory() {
        String json = readString("TRADE_COLLECT_SEARCH_HISTORY", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                java.lang.reflect.Type t = new com.google.gson.reflect.TypeToken<List<String>>() {
                }.getType();
                JsonHelper helper = new JsonHelper();
                return helper.fromJson(json, t);
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>(0);
            }
        } else {
            return new ArrayList<>(0);
        }
    }

    public List<String> getTradeSearchHistory() {
        String json = readString("TRADE_SEARCH_HISTORY", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                java.lang.reflect.Type t = new com.google.gson.reflect.TypeToken<List<String>>() {
                }.getType();
                JsonHelper helper = new JsonHelper();
                return helper.fromJson(json, t);
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>(0);
            }
        } else {
            return new ArrayList<>(0);
        }
    }

    public String getOaidKey() {
        return readString(KEY_OAID, null);
    }

    public long getPersonalMsgLastTime() {
        return readLong(KEY_PERSONAL_MSG_LAST_TIME, 0);
    }

    public String getRebateListLastPayTime() {
        return readString(KEY_REBATE_LIST_LAST_PAY_TIME, "");
    }

    /**
     * The key is the base name with the version code appended. For example, versionCode 120 reads
     * RED_DOT_VERSION_INT_CODE120, so each version keeps its own value, defaulting to 0.
     */
    public int getRedDotVersionCode(int versionCode) {
        return readInt(KEY_RED_DOT_VERSION_INT_CODE + versionCode, 0);
    }

    public String getSdkGlobalConfig() {
        return readString(KEY_SDK_GLOBAL_CONFIG, "");
    }

    /**
     * Each autoKey gets its own slot; for example, autoKey "test" reads SERVER_HOST_TYPEtest. The
     * default of -1 lets callers tell an unset key from type 0.
     */
    public int getServerHostType(String autoKey) {
        return readInt(KEY_SERVER_HOST_TYPE + autoKey, -1);
    }

    public long getSystemMsgLastTime() {
        return readLong(KEY_SYSTEM_MSG_LAST_TIME, 0);
    }

    public String getUmAppKey() {
        return readString(KEY_UM_APP_KEY, null);
    }

    public boolean isAllHomeGuideComplete() {
        return readBoolean(IS_All_HOME_GUIDE_COMPLETE, false);
    }

    public boolean isAlreadyAutoLoginFollowGame() {
        return readBoolean(IS_ALREADY_AUTO_LOGIN_FOLLOW_GAME, false);
    }

    public boolean isNoPromptSellerNotice() {
        return readBoolean(IS_NO_PROMPT_SELLER_NOTICE, false);
    }

    /**
     * The only boolean here whose default is true.
     */
    public boolean isOrderGameFirst() {
        return readBoolean(IS_ORDER_GAME_FIRST, true);
    }

    public void markAutoLoginFollowGame() {
        writeBoolean(IS_ALREADY_AUTO_LOGIN_FOLLOW_GAME, true);
    }

    public void markHomeGuideComplete() {
        writeBoolean(IS_All_HOME_GUIDE_COMPLETE, true);
    }

    public void setAppGlobalConfig(String appGlobalConfig) {
        writeString(KEY_APP_GLOBAL_CONFIG, appGlobalConfig);
    }

    /**
     * Serializes the whole list to JSON and overwrites the previous value; getAppSearchHistory
     * reads it back with the matching list type.
     */
    public void setAppSearchHistory(List<String> data) {
        writeString("APP_SEARCH_HISTORY", new JsonHelper().toJson(data));
    }

    public void setAutoDownloadAppIdList(String string) {
        writeString(KEY_AUTO_DOWNLOAD_APP_ID_LIST, string);
    }

    public void setCommentMsgLastId(String value) {
        writeString(KEY_COMMENT_MSG_LASTID, value);
    }

    public void setHasShowPrivacy(boolean hasShow) {
        writeBoolean(HAS_SHOW_PRIVACY, hasShow);
    }

    public boolean hasShowPrivacy() {
        return readBoolean(HAS_SHOW_PRIVACY, false);
    }

    public void setNoPromptSellerNotice(boolean noPrompt) {
        writeBoolean(IS_NO_PROMPT_SELLER_NOTICE, noPrompt);
    }

    /**
     * Only one id and count are kept. Writing for a new id replaces the pair, so getMsgShowTime
     * for the earlier id then returns 0.
     */
    public void setMsgShowTime(String id, int showTime) {
        writeString("MSG_SHOW_TIME_ID", id);
        writeInt("MSG_SHOW_TIME", showTime);
    }


    public void setOrderGameFirst(boolean isOrderGameFirst) {
        writeBoolean(IS_ORDER_GAME_FIRST, isOrderGameFirst);
    }

    public void setOaidKey(String oaid) {
        writeString(KEY_OAID, oaid);
    }

    public void setPersonalMsgLastTime(long personalMsgLastTime) {
        writeLong(KEY_PERSONAL_MSG_LAST_TIME, personalMsgLastTime);
    }

    public void setRebateListLastPayTime(String useId) {
        writeString(KEY_REBATE_LIST_LAST_PAY_TIME, useId);
    }

    /**
     * Writes under the same appended key as getRedDotVersionCode: the first argument chooses the
     * slot and the second is the stored value.
     */
    public void setRedDotVersionCode(int versionCode, int newVersionCode) {
        writeInt(KEY_RED_DOT_VERSION_INT_CODE + versionCode, newVersionCode);
    }

    public void setSdkGlobalConfig(String sdkGlobalConfig) {
        writeString(KEY_SDK_GLOBAL_CONFIG, sdkGlobalConfig);
    }

    /**
     * Pairs with getServerHostType through the same appended key.
     */
    public void setServerHostType(String autoKey, int type) {
        writeInt(KEY_SERVER_HOST_TYPE + autoKey, type);
    }

    public void setSystemMsgLastTime(long systemMsgLastTime) {
        writeLong(KEY_SYSTEM_MSG_LAST_TIME, systemMsgLastTime);
    }

    public void setTradeCollectSearchHistory(List<String> history) {
        writeString("TRADE_COLLECT_SEARCH_HISTORY", new JsonHelper().toJson(history));
    }

    public void setTradeSearchHistory(List<String> history) {
        writeString("TRADE_SEARCH_HISTORY", new JsonHelper().toJson(history));

    }

    /**
     * Returns the saved count only when the stored id equals the given one. For example, after
     * setMsgShowTime("a", 3), id "a" gives 3 and id "b" gives 0.
     */
    public int getMsgShowTime(String id) {
        String msg_show_time_id = readString("MSG_SHOW_TIME_ID", "");
        if (TextUtils.equals(msg_show_time_id, id)) {
            return readInt("MSG_SHOW_TIME", 0);
        }
        return 0;
    }

    public void setUmAppKey(String appKey) {
        writeString(KEY_UM_APP_KEY, appKey);
    }

    /**
     * Key names must stay unchanged, or values already saved under them will no longer be found.
     */
    private static final String KEY_APP_GLOBAL_CONFIG = "APP_GLOBAL_CONFIG";
    private static final String KEY_SDK_GLOBAL_CONFIG = "SDK_GLOBAL_CONFIG";
    private static final String IS_ALREADY_AUTO_LOGIN_FOLLOW_GAME = "IS_ALREADY_AUTO_LOGIN_FOLLOW_GAME";
    private static final String IS_ORDER_GAME_FIRST = "IS_ORDER_GAME_FIRST";
    private static final String KEY_SERVER_HOST_TYPE = "SERVER_HOST_TYPE";
    private static final String KEY_RED_DOT_VERSION_INT_CODE = "RED_DOT_VERSION_INT_CODE";
    private static final String KEY_UM_APP_KEY = "UM_APP_KEY";
    private static final String KEY_OAID = "OAID_KEY";
    private static final String KEY_REBATE_LIST_LAST_PAY_TIME = "REBATE_LIST_LAST_PAY_TIME";
    private static final String HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    private static final String IS_NO_PROMPT_SELLER_NOTICE = "IS_NO_PROMPT_SELLER_NOTICE";
    private static final String IS_All_HOME_GUIDE_COMPLETE = "IS_All_HOME_GUIDE_COMPLETE";
    private static final String KEY_AUTO_DOWNLOAD_APP_ID_LIST = "AUTO_DOWNLOAD_APP_ID_LIST_KEY";
    private static final String KEY_COMMENT_MSG_LASTID = "COMMENT_MSG_LASTID";
    private static final String KEY_PERSONAL_MSG_LAST_TIME = "PERSONAL_MSG_LAST_TIME";
    private static final String KEY_SYSTEM_MSG_LAST_TIME = "SYSTEM_MSG_LAST_TIME";

}
