/*
 * Holds account-related settings read from a JSON string: four user-facing tip texts with built-in
 * Chinese defaults, and nine integer values keyed by the server's names. objectFromData turns JSON
 * into an instance. After that, the instance moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the thirteen fields in one identical order.
 * Every field is public and also has a getter and setter, so callers may change a value either
 * way.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class IdConfigInfo implements Parcelable {

    /**
     * The four tip strings start with fixed default text. That text stays when the JSON lacks the
     * key, because Gson builds this class through the public no-argument constructor, which runs
     * these field initializers.
     */
    @SerializedName("phonebindtip")
    public String phoneBindTip = "为保障您的资金安全，请务必绑定手机号";
    @SerializedName("realnameauth_regbeforetip")
    public String realNameAuthRegBeforeTip = "根据《网络游戏管理暂行办法》规定，网游用户需使用实名注册，请填写实名信息";
    @SerializedName("realnameauth_loginaftertip")
    public String realNameAuthLoginAfterTip = "根据有关部门规定，网络游戏用户需进行实名登记，请尽快完善个人信息";
    @SerializedName("realnameauth_paybeforetip")
    public String realNameAuthPayBeforeTip = "根据《网络游戏管理暂行办法》规定，网络游戏用户需使用有效身份证进行实名，充值前请务必填写有效实名信息";
    /**
     * An integer field stays 0 when its key is absent. A JSON null leaves 0 too, since Gson does
     * not assign null to a primitive field. Gson also accepts a quoted number such as "1" for
     * these ints.
     */
    @SerializedName("phoneregstate")
    public int phoneRegState;
    @SerializedName("realnameauth_regbefore")
    public int realNameAuthRegBefore;
    @SerializedName("realnameauth_loginafter")
    public int realNameAuthLoginAfter;
    @SerializedName("realnameauth_pay")
    public int realNameAuthPay;
    @SerializedName("bindphonestate_pay")
    public int bindPhoneStatePay;
    @SerializedName("fcmstate")
    public int fcmState;
    @SerializedName("fcminterval")
    public int fcmInterval;
    @SerializedName("realnameauth_reg")
    public int realNameAuthReg;
    /**
     * 是否取新号后在弹出新的身份证/认证信息的提示框
     */
    @SerializedName("realnameauth_login_tip")
    public int realNameAuthAfterAllotAccount;

    public String getPhoneBindTip() {
        return phoneBindTip;
    }

    public void setPhoneBindTip(String phoneBindTip) {
        this.phoneBindTip = phoneBindTip;
    }

    public String getRealNameAuthRegBeforeTip() {
        return realNameAuthRegBeforeTip;
    }

    public void setRealNameAuthRegBeforeTip(String realNameAuthRegBeforeTip) {
        this.realNameAuthRegBeforeTip = realNameAuthRegBeforeTip;
    }

    public String getRealNameAuthLoginAfterTip() {
        return realNameAuthLoginAfterTip;
    }

    public void setRealNameAuthLoginAfterTip(String realNameAuthLoginAfterTip) {
        this.realNameAuthLoginAfterTip = realNameAuthLoginAfterTip;
    }

    public String getRealNameAuthPayBeforeTip() {
        return realNameAuthPayBeforeTip;
    }

    public void setRealNameAuthPayBeforeTip(String realNameAuthPayBeforeTip) {
        this.realNameAuthPayBeforeTip = realNameAuthPayBeforeTip;
    }

    public int getPhoneRegState() {
        return phoneRegState;
    }

    public void setPhoneRegState(int phoneRegState) {
        this.phoneRegState = phoneRegState;
    }

    public int getRealNameAuthRegBefore() {
        return realNameAuthRegBefore;
    }

    public void setRealNameAuthRegBefore(int realNameAuthRegBefore) {
        this.realNameAuthRegBefore = realNameAuthRegBefore;
    }

    public int getRealNameAuthLoginAfter() {
        return realNameAuthLoginAfter;
    }

    public void setRealNameAuthLoginAfter(int realNameAuthLoginAfter) {
        this.realNameAuthLoginAfter = realNameAuthLoginAfter;
    }

    public int getRealNameAuthPay() {
        return realNameAuthPay;
    }

    public void setRealNameAuthPay(int realNameAuthPay) {
        this.realNameAuthPay = realNameAuthPay;
    }

    public int getBindPhoneStatePay() {
        return bindPhoneStatePay;
    }

    public void setBindPhoneStatePay(int bindPhoneStatePay) {
        this.bindPhoneStatePay = bindPhoneStatePay;
    }

    public int getFcmState() {
        return fcmState;
    }

    public void setFcmState(int fcmState) {
        this.fcmState = fcmState;
    }

    public int getFcmInterval() {
        return fcmInterval;
    }

    public void setFcmInterval(int fcmInterval) {
        this.fcmInterval = fcmInterval;
    }

    public int getRealNameAuthReg() {
        return realNameAuthReg;
    }

    public void setRealNameAuthReg(int realNameAuthReg) {
        this.realNameAuthReg = realNameAuthReg;
    }

    public int getRealNameAuthAfterAllotAccount() {
        return realNameAuthAfterAllotAccount;
    }

    public void setRealNameAuthAfterAllotAccount(int realNameAuthAfterAllotAccount) {
        this.realNameAuthAfterAllotAccount = realNameAuthAfterAllotAccount;
    }

    /**
     * Builds an instance from str through Gson; the built-in tip texts remain only where that call
     * leaves the fields untouched.
     */
    public static IdConfigInfo objectFromData(String str) {

        // Returns null when str is null or empty, and throws JsonSyntaxException for malformed
        // JSON, so callers must handle both.
        return new Gson().fromJson(str, IdConfigInfo.class);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four strings, then the nine ints. The Parcel constructor reads back by
        // position, so adding, removing or reordering a field here without the same change there
        // shifts every later value into the wrong field.
        dest.writeString(this.phoneBindTip);
        dest.writeString(this.realNameAuthRegBeforeTip);
        dest.writeString(this.realNameAuthLoginAfterTip);
        dest.writeString(this.realNameAuthPayBeforeTip);
        dest.writeInt(this.phoneRegState);
        dest.writeInt(this.realNameAuthRegBefore);
        dest.writeInt(this.realNameAuthLoginAfter);
        dest.writeInt(this.realNameAuthPay);
        dest.writeInt(this.bindPhoneStatePay);
        dest.writeInt(this.fcmState);
        dest.writeInt(this.fcmInterval);
        dest.writeInt(this.realNameAuthReg);
        dest.writeInt(this.realNameAuthAfterAllotAccount);
    }

    /**
     * Gson uses this constructor, which is why parsed instances keep the default tips. Without it,
     * Gson would allocate instances without running field initializers, so absent tip keys would
     * give null.
     */
    public IdConfigInfo() {
    }

    protected IdConfigInfo(Parcel in) {
        // Field initializers run before this body, but these reads then overwrite them. A string
        // written as null comes back as null here and replaces the default tip.
        this.phoneBindTip = in.readString();
        this.realNameAuthRegBeforeTip = in.readString();
        this.realNameAuthLoginAfterTip = in.readString();
        this.realNameAuthPayBeforeTip = in.readString();
        this.phoneRegState = in.readInt();
        this.realNameAuthRegBefore = in.readInt();
        this.realNameAuthLoginAfter = in.readInt();
        this.realNameAuthPay = in.readInt();
        this.bindPhoneStatePay = in.readInt();
        this.fcmState = in.readInt();
        this.fcmInterval = in.readInt();
        this.realNameAuthReg = in.readInt();
        this.realNameAuthAfterAllotAccount = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<IdConfigInfo> CREATOR = new Parcelable.Creator<IdConfigInfo>() {
        @Override
        public IdConfigInfo createFromParcel(Parcel source) {
            return new IdConfigInfo(source);
        }

        @Override
        public IdConfigInfo[] newArray(int size) {
            return new IdConfigInfo[size];
        }
    };
}
