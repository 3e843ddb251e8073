/*
 * Holds one coin entry of three strings: the coin value, a date-time and a type, taken from the
 * JSON keys "coin", "datetime" and "type". It moves between components as a Parcelable.
 * writeToParcel and the Parcel constructor both handle coin, dateTime and type in that order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CoinJzInfo implements Parcelable {

    @SerializedName("coin")
    private String coin;

    /**
     * The "datetime" value is kept as an unparsed string, so callers must format or parse it
     * themselves.
     */
    @SerializedName("datetime")
    private String dateTime;

    @SerializedName("type")
    private String type;

    public CoinJzInfo() {
    }

    public static final Parcelable.Creator<CoinJzInfo> CREATOR = new Parcelable.Creator<CoinJzInfo>() {
        @Override
        public CoinJzInfo createFromParcel(Parcel source) {
            return new CoinJzInfo(source);
        }

        @Override
        public CoinJzInfo[] newArray(int size) {
            return new CoinJzInfo[size];
        }
    };

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coin);
        dest.writeString(this.dateTime);
        dest.writeString(this.type);
    }

    protected CoinJzInfo(Parcel in) {
        this.coin = in.readString();
        this.dateTime = in.readString();
        this.type = in.readString();
    }

    public String getCoin() {
        return coin;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getType() {
        return type;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
