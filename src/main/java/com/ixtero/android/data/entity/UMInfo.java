/*
 * Wraps a single app key string, read from the JSON key "appkey", and passes it between components
 * as a Parcelable.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UMInfo implements Parcelable {
    @SerializedName("appkey")
    private String appKey;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appKey);
    }

    public UMInfo() {
    }

    /**
     * A null appKey written by writeToParcel is read back as null.
     */
    protected UMInfo(Parcel in) {
        this.appKey = in.readString();
    }

    public static final Parcelable.Creator<UMInfo> CREATOR = new Parcelable.Creator<UMInfo>() {
        @Override public UMInfo createFromParcel(Parcel source) {
            return new UMInfo(source);
        }

        @Override public UMInfo[] newArray(int size) {
            return new UMInfo[size];
        }
    };
}
