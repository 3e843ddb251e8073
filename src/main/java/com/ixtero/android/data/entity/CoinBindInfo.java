/*
 * Groups bound coins for one app: the app name, a total and a list of CoinBindItemInfo entries,
 * parsed from JSON by the @SerializedName keys. The list is parceled with writeTypedList and
 * rebuilt with createTypedArrayList using CoinBindItemInfo.CREATOR. Each item therefore goes
 * through that class's own parcel methods.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinBindInfo implements Parcelable {

    /**
     * Expanded flag, changed through setExpand. It is not among the parceled fields, so an
     * instance rebuilt from a parcel always starts as false.
     */
    private boolean isExpand = false;
    @SerializedName("appname")
    private String appName;

    @SerializedName("totalBindCoin")
    private String totalBindCoin;

    @SerializedName("list")
    private List<CoinBindItemInfo> list;

    public CoinBindInfo() {
    }

    public static final Parcelable.Creator<CoinBindInfo> CREATOR = new Parcelable.Creator<CoinBindInfo>() {
        @Override
        public CoinBindInfo createFromParcel(Parcel source) {
            return new CoinBindInfo(source);
        }

        @Override
        public CoinBindInfo[] newArray(int size) {
            return new CoinBindInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appName);
        dest.writeString(this.totalBindCoin);
        // writeTypedList accepts a null list, and createTypedArrayList reads that back as null,
        // not as an empty list.
        dest.writeTypedList(this.list);
    }

    protected CoinBindInfo(Parcel in) {
        this.appName = in.readString();
        this.totalBindCoin = in.readString();
        this.list = in.createTypedArrayList(CoinBindItemInfo.CREATOR);
    }

    public String getAppName() {
        return appName;
    }

    public List<CoinBindItemInfo> getList() {
        return list;
    }

    public String getTotalBindCoin() {
        return totalBindCoin;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setList(List<CoinBindItemInfo> list) {
        this.list = list;
    }

    public void setTotalBindCoin(String totalBindCoin) {
        this.totalBindCoin = totalBindCoin;
    }
}
