/*
 * Describes one welfare entry read from JSON, holding an app id, an image URL, a title and two
 * forms of target data: the raw actobj string and the nested new_actobj object. Gson fills it
 * through objectFromData or arrayFromData. writeToParcel, the Parcel constructor behind CREATOR
 * and readFromParcel all use the same five-field order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeWelfareInfo implements Parcelable {

    @SerializedName("appid")
    private String appId;
    @SerializedName("imgurl")
    private String imageUrl;
    /**
     * actobj is kept as an unparsed string, while new_actobj below is built into a JumpInfo. Both
     * are stored and parcelled, and neither is derived from the other.
     */
    @SerializedName("actobj")
    private String jumpData;
    @SerializedName("title")
    private String title;
    @SerializedName("new_actobj")
    private JumpInfo jumpInfo;

    /**
     * The TypeToken subclass keeps the element type so Gson builds HomeWelfareInfo objects; a null
     * string gives null and malformed JSON throws.
     */
    public static List<HomeWelfareInfo> arrayFromData(String str) {

        Type listType = new TypeToken<ArrayList<HomeWelfareInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public HomeWelfareInfo() {
    }

    public void readFromParcel(Parcel source) {
        appId = source.readString();
        imageUrl = source.readString();
        jumpData = source.readString();
        title = source.readString();
        // Uses JumpInfo's class loader so readParcelable can find the nested type; a null jumpInfo
        // written earlier reads back as null.
        jumpInfo = source.readParcelable(JumpInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.jumpData);
        dest.writeString(this.title);
        dest.writeParcelable(this.jumpInfo, flags);
    }

    protected HomeWelfareInfo(Parcel in) {
        this.appId = in.readString();
        this.imageUrl = in.readString();
        this.jumpData = in.readString();
        this.title = in.readString();
        this.jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<HomeWelfareInfo> CREATOR = new Creator<HomeWelfareInfo>() {
        @Override
        public HomeWelfareInfo createFromParcel(Parcel source) {
            return new HomeWelfareInfo(source);
        }

        @Override
        public HomeWelfareInfo[] newArray(int size) {
            return new HomeWelfareInfo[size];
        }
    };

    public static HomeWelfareInfo objectFromData(String str) {

        return new Gson().fromJson(str, HomeWelfareInfo.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpData() {
        return jumpData;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpData(String jumpData) {
        this.jumpData = jumpData;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
