/*
 * Describes one entry of a seller list: string ids, a nickname, an int user id, an embedded
 * AppInfo and an int pay amount. It is filled from the annotated JSON keys and moved through a
 * Parcel in one fixed order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SellRoleInfo implements Parcelable {

    @SerializedName("altid")
    private String altId;
    @SerializedName("appid")
    private String appId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("userid")
    private int userId;
    @SerializedName("app")
    private AppInfo appInfo;
    /**
     * Kept as an int with no conversion in this class; an absent JSON key leaves 0.
     */
    @SerializedName("pay_money")
    private int payMoney;

    public String getAltId() {
        return altId;
    }

    public void setAltId(String altId) {
        this.altId = altId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.altId);
        dest.writeString(this.appId);
        dest.writeString(this.nickname);
        dest.writeInt(this.userId);
        // writeParcelable stores the runtime class name of appInfo. A SellRoleAppInfo placed here
        // is rebuilt as a SellRoleAppInfo, and null stays null.
        dest.writeParcelable(this.appInfo, flags);
        dest.writeInt(this.payMoney);
    }

    /**
     * Reads in the constructor's order (three strings, an int, the nested AppInfo, then payMoney)
     * and overwrites every field of this instance.
     */
    public void readFromParcel(Parcel source) {
        this.altId = source.readString();
        this.appId = source.readString();
        this.nickname = source.readString();
        this.userId = source.readInt();
        this.appInfo = source.readParcelable(AppInfo.class.getClassLoader());
        this.payMoney = source.readInt();
    }

    public SellRoleInfo() {
    }

    /**
     * Runs for each element when createTypedArrayList rebuilds a SellRoleAppInfo's altList. Its
     * reads must match writeToParcel one for one, because the elements carry no class names or
     * separators.
     */
    protected SellRoleInfo(Parcel in) {
        this.altId = in.readString();
        this.appId = in.readString();
        this.nickname = in.readString();
        this.userId = in.readInt();
        this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        this.payMoney = in.readInt();
    }

    /**
     * Parcel finds this by name. SellRoleAppInfo also passes it to read its altList.
     */
    public static final Parcelable.Creator<SellRoleInfo> CREATOR = new Parcelable.Creator<SellRoleInfo>() {
        @Override
        public SellRoleInfo createFromParcel(Parcel source) {
            return new SellRoleInfo(source);
        }

        @Override
        public SellRoleInfo[] newArray(int size) {
            return new SellRoleInfo[size];
        }
    };
}
