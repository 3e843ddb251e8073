/*
 * Holds five strings from one JSON record: an app name, an order amount, a type, an insert time
 * and a state. The record is mapped through @SerializedName keys and carried as a Parcelable. All
 * five strings are written and read in one fixed order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CoinConsumeInfo implements Parcelable {


    @SerializedName("appname")
    private String appName;

    @SerializedName("money_order")
    private String moneyOrder;

    /**
     * The JSON key "type" is stored in payType, so the raw JSON and this getter refer to the same
     * value by different names.
     */
    @SerializedName("type")
    private String payType;

    /**
     * Likewise, "inserttime" is stored as time and returned by getTime.
     */
    @SerializedName("inserttime")
    private String time;

    @SerializedName("state")
    private String state;

    public CoinConsumeInfo() {
    }

    public static final Parcelable.Creator<CoinConsumeInfo> CREATOR = new Parcelable.Creator<CoinConsumeInfo>() {
        @Override
        public CoinConsumeInfo createFromParcel(Parcel source) {
            return new CoinConsumeInfo(source);
        }

        @Override
        public CoinConsumeInfo[] newArray(int size) {
            return new CoinConsumeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order appName, moneyOrder, payType, time, state must match the Parcel constructor, which
     * is the only reader in this class.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appName);
        dest.writeString(this.moneyOrder);
        dest.writeString(this.payType);
        dest.writeString(this.time);
        dest.writeString(this.state);
    }

    protected CoinConsumeInfo(Parcel in) {
        this.appName = in.readString();
        this.moneyOrder = in.readString();
        this.payType = in.readString();
        this.time = in.readString();
        this.state = in.readString();
    }

    public String getAppName() {
        return appName;
    }

    public String getMoneyOrder() {
        return moneyOrder;
    }

    public String getPayType() {
        return payType;
    }

    public String getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setMoneyOrder(String moneyOrder) {
        this.moneyOrder = moneyOrder;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
