/*
 * Describes a category entry: an id, a name, a text color, a background color and an icon, all
 * mapped from JSON keys. It is built from a JSON object with objectFromData or from a JSON array
 * with arrayFromData, both through JsonHelper. It moves between components as a Parcelable whose
 * three parcel methods share one field order. The class also exposes two int type constants, with
 * home as 1 and game hub as 0.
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

public class ClassInfo implements Parcelable {

    public static final int CLASS_TYPE_HOME = 1;
    public static final int CLASS_TYPE_GAME_HUB = 0;

    @SerializedName("classid")
    private String classId;

    @SerializedName("classname")
    private String className;

    @SerializedName("color")
    private String color;

    @SerializedName("background")
    private String backgroundColor;

    @SerializedName("icon")
    private String icon;

    public ClassInfo() {
    }

    /**
     * The TypeToken subclass gives the parser the full ArrayList<ClassInfo> type, which a class
     * literal cannot name. The result is therefore a list of ClassInfo objects.
     */
    public static List<ClassInfo> arrayFromData(String json) {
        Type listType = new TypeToken<ArrayList<ClassInfo>>() {
        }.getType();
        JsonHelper helper = new JsonHelper();
        return helper.fromJson(json, listType);
    }

    /**
     * Reuses an existing instance by reading the five strings in the order writeToParcel writes
     * them: classId, className, color, backgroundColor, icon. The Parcel constructor below reads
     * them in the same order.
     */
    public void readFromParcel(Parcel source) {
        this.classId = source.readString();
        this.className = source.readString();
        this.color = source.readString();
        this.backgroundColor = source.readString();
        this.icon = source.readString();
    }

    public static final Parcelable.Creator<ClassInfo> CREATOR = new Parcelable.Creator<ClassInfo>() {
        @Override
        public ClassInfo createFromParcel(Parcel source) {
            return new ClassInfo(source);
        }

        @Override
        public ClassInfo[] newArray(int size) {
            return new ClassInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classId);
        dest.writeString(this.className);
        dest.writeString(this.color);
        dest.writeString(this.backgroundColor);
        // A field added to this class needs a matching write here and matching reads at the same
        // position in both readers. Otherwise every later field reads the wrong value.
        dest.writeString(this.icon);
    }

    protected ClassInfo(Parcel in) {
        this.classId = in.readString();
        this.className = in.readString();
        this.color = in.readString();
        this.backgroundColor = in.readString();
        this.icon = in.readString();
    }

    public static ClassInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str, ClassInfo.class);
    }


    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getColor() {
        return color;
    }

    public String getIcon() {
        return icon;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
