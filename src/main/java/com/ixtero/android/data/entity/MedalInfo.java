/*
 * Parses medal records from JSON, one at a time or as a list. It passes them between Android
 * components by writing one int and three strings to a Parcel and reading them back, in the same
 * order, through the protected constructor and CREATOR.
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

/**
 * A medal with a level, a title and two icon strings, built from strings through Gson and passed as
 * a Parcelable.
 */
public class MedalInfo implements Parcelable {

    /**
     * Every field has an explicit JSON key, so the Java names can change without affecting
     * parsing, but the annotation values cannot.
     */
    @SerializedName("level")
    private int level;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    @SerializedName("smallicon")
    private String smallIcon;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public static MedalInfo objectFromData(String str) {

        // Returns null for a null or empty string, and throws JsonSyntaxException for malformed
        // JSON.
        return new Gson().fromJson(str, MedalInfo.class);
    }

    public static List<MedalInfo> objectListFromData(String str) {
        // The anonymous TypeToken subclass keeps ArrayList<MedalInfo> at run time, so list
        // elements are MedalInfo objects rather than maps.
        Type listType = new TypeToken<ArrayList<MedalInfo>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the level first as an int, then the three strings; changing this order requires
        // the same change in the Parcel constructor.
        dest.writeInt(this.level);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeString(this.smallIcon);
    }

    public MedalInfo() {
    }

    /**
     * Reads in writeToParcel's order: level as an int, then title, icon and small icon as strings.
     */
    protected MedalInfo(Parcel in) {
        this.level = in.readInt();
        this.title = in.readString();
        this.icon = in.readString();
        this.smallIcon = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild MedalInfo objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<MedalInfo> CREATOR = new Parcelable.Creator<MedalInfo>() {
        @Override
        public MedalInfo createFromParcel(Parcel source) {
            return new MedalInfo(source);
        }

        @Override
        public MedalInfo[] newArray(int size) {
            return new MedalInfo[size];
        }
    };
}
