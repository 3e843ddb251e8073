package com.ixtero.android.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One game activity (event) in an activity list: title, type label, time text or start and end
 * dates, and the page it opens.
 */
public class ActivityInfo {

    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("time")
    private String time;
    @SerializedName("starttime")
    private String startTime;
    @SerializedName("endtime")
    private String endTime;
    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUrl() {
        return url;
    }
}
