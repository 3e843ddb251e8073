package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import g4.e_2;

import h4.c_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Title and content pair that can be parsed from a string or passed in a Parcel. Its parcel layout
 * is title then content.
 */
public class FaqInfo implements Parcelable {

    @c_2("title")
    private String title;
    @c_2("content")
    private String content;

    /**
     * The anonymous TypeToken subclass keeps the ArrayList element type. A plain class literal
     * would lose the element type to erasure.
     */
    public static List<FaqInfo> arrayFaqInfoFromData(String str) {

        Type listType = new TypeToken<ArrayList<FaqInfo>>() {
        }.getType();

        return new e_2().j(str, listType);
    }

    public static FaqInfo objectFromData(String str) {

        return new e_2().i(str, FaqInfo.class);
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

    /**
     * Title first, then content. The Parcel constructor must read them in the same order, because
     * a mismatch between two strings goes unnoticed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    public FaqInfo() {
    }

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
