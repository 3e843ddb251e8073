/*
 * Describes one rebate record: the app, user and role it concerns, its state and description, the
 * amount, type and recharge day, and remarks. Gson fills the fields from the lowercase JSON keys
 * given by @SerializedName, and static helpers parse one record or a JSON array through
 * JsonHelper. As a Parcelable it is flattened by writeToParcel and rebuilt by the protected Parcel
 * constructor, which must read the fourteen values in the same sequence. getAppName gives the
 * nested app's name, with an empty string when no app is present.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import json.JsonHelper;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RebateRecordInfo implements Parcelable {

    @SerializedName("appid")
    private int appId;
    @SerializedName("app")
    private AppInfo app;
    /**
     * state holds the numeric code and stateDesc the display text, both taken as sent; the class
     * derives neither one from the other.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("statedesc")
    private String stateDesc;
    @SerializedName("remark")
    private String remark;
    @SerializedName("money")
    private int money;
    @SerializedName("type")
    private int type;
    /**
     * Kept as the raw string from JSON; unlike RebateInfo, this class does not parse its day into
     * a timestamp.
     */
    @SerializedName("rechargeymd")
    private String rechargeYmd;
    @SerializedName("servername")
    private String serverName;
    @SerializedName("innerremark")
    private String innerRemark;
    @SerializedName("inserttime")
    private String insertTime;
    @SerializedName("rolename")
    private String roleName;
    @SerializedName("userid")
    private int userId;
    @SerializedName("role")
    private String role;

    public RebateRecordInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order differs from the declaration order, for example userId comes right
        // after appId; the Parcel constructor mirrors this exact sequence, so a new field must go
        // at the same position in both methods.
        dest.writeInt(this.appId);
        dest.writeInt(this.userId);
        dest.writeParcelable(this.app, flags);
        dest.writeInt(this.money);
        dest.writeString(this.rechargeYmd);
        dest.writeString(this.insertTime);
        dest.writeString(this.innerRemark);
        dest.writeString(this.remark);
        dest.writeString(this.role);
        dest.writeString(this.roleName);
        dest.writeString(this.serverName);
        dest.writeInt(this.state);
        dest.writeString(this.stateDesc);
        dest.writeInt(this.type);
    }

    protected RebateRecordInfo(Parcel in) {
        this.appId = in.readInt();
        this.userId = in.readInt();
        // AppInfo's class loader is needed to resolve the nested Parcelable's class on read, and a
        // null app comes back as null.
        this.app = in.readParcelable(AppInfo.class.getClassLoader());
        this.money = in.readInt();
        this.rechargeYmd = in.readString();
        this.insertTime = in.readString();
        this.innerRemark = in.readString();
        this.remark = in.readString();
        this.role = in.readString();
        this.roleName = in.readString();
        this.serverName = in.readString();
        this.state = in.readInt();
        this.stateDesc = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<RebateRecordInfo> CREATOR = new Parcelable.Creator<RebateRecordInfo>() {
        @Override
        public RebateRecordInfo createFromParcel(Parcel source) {
            return new RebateRecordInfo(source);
        }

        @Override
        public RebateRecordInfo[] newArray(int size) {
            return new RebateRecordInfo[size];
        }
    };

    public static RebateRecordInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str, RebateRecordInfo.class);
    }

    public static List<RebateRecordInfo> arrayRebateRecordInfoFromData(String str) {

        // The anonymous TypeToken captures ArrayList<RebateRecordInfo>, so Gson builds record
        // objects rather than generic maps.
        Type listType = new TypeToken<ArrayList<RebateRecordInfo>>() {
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRechargeYmd() {
        return rechargeYmd;
    }

    public void setRechargeYmd(String rechargeYmd) {
        this.rechargeYmd = rechargeYmd;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getInnerRemark() {
        return innerRemark;
    }

    public void setInnerRemark(String innerRemark) {
        this.innerRemark = innerRemark;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Covers a record whose JSON had no app object by returning an empty string instead of
     * throwing.
     */
    public String getAppName() {
        return app==null?"":app.getAppName();
    }
}
