/*
 * Holds one coupon entry: an id, a name, an amount, an int amount level, a validity text, a
 * description and a JumpInfo jump target. Fields come from JSON by their @SerializedName keys.
 * Unlike CouponInfo, id is a String and moneyLevel is an int. As a Parcelable, it is written by
 * writeToParcel and read back by the Parcel constructor used by CREATOR or by readFromParcel, all
 * three in one field order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Coupon2Info implements Parcelable {

  /**
   * id : 1
   * couponname : 优惠券名称
   * money : 金额
   * moneylevel : 1
   * time : 有效期
   * describe : 描述信息
   * actobj : 跳转对象
   */

  @SerializedName("id") private String id;
  @SerializedName("couponname") private String couponName;
  /**
   * money stays as the server's text. No parsing to a number happens in this class.
   */
  @SerializedName("money") private String money;
  @SerializedName("moneylevel") private int moneyLevel;
  @SerializedName("time") private String time;
  @SerializedName("describe") private String describe;
  /**
   * Written last into the parcel as a nested Parcelable. A null target reads back as null.
   */
  @SerializedName("actobj") private JumpInfo actObj;

  public Coupon2Info() {
  }

  /**
   * Must mirror the Parcel constructor. Reordering either without changing writeToParcel puts the
   * int read for moneyLevel at a string's position and misaligns every later field.
   */
  public void readFromParcel(Parcel source) {
    this.id = source.readString();
    this.couponName = source.readString();
    this.money = source.readString();
    this.moneyLevel = source.readInt();
    this.time = source.readString();
    this.describe = source.readString();
    this.actObj = source.readParcelable(JumpInfo.class.getClassLoader());
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order is id, couponName, money, moneyLevel (the only int), time, describe, then
   * actObj.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.couponName);
    dest.writeString(this.money);
    dest.writeInt(this.moneyLevel);
    dest.writeString(this.time);
    dest.writeString(this.describe);
    dest.writeParcelable(this.actObj, flags);
  }

  protected Coupon2Info(Parcel in) {
    this.id = in.readString();
    this.couponName = in.readString();
    this.money = in.readString();
    this.moneyLevel = in.readInt();
    this.time = in.readString();
    this.describe = in.readString();
    this.actObj = in.readParcelable(JumpInfo.class.getClassLoader());
  }

  public static final Parcelable.Creator<Coupon2Info> CREATOR =
      new Parcelable.Creator<Coupon2Info>() {
        @Override public Coupon2Info createFromParcel(Parcel source) {
          return new Coupon2Info(source);
        }

        @Override public Coupon2Info[] newArray(int size) {
          return new Coupon2Info[size];
        }
      };

  public JumpInfo getActObj() {
    return actObj;
  }

  public String getCouponName() {
    return couponName;
  }

  public String getDescribe() {
    return describe;
  }

  public String getId() {
    return id;
  }

  public String getMoney() {
    return money;
  }

  public int getMoneyLevel() {
    return moneyLevel;
  }

  public String getTime() {
    return time;
  }

  public void setActObj(JumpInfo actObj) {
    this.actObj = actObj;
  }

  public void setCouponName(String couponName) {
    this.couponName = couponName;
  }

  public void setDescribe(String describe) {
    this.describe = describe;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMoney(String money) {
    this.money = money;
  }

  public void setMoneyLevel(int moneyLevel) {
    this.moneyLevel = moneyLevel;
  }

  public void setTime(String time) {
    this.time = time;
  }
}
