/*
 * Holds a title string and a content string taken from JSON keys of the same names, and passes
 * them between Android components as a Parcelable.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExclusiveActivityInfo implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    /**
     * The no-argument constructor leaves both fields null. Callers then fill them through the
     * setters, or Gson fills them from JSON.
     */
    public ExclusiveActivityInfo() {

    }
    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title is written before the content, and the Parcel constructor reads them back in
        // that same order. Swapping the order on only one side would put the content into the
        // title and the title into the content.
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected ExclusiveActivityInfo(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<ExclusiveActivityInfo> CREATOR = new Parcelable.Creator
            <ExclusiveActivityInfo>() {
        @Override
        public ExclusiveActivityInfo createFromParcel(Parcel source) {
            return new ExclusiveActivityInfo(source);
        }

        @Override
        public ExclusiveActivityInfo[] newArray(int size) {
            return new ExclusiveActivityInfo[size];
        }
    };
}
