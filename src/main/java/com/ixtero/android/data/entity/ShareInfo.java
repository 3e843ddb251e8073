/*
 * Holds the share payload for one item (title, intro, image, link and QR code strings), filled
 * from JSON through Gson field names and passed between Android components as a Parcelable. The
 * two static factories turn a JSON object or array into instances. The Parcel constructor reads
 * the five strings back in the same order that writeToParcel writes them.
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

public class ShareInfo implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("intro")
    private String intro;
    @SerializedName("img")
    private String img;
    @SerializedName("url")
    private String url;
    /**
     * The JSON key "qrCode" fills this field, so {"qrCode":"x"} gives getQrUrl() == "x". Fields
     * absent from the JSON stay null.
     */
    @SerializedName("qrCode")
    private String qrUrl;

    public static List<ShareInfo> arrayShareInfoFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type at runtime, so the
        // parser builds ShareInfo elements rather than untyped maps.
        Type listType = new TypeToken<ArrayList<ShareInfo>>() {
        }.getType();

        return new JsonHelper().fromJson(str,listType);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.intro);
        dest.writeString(this.img);
        dest.writeString(this.url);
        dest.writeString(this.qrUrl);
    }

    public ShareInfo() {
    }

    /**
     * Reads must follow the writeToParcel order: title, intro, img, url, qrUrl. Since all five are
     * strings, swapping two reads does not fail but silently swaps their values.
     */
    protected ShareInfo(Parcel in) {
        this.title = in.readString();
        this.intro = in.readString();
        this.img = in.readString();
        this.url = in.readString();
        this.qrUrl = in.readString();
    }

    public static final Parcelable.Creator<ShareInfo> CREATOR = new Parcelable.Creator<ShareInfo>() {
        @Override public ShareInfo createFromParcel(Parcel source) {
            return new ShareInfo(source);
        }

        @Override public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    public static ShareInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str,ShareInfo.class);
    }

    @Override public int describeContents() {
        return 0;
    }

    public String getImg() {
        return img;
    }

    public String getIntro() {
        return intro;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
