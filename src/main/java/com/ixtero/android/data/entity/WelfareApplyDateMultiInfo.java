/*
 * Carries one time-slot entry, its start time string and its title, read from the "start_time" and
 * "title" JSON keys and passed through Parcels.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WelfareApplyDateMultiInfo implements Parcelable {
    @SerializedName("start_time")
    private String startTime;//当前时间状态的开始时间，格式: Y-m-d H:i:s
    @SerializedName("title")
    private String title;//时间段标题描述

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WelfareApplyDateMultiInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes startTime before title, and the Parcel constructor reads them in that order;
        // swapping either side would put each value into the other field.
        dest.writeString(this.startTime);
        dest.writeString(this.title);
    }

    protected WelfareApplyDateMultiInfo(Parcel in) {
        this.startTime = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<WelfareApplyDateMultiInfo> CREATOR = new Parcelable.Creator<WelfareApplyDateMultiInfo>() {
        @Override
        public WelfareApplyDateMultiInfo createFromParcel(Parcel source) {
            return new WelfareApplyDateMultiInfo(source);
        }

        @Override
        public WelfareApplyDateMultiInfo[] newArray(int size) {
            return new WelfareApplyDateMultiInfo[size];
        }
    };
}
