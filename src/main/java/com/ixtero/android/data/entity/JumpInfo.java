/*
 * Carries one jump target parsed from JSON: a data id, an integer read from actid, a title, a URL,
 * a string read from actdata and a content string. objectFromData or arrayFromData builds it, and
 * it travels through a Parcel. There, type is written first, ahead of the strings, and the Parcel
 * constructor must follow that order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JumpInfo implements Parcelable {

    @SerializedName("dataid")
    private String dataId;
    /**
     * The int field named type is filled from the JSON key actid; a non-numeric actid makes the
     * Gson parse fail.
     */
    @SerializedName("actid")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    /**
     * The actdata value is kept as a plain string and is not parsed any further here.
     */
    @SerializedName("actdata")
    private String data;
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static List<JumpInfo> arrayFromData(String str) {

        // The TypeToken keeps ArrayList<JumpInfo> as the target type so Gson builds JumpInfo
        // elements. A null or empty str gives null, not an empty list.
        Type listType = new TypeToken<ArrayList<JumpInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static JumpInfo objectFromData(String str) {

        return new Gson().fromJson(str, JumpInfo.class);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataid) {
        this.dataId = dataid;
    }

    public int getType() {
        return type;
    }

    public void setType(int actid) {
        this.type = actid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, with the int type first and then five strings, differs from the field
        // declaration order. The Parcel constructor mirrors it exactly and must change with it.
        dest.writeInt(this.type);
        dest.writeString(this.dataId);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.data);
        dest.writeString(this.content);
    }

    public JumpInfo() {
    }

    protected JumpInfo(Parcel in) {
        this.type = in.readInt();
        this.dataId = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.data = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<JumpInfo> CREATOR = new Parcelable.Creator<JumpInfo>() {
        @Override
        public JumpInfo createFromParcel(Parcel source) {
            return new JumpInfo(source);
        }

        @Override
        public JumpInfo[] newArray(int size) {
            return new JumpInfo[size];
        }
    };
}
