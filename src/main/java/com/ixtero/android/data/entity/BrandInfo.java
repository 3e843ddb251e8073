/*
 * Holds three brand strings read from JSON by their @SerializedName keys: an avatar used when not
 * logged in, the coin name and a business id. objectFromData parses one instance with JsonHelper.
 * The parcel methods write and read the three strings in one fixed order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonHelper;

import com.google.gson.annotations.SerializedName;

public class BrandInfo implements Parcelable {

    @SerializedName("box_nologin_avatar")
    private String unLoginAvatar;

    @SerializedName("coin_name")
    private String coinName;

    @SerializedName("businessId")
    private String businessId;

    public BrandInfo() {
    }

    public static final Parcelable.Creator<BrandInfo> CREATOR = new Parcelable.Creator<BrandInfo>() {
        @Override
        public BrandInfo createFromParcel(Parcel source) {
            return new BrandInfo(source);
        }

        @Override
        public BrandInfo[] newArray(int size) {
            return new BrandInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor is the only reader in this class. It must read in this same order:
     * unLoginAvatar, coinName, businessId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unLoginAvatar);
        dest.writeString(this.coinName);
        dest.writeString(this.businessId);
    }

    protected BrandInfo(Parcel in) {
        this.unLoginAvatar = in.readString();
        this.coinName = in.readString();
        this.businessId = in.readString();
    }

    /**
     * Creates a fresh JsonHelper for each call and maps the keys above onto a new BrandInfo.
     */
    public static BrandInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str, BrandInfo.class);
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getUnLoginAvatar() {
        return unLoginAvatar;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setUnLoginAvatar(String unLoginAvatar) {
        this.unLoginAvatar = unLoginAvatar;
    }


}
