/*
 * Describes one entry point shown in the app, with an icon string, a display name, an optional
 * jump target, a module id, a visibility flag, a type and a description. Seven of its fields come
 * from JSON through @SerializedName keys. defaultDrawableId and unReadNum carry no annotation, and
 * setters exist for both. All nine fields are parcelled by writeToParcel and read back in that
 * order by the Parcel constructor used by CREATOR and by readFromParcel.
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

public class EntranceInfo implements Parcelable {
  /**
   * icon : 图标
   * name : 名称
   * actobj : 跳转对象（可以为空）
   * modid : 1
   * defaultDrawableId : 默认图标
   */

  @SerializedName("icon") private String icon; //图标
  @SerializedName("name") private String title; //名称
  @SerializedName("actobj") private JumpInfo actobj; //跳转实体
  @SerializedName("modid") private int modId; //模块id
  @SerializedName("isshow") private int isShow; //是否展示
  @SerializedName("type") private int type; //整列类型

  @SerializedName("desc") private String desc; //信息描述

  /**
   * Unlike the annotated fields above, this field and unReadNum have no JSON key mapping. They
   * still travel through the parcel, so values set on one side survive the hand-off.
   */
  private int defaultDrawableId; //默认图标资源id

  private String unReadNum; //未读消息

  public EntranceInfo() {
  }

  /**
   * TypeToken keeps ArrayList<EntranceInfo> at runtime so JsonHelper can build the typed list. The
   * cast on the result is unchecked.
   */
  public static List<EntranceInfo> arrayEntranceInfoFromData(String str) {

    Type listType = new TypeToken<ArrayList<EntranceInfo>>() {
    }.getType();

    return (List<EntranceInfo>) new JsonHelper().fromJson(str, listType);
  }

  /**
   * The parcel order differs from the declaration order. defaultDrawableId and unReadNum follow
   * right after modId, and then come isShow, desc and type. This sequence must match writeToParcel
   * and the Parcel constructor exactly.
   */
  public void readFromParcel(Parcel source) {
    this.icon = source.readString();
    this.title = source.readString();
    this.actobj = source.readParcelable(JumpInfo.class.getClassLoader());
    this.modId = source.readInt();
    this.defaultDrawableId = source.readInt();
    this.unReadNum = source.readString();
    this.isShow = source.readInt();
    this.desc = source.readString();
    this.type = source.readInt();
  }

  /**
   * Writes icon, title, actobj, modId, defaultDrawableId, unReadNum, isShow, desc, type in that
   * order, which both readers assume. A new field must go at the same position in all three
   * methods.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.icon);
    dest.writeString(this.title);
    dest.writeParcelable(this.actobj, flags);
    dest.writeInt(this.modId);
    dest.writeInt(this.defaultDrawableId);
    dest.writeString(this.unReadNum);
    dest.writeInt(this.isShow);
    dest.writeString(this.desc);
    dest.writeInt(this.type);
  }

  @Override public int describeContents() {
    return 0;
  }

  protected EntranceInfo(Parcel in) {
    this.icon = in.readString();
    this.title = in.readString();
    this.actobj = in.readParcelable(JumpInfo.class.getClassLoader());
    this.modId = in.readInt();
    this.defaultDrawableId = in.readInt();
    this.unReadNum = in.readString();
    this.isShow = in.readInt();
    this.desc = in.readString();
    this.type = in.readInt();
  }

  /**
   * Android finds this public static field by name when rebuilding an EntranceInfo from a parcel,
   * including inside lists of entries.
   */
  public static final Parcelable.Creator<EntranceInfo> CREATOR = new Creator<EntranceInfo>() {
    @Override public EntranceInfo createFromParcel(Parcel source) {
      return new EntranceInfo(source);
    }

    @Override public EntranceInfo[] newArray(int size) {
      return new EntranceInfo[size];
    }
  };

  public JumpInfo getActobj() {
    return actobj;
  }

  public int getDefaultDrawableId() {
    return defaultDrawableId;
  }

  public String getDesc() {
    return desc;
  }

  public String getIcon() {
    return icon;
  }

  public int getIsShow() {
    return isShow;
  }

  public int getModId() {
    return modId;
  }

  public String getTitle() {
    return title;
  }

  public int getType() {
    return type;
  }

  public String getUnReadNum() {
    return unReadNum;
  }

  public void setActobj(JumpInfo actobj) {
    this.actobj = actobj;
  }

  public void setDefaultDrawableId(int defaultDrawableId) {
    this.defaultDrawableId = defaultDrawableId;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setIsShow(int isShow) {
    this.isShow = isShow;
  }

  public void setModId(int modId) {
    this.modId = modId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUnReadNum(String unReadNum) {
    this.unReadNum = unReadNum;
  }

  /**
   * Parses one JSON object into an EntranceInfo through JsonHelper, with the class literal as the
   * target type.
   */
  public static EntranceInfo objectFromData(String str) {

    return new JsonHelper().fromJson(str, EntranceInfo.class);
  }
}
