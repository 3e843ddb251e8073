/*
 * Holds one comment as delivered by the server, with its author, images and related app. JSON keys
 * map onto the fields through their @SerializedName annotations. objectFromData builds one
 * instance from a JSON string and arrayCommentInfoFromData builds a list, both through JsonHelper.
 * The same object moves between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and both the Parcel constructor (reached through CREATOR) and
 * readFromParcel read them back in exactly that order. UserInfo, AppInfo and the GameImageInfo
 * list are parcelled through their own parcel code.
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

public class CommentInfo implements Parcelable {
  /**
   * id : 评论id
   * content : 内容
   * isgreat : 1
   * createtime : 时间
   * praisenum : 点赞数
   * ispraise : 1
   * userinfo : {}
   * imagelist : [{}]
   * app : {}
   */

  @SerializedName("id") private String commentId;
  @SerializedName("content") private String content;
  @SerializedName("isgreat") private int isGreat; //是否获奖
  @SerializedName("createtime") private String createTime;
  @SerializedName("praisenum") private int praiseNum;
  @SerializedName("ispraise") private int isPraise;//是否已赞
  /**
   * userInfo and appInfo are parcelled as nested Parcelables, so their classes must implement
   * Parcelable themselves. A null value is written as a null marker and reads back as null.
   */
  @SerializedName("userinfo") private UserInfo userInfo;
  /**
   * Parcelled with writeTypedList and rebuilt with GameImageInfo.CREATOR, so the element class
   * must supply that creator. A null list reads back as null, not as an empty list.
   */
  @SerializedName("imagelist") private List<GameImageInfo> imageList;
  @SerializedName("app") private AppInfo appInfo;

  public static List<CommentInfo> arrayCommentInfoFromData(String str) {

    // The anonymous TypeToken subclass keeps the generic type ArrayList<CommentInfo> at runtime,
    // which a plain class literal would lose to erasure.
    Type listType = new TypeToken<ArrayList<CommentInfo>>() {
    }.getType();

    // Unchecked cast: the element type is fixed by listType at runtime, not checked by the
    // compiler.
    return (List<CommentInfo>) new JsonHelper().fromJson(str, listType);
  }

  /**
   * Repeats the Parcel constructor field for field but refills an existing instance in place. Any
   * field added here must also be added there, and in writeToParcel, at the same position.
   */
  public void readFromParcel(Parcel source) {
    this.commentId = source.readString();
    this.content = source.readString();
    this.isGreat = source.readInt();
    this.createTime = source.readString();
    this.praiseNum = source.readInt();
    this.isPraise = source.readInt();
    this.userInfo = source.readParcelable(UserInfo.class.getClassLoader());
    this.imageList = source.createTypedArrayList(GameImageInfo.CREATOR);
    this.appInfo = source.readParcelable(AppInfo.class.getClassLoader());
  }

  public CommentInfo() {
  }

  /**
   * The order of writes is the wire format. Values are read back by position with no keys, so
   * swapping two writes silently shifts every later field.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.commentId);
    dest.writeString(this.content);
    dest.writeInt(this.isGreat);
    dest.writeString(this.createTime);
    dest.writeInt(this.praiseNum);
    dest.writeInt(this.isPraise);
    dest.writeParcelable(this.userInfo, flags);
    dest.writeTypedList(this.imageList);
    dest.writeParcelable(this.appInfo, flags);
  }

  /**
   * Returns 0 because none of the parcelled fields is a file descriptor.
   */
  @Override public int describeContents() {
    return 0;
  }

  protected CommentInfo(Parcel in) {
    this.commentId = in.readString();
    this.content = in.readString();
    this.isGreat = in.readInt();
    this.createTime = in.readString();
    this.praiseNum = in.readInt();
    this.isPraise = in.readInt();
    this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    this.imageList = in.createTypedArrayList(GameImageInfo.CREATOR);
    this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
  }

  /**
   * Android looks up this public static field by name when unparcelling. newArray serves Parcel's
   * array reads.
   */
  public static final Parcelable.Creator<CommentInfo> CREATOR =
      new Parcelable.Creator<CommentInfo>() {
        @Override public CommentInfo createFromParcel(Parcel source) {
          return new CommentInfo(source);
        }

        @Override public CommentInfo[] newArray(int size) {
          return new CommentInfo[size];
        }
      };

  public static CommentInfo objectFromData(String str) {

    return new JsonHelper().fromJson(str, CommentInfo.class);
  }

  public AppInfo getAppInfo() {
    return appInfo;
  }

  public String getCommentId() {
    return commentId;
  }

  public String getContent() {
    return content;
  }

  public String getCreateTime() {
    return createTime;
  }

  public List<GameImageInfo> getImageList() {
    return imageList;
  }

  public int getIsGreat() {
    return isGreat;
  }

  public int getIsPraise() {
    return isPraise;
  }

  public int getPraiseNum() {
    return praiseNum;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public void setAppInfo(AppInfo appInfo) {
    this.appInfo = appInfo;
  }

  public void setCommentId(String commentId) {
    this.commentId = commentId;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setImageList(List<GameImageInfo> imageList) {
    this.imageList = imageList;
  }

  public void setIsGreat(int isGreat) {
    this.isGreat = isGreat;
  }

  public void setIsPraise(int isPraise) {
    this.isPraise = isPraise;
  }

  public void setPraiseNum(int praiseNum) {
    this.praiseNum = praiseNum;
  }

  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }
}
