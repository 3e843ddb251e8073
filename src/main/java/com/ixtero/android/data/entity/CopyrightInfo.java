/*
 * Holds two strings, record and sequence, read from JSON by their @SerializedName keys and passed
 * between components as a Parcelable. The only constructor declared takes a Parcel, so the class
 * has no public no-argument constructor. writeToParcel, that constructor and readFromParcel all
 * use the order record, then sequence.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CopyrightInfo implements Parcelable {

  /**
   * record : 备案信息
   * sequence : 批准文号
   */

  @SerializedName("record") private String record;
  @SerializedName("sequence") private String sequence;

  /**
   * Overwrites both fields of this instance in the order writeToParcel wrote them.
   */
  public void readFromParcel(Parcel source) {
    this.record = source.readString();
    this.sequence = source.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.record);
    dest.writeString(this.sequence);
  }

  protected CopyrightInfo(Parcel in) {
    this.record = in.readString();
    this.sequence = in.readString();
  }

  public static final Parcelable.Creator<CopyrightInfo> CREATOR =
      new Parcelable.Creator<CopyrightInfo>() {
        @Override public CopyrightInfo createFromParcel(Parcel source) {
          return new CopyrightInfo(source);
        }

        @Override public CopyrightInfo[] newArray(int size) {
          return new CopyrightInfo[size];
        }
      };

  public String getRecord() {
    return record;
  }

  public String getSequence() {
    return sequence;
  }

  public void setRecord(String record) {
    this.record = record;
  }

  public void setSequence(String sequence) {
    this.sequence = sequence;
  }
}
