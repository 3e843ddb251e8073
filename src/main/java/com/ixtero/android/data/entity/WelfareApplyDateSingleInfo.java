/*
 * Holds one welfare application record: its date, its amount, its match data, a state code with
 * reason text, and a chosen option's description. These are read from the JSON keys in the
 * @SerializedName annotations and passed through Parcels. money and state are boxed Integers, so
 * an absent value stays null. The Parcel format marks each of them with a presence byte, so null
 * survives the trip instead of becoming 0.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WelfareApplyDateSingleInfo implements Parcelable {
    @SerializedName("insertymd")
    private String insertYmd;//申请日期，格式：Y-m-d

    @SerializedName("money")
    private Integer money;//当前申请金额

    @SerializedName("match_money")
    private String matchMoney;//不等于0时表示匹配到金额 参与微信分享   该参数无实际使用意义

    @SerializedName("match_content")
    private String matchContent;

    @SerializedName("state")
    private Integer state;//当前申请状态   00: 未申请   01: 审核无法通过  02: 审核中或审核通过
    // 03: 充值中  04: 充值失败  05: 充值成功  06: 审核通过

    @SerializedName("stateval")
    private String stateVal;//审核无法通过 或者充值失败时，后台返回具体原因

    @SerializedName("value")
    private String value;//代表在进行选择派发的时候 选择的两个option中 某一个选择后的描述

    public String getInsertYmd() {
        return insertYmd;
    }

    public void setInsertYmd(String insertYmd) {
        this.insertYmd = insertYmd;
    }

    public String getMatchContent() {
        return matchContent;
    }

    public void setMatchContent(String matchContent) {
        this.matchContent = matchContent;
    }

    public String getMatchMoney() {
        return matchMoney;
    }

    public void setMatchMoney(String matchMoney) {
        this.matchMoney = matchMoney;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getStateVal() {
        return stateVal;
    }

    public void setStateVal(String stateVal) {
        this.stateVal = stateVal;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.insertYmd);
        // A Parcel has no null int, so a 0 byte stands for null and a 1 byte is followed by the
        // value; for money 500 this writes 1 then 500, and for null only 0.
        if (this.money == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.money);
        }
        dest.writeString(this.matchMoney);
        dest.writeString(this.matchContent);
        // Same presence-byte scheme as money, so a null state stays distinct from state 0.
        if (this.state == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.state);
        }
        dest.writeString(this.stateVal);
        dest.writeString(this.value);
    }

    /**
     * Reads in the exact order writeToParcel writes: insertYmd, money marker, matchMoney,
     * matchContent, state marker, stateVal, value.
     */
    protected WelfareApplyDateSingleInfo(Parcel in) {
        this.insertYmd = in.readString();
        // Checks the presence byte before reading an int; reading the int regardless would consume
        // matchMoney's data when money was null and misalign every later field.
        if (in.readByte() == 0) {
            this.money = null;
        } else {
            this.money = in.readInt();
        }
        this.matchMoney = in.readString();
        this.matchContent = in.readString();
        if (in.readByte() == 0) {
            this.state = null;
        } else {
            this.state = in.readInt();
        }
        this.stateVal = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<WelfareApplyDateSingleInfo> CREATOR = new Parcelable.Creator<WelfareApplyDateSingleInfo>() {
        @Override
        public WelfareApplyDateSingleInfo createFromParcel(Parcel source) {
            return new WelfareApplyDateSingleInfo(source);
        }

        @Override
        public WelfareApplyDateSingleInfo[] newArray(int size) {
            return new WelfareApplyDateSingleInfo[size];
        }
    };
}
