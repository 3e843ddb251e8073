/*
 * Holds one VIP row as two strings that Gson fills from the keys vip and price, and passes it
 * between components as a Parcelable. price stays text, so any sum or comparison needs parsing
 * first.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a game's VIP table: the VIP level and the recharge it takes.
 */
public class VipInfo implements Parcelable {

    @SerializedName("vip")
    private String vip;
    @SerializedName("price")
    private String price;

    public VipInfo() {
    }

    /**
     * Reads vip and then price, the order writeToParcel writes them. A swapped order would not
     * fail; it would silently exchange the two values.
     */
    protected VipInfo(Parcel in) {
        this.vip = in.readString();
        this.price = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vip);
        dest.writeString(this.price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VipInfo> CREATOR = new Creator<VipInfo>() {
        @Override
        public VipInfo createFromParcel(Parcel source) {
            return new VipInfo(source);
        }

        @Override
        public VipInfo[] newArray(int size) {
            return new VipInfo[size];
        }
    };

    public String getVip() {
        return vip;
    }

    public String getPrice() {
        return price;
    }
}
