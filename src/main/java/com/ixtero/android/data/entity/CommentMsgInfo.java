/*
 * Describes one entry in a user's message list: a reply to or a praise of their content, as the
 * type field marks with TYPE_REPLY or TYPE_PRAISE. Fields are filled from JSON by their
 * @SerializedName keys, with the jump target under actobj. Objects move between components as a
 * Parcelable. writeToParcel, the Parcel constructor behind CREATOR and readFromParcel all share
 * one field order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommentMsgInfo implements Parcelable {

  /**
   * id : 1
   * type : 1
   * app : {}
   * userinfo : {}
   * content : 回复内容
   * tocontent : 我发布的内容
   * createtime : 时间
   */

  public static final int TYPE_REPLY =1; //消息类型：评论回复
  /**
   * These are the values the type field is compared against. The class itself never checks that
   * type holds one of them.
   */
  public static final int TYPE_PRAISE =2; //消息类型：点赞

  @SerializedName("id") private int id;
  @SerializedName("type") private int type;
  @SerializedName("app") private AppInfo appInfo;
  @SerializedName("userinfo") private UserInfo userInfo;
  /**
   * The names are crossed: the JSON key content lands in replycontent, while tocontent lands in
   * content. So getContent returns the user's own original text, not the reply.
   */
  @SerializedName("content") private String replycontent; //回复内容 或者 不显示
  @SerializedName("tocontent") private String content; //我 点赞 评论的内容
  @SerializedName("createtime") private String createTime;
  /**
   * Parcelled last as a nested Parcelable, so JumpInfo must implement Parcelable. A null value
   * reads back as null.
   */
  @SerializedName("actobj") private JumpInfo jumpInfo; //跳转对象

  public CommentMsgInfo() {
  }

  /**
   * Uses the same read sequence as the Parcel constructor. Both must follow writeToParcel exactly.
   */
  public void readFromParcel(Parcel source) {
    this.id = source.readInt();
    this.type = source.readInt();
    this.appInfo = source.readParcelable(AppInfo.class.getClassLoader());
    this.userInfo = source.readParcelable(UserInfo.class.getClassLoader());
    this.replycontent = source.readString();
    this.content = source.readString();
    this.createTime = source.readString();
    this.jumpInfo = source.readParcelable(JumpInfo.class.getClassLoader());
  }

  /**
   * The write order is id, type, appInfo, userInfo, replycontent, content, createTime, jumpInfo,
   * and both readers assume it.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeInt(this.type);
    dest.writeParcelable(this.appInfo, flags);
    dest.writeParcelable(this.userInfo, flags);
    dest.writeString(this.replycontent);
    dest.writeString(this.content);
    dest.writeString(this.createTime);
    dest.writeParcelable(this.jumpInfo, flags);
  }

  @Override public int describeContents() {
    return 0;
  }

  protected CommentMsgInfo(Parcel in) {
    this.id = in.readInt();
    this.type = in.readInt();
    this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
    this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    this.replycontent = in.readString();
    this.content = in.readString();
    this.createTime = in.readString();
    this.jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
  }

  public static final Creator<CommentMsgInfo> CREATOR = new Creator<CommentMsgInfo>() {
    @Override public CommentMsgInfo createFromParcel(Parcel source) {
      return new CommentMsgInfo(source);
    }

    @Override public CommentMsgInfo[] newArray(int size) {
      return new CommentMsgInfo[size];
    }
  };

  public AppInfo getAppInfo() {
    return appInfo;
  }

  public String getContent() {
    return content;
  }

  public String getCreateTime() {
    return createTime;
  }

  public int getId() {
    return id;
  }

  public JumpInfo getJumpInfo() {
    return jumpInfo;
  }

  public String getReplycontent() {
    return replycontent;
  }

  public int getType() {
    return type;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public void setAppInfo(AppInfo appInfo) {
    this.appInfo = appInfo;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setJumpInfo(JumpInfo jumpInfo) {
    this.jumpInfo = jumpInfo;
  }

  public void setReplycontent(String replycontent) {
    this.replycontent = replycontent;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }
}
