/*
 * Holds contact and help settings as twenty-three strings read from JSON keys, either singly or as
 * a list through JsonHelper. SdkGlobalConfigInfo nests it and writes it with writeParcelable. The
 * Parcel layout is twenty-three writeString calls in one fixed order, and writeToParcel,
 * readFromParcel and the Parcel constructor must share that order. A missing JSON key or a null
 * field stays null on both the JSON path and the Parcel path.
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

public class ServiceInfo implements Parcelable {

    /**
     * The field name differs from the JSON key weixin. Renaming the field leaves parsing unchanged
     * as long as the annotation string stays the same.
     */
    @SerializedName("weixin")
    private String wechat;
    @SerializedName("weixintip")
    private String wechatTip;
    @SerializedName("online")
    private String online;
    /**
     * The keys new_online and online are stored side by side. This class does not prefer one over
     * the other, so the caller chooses which to use.
     */
    @SerializedName("new_online")
    private String newOnline;
    @SerializedName("online2")
    private String online2;
    @SerializedName("new_online2")
    private String newOnline2;
    @SerializedName("qqfanli")
    private String qqFanLi;
    @SerializedName("qqfanlitip")
    private String qqFanLiTip;
    @SerializedName("qq")
    private String qq;
    /**
     * The kefu_ prefix appears only in the JSON key; the field and its accessors are named qqUrl.
     */
    @SerializedName("kefu_qqurl")
    private String qqUrl;
    @SerializedName("kefu_qqname")
    private String qqName;
    /**
     * The field name qqtTip differs from the key qqtip by one letter, and the getter and setter
     * use the same qqtTip spelling.
     */
    @SerializedName("qqtip")
    private String qqtTip;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phonetip")
    private String phoneTip;
    @SerializedName("phoneonline")
    private String phoneOnline;
    @SerializedName("new_phoneonline")
    private String newPhoneOnline;
    @SerializedName("qqgroup")
    private String qqGroup;
    /**
     * Stored exactly as received; this class neither checks nor transforms it.
     */
    @SerializedName("qqgroupkey")
    private String qqGroupKey;
    @SerializedName("qqgrouptip")
    private String qqGroupTip;
    @SerializedName("weixinurl")
    private String wxUrl;
    @SerializedName("qiweiurl")
    private String qiWeiUrl;
    @SerializedName("qiweiname")
    private String qiWeiName;
    /**
     * The key qiweicode maps to qiWeiQrCode. Like every other field it is a plain String that is
     * not decoded here.
     */
    @SerializedName("qiweicode")
    private String qiWeiQrCode;

    public static List<ServiceInfo> arrayFromData(String str) {
        // The TypeToken subclass keeps ArrayList<ServiceInfo> as the target type, so each JSON
        // array element becomes a ServiceInfo rather than an untyped value.
        Type listType = new TypeToken<ArrayList<ServiceInfo>>() {
        }.getType();
        return new JsonHelper().fromJson(str, listType);
    }

    public static ServiceInfo objectFromData(String str) {
        // Parses one JSON object by class literal, the counterpart of arrayFromData for a single
        // entry.
        return new JsonHelper().fromJson(str, ServiceInfo.class);
    }

    public String getNewOnline() {
        return newOnline;
    }

    public void setNewOnline(String newOnline) {
        this.newOnline = newOnline;
    }

    public String getNewOnline2() {
        return newOnline2;
    }

    public void setNewOnline2(String newOnline2) {
        this.newOnline2 = newOnline2;
    }

    public String getNewPhoneOnline() {
        return newPhoneOnline;
    }

    public void setNewPhoneOnline(String newPhoneOnline) {
        this.newPhoneOnline = newPhoneOnline;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getOnline2() {
        return online2;
    }

    public void setOnline2(String online2) {
        this.online2 = online2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneOnline() {
        return phoneOnline;
    }

    public void setPhoneOnline(String phoneOnline) {
        this.phoneOnline = phoneOnline;
    }

    public String getPhoneTip() {
        return phoneTip;
    }

    public void setPhoneTip(String phoneTip) {
        this.phoneTip = phoneTip;
    }

    public String getQiWeiName() {
        return qiWeiName;
    }

    public void setQiWeiName(String qiWeiName) {
        this.qiWeiName = qiWeiName;
    }

    public String getQiWeiQrCode() {
        return qiWeiQrCode;
    }

    public void setQiWeiQrCode(String qiWeiQrCode) {
        this.qiWeiQrCode = qiWeiQrCode;
    }

    public String getQiWeiUrl() {
        return qiWeiUrl;
    }

    public void setQiWeiUrl(String qiWeiUrl) {
        this.qiWeiUrl = qiWeiUrl;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQqFanLi() {
        return qqFanLi;
    }

    public void setQqFanLi(String qqFanLi) {
        this.qqFanLi = qqFanLi;
    }

    public String getQqFanLiTip() {
        return qqFanLiTip;
    }

    public void setQqFanLiTip(String qqFanLiTip) {
        this.qqFanLiTip = qqFanLiTip;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public String getQqGroupKey() {
        return qqGroupKey;
    }

    public void setQqGroupKey(String qqGroupKey) {
        this.qqGroupKey = qqGroupKey;
    }

    public String getQqGroupTip() {
        return qqGroupTip;
    }

    public void setQqGroupTip(String qqGroupTip) {
        this.qqGroupTip = qqGroupTip;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public String getQqUrl() {
        return qqUrl;
    }

    public void setQqUrl(String qqUrl) {
        this.qqUrl = qqUrl;
    }

    public String getQqtTip() {
        return qqtTip;
    }

    public void setQqtTip(String qqtTip) {
        this.qqtTip = qqtTip;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWechatTip() {
        return wechatTip;
    }

    public void setWechatTip(String wechatTip) {
        this.wechatTip = wechatTip;
    }

    public String getWxUrl() {
        return wxUrl;
    }

    public void setWxUrl(String wxUrl) {
        this.wxUrl = wxUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because every field is a String and no file descriptor is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire layout, from wechat first to qiWeiQrCode last. Every slot is a
        // String, so a misordered write would not fail; it would put values into the wrong fields.
        dest.writeString(this.wechat);
        dest.writeString(this.wechatTip);
        dest.writeString(this.online);
        dest.writeString(this.newOnline);
        dest.writeString(this.online2);
        dest.writeString(this.newOnline2);
        dest.writeString(this.qqFanLi);
        dest.writeString(this.qqFanLiTip);
        // For example, swapping the writes of qq and qqUrl without changing the reads would load
        // the qq value into qqUrl and the qqUrl value into qq.
        dest.writeString(this.qq);
        dest.writeString(this.qqUrl);
        dest.writeString(this.qqName);
        dest.writeString(this.qqtTip);
        dest.writeString(this.phone);
        dest.writeString(this.phoneTip);
        dest.writeString(this.phoneOnline);
        dest.writeString(this.newPhoneOnline);
        dest.writeString(this.qqGroup);
        dest.writeString(this.qqGroupKey);
        dest.writeString(this.qqGroupTip);
        dest.writeString(this.wxUrl);
        dest.writeString(this.qiWeiUrl);
        dest.writeString(this.qiWeiName);
        dest.writeString(this.qiWeiQrCode);
    }

    /**
     * Reloads this instance with the same twenty-three reads as the constructor and replaces every
     * field.
     */
    public void readFromParcel(Parcel source) {
        this.wechat = source.readString();
        this.wechatTip = source.readString();
        this.online = source.readString();
        this.newOnline = source.readString();
        this.online2 = source.readString();
        this.newOnline2 = source.readString();
        this.qqFanLi = source.readString();
        this.qqFanLiTip = source.readString();
        this.qq = source.readString();
        this.qqUrl = source.readString();
        this.qqName = source.readString();
        this.qqtTip = source.readString();
        this.phone = source.readString();
        this.phoneTip = source.readString();
        this.phoneOnline = source.readString();
        this.newPhoneOnline = source.readString();
        this.qqGroup = source.readString();
        this.qqGroupKey = source.readString();
        this.qqGroupTip = source.readString();
        this.wxUrl = source.readString();
        this.qiWeiUrl = source.readString();
        this.qiWeiName = source.readString();
        this.qiWeiQrCode = source.readString();
    }

    /**
     * Used by JSON parsing and by setter-based filling; every field starts null.
     */
    public ServiceInfo() {
    }

    /**
     * SdkGlobalConfigInfo reaches this constructor through CREATOR when it calls readParcelable.
     * It must consume exactly twenty-three strings, so that SdkGlobalConfigInfo's next read,
     * idConfigInfo, starts at the right position.
     */
    protected ServiceInfo(Parcel in) {
        this.wechat = in.readString();
        this.wechatTip = in.readString();
        this.online = in.readString();
        this.newOnline = in.readString();
        this.online2 = in.readString();
        this.newOnline2 = in.readString();
        this.qqFanLi = in.readString();
        this.qqFanLiTip = in.readString();
        this.qq = in.readString();
        this.qqUrl = in.readString();
        this.qqName = in.readString();
        this.qqtTip = in.readString();
        this.phone = in.readString();
        this.phoneTip = in.readString();
        this.phoneOnline = in.readString();
        this.newPhoneOnline = in.readString();
        this.qqGroup = in.readString();
        this.qqGroupKey = in.readString();
        this.qqGroupTip = in.readString();
        this.wxUrl = in.readString();
        this.qiWeiUrl = in.readString();
        this.qiWeiName = in.readString();
        this.qiWeiQrCode = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR, because readParcelable in
     * SdkGlobalConfigInfo finds it by that name on the recorded class.
     */
    public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
        @Override
        public ServiceInfo createFromParcel(Parcel source) {
            return new ServiceInfo(source);
        }

        @Override
        public ServiceInfo[] newArray(int size) {
            return new ServiceInfo[size];
        }
    };
}
