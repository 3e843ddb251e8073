/*
 * Pairs an int id from the JSON key classid with a name string from classname. Gson parses them
 * from one object or from an array, and they pass through a Parcel as the int followed by the
 * string.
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

public class GameClassifyInfo implements Parcelable {

    /**
     * A missing classid leaves this field at 0, so an id of 0 cannot be told apart from an absent
     * one.
     */
    @SerializedName("classid")
    private int classifyId;
    @SerializedName("classname")
    private String classifyName;

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.classifyId);
        dest.writeString(this.classifyName);
    }

    public GameClassifyInfo() {
    }

    /**
     * Reads the int before the string, mirroring writeToParcel.
     */
    protected GameClassifyInfo(Parcel in) {
        this.classifyId = in.readInt();
        this.classifyName = in.readString();
    }

    public static final Parcelable.Creator<GameClassifyInfo> CREATOR = new Parcelable.Creator<GameClassifyInfo>() {
        @Override
        public GameClassifyInfo createFromParcel(Parcel source) {
            return new GameClassifyInfo(source);
        }

        @Override
        public GameClassifyInfo[] newArray(int size) {
            return new GameClassifyInfo[size];
        }
    };

    public static GameClassifyInfo objectFromData(String str) {

        return new Gson().fromJson(str, GameClassifyInfo.class);
    }

    /**
     * The TypeToken keeps the element type, so each array element becomes a GameClassifyInfo. A
     * null input returns null, and an empty JSON array returns an empty list.
     */
    public static List<GameClassifyInfo> arrayFromData(String str) {

        Type listType = new TypeToken<ArrayList<GameClassifyInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }
}
