package com.ixtero.android.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One notice of a game's notice list. Type 1 is an activity that opens its URL; other types are
 * rebate offers opened by id.
 */
public class GameNoticeInfo {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("time")
    private String time;
    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }
}
