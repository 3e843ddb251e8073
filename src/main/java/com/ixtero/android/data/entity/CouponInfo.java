/*
 * Describes one coupon with its amount, validity, claim state, stock counts, owning app id and
 * jump target. JSON maps onto the fields through their @SerializedName keys. objectFromData parses
 * a single object and arrayListFromData a list, both through JsonHelper. It is a Parcelable whose
 * sixteen fields are written by writeToParcel and read back in the same order by the Parcel
 * constructor used by CREATOR and by readFromParcel.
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

public class CouponInfo implements Parcelable {

  /**
   * id : 优惠券ID
   * couponname : 优惠券名称
   * money : 金额
   * moneylevel : 金额类型
   * moneyleveldesc : 金额描述
   * endtime : 截止日期
   * period : 有效期
   * desc1 : 领取描述
   * desc2 : 描述
   * state : 状态
   * statedesc : 状态描述
   * totalnum : 领取总数
   * leftnum : 剩余数量
   * leftdesc : 剩余描述
   * appid : appid
   * actobj : 跳转对象
   */

  @SerializedName("id") private int couponId;
  @SerializedName("couponname") private String couponName;
  @SerializedName("money") private String money;
  /**
   * moneyLevel is a String here, while Coupon2Info declares the same moneylevel key as an int. The
   * two classes therefore do not parcel the field the same way.
   */
  @SerializedName("moneylevel") private String moneyLevel;
  @SerializedName("moneyleveldesc") private String moneyLevelDesc;

  @SerializedName("endtime") private String endTime;
  @SerializedName("period") private String period;

  @SerializedName("desc1") private String desc1;
  @SerializedName("desc2") private String desc2;

  /**
   * state is a raw int code, and stateDesc carries its display text. No state values are defined
   * in this class.
   */
  @SerializedName("state") private int state;
  @SerializedName("statedesc") private String stateDesc;

  /**
   * totalNum and leftNum are independent ints. Nothing here checks that leftNum stays within
   * totalNum.
   */
  @SerializedName("totalnum") private int totalNum;
  @SerializedName("leftnum") private int leftNum;

  @SerializedName("leftdesc") private String leftDesc;

  @SerializedName("appid") private String appid;
  @SerializedName("actobj") private JumpInfo jumpInfo;

  /**
   * TypeToken captures ArrayList<CouponInfo> so the elements are parsed as CouponInfo. The
   * returned list is an unchecked cast of JsonHelper's result.
   */
  public static List<CouponInfo> arrayListFromData(String str) {

    Type listType = new TypeToken<ArrayList<CouponInfo>>() {
    }.getType();

    return (List<CouponInfo>) new JsonHelper().fromJson(str, listType);
  }

  public CouponInfo() {
  }

  /**
   * Must read the same sixteen values in the same order as the Parcel constructor. Because int and
   * String reads are mixed, one slip misaligns every following field.
   */
  public void readFromParcel(Parcel source) {
    this.couponId = source.readInt();
    this.couponName = source.readString();
    this.money = source.readString();
    this.moneyLevel = source.readString();
    this.moneyLevelDesc = source.readString();
    this.endTime = source.readString();
    this.period = source.readString();
    this.desc1 = source.readString();
    this.desc2 = source.readString();
    this.state = source.readInt();
    this.stateDesc = source.readString();
    this.totalNum = source.readInt();
    this.leftNum = source.readInt();
    this.leftDesc = source.readString();
    this.appid = source.readString();
    this.jumpInfo = source.readParcelable(JumpInfo.class.getClassLoader());
  }

  /**
   * The wire order is couponId as an int, couponName through desc2 as strings, state as an int,
   * stateDesc as a string, totalNum and leftNum as ints, leftDesc and appid as strings, and
   * jumpInfo last as a nested Parcelable.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.couponId);
    dest.writeString(this.couponName);
    dest.writeString(this.money);
    dest.writeString(this.moneyLevel);
    dest.writeString(this.moneyLevelDesc);
    dest.writeString(this.endTime);
    dest.writeString(this.period);
    dest.writeString(this.desc1);
    dest.writeString(this.desc2);
    dest.writeInt(this.state);
    dest.writeString(this.stateDesc);
    dest.writeInt(this.totalNum);
    dest.writeInt(this.leftNum);
    dest.writeString(this.leftDesc);
    dest.writeString(this.appid);
    dest.writeParcelable(this.jumpInfo, flags);
  }

  @Override public int describeContents() {
    return 0;
  }

  protected CouponInfo(Parcel in) {
    this.couponId = in.readInt();
    this.couponName = in.readString();
    this.money = in.readString();
    this.moneyLevel = in.readString();
    this.moneyLevelDesc = in.readString();
    this.endTime = in.readString();
    this.period = in.readString();
    this.desc1 = in.readString();
    this.desc2 = in.readString();
    this.state = in.readInt();
    this.stateDesc = in.readString();
    this.totalNum = in.readInt();
    this.leftNum = in.readInt();
    this.leftDesc = in.readString();
    this.appid = in.readString();
    this.jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
  }

  public static final Parcelable.Creator<CouponInfo> CREATOR =
      new Parcelable.Creator<CouponInfo>() {
        @Override public CouponInfo createFromParcel(Parcel source) {
          return new CouponInfo(source);
        }

        @Override public CouponInfo[] newArray(int size) {
          return new CouponInfo[size];
        }
      };

  /**
   * Parses a single JSON object into a new CouponInfo, using the class literal as the target type.
   */
  public static CouponInfo objectFromData(String str) {

    return new JsonHelper().fromJson(str, CouponInfo.class);
  }

  public String getAppid() {
    return appid;
  }

  public int getCouponId() {
    return couponId;
  }

  public String getCouponName() {
    return couponName;
  }

  public String getDesc1() {
    return desc1;
  }

  public String getDesc2() {
    return desc2;
  }

  public String getEndTime() {
    return endTime;
  }

  public JumpInfo getJumpInfo() {
    return jumpInfo;
  }

  public String getLeftDesc() {
    return leftDesc;
  }

  public int getLeftNum() {
    return leftNum;
  }

  public String getMoney() {
    return money;
  }

  public String getMoneyLevel() {
    return moneyLevel;
  }

  public String getMoneyLevelDesc() {
    return moneyLevelDesc;
  }

  public String getPeriod() {
    return period;
  }

  public int getState() {
    return state;
  }

  public String getStateDesc() {
    return stateDesc;
  }

  public int getTotalNum() {
    return totalNum;
  }

  public void setAppid(String appid) {
    this.appid = appid;
  }

  public void setCouponId(int couponId) {
    this.couponId = couponId;
  }

  public void setCouponName(String couponName) {
    this.couponName = couponName;
  }

  public void setDesc1(String desc1) {
    this.desc1 = desc1;
  }

  public void setDesc2(String desc2) {
    this.desc2 = desc2;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public void setJumpInfo(JumpInfo jumpInfo) {
    this.jumpInfo = jumpInfo;
  }

  public void setLeftDesc(String leftDesc) {
    this.leftDesc = leftDesc;
  }

  public void setLeftNum(int leftNum) {
    this.leftNum = leftNum;
  }

  public void setMoney(String money) {
    this.money = money;
  }

  public void setMoneyLevel(String moneyLevel) {
    this.moneyLevel = moneyLevel;
  }

  public void setMoneyLevelDesc(String moneyLevelDesc) {
    this.moneyLevelDesc = moneyLevelDesc;
  }

  public void setPeriod(String period) {
    this.period = period;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setStateDesc(String stateDesc) {
    this.stateDesc = stateDesc;
  }

  public void setTotalNum(int totalNum) {
    this.totalNum = totalNum;
  }
}
