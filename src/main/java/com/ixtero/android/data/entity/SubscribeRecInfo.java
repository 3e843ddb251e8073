/*
 * Models one recommended subscription entry: a count, image and icon urls, names, a time string
 * and a nested JumpInfo, filled from JSON by Gson and sent across components as a Parcelable.
 * Three routines share one field order: writeToParcel, the Parcel constructor and readFromParcel.
 * The nested JumpInfo is written with writeParcelable and read back with its own class loader.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 订阅-推荐的内容
 */
public class SubscribeRecInfo implements Parcelable {
    /**
     * A JSON object without "num" leaves this at 0, while the string fields and actObj stay null.
     */
    @SerializedName("num")
    private int num;
    @SerializedName("imgurl")
    private String imgUrl;
    @SerializedName("icon")
    private String icon;
    @SerializedName("appname")
    private String appName;
    @SerializedName("classname")
    private String className;
    @SerializedName("secondclass")
    private String secondClassName;
    @SerializedName("time")
    private String time;
    @SerializedName("actobj")
    private JumpInfo actObj;

    /**
     * Refills an existing instance in place from a Parcel positioned at the start of this object's
     * data, in the same order as the constructor. Any change to writeToParcel must be repeated
     * both here and in the constructor.
     */
    public void readFromParcel(Parcel source) {
        num = source.readInt();
        imgUrl = source.readString();
        icon = source.readString();
        appName = source.readString();
        className = source.readString();
        secondClassName = source.readString();
        time = source.readString();
        // JumpInfo's class loader lets the framework find its Creator. A null actObj written by
        // writeParcelable comes back as null.
        actObj = source.readParcelable(JumpInfo.class.getClassLoader());
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.num);
        dest.writeString(this.imgUrl);
        dest.writeString(this.icon);
        dest.writeString(this.appName);
        dest.writeString(this.className);
        dest.writeString(this.secondClassName);
        dest.writeString(this.time);
        // Passing flags through gives the nested object the same write flags as this one.
        dest.writeParcelable(this.actObj, flags);
    }

    public SubscribeRecInfo() {
    }

    protected SubscribeRecInfo(Parcel in) {
        this.num = in.readInt();
        this.imgUrl = in.readString();
        this.icon = in.readString();
        this.appName = in.readString();
        this.className = in.readString();
        this.secondClassName = in.readString();
        this.time = in.readString();
        this.actObj = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<SubscribeRecInfo> CREATOR = new Parcelable.Creator<SubscribeRecInfo>() {
        @Override public SubscribeRecInfo createFromParcel(Parcel source) {
            return new SubscribeRecInfo(source);
        }

        @Override public SubscribeRecInfo[] newArray(int size) {
            return new SubscribeRecInfo[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    public JumpInfo getActObj() {
        return actObj;
    }

    public String getAppName() {
        return appName;
    }

    public String getClassName() {
        return className;
    }

    public String getIcon() {
        return icon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getNum() {
        return num;
    }

    public String getSecondClassName() {
        return secondClassName;
    }

    public String getTime() {
        return time;
    }

    public void setActObj(JumpInfo actObj) {
        this.actObj = actObj;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSecondClassName(String secondClassName) {
        this.secondClassName = secondClassName;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
