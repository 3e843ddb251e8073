/*
 * Holds one pending order. Gson fills it from JSON through the orderid and money keys, it can be
 * passed around as a Parcelable, and reportUndisposedPayData receives lists of it.
 */
package com.ixtero.android.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderInfo implements Parcelable {
    @SerializedName("orderid")
    private String orderId;
    @SerializedName("money")
    private int money;

    /**
     * Rebuilds instances through the protected Parcel constructor and creates typed arrays for
     * Parcel lists.
     */
    public static final Creator<OrderInfo> CREATOR =
            new Creator<OrderInfo>() {
                @Override
                public OrderInfo createFromParcel(Parcel source) {
                    return new OrderInfo(source);
                }

                @Override
                public OrderInfo[] newArray(int size) {
                    return new OrderInfo[size];
                }
            };

    public OrderInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes orderId and then money. The Parcel constructor must read them back in this same
     * order, or the string and int would be read into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeInt(this.money);
    }

    protected OrderInfo(Parcel in) {
        this.orderId = in.readString();
        this.money = in.readInt();
    }

    public String getOrderId() {
        return orderId;
    }

    public int getMoney() {
        return money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
