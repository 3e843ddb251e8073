/*
 * One bound-coin record: app id and name, a coin amount, and start, end and expiry dates, all kept
 * as strings taken straight from the JSON keys. It is the element type of CoinBindInfo's list,
 * which rebuilds each entry through CREATOR. writeToParcel and the Parcel constructor must keep
 * the same six-field order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CoinBindItemInfo implements Parcelable {


    /**
     * Every value is a String, including the coin amount and the dates. Any arithmetic or date
     * comparison must parse them first.
     */
    @SerializedName("appid")
    private String appId;

    @SerializedName("appname")
    private String appName;

    @SerializedName("bindcoin")
    private String bindCoin;

    @SerializedName("startdate")
    private String startDate;

    @SerializedName("enddate")
    private String endDate;

    @SerializedName("expiredate")
    private String expireDate;

    public CoinBindItemInfo() {
    }

    /**
     * CoinBindInfo passes this CREATOR to createTypedArrayList, which calls createFromParcel once
     * for each list element.
     */
    public static final Parcelable.Creator<CoinBindItemInfo> CREATOR = new Parcelable.Creator<CoinBindItemInfo>() {
        @Override
        public CoinBindItemInfo createFromParcel(Parcel source) {
            return new CoinBindItemInfo(source);
        }

        @Override
        public CoinBindItemInfo[] newArray(int size) {
            return new CoinBindItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is appId, appName, bindCoin, startDate, endDate, expireDate; the constructor below
     * reads in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.appName);
        dest.writeString(this.bindCoin);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.expireDate);
    }

    protected CoinBindItemInfo(Parcel in) {
        this.appId = in.readString();
        this.appName = in.readString();
        this.bindCoin = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.expireDate = in.readString();
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getBindCoin() {
        return bindCoin;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBindCoin(String bindCoin) {
        this.bindCoin = bindCoin;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
