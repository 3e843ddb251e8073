/*
 * Holds one gift entry as it arrives in JSON and moves it between Android components through a
 * Parcel. Gson fills the fields by their SerializedName keys, either one object through
 * objectFromData or a JSON array through arrayAppInfoFromData. For parcelling, writeToParcel
 * writes the sixteen fields in one fixed order. Both the Parcel constructor, reached through
 * CREATOR, and readFromParcel read them back in that same order, so all three must change
 * together.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GiftInfo implements Parcelable {
    /**
     * State codes run from 1 to 5, but setState and Gson store any int without checking it against
     * them.
     */
    public static final int STATE_AVAILABLE = 1;
    public static final int STATE_GOT = 2;
    public static final int STATE_FINISH = 3;
    public static final int STATE_CAN_BUY_ACCOUNT = 4; //可购买小号
    public static final int STATE_EXPIRED = 5; //已过期
    /**
     * Shares the number 3 with STATE_FINISH, so a bare 3 only has a meaning once it is known
     * whether it came from type or from state.
     */
    public static final int TYPE_CHARGE_GIFT = 3;//充值礼包

    @SerializedName("id")
    private String id;
    @SerializedName("giftname")
    private String giftName;
    @SerializedName("giftcontent")
    private String giftContent;
    /**
     * totalnumber and leftnumber land in count and remain as received; nothing here keeps remain
     * within count.
     */
    @SerializedName("totalnumber")
    private int count;
    @SerializedName("leftnumber")
    private int remain;
    @SerializedName("method")
    private String method;
    @SerializedName("state")
    private int state;
    @SerializedName("type")
    private int type;
    @SerializedName("expiretime")
    private String expiretime;
    /**
     * The JSON key card fills giftCode, so the Java name and the wire name differ.
     */
    @SerializedName("card")
    private String giftCode;
    @SerializedName("receivetime")
    private String receivetime;
    @SerializedName("appid")
    private String appId;
    @SerializedName("appname")
    private String appname;
    @SerializedName("icon")
    private String iconUrl;
    /**
     * Read from the svipPackage key; a missing key leaves the default false.
     */
    @SerializedName("svipPackage")
    private boolean isSvip;
    @SerializedName("desc")
    private String desc;

    /**
     * The anonymous TypeToken subclass keeps the generic type ArrayList<GiftInfo>, which erasure
     * would otherwise lose, so Gson builds GiftInfo elements rather than maps. A new Gson is made
     * on each call; a null string gives null and malformed JSON throws.
     */
    public static List<GiftInfo> arrayAppInfoFromData(String str) {

        Type listType = new TypeToken<ArrayList<GiftInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public GiftInfo() {
    }

    /**
     * Refills an existing instance with the same read sequence as the Parcel constructor. Parcel
     * data carries no field names, so reading one field out of writeToParcel's order shifts every
     * later value.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        giftName = source.readString();
        giftContent = source.readString();
        count = source.readInt();
        remain = source.readInt();
        method = source.readString();
        state = source.readInt();
        type = source.readInt();
        expiretime = source.readString();
        giftCode = source.readString();
        receivetime = source.readString();
        appId = source.readString();
        appname = source.readString();
        iconUrl = source.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isSvip = source.readByte() != 0;
        desc = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.giftName);
        dest.writeString(this.giftContent);
        dest.writeInt(this.count);
        dest.writeInt(this.remain);
        dest.writeString(this.method);
        dest.writeInt(this.state);
        dest.writeInt(this.type);
        dest.writeString(this.expiretime);
        dest.writeString(this.giftCode);
        dest.writeString(this.receivetime);
        dest.writeString(this.appId);
        dest.writeString(this.appname);
        dest.writeString(this.iconUrl);
        dest.writeByte(this.isSvip ? (byte) 1 : (byte) 0);
        dest.writeString(this.desc);
    }

    protected GiftInfo(Parcel in) {
        this.id = in.readString();
        this.giftName = in.readString();
        this.giftContent = in.readString();
        this.count = in.readInt();
        this.remain = in.readInt();
        this.method = in.readString();
        this.state = in.readInt();
        this.type = in.readInt();
        this.expiretime = in.readString();
        this.giftCode = in.readString();
        this.receivetime = in.readString();
        this.appId = in.readString();
        this.appname = in.readString();
        this.iconUrl = in.readString();
        this.isSvip = in.readByte() != 0;
        this.desc = in.readString();
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds a GiftInfo from a Parcel;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<GiftInfo> CREATOR = new Creator<GiftInfo>() {
        @Override
        public GiftInfo createFromParcel(Parcel source) {
            return new GiftInfo(source);
        }

        @Override
        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };

    /**
     * Parses one JSON object; keys absent from the text leave their fields null, 0 or false.
     */
    public static GiftInfo objectFromData(String str) {

        return new Gson().fromJson(str, GiftInfo.class);
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppname() {
        return appname;
    }

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getGiftContent() {
        return giftContent;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public String getReceivetime() {
        return receivetime;
    }

    public int getRemain() {
        return remain;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public boolean isSvip() {
        return isSvip;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setGiftContent(String giftContent) {
        this.giftContent = giftContent;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setReceivetime(String receivetime) {
        this.receivetime = receivetime;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSvip(boolean svip) {
        isSvip = svip;
    }

    public void setType(int type) {
        this.type = type;
    }
}
