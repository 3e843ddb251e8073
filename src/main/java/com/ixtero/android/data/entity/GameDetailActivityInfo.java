/*
 * Holds an int id and four strings (title, type, createtime, url) taken from JSON keys of the same
 * names. Gson factories read either one object or a list. The Parcel form writes the id and then
 * the strings in field order, and both the protected constructor and readFromParcel read them back
 * in exactly that order. GameDetailInfo nests a list of these and rebuilds it with this class's
 * CREATOR.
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

public class GameDetailActivityInfo implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    /**
     * Both type and createtime stay as the strings sent in the JSON; no conversion to other types
     * happens in this class.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("url")
    private String url;

    /**
     * Parses a JSON array into an ArrayList through a TypeToken, so every element is a typed
     * instance. A null argument returns null.
     */
    public static List<GameDetailActivityInfo> arrayFromData(String str) {

        Type listType = new TypeToken<ArrayList<GameDetailActivityInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Copies the constructor's read sequence onto an existing object. Any field added to
     * writeToParcel must also be added here and in the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.title = source.readString();
        this.type = source.readString();
        this.createtime = source.readString();
        this.url = source.readString();
    }

    public GameDetailActivityInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.createtime);
        dest.writeString(this.url);
    }

    protected GameDetailActivityInfo(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.type = in.readString();
        this.createtime = in.readString();
        this.url = in.readString();
    }

    /**
     * GameDetailInfo passes this CREATOR to createTypedArrayList, which calls createFromParcel
     * once for each element.
     */
    public static final Parcelable.Creator<GameDetailActivityInfo> CREATOR = new Parcelable
            .Creator<GameDetailActivityInfo>() {
        @Override
        public GameDetailActivityInfo createFromParcel(Parcel source) {
            return new GameDetailActivityInfo(source);
        }

        @Override
        public GameDetailActivityInfo[] newArray(int size) {
            return new GameDetailActivityInfo[size];
        }
    };

    public static GameDetailActivityInfo objectFromData(String str) {

        return new Gson().fromJson(str, GameDetailActivityInfo.class);
    }

}
