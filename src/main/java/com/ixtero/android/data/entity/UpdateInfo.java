/*
 * Describes an available app update, parsed from JSON and passed between components as a
 * Parcelable. It holds a title, id, a tips count, a force flag, release notes, a download type, a
 * nested AppInfo and a download url. Factories parse one object or an array. writeToParcel and the
 * Parcel constructor share one field sequence, with AppInfo nested through its own Parcelable
 * support.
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

public class UpdateInfo implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private String id;
    /**
     * The numeric JSON fields tipsnum, isforce and downtype land in ints. When a key is absent,
     * Gson leaves the field at 0.
     */
    @SerializedName("tipsnum")
    private int tipsNum;
    @SerializedName("isforce")
    private int isForce;
    @SerializedName("content")
    private String content;
    @SerializedName("downtype")
    private int downloadType;
    @SerializedName("appinfo")
    private AppInfo appInfo;
    @SerializedName("downloadurl")
    private String downloadUrl;
    /**
     * Two constants, 0 and 1. downloadType is a plain int filled from JSON, and nothing in this
     * class limits it to these values.
     */
    public static final int DOWNLOAD_TYPE_INAPP = 0;
    public static final int DOWNLOAD_TYPE_EXTERNAL = 1;

    public static List<UpdateInfo> arrayUpdateInfoFromData(String str) {

        Type listType = new TypeToken<ArrayList<UpdateInfo>>() {
        }.getType();

        return new JsonHelper().fromJson(str,listType);
    }

    /**
     * The Parcel constructor must follow this exact sequence: string, int, int, string, int,
     * nested AppInfo, string, string. Inserting a field here without the same change there misaligns every
     * later read.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.tipsNum);
        dest.writeInt(this.isForce);
        dest.writeString(this.content);
        dest.writeInt(this.downloadType);
        // AppInfo must itself be Parcelable. A null appInfo is written as null and read back as
        // null.
        dest.writeParcelable(this.appInfo, flags);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.title);
    }

    public UpdateInfo() {
    }

    /**
     * title is read last even though it is the first declared field, because writeToParcel writes
     * it last. Declaration order plays no part in parceling.
     */
    protected UpdateInfo(Parcel in) {
        this.id = in.readString();
        this.tipsNum = in.readInt();
        this.isForce = in.readInt();
        this.content = in.readString();
        this.downloadType = in.readInt();
        // Passing AppInfo's class loader lets the framework locate AppInfo's Creator when
        // unparceling.
        this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        this.downloadUrl = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<UpdateInfo> CREATOR = new Parcelable.Creator<UpdateInfo>() {
        @Override public UpdateInfo createFromParcel(Parcel source) {
            return new UpdateInfo(source);
        }

        @Override public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };

    public static UpdateInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str,UpdateInfo.class);
    }

    @Override public int describeContents() {
        return 0;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getContent() {
        return content;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getId() {
        return id;
    }

    public int getIsForce() {
        return isForce;
    }

    public int getTipsNum() {
        return tipsNum;
    }

    public String getTitle() {
        return title;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setTipsNum(int tipsNum) {
        this.tipsNum = tipsNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
