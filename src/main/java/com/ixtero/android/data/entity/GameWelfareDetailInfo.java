/*
 * Holds the terms of a welfare offer, its rebate steps as a list of FanLiInfo, and the AppInfo of
 * its game, all filled by Gson from the annotated JSON keys. Parceling nests both children: the
 * list goes through FanLiInfo.CREATOR and the app through writeParcelable. Every scalar stays a
 * String, so callers compare flags such as rechargeType and apply as text and parse the times
 * themselves. The class has only getters.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of one game welfare (rebate) offer, the reply of cmd 10604. It is handed to the apply
 * screen as a Parcelable. rechargeType "1" to "6" picks how the recharge dates are chosen; apply "1"
 * means the offer can be applied for. insertTime is in seconds.
 */
public class GameWelfareDetailInfo implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("appid")
    private String appId;
    @SerializedName("starttime")
    private String startTime;
    @SerializedName("endtime")
    private String endTime;
    @SerializedName("rechargetype")
    private String rechargeType;
    @SerializedName("rechargemoney")
    private String rechargeMoney;
    @SerializedName("fanliname")
    private String fanLiName;
    /**
     * Gson builds one FanLiInfo for each JSON array element. If the key is absent the field stays
     * null, and that null survives parceling: writeTypedList writes a marker that
     * createTypedArrayList turns back into null.
     */
    @SerializedName("fanlilist")
    private List<FanLiInfo> fanLiList;
    @SerializedName("sendtype")
    private String sendType;
    @SerializedName("sendtime")
    private String sendTime;
    @SerializedName("remark")
    private String remark;
    /**
     * The raw string is kept; converting it to milliseconds means multiplying the parsed value by
     * 1000, e.g. "120" becomes 120000 ms.
     */
    @SerializedName("inserttime")
    private String insertTime;
    @SerializedName("app")
    private AppInfo app;
    @SerializedName("apply")
    private String apply;

    public GameWelfareDetailInfo() {
    }

    /**
     * Reads fourteen values in exactly the order writeToParcel writes them. The list is rebuilt
     * with FanLiInfo.CREATOR and the app with AppInfo's class loader, so a field added on only one
     * side shifts every later read.
     */
    protected GameWelfareDetailInfo(Parcel in) {
        this.id = in.readString();
        this.appId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.rechargeType = in.readString();
        this.rechargeMoney = in.readString();
        this.fanLiName = in.readString();
        this.fanLiList = in.createTypedArrayList(FanLiInfo.CREATOR);
        this.sendType = in.readString();
        this.sendTime = in.readString();
        this.remark = in.readString();
        this.insertTime = in.readString();
        // readParcelable uses the class name stored by writeParcelable, so a subclass of AppInfo
        // written here comes back as that same subclass.
        this.app = in.readParcelable(AppInfo.class.getClassLoader());
        this.apply = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.appId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.rechargeType);
        dest.writeString(this.rechargeMoney);
        dest.writeString(this.fanLiName);
        dest.writeTypedList(this.fanLiList);
        dest.writeString(this.sendType);
        dest.writeString(this.sendTime);
        dest.writeString(this.remark);
        dest.writeString(this.insertTime);
        dest.writeParcelable(this.app, flags);
        dest.writeString(this.apply);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameWelfareDetailInfo> CREATOR = new Creator<GameWelfareDetailInfo>() {
        @Override
        public GameWelfareDetailInfo createFromParcel(Parcel source) {
            return new GameWelfareDetailInfo(source);
        }

        @Override
        public GameWelfareDetailInfo[] newArray(int size) {
            return new GameWelfareDetailInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getAppId() {
        return appId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public String getFanLiName() {
        return fanLiName;
    }

    public List<FanLiInfo> getFanLiList() {
        return fanLiList;
    }

    public String getSendType() {
        return sendType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public AppInfo getApp() {
        return app;
    }

    public String getApply() {
        return apply;
    }
}
