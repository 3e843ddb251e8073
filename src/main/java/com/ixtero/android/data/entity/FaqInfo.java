/*
 * Holds a title and content pair that Gson builds from JSON, either as a single object or as a
 * list, and that travels through a Parcel as two strings in a fixed order.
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

public class FaqInfo implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public static List<FaqInfo> arrayFaqInfoFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type ArrayList<FaqInfo> at runtime.
        // Because of this, Gson builds FaqInfo objects for each array element rather than generic
        // maps.
        Type listType = new TypeToken<ArrayList<FaqInfo>>() {
        }.getType();

        // A new Gson instance is created on every call. A null input string returns null instead
        // of a list.
        return new Gson().fromJson(str, listType);
    }

    public static FaqInfo objectFromData(String str) {

        // Parses one JSON object. Keys that match no SerializedName are ignored, and fields with
        // no matching key keep their defaults.
        return new Gson().fromJson(str, FaqInfo.class);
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
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    public FaqInfo() {
    }

    /**
     * Reads the title and then the content, matching writeToParcel. The two methods must always
     * change together.
     */
    protected FaqInfo(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<FaqInfo> CREATOR = new Parcelable.Creator<FaqInfo>() {
        @Override
        public FaqInfo createFromParcel(Parcel source) {
            return new FaqInfo(source);
        }

        @Override
        public FaqInfo[] newArray(int size) {
            return new FaqInfo[size];
        }
    };
}
