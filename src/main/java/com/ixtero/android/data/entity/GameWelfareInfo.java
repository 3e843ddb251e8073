/*
 * Carries one list row filled by Gson from the annotated JSON keys. All five values are strings
 * with getters only, and unlike the detail class it implements neither Parcelable nor
 * Serializable.
 */
package com.ixtero.android.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One welfare (rebate) offer in a game's welfare list; its id opens the detail (cmd 10604).
 */
public class GameWelfareInfo {

    @SerializedName("id")
    private String id;
    @SerializedName("fanliname")
    private String fanLiName;
    @SerializedName("fanlitxt")
    private String fanLiTxt;
    @SerializedName("starttime")
    private String startTime;
    @SerializedName("endtime")
    private String endTime;

    public String getId() {
        return id;
    }

    public String getFanLiName() {
        return fanLiName;
    }

    public String getFanLiTxt() {
        return fanLiTxt;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
