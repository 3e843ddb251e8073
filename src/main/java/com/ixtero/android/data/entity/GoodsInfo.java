/*
 * Carries one goods record, with a nested AppInfo and ShareInfo and a list of photo strings, from
 * JSON into the app and across components as a Parcel. Gson maps each JSON key named in
 * SerializedName onto a field. writeToParcel, the Parcel constructor used by CREATOR and
 * readFromParcel all walk the fields in one sequence that differs from declaration order:
 * photoList comes right after goodsDesc. Adding or moving a field means editing all three in step,
 * or every value after the change reads from the wrong place.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsInfo implements Parcelable {

    @SerializedName("id")
    private int id;
    /**
     * The nested object under the key app is built by Gson as an AppInfo and parcelled as a whole
     * Parcelable.
     */
    @SerializedName("app")
    private AppInfo appInfo;
    @SerializedName("platformid")
    private int platformId;
    @SerializedName("userid")
    private int userId;
    @SerializedName("appid")
    private int appId;
    @SerializedName("appname")
    private String appName;
    @SerializedName("goodstitle")
    private String goodsTitle;
    @SerializedName("goodsdesc")
    private String goodsDesc;
    @SerializedName("altid")
    private int altId;
    @SerializedName("altnickname")
    private String altNickname;
    /**
     * goodsprice and pay_money are ints, so the JSON must hold whole numbers for them; no unit
     * conversion happens in this class.
     */
    @SerializedName("goodsprice")
    private int goodsPrice;
    @SerializedName("applytime")
    private String applyTime;
    /**
     * applytime and applytime2 are two separate keys kept as raw strings; no date parsing happens
     * here.
     */
    @SerializedName("applytime2")
    private String applyTime2;
    @SerializedName("finishedtime")
    private String finishedTime;
    @SerializedName("checktime")
    private String checkTime;
    @SerializedName("pay_money")
    private int payMoney;
    @SerializedName("state")
    private int state;
    @SerializedName("statedesc")
    private String stateDesc;
    @SerializedName("detail")
    private String detail;
    @SerializedName("reason")
    private String reason;
    /**
     * isselfstate arrives as an int, not a boolean, and is stored and parcelled unchanged.
     */
    @SerializedName("isselfstate")
    private int isSelfState;
    @SerializedName("cause")
    private String cause;
    @SerializedName("servername")
    private String serverName;
    @SerializedName("rolename")
    private String roleName;
    @SerializedName("paytype")
    private String payType;
    @SerializedName("createday")
    private int createDay;
    @SerializedName("favorite_state")
    private int favoriteState;
    @SerializedName("remark")
    private String remark;
    /**
     * sharedata is built as a nested ShareInfo; when the key is absent the field stays null, which
     * writeParcelable and readParcelable carry through as null.
     */
    @SerializedName("sharedata")
    private ShareInfo shareData;

    /**
     * photolist is a JSON array of strings; the list object is shared with callers of getPhotoList
     * and setPhotoList rather than copied.
     */
    @SerializedName("photolist")
    private List<String> photoList;

    public GoodsInfo() {
    }

    /**
     * Refills this instance in place, using the same read sequence as the Parcel constructor, so a
     * reused object ends up with the same content as a freshly created one.
     */
    public void readFromParcel(Parcel source) {
        id = source.readInt();
        // readParcelable needs a class loader that can find AppInfo, so AppInfo's own loader is
        // passed to rebuild the nested object.
        appInfo = source.readParcelable(AppInfo.class.getClassLoader());
        platformId = source.readInt();
        userId = source.readInt();
        appId = source.readInt();
        appName = source.readString();
        goodsTitle = source.readString();
        goodsDesc = source.readString();
        // createStringArrayList reads what writeStringList wrote, giving a new ArrayList, or null
        // when a null list was written.
        photoList = source.createStringArrayList();
        altId = source.readInt();
        altNickname = source.readString();
        goodsPrice = source.readInt();
        applyTime = source.readString();
        applyTime2 = source.readString();
        finishedTime = source.readString();
        checkTime = source.readString();
        payMoney = source.readInt();
        state = source.readInt();
        stateDesc = source.readString();
        detail = source.readString();
        reason = source.readString();
        isSelfState = source.readInt();
        cause = source.readString();
        serverName = source.readString();
        roleName = source.readString();
        payType = source.readString();
        createDay = source.readInt();
        favoriteState = source.readInt();
        remark = source.readString();
        shareData = source.readParcelable(ShareInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // writeParcelable records the nested object's class name before its data, which lets
        // readParcelable pick the right CREATOR; flags pass through unchanged to the nested write.
        dest.writeParcelable(this.appInfo, flags);
        dest.writeInt(this.platformId);
        dest.writeInt(this.userId);
        dest.writeInt(this.appId);
        dest.writeString(this.appName);
        dest.writeString(this.goodsTitle);
        dest.writeString(this.goodsDesc);
        // Placed right after goodsDesc, not in declaration order; both read paths expect it
        // exactly here.
        dest.writeStringList(this.photoList);
        dest.writeInt(this.altId);
        dest.writeString(this.altNickname);
        dest.writeInt(this.goodsPrice);
        dest.writeString(this.applyTime);
        dest.writeString(this.applyTime2);
        dest.writeString(this.finishedTime);
        dest.writeString(this.checkTime);
        dest.writeInt(this.payMoney);
        dest.writeInt(this.state);
        dest.writeString(this.stateDesc);
        dest.writeString(this.detail);
        dest.writeString(this.reason);
        dest.writeInt(this.isSelfState);
        dest.writeString(this.cause);
        dest.writeString(this.serverName);
        dest.writeString(this.roleName);
        dest.writeString(this.payType);
        dest.writeInt(this.createDay);
        dest.writeInt(this.favoriteState);
        dest.writeString(this.remark);
        // Last value written, so it must also stay the last one read in both read paths.
        dest.writeParcelable(this.shareData, flags);
    }

    protected GoodsInfo(Parcel in) {
        this.id = in.readInt();
        this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        this.platformId = in.readInt();
        this.userId = in.readInt();
        this.appId = in.readInt();
        this.appName = in.readString();
        this.goodsTitle = in.readString();
        this.goodsDesc = in.readString();
        this.photoList = in.createStringArrayList();
        this.altId = in.readInt();
        this.altNickname = in.readString();
        this.goodsPrice = in.readInt();
        this.applyTime = in.readString();
        this.applyTime2 = in.readString();
        this.finishedTime = in.readString();
        this.checkTime = in.readString();
        this.payMoney = in.readInt();
        this.state = in.readInt();
        this.stateDesc = in.readString();
        this.detail = in.readString();
        this.reason = in.readString();
        this.isSelfState = in.readInt();
        this.cause = in.readString();
        this.serverName = in.readString();
        this.roleName = in.readString();
        this.payType = in.readString();
        this.createDay = in.readInt();
        this.favoriteState = in.readInt();
        this.remark = in.readString();
        this.shareData = in.readParcelable(ShareInfo.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR when rebuilding a GoodsInfo from a Parcel, including when
     * GoodsInfoAndDate reads one with readParcelable.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel source) {
            return new GoodsInfo(source);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAltId() {
        return altId;
    }

    public String getAltNickname() {
        return altNickname;
    }

    public int getAppId() {
        return appId;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getAppName() {
        return appName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyTime2() {
        return applyTime2;
    }

    public String getCause() {
        return cause;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public int getCreateDay() {
        return createDay;
    }

    public String getDetail() {
        return detail;
    }

    public int getFavoriteState() {
        return favoriteState;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public int getId() {
        return id;
    }

    public int getIsSelfState() {
        return isSelfState;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Returns the held list itself, so changes made by the caller show in this object and in the
     * next writeToParcel.
     */
    public List<String> getPhotoList() {
        return photoList;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerName() {
        return serverName;
    }

    public ShareInfo getShareData() {
        return shareData;
    }

    public int getState() {
        return state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public int getUserId() {
        return userId;
    }

    public void setAltId(int altId) {
        this.altId = altId;
    }

    public void setAltNickname(String altNickname) {
        this.altNickname = altNickname;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyTime2(String applyTime2) {
        this.applyTime2 = applyTime2;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCreateDay(int createDay) {
        this.createDay = createDay;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFavoriteState(int favoriteState) {
        this.favoriteState = favoriteState;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSelfState(int isSelfState) {
        this.isSelfState = isSelfState;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setShareData(ShareInfo shareData) {
        this.shareData = shareData;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
