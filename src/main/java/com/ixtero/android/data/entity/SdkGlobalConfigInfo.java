/*
 * Holds one app-wide configuration record. The keys in the @SerializedName annotations map it to
 * JSON, and it moves between components as a Parcelable. Nested records are sent with
 * writeParcelable, URLs and text with writeString, and flags or ids with writeInt. writeToParcel,
 * readFromParcel and the Parcel constructor share one fixed field order. A Parcel carries no field
 * names, so a field that is added or moved must take the same position in all three.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SdkGlobalConfigInfo implements Parcelable {

    /**
     * The serviceinfo key fills a nested ServiceInfo. When the key is absent the field stays null,
     * and the Parcel paths below carry that null through.
     */
    @SerializedName("serviceinfo")
    private ServiceInfo serviceInfo;
    @SerializedName("idconf")
    private IdConfigInfo idConfigInfo;
    @SerializedName("license")
    private String licenseUrl;
    @SerializedName("privacy")
    private String privacyUrl;
    @SerializedName("other")
    private String otherUrl;
    @SerializedName("mianze")
    private String mzUrl;
    @SerializedName("abouts")
    private String aboutUsUrl;
    @SerializedName("signurl")
    private String signInUrl;
    /**
     * This flag is an int while is_account_register below is a String, so callers compare them
     * differently. A missing key leaves 0 here but null there.
     */
    @SerializedName("iscancelaccount")
    private int isCancelAccount;
    @SerializedName("is_account_register")
    private String isAccountRegister;
    /**
     * An absent key gives 0, and 0 is also what comes back from the Parcel, so an absent flag and
     * an explicit 0 look the same.
     */
    @SerializedName("isgray")
    private int isGray;
    @SerializedName("brandinfo")
    private BrandInfo brandInfo;
    @SerializedName("shareinfo")
    private ShareInitInfo shareInitInfo;
    @SerializedName("buytraderuleurl")
    private String buyTradeRuleUrl;
    @SerializedName("selltraderuleurl")
    private String sellTradeRuleUrl;
    @SerializedName("activity")
    private FoleyPopupInfo foleyPopupInfo;
    @SerializedName("logincheckhide")
    private int loginCheckHide;
    /**
     * Both this and loginCheckHide are ints written one after the other. Swapping their writes
     * without swapping their reads would not fail; it would quietly exchange the two values.
     */
    @SerializedName("downappid")
    private int autoDownloadAppId;
    @SerializedName("umeng")
    private UMInfo umInfo;

    public String getAboutUsUrl() {
        return aboutUsUrl;
    }

    public void setAboutUsUrl(String aboutUsUrl) {
        this.aboutUsUrl = aboutUsUrl;
    }

    public int getAutoDownloadAppId() {
        return autoDownloadAppId;
    }

    public void setAutoDownloadAppId(int autoDownloadAppId) {
        this.autoDownloadAppId = autoDownloadAppId;
    }

    public BrandInfo getBrandInfo() {
        return brandInfo;
    }

    public void setBrandInfo(BrandInfo brandInfo) {
        this.brandInfo = brandInfo;
    }

    public String getBuyTradeRuleUrl() {
        return buyTradeRuleUrl;
    }

    public void setBuyTradeRuleUrl(String buyTradeRuleUrl) {
        this.buyTradeRuleUrl = buyTradeRuleUrl;
    }

    public FoleyPopupInfo getFoleyPopupInfo() {
        return foleyPopupInfo;
    }

    public void setFoleyPopupInfo(FoleyPopupInfo foleyPopupInfo) {
        this.foleyPopupInfo = foleyPopupInfo;
    }

    public IdConfigInfo getIdConfigInfo() {
        return idConfigInfo;
    }

    public void setIdConfigInfo(IdConfigInfo idConfigInfo) {
        this.idConfigInfo = idConfigInfo;
    }

    public String getIsAccountRegister() {
        return isAccountRegister;
    }

    public void setIsAccountRegister(String isAccountRegister) {
        this.isAccountRegister = isAccountRegister;
    }

    public int getIsCancelAccount() {
        return isCancelAccount;
    }

    public void setIsCancelAccount(int isCancelAccount) {
        this.isCancelAccount = isCancelAccount;
    }

    public int getIsGray() {
        return isGray;
    }

    public void setIsGray(int isGray) {
        this.isGray = isGray;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public int getLoginCheckHide() {
        return loginCheckHide;
    }

    public void setLoginCheckHide(int loginCheckHide) {
        this.loginCheckHide = loginCheckHide;
    }

    public String getMzUrl() {
        return mzUrl;
    }

    public void setMzUrl(String mzUrl) {
        this.mzUrl = mzUrl;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getSellTradeRuleUrl() {
        return sellTradeRuleUrl;
    }

    public void setSellTradeRuleUrl(String sellTradeRuleUrl) {
        this.sellTradeRuleUrl = sellTradeRuleUrl;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public ShareInitInfo getShareInitInfo() {
        return shareInitInfo;
    }

    public void setShareInitInfo(ShareInitInfo shareInitInfo) {
        this.shareInitInfo = shareInitInfo;
    }

    public String getSignInUrl() {
        return signInUrl;
    }

    public void setSignInUrl(String signInUrl) {
        this.signInUrl = signInUrl;
    }

    public UMInfo getUmInfo() {
        return umInfo;
    }

    public void setUmInfo(UMInfo umInfo) {
        this.umInfo = umInfo;
    }


    /**
     * Returns 0 because no field holds a file descriptor; nested Parcelables write into the same
     * Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the nested object's class name before its data, or a null marker.
        // readParcelable can then rebuild the exact class, and a null serviceInfo reads back as
        // null without shifting idConfigInfo and the fields after it.
        dest.writeParcelable(this.serviceInfo, flags);
        dest.writeParcelable(this.idConfigInfo, flags);
        // writeString accepts null and readString returns null for it, so an unset URL comes back
        // as null, not as an empty string.
        dest.writeString(this.licenseUrl);
        dest.writeString(this.privacyUrl);
        dest.writeString(this.otherUrl);
        dest.writeString(this.mzUrl);
        dest.writeString(this.aboutUsUrl);
        dest.writeString(this.signInUrl);
        dest.writeInt(this.isCancelAccount);
        // This String sits between two ints. Every read path must take String, int, String, int at
        // this spot, or every later read falls out of step.
        dest.writeString(this.isAccountRegister);
        dest.writeInt(this.isGray);
        dest.writeParcelable(this.brandInfo, flags);
        dest.writeParcelable(this.shareInitInfo, flags);
        dest.writeString(this.buyTradeRuleUrl);
        dest.writeString(this.sellTradeRuleUrl);
        dest.writeParcelable(this.foleyPopupInfo, flags);
        dest.writeInt(this.loginCheckHide);
        dest.writeInt(this.autoDownloadAppId);
        dest.writeParcelable(this.umInfo, flags);
    }

    /**
     * Refills an existing instance in writeToParcel's order and overwrites every field. It repeats
     * the constructor's reads so that an object already in hand can be reloaded.
     */
    public void readFromParcel(Parcel source) {
        // Each readParcelable gets the class loader of the expected type, and that loader resolves
        // the class name that writeParcelable stored.
        this.serviceInfo = source.readParcelable(ServiceInfo.class.getClassLoader());
        this.idConfigInfo = source.readParcelable(IdConfigInfo.class.getClassLoader());
        this.licenseUrl = source.readString();
        this.privacyUrl = source.readString();
        this.otherUrl = source.readString();
        this.mzUrl = source.readString();
        this.aboutUsUrl = source.readString();
        this.signInUrl = source.readString();
        this.isCancelAccount = source.readInt();
        this.isAccountRegister = source.readString();
        this.isGray = source.readInt();
        this.brandInfo = source.readParcelable(BrandInfo.class.getClassLoader());
        this.shareInitInfo = source.readParcelable(ShareInitInfo.class.getClassLoader());
        this.buyTradeRuleUrl = source.readString();
        this.sellTradeRuleUrl = source.readString();
        this.foleyPopupInfo = source.readParcelable(FoleyPopupInfo.class.getClassLoader());
        this.loginCheckHide = source.readInt();
        this.autoDownloadAppId = source.readInt();
        this.umInfo = source.readParcelable(UMInfo.class.getClassLoader());
    }

    /**
     * Used by JSON parsing and by callers that fill the object through setters; every field starts
     * as null or 0.
     */
    public SdkGlobalConfigInfo() {
    }

    /**
     * Must consume exactly what writeToParcel wrote, in the same order. Otherwise the next value
     * in a shared Parcel is read from the wrong offset.
     */
    protected SdkGlobalConfigInfo(Parcel in) {
        this.serviceInfo = in.readParcelable(ServiceInfo.class.getClassLoader());
        this.idConfigInfo = in.readParcelable(IdConfigInfo.class.getClassLoader());
        this.licenseUrl = in.readString();
        this.privacyUrl = in.readString();
        this.otherUrl = in.readString();
        this.mzUrl = in.readString();
        this.aboutUsUrl = in.readString();
        this.signInUrl = in.readString();
        this.isCancelAccount = in.readInt();
        this.isAccountRegister = in.readString();
        this.isGray = in.readInt();
        this.brandInfo = in.readParcelable(BrandInfo.class.getClassLoader());
        this.shareInitInfo = in.readParcelable(ShareInitInfo.class.getClassLoader());
        this.buyTradeRuleUrl = in.readString();
        this.sellTradeRuleUrl = in.readString();
        this.foleyPopupInfo = in.readParcelable(FoleyPopupInfo.class.getClassLoader());
        this.loginCheckHide = in.readInt();
        this.autoDownloadAppId = in.readInt();
        this.umInfo = in.readParcelable(UMInfo.class.getClassLoader());
    }

    /**
     * Parcel looks up this public static field named CREATOR on the class recorded by
     * writeParcelable. newArray serves typed array reads.
     */
    public static final Creator<SdkGlobalConfigInfo> CREATOR = new Creator<SdkGlobalConfigInfo>() {
        @Override
        public SdkGlobalConfigInfo createFromParcel(Parcel source) {
            return new SdkGlobalConfigInfo(source);
        }

        @Override
        public SdkGlobalConfigInfo[] newArray(int size) {
            return new SdkGlobalConfigInfo[size];
        }
    };
}
