/*
 * Describes a display tag (its text, background color, text color and an icon image), parsed from
 * JSON with Gson and parceled as four strings. Tags can also be built in code with the
 * three-argument constructor.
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

/**
 * 标签信息
 */
public class TagInfo implements Parcelable {
    /**
     * The JSON key "name" fills the tag text and "image" fills icon, so the Java names differ from
     * the wire names.
     */
    @SerializedName("name")
    private String tag;
    @SerializedName("color")
    private String color;
    @SerializedName("textcolor")
    private String textColor;
    @SerializedName("image")
    private String icon;

    /**
     * icon is not set here and stays null. writeToParcel writes that null and the Parcel
     * constructor reads it back as null.
     */
    public TagInfo(String tag, String color, String textColor) {
        this.tag = tag;
        this.color = color;
        this.textColor = textColor;
    }

    /**
     * Parses a JSON array into a list of tags. The TypeToken subclass keeps the element type so
     * the parser does not fall back to maps.
     */
    public static List<TagInfo> arrayTagInfoFromData(String str) {

        Type listType = new TypeToken<ArrayList<TagInfo>>() {
        }.getType();

        return new JsonHelper().fromJson(str,listType);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeString(this.color);
        dest.writeString(this.textColor);
        dest.writeString(this.icon);
    }

    public TagInfo() {
    }

    /**
     * Reads tag, color, textColor, icon in the same order that writeToParcel wrote them.
     */
    protected TagInfo(Parcel in) {
        this.tag = in.readString();
        this.color = in.readString();
        this.textColor = in.readString();
        this.icon = in.readString();
    }

    public static final Parcelable.Creator<TagInfo> CREATOR = new Parcelable.Creator<TagInfo>() {
        @Override public TagInfo createFromParcel(Parcel source) {
            return new TagInfo(source);
        }

        @Override public TagInfo[] newArray(int size) {
            return new TagInfo[size];
        }
    };

    public static TagInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str,TagInfo.class);
    }

    @Override public int describeContents() {
        return 0;
    }

    public String getColor() {
        return color;
    }

    public String getIcon() {
        return icon;
    }

    public String getTag() {
        return tag;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
