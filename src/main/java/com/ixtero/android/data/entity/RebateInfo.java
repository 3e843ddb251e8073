/*
 * Holds one rebate entry for an app, filled by Gson from the JSON keys named in @SerializedName
 * and passed between Android components as a Parcelable. Static helpers build one instance or a
 * list from a JSON string through JsonHelper. writeToParcel and the Parcel constructor must keep
 * the same field order. getPayTime turns the integer date field into epoch milliseconds, and
 * getAppName reads the name through the nested AppInfo.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import json.JsonHelper;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RebateInfo implements Parcelable {

    @SerializedName("appid")
    private int appId;
    @SerializedName("app")
    private AppInfo app;
    @SerializedName("money")
    private int money;
    @SerializedName("updatetime")
    private String updateTime;
    @SerializedName("text")
    private String text;
    /**
     * Read by getPayTime as the digits of a yyyyMMdd value; since it is an int, it can hold no
     * leading zeros.
     */
    @SerializedName("date")
    private int date;
    @SerializedName("detail")
    private String detail;

    // Parses the yyyyMMdd date into epoch millis, 0 if it cannot be parsed
    public Long getPayTime(){
        try {
            // The formatter uses the device's default time zone, so the returned millis mark local
            // midnight of that day; a new formatter on each call keeps formatter state from being
            // shared between callers.
            SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyyMMdd");
            Date date = simpleDateFormat.parse(String.valueOf(getDate()));
            return date.getTime();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0L;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so the Parcel constructor must read these values back in
        // exactly this order.
        dest.writeInt(this.appId);
        dest.writeParcelable(this.app, flags);
        dest.writeInt(this.money);
        dest.writeString(this.updateTime);
        dest.writeString(this.text);
        dest.writeInt(this.date);
        dest.writeString(this.detail);
    }

    protected RebateInfo(Parcel in) {
        this.appId = in.readInt();
        // The AppInfo class loader lets the parcel resolve the nested object's class, and a null
        // app written by writeParcelable reads back as null.
        this.app = in.readParcelable(AppInfo.class.getClassLoader());
        this.money = in.readInt();
        this.updateTime = in.readString();
        this.text = in.readString();
        this.date = in.readInt();
        this.detail = in.readString();
    }

    public static final Parcelable.Creator<RebateInfo> CREATOR = new Parcelable.Creator<RebateInfo>() {
        @Override
        public RebateInfo createFromParcel(Parcel source) {
            return new RebateInfo(source);
        }

        @Override
        public RebateInfo[] newArray(int size) {
            return new RebateInfo[size];
        }
    };

    public static RebateInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str, RebateInfo.class);
    }

    public static List<RebateInfo> arrayChargeRecordInfoFromData(String str) {

        // The anonymous TypeToken subclass keeps ArrayList<RebateInfo> as the target type at run
        // time, which type erasure would lose with a plain class literal.
        Type listType = new TypeToken<ArrayList<RebateInfo>>() {
        }.getType();

        return new JsonHelper().fromJson(str, listType);
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public AppInfo getApp() {
        return app;
    }

    public void setApp(AppInfo app) {
        this.app = app;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns an empty string when no AppInfo was parsed, so callers can show the name without
     * their own null check.
     */
    public String getAppName() {
        return app==null?"":app.getAppName();
    }
}
