/*
 * Banner entry built from JSON through JsonHelper, either one object via objectFromData or a list
 * via arrayFromData, with fields mapped by the @SerializedName keys. Besides a title and three
 * image URLs, it can carry a JumpInfo target and a full AppInfo. The seven fields also pass
 * through a Parcel. writeToParcel, the Parcel constructor and readFromParcel all keep one order:
 * appId, title, imageUrl, jumpData, frontImgUrl, backgroundImgUrl, app.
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

public class BannerInfo implements Parcelable {

    @SerializedName("appid")
    private String appId;
    @SerializedName("title")
    private String title;
    @SerializedName("imgurl")
    private String imageUrl;
    @SerializedName("actobj")
    private JumpInfo jumpData;
    @SerializedName("front_img")
    private String frontImgUrl;
    @SerializedName("background_img")
    private String backgroundImgUrl;
    @SerializedName("app")
    private AppInfo app;

    public BannerInfo() {
    }

    public static List<BannerInfo> arrayFromData(String json) {
        // The anonymous TypeToken subclass keeps the full ArrayList<BannerInfo> type, which a
        // plain class literal cannot express. This lets the parser build BannerInfo elements
        // instead of generic maps.
        Type listType = new TypeToken<ArrayList<BannerInfo>>() {
        }.getType();
        JsonHelper helper = new JsonHelper();
        return helper.fromJson(json, listType);
    }

    /**
     * Refills this instance in the same order as writeToParcel; a reordered or missing read shifts
     * every later field onto the wrong value.
     */
    public void readFromParcel(Parcel source) {
        this.appId = source.readString();
        this.title = source.readString();
        this.imageUrl = source.readString();
        this.jumpData = source.readParcelable(JumpInfo.class.getClassLoader());
        this.frontImgUrl = source.readString();
        this.backgroundImgUrl = source.readString();
        this.app = source.readParcelable(AppInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<BannerInfo> CREATOR = new Parcelable.Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel source) {
            return new BannerInfo(source);
        }

        @Override
        public BannerInfo[] newArray(int size) {
            return new BannerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        // writeParcelable records jumpData's class name, so the readers pass JumpInfo's class
        // loader to find it again. A null here reads back as null.
        dest.writeParcelable(this.jumpData, flags);
        dest.writeString(this.frontImgUrl);
        dest.writeString(this.backgroundImgUrl);
        // app goes last, so any new field must be placed consistently after it or before it in all
        // three parcel methods.
        dest.writeParcelable(this.app, flags);
    }

    protected BannerInfo(Parcel in) {
        this.appId = in.readString();
        this.title = in.readString();
        this.imageUrl = in.readString();
        this.jumpData = in.readParcelable(JumpInfo.class.getClassLoader());
        this.frontImgUrl = in.readString();
        this.backgroundImgUrl = in.readString();
        this.app = in.readParcelable(AppInfo.class.getClassLoader());
    }

    /**
     * Single-object counterpart of arrayFromData; it creates a fresh JsonHelper on every call.
     */
    public static BannerInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str, BannerInfo.class);
    }

    public AppInfo getApp() {
        return app;
    }

    public String getAppId() {
        return appId;
    }

    public String getBackgroundImgUrl() {
        return backgroundImgUrl;
    }

    public String getFrontImgUrl() {
        return frontImgUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public JumpInfo getJumpData() {
        return jumpData;
    }

    public String getTitle() {
        return title;
    }

    public void setApp(AppInfo app) {
        this.app = app;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBackgroundImgUrl(String backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    public void setFrontImgUrl(String frontImgUrl) {
        this.frontImgUrl = frontImgUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpData(JumpInfo jumpData) {
        this.jumpData = jumpData;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
