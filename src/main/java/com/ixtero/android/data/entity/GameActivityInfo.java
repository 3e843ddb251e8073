/*
 * Describes one entry with an int id, date and title strings, a nested TagInfo from the JSON key
 * label and a nested JumpInfo from actobj. Gson factories parse either one object or a JSON array
 * into a list. The Parcelable support writes id, tag, date, title and jump in that order, and both
 * the protected constructor and readFromParcel read them in that same order.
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

public class GameActivityInfo implements Parcelable {

    @SerializedName("id")
    private int id;

    /**
     * The nested object comes from the JSON key label rather than a key matching the field name. A
     * missing or null label leaves this field null.
     */
    @SerializedName("label")
    private TagInfo tagInfo;
    @SerializedName("date")
    private String date;
    @SerializedName("title")
    private String title;

    @SerializedName("actobj")
    private JumpInfo jumpInfo;

    public static List<GameActivityInfo> arrayFromData(String str) {

        // The TypeToken keeps the generic element type, so each array element becomes a
        // GameActivityInfo with its nested objects filled in.
        Type listType = new TypeToken<ArrayList<GameActivityInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public TagInfo getTagInfo() {
        return tagInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public void setTagInfo(TagInfo tagInfo) {
        this.tagInfo = tagInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a parcel, in the same order as the constructor. CREATOR
     * does not call it, so it runs only when a caller invokes it directly.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        // Passes TagInfo's class loader so the Parcel can resolve the class name stored by
        // writeParcelable. A null that was written comes back as null.
        this.tagInfo = source.readParcelable(TagInfo.class.getClassLoader());
        this.date = source.readString();
        this.title = source.readString();
        this.jumpInfo = source.readParcelable(JumpInfo.class.getClassLoader());
    }

    public GameActivityInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // Nested objects are written through writeParcelable, which stores their class name first.
        // The same flags are passed on to them.
        dest.writeParcelable(this.tagInfo, flags);
        dest.writeString(this.date);
        dest.writeString(this.title);
        dest.writeParcelable(this.jumpInfo, flags);
    }

    protected GameActivityInfo(Parcel in) {
        this.id = in.readInt();
        this.tagInfo = in.readParcelable(TagInfo.class.getClassLoader());
        this.date = in.readString();
        this.title = in.readString();
        this.jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<GameActivityInfo> CREATOR = new Parcelable.Creator<GameActivityInfo>() {
        @Override
        public GameActivityInfo createFromParcel(Parcel source) {
            return new GameActivityInfo(source);
        }

        @Override
        public GameActivityInfo[] newArray(int size) {
            return new GameActivityInfo[size];
        }
    };

    /**
     * Parses a single JSON object. It pairs with arrayFromData, which handles list payloads.
     */
    public static GameActivityInfo objectFromData(String str) {

        return new Gson().fromJson(str, GameActivityInfo.class);
    }

}
