/*
 * Gathers the data for one item: a main AppInfo, share data, several counts each paired with a
 * description string, a favorite flag as an int, a trade text and four lists of nested entries,
 * all mapped from JSON by Gson. The nested types are also Parcelable. writeToParcel flattens
 * single objects with writeParcelable and lists with writeTypedList, and each list element is
 * written through its own type's writeToParcel. The protected constructor, which CREATOR uses, and
 * readFromParcel both read the same sixteen values in the same order as they are written.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameDetailInfo implements Parcelable {

    /**
     * This field has no SerializedName, so Gson matches it to the JSON key app by the field name.
     * Renaming the field without adding an annotation would stop it from being filled.
     */
    private AppInfo app;
    @SerializedName("sharedata")
    private ShareInfo shareData;
    /**
     * Each count arrives with a separate description string from the JSON. The code never derives
     * either one from the other, so they can disagree.
     */
    @SerializedName("giftnum")
    private int giftNum;
    @SerializedName("giftnumdesc")
    private String giftNumDesc;
    @SerializedName("couponnum")
    private int couponNum;
    @SerializedName("couponnumdesc")
    private String couponNumDesc;
    @SerializedName("activitynum")
    private int activityNum;
    @SerializedName("activitynumdesc")
    private String activityNumDesc;
    @SerializedName("commentnum")
    private int commentNum;
    @SerializedName("goodsnum")
    private int goodsNum;
    /**
     * Stored as an int from the key isfavorite rather than as a boolean. Gson leaves it at 0 when
     * the key is absent.
     */
    @SerializedName("isfavorite")
    private int isFavorite;
    @SerializedName("cantradetxt")
    private String canTradeTxt;
    /**
     * The four lists get their element types from their declared generics when Gson fills them. A
     * missing key leaves a list null rather than empty.
     */
    @SerializedName("activitylist")
    private List<GameDetailActivityInfo> activityList;
    @SerializedName("relatelist")
    private List<AppInfo> relateList;
    @SerializedName("photolist")
    private List<GameImageInfo> photoList;
    @SerializedName("savemoney")
    private List<GameSaveMoneyInfo> saveMoneyList;

    public List<GameDetailActivityInfo> getActivityList() {
        return activityList;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public String getActivityNumDesc() {
        return activityNumDesc;
    }

    public AppInfo getApp() {
        return app;
    }

    public String getCanTradeTxt() {
        return canTradeTxt;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public String getCouponNumDesc() {
        return couponNumDesc;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGiftNumDesc() {
        return giftNumDesc;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public List<GameImageInfo> getPhotoList() {
        return photoList;
    }

    public List<AppInfo> getRelateList() {
        return relateList;
    }

    public List<GameSaveMoneyInfo> getSaveMoneyList() {
        return saveMoneyList;
    }

    public ShareInfo getShareData() {
        return shareData;
    }

    public void setActivityList(List<GameDetailActivityInfo> activityList) {
        this.activityList = activityList;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public void setActivityNumDesc(String activityNumDesc) {
        this.activityNumDesc = activityNumDesc;
    }

    public void setApp(AppInfo app) {
        this.app = app;
    }

    public void setCanTradeTxt(String canTradeTxt) {
        this.canTradeTxt = canTradeTxt;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponNumDesc(String couponNumDesc) {
        this.couponNumDesc = couponNumDesc;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftNumDesc(String giftNumDesc) {
        this.giftNumDesc = giftNumDesc;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setPhotoList(List<GameImageInfo> photoList) {
        this.photoList = photoList;
    }

    public void setRelateList(List<AppInfo> relateList) {
        this.relateList = relateList;
    }

    public void setSaveMoneyList(List<GameSaveMoneyInfo> saveMoneyList) {
        this.saveMoneyList = saveMoneyList;
    }

    public void setShareData(ShareInfo shareData) {
        this.shareData = shareData;
    }

    public GameDetailInfo() {
    }

    /**
     * Mirrors the constructor so an existing object can be refilled. Because every read is
     * positional, this method misreads all later fields if its order ever differs from
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.app = source.readParcelable(AppInfo.class.getClassLoader());
        // relateList is read right after app even though it is declared much later. The read order
        // follows writeToParcel, not the order of the field declarations.
        this.relateList = source.createTypedArrayList(AppInfo.CREATOR);
        this.shareData = source.readParcelable(ShareInfo.class.getClassLoader());
        this.activityList = source.createTypedArrayList(GameDetailActivityInfo.CREATOR);
        this.giftNum = source.readInt();
        this.giftNumDesc = source.readString();
        this.couponNum = source.readInt();
        this.couponNumDesc = source.readString();
        this.activityNum = source.readInt();
        this.activityNumDesc = source.readString();
        this.commentNum = source.readInt();
        this.goodsNum = source.readInt();
        this.isFavorite = source.readInt();
        this.photoList = source.createTypedArrayList(GameImageInfo.CREATOR);
        this.saveMoneyList = source.createTypedArrayList(GameSaveMoneyInfo.CREATOR);
        this.canTradeTxt = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is app, relateList, shareData, activityList, the gift, coupon and
        // activity counts with their descriptions, commentNum, goodsNum, isFavorite, photoList,
        // saveMoneyList and canTradeTxt. For example, if photoList were moved before isFavorite
        // here but not in the readers, isFavorite would receive the list's size and the following
        // list read would start inside the list data.
        dest.writeParcelable(this.app, flags);
        // A null list is written as size -1 and reads back as null. An empty list reads back as an
        // empty list, so null and empty stay distinct after the round trip.
        dest.writeTypedList(this.relateList);
        dest.writeParcelable(this.shareData, flags);
        dest.writeTypedList(this.activityList);
        dest.writeInt(this.giftNum);
        dest.writeString(this.giftNumDesc);
        dest.writeInt(this.couponNum);
        dest.writeString(this.couponNumDesc);
        dest.writeInt(this.activityNum);
        dest.writeString(this.activityNumDesc);
        dest.writeInt(this.commentNum);
        dest.writeInt(this.goodsNum);
        dest.writeInt(this.isFavorite);
        dest.writeTypedList(this.photoList);
        dest.writeTypedList(this.saveMoneyList);
        dest.writeString(this.canTradeTxt);
    }

    protected GameDetailInfo(Parcel in) {
        // The class loaders of AppInfo and ShareInfo let the Parcel find the nested classes by the
        // names that writeParcelable stored.
        this.app = in.readParcelable(AppInfo.class.getClassLoader());
        // Each list is rebuilt as an ArrayList through its element type's CREATOR, whatever List
        // implementation was written.
        this.relateList = in.createTypedArrayList(AppInfo.CREATOR);
        this.shareData = in.readParcelable(ShareInfo.class.getClassLoader());
        this.activityList = in.createTypedArrayList(GameDetailActivityInfo.CREATOR);
        this.giftNum = in.readInt();
        this.giftNumDesc = in.readString();
        this.couponNum = in.readInt();
        this.couponNumDesc = in.readString();
        this.activityNum = in.readInt();
        this.activityNumDesc = in.readString();
        this.commentNum = in.readInt();
        this.goodsNum = in.readInt();
        this.isFavorite = in.readInt();
        this.photoList = in.createTypedArrayList(GameImageInfo.CREATOR);
        this.saveMoneyList = in.createTypedArrayList(GameSaveMoneyInfo.CREATOR);
        this.canTradeTxt = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, so readFromParcel plays no part
     * when this class is unparceled through CREATOR.
     */
    public static final Parcelable.Creator<GameDetailInfo> CREATOR = new Parcelable.Creator<GameDetailInfo>() {
        @Override
        public GameDetailInfo createFromParcel(Parcel source) {
            return new GameDetailInfo(source);
        }

        @Override
        public GameDetailInfo[] newArray(int size) {
            return new GameDetailInfo[size];
        }
    };
}
