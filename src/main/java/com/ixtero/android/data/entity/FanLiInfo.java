/*
 * Holds one rebate step as two strings that Gson fills from the JSON keys money and content, and
 * passes it between components as a Parcelable. There are no setters, so both values come only
 * from JSON or from a parcel.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One rebate step of a welfare: the recharge amount and what it earns.
 */
public class FanLiInfo implements Parcelable {

    @SerializedName("money")
    private String money;
    @SerializedName("content")
    private String content;

    public FanLiInfo() {
    }

    /**
     * Reads money and then content, the order writeToParcel writes them. Both are plain strings,
     * so swapping the order would not fail; each value would silently land in the other field.
     */
    protected FanLiInfo(Parcel in) {
        this.money = in.readString();
        this.content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.money);
        dest.writeString(this.content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FanLiInfo> CREATOR = new Creator<FanLiInfo>() {
        @Override
        public FanLiInfo createFromParcel(Parcel source) {
            return new FanLiInfo(source);
        }

        @Override
        public FanLiInfo[] newArray(int size) {
            return new FanLiInfo[size];
        }
    };

    public String getMoney() {
        return money;
    }

    public String getContent() {
        return content;
    }
}
