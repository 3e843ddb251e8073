/*
 * Holds one rebate entry, a name and a content string, with the name taken from the JSON key
 * "fanliname". It is parceled as those two strings in a fixed order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TopUpRebateInfo implements Parcelable {
    @SerializedName("fanliname")
    private String name;
    @SerializedName("content")
    private String content;

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.content);
    }

    public TopUpRebateInfo() {
    }

    /**
     * Reads name then content, matching writeToParcel. Both are strings, so a swapped order would
     * still run but exchange the two values.
     */
    protected TopUpRebateInfo(Parcel in) {
        this.name = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<TopUpRebateInfo> CREATOR = new Parcelable.Creator<TopUpRebateInfo>() {
        @Override public TopUpRebateInfo createFromParcel(Parcel source) {
            return new TopUpRebateInfo(source);
        }

        @Override public TopUpRebateInfo[] newArray(int size) {
            return new TopUpRebateInfo[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }
}
