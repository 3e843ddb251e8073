/*
 * Carries keys and app ids read from a JSON configuration object and passes them between
 * components as a Parcelable of five strings. writeToParcel and the Parcel constructor must list
 * the fields in the same order for a round trip to return identical values.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.gson.factory.GsonFactory;

import com.google.gson.annotations.SerializedName;

public class ShareInitInfo implements Parcelable {
    @SerializedName("shareSDKAppKey")
    private String shareSDKAppKey;
    @SerializedName("wxAppId")
    private String wxAppId;
    @SerializedName("wxAppSecret")
    private String wxAppSecret;
    @SerializedName("qqAppId")
    private String qqAppId;
    @SerializedName("qqAppKey")
    private String qqAppKey;

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shareSDKAppKey);
        dest.writeString(this.wxAppId);
        dest.writeString(this.wxAppSecret);
        dest.writeString(this.qqAppId);
        dest.writeString(this.qqAppKey);
    }

    public ShareInitInfo() {
    }

    /**
     * Mirrors writeToParcel: shareSDKAppKey, wxAppId, wxAppSecret, qqAppId, qqAppKey. All are
     * strings, so a misordered read raises no error but assigns values to the wrong fields.
     */
    protected ShareInitInfo(Parcel in) {
        this.shareSDKAppKey = in.readString();
        this.wxAppId = in.readString();
        this.wxAppSecret = in.readString();
        this.qqAppId = in.readString();
        this.qqAppKey = in.readString();
    }

    public static final Parcelable.Creator<ShareInitInfo> CREATOR =
        new Parcelable.Creator<ShareInitInfo>() {
            @Override public ShareInitInfo createFromParcel(Parcel source) {
                return new ShareInitInfo(source);
            }

            @Override public ShareInitInfo[] newArray(int size) {
                return new ShareInitInfo[size];
            }
        };

    public static ShareInitInfo objectFromData(String str) {

        return GsonFactory.getSingletonGson().fromJson(str, ShareInitInfo.class);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getQqAppKey() {
        return qqAppKey;
    }

    public String getShareSDKAppKey() {
        return shareSDKAppKey;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxAppSecret() {
        return wxAppSecret;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public void setQqAppKey(String qqAppKey) {
        this.qqAppKey = qqAppKey;
    }

    public void setShareSDKAppKey(String shareSDKAppKey) {
        this.shareSDKAppKey = shareSDKAppKey;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public void setWxAppSecret(String wxAppSecret) {
        this.wxAppSecret = wxAppSecret;
    }
}
