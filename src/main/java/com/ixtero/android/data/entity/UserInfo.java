/*
 * Holds a signed-in user's profile and moves it between three forms. The first is JSON keyed by
 * the lowercase names in the @SerializedName annotations, read by objectFromData and
 * arrayFromData. The second is a camelCase JSONObject string written by toString and read back by
 * parseUser. The third is an Android Parcel written by writeToParcel and read by the Parcel
 * constructor or readFromParcel. The two JSON forms use different keys, so parseUser reads
 * toString output while objectFromData looks for other names. The Parcel writer and both readers
 * share one fixed field order, and any added field must follow it in all three places.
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

import org.json.JSONObject;

public class UserInfo implements Parcelable {

    /**
     * 0:账号登录（用户名密码登录），1：手机号登录
     */
    public static final int LOGIN_TYPE_ACCOUNT = 0;
    public static final int LOGIN_TYPE_PHONE = 1;

    /**
     * userid : 0
     * username :
     * nickname :
     * token :
     * phone :
     * headurl :
     * coin : 0.0
     * isreg : 0
     * name :
     * idcard :
     * type : 0
     */

    @SerializedName("userid")
    private String userId = "0";//用户id
    @SerializedName("username")
    private String userName = "";//用户名(手机号登录时为空白字串)
    @SerializedName("nickname")
    private String nickName = "";//昵称
    @SerializedName("token")
    private String token = "";//用户唯一token
    @SerializedName("phone")
    private String bindPhoneNum = "";//绑定手机号(如果当前登录手机号登录，此手机号为空白字符串)
    @SerializedName("headurl")
    private String userHeadUrl = "";//用户头像（多个头像拼接url之间使用换行符）
    @SerializedName("coin")
    private double coin;//用户当前余额
    @SerializedName("isreg")
    private int isIdentityReg;//是否实名(0:没有实名，1：已实名)
    /**
     * Unlike the strings above, cardName and cardNumber have no initializer, so they stay null
     * until set; toString also writes them without the null-to-blank guard the other strings get.
     */
    @SerializedName("name")
    private String cardName;//身份实名时，证件姓名(若未实名，需为空白字串)
    @SerializedName("idcard")
    private String cardNumber;//身份实名时，证件号码(若未实名，需为空白字串)
    @SerializedName("type")
    private int loginType;//0:账号登录（用户名密码登录），1：手机号登录
    @SerializedName("vip")
    private int vip;//是否是VIP   (0,非vip，1，vip)

    @SerializedName("isappreg")
    private int isAppReg;//是否实名 1:通过app 端登记过实名信息 0:没登记过

    // 解析
    public static UserInfo parseUser(String result) {
        // Reads the camelCase keys toString writes, not the lowercase @SerializedName keys, and
        // returns null instead of throwing when the input does not parse as a JSON object.
        try {
            JSONObject content = new JSONObject(result);
            UserInfo user = new UserInfo();
            // optString and optInt give "" and 0 for absent keys, so parsing {"userId":"42"}
            // yields userId "42", userName "", vip 0 and loginType 0 (LOGIN_TYPE_ACCOUNT), and
            // cardName becomes "" rather than null.
            user.setUserId(content.optString("userId"));
            user.setUserName(content.optString("userName"));
            user.setNickName(content.optString("nickName"));
            user.setToken(content.optString("token"));
            user.setBindPhoneNum(content.optString("bindPhoneNum"));
            user.setUserHeadUrl(content.optString("userHeadUrl"));
            // A missing "coin" reads as 0, since putting NaN into a JSONObject throws and toString
            // would then fall back to the default Object form.
            user.setCoin(content.optDouble("coin", 0));
            user.setIsIdentityReg(content.optInt("isIdentityReg"));
            user.setCardName(content.optString("cardName"));
            user.setCardNumber(content.optString("cardNumber"));
            user.setLoginType(content.optInt("loginType"));
            user.setVip(content.optInt("vip"));
            user.setIsAppReg(content.optInt("isAppReg"));
            return user;
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * Refills this existing instance in the same order writeToParcel uses, exactly like the Parcel
     * constructor; reading out of order would shift every later value into the wrong field.
     */
    public void readFromParcel(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        nickName = in.readString();
        token = in.readString();
        bindPhoneNum = in.readString();
        userHeadUrl = in.readString();
        coin = in.readDouble();
        isIdentityReg = in.readInt();
        cardName = in.readString();
        cardNumber = in.readString();
        loginType = in.readInt();
        vip = in.readInt();
        isAppReg = in.readInt();
    }

    @Override
    public String toString() {
        // Produces the camelCase JSON that parseUser reads back. The six guarded strings are
        // written as "" when null, but cardName and cardNumber are passed as they are, and
        // JSONObject.put with a null value removes the key, so a null cardName returns from
        // parseUser as "".
        try {
            JSONObject object = new JSONObject();
            object.put("userId", userId == null ? "" : userId);
            object.put("userName", userName == null ? "" : userName);
            object.put("nickName", nickName == null ? "" : nickName);
            object.put("token", token == null ? "" : token);
            object.put("bindPhoneNum", bindPhoneNum == null ? "" : bindPhoneNum);
            object.put("userHeadUrl", userHeadUrl == null ? "" : userHeadUrl);
            object.put("coin", coin);
            object.put("isIdentityReg", isIdentityReg);
            object.put("cardName", cardName);
            object.put("cardNumber", cardNumber);
            object.put("loginType", loginType);
            object.put("vip", vip);
            object.put("isAppReg", isAppReg);
            return object.toString();
        } catch (final Exception e) {
            // Reached when put rejects a non-finite coin; the result is then not JSON, and
            // parseUser would return null for it.
            return super.toString();
        }
    }


    public static List<UserInfo> arrayFromData(String str) {
        // The anonymous TypeToken subclass keeps the ArrayList<UserInfo> element type at runtime,
        // which a plain class literal would lose to erasure.
        Type listType = new TypeToken<ArrayList<UserInfo>>() {
        }.getType();

        return new JsonHelper().fromJson(str, listType);
    }

    public static UserInfo objectFromData(String str) {

        // Looks for the lowercase @SerializedName keys such as "userid", not the camelCase keys
        // toString writes.
        return new JsonHelper().fromJson(str, UserInfo.class);
    }

    public UserInfo() {
    }

    public String getBindPhoneNum() {
        return bindPhoneNum;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public double getCoin() {
        return coin;
    }

    public int getIsAppReg() {
        return isAppReg;
    }

    public int getIsIdentityReg() {
        return isIdentityReg;
    }

    /**
     * Static accessors that return the login-type constants unchanged, so callers can compare them
     * against getLoginType.
     */
    public static int getLoginTypeAccount() {
        return LOGIN_TYPE_ACCOUNT;
    }

    public static int getLoginTypePhone() {
        return LOGIN_TYPE_PHONE;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToken() {
        return token;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getVip() {
        return vip;
    }

    public void setBindPhoneNum(String bindPhoneNum) {
        this.bindPhoneNum = bindPhoneNum;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setIsAppReg(int isAppReg) {
        this.isAppReg = isAppReg;
    }

    public void setIsIdentityReg(int isIdentityReg) {
        this.isIdentityReg = isIdentityReg;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match readFromParcel and the Parcel constructor exactly: Parcel
        // data carries no names, so a reader finds each value only by its position.
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.nickName);
        dest.writeString(this.token);
        dest.writeString(this.bindPhoneNum);
        dest.writeString(this.userHeadUrl);
        dest.writeDouble(this.coin);
        dest.writeInt(this.isIdentityReg);
        dest.writeString(this.cardName);
        dest.writeString(this.cardNumber);
        dest.writeInt(this.loginType);
        dest.writeInt(this.vip);
        dest.writeInt(this.isAppReg);
    }

    protected UserInfo(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        this.nickName = in.readString();
        this.token = in.readString();
        this.bindPhoneNum = in.readString();
        this.userHeadUrl = in.readString();
        this.coin = in.readDouble();
        this.isIdentityReg = in.readInt();
        this.cardName = in.readString();
        this.cardNumber = in.readString();
        this.loginType = in.readInt();
        this.vip = in.readInt();
        this.isAppReg = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel and newArray to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
