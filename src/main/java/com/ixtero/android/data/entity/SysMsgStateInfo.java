/*
 * Represents the state of one system message, parsed from JSON through Gson field names and
 * transferred as a Parcelable. It holds an int state, title, id, a numeric time and a preformatted
 * time string. Static factories parse a single object or an array. Parceling writes and reads int,
 * string, string, long, string in that fixed order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import json.JsonHelper;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SysMsgStateInfo implements Parcelable {
    @SerializedName("state")
    private int state;
    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private String id;
    /**
     * This numeric time sits beside timeStr, and both are filled from JSON. Nothing here derives
     * one from the other.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("timestring")
    private String timeStr;

    public static List<SysMsgStateInfo> arraySysMsgStateInfoFromData(String str) {

        // TypeToken captures ArrayList<SysMsgStateInfo> so each JSON array element becomes a typed
        // instance. For example, [{"state":1,"id":"a"}] gives one item with state 1, id "a", time
        // 0 and the other strings null.
        Type listType = new TypeToken<ArrayList<SysMsgStateInfo>>() {
        }.getType();

        return new JsonHelper().fromJson(str,listType);
    }

    public SysMsgStateInfo() {
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeString(this.id);
        dest.writeLong(this.time);
        dest.writeString(this.timeStr);
    }

    /**
     * The long read must sit between id and timeStr, exactly as written. Reading it as an int
     * would shift every following value.
     */
    protected SysMsgStateInfo(Parcel in) {
        this.state = in.readInt();
        this.title = in.readString();
        this.id = in.readString();
        this.time = in.readLong();
        this.timeStr = in.readString();
    }

    public static final Parcelable.Creator<SysMsgStateInfo> CREATOR = new Parcelable.Creator<SysMsgStateInfo>() {
        @Override public SysMsgStateInfo createFromParcel(Parcel source) {
            return new SysMsgStateInfo(source);
        }

        @Override public SysMsgStateInfo[] newArray(int size) {
            return new SysMsgStateInfo[size];
        }
    };

    public static SysMsgStateInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str,SysMsgStateInfo.class);
    }

    @Override public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
