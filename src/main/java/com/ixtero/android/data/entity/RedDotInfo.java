/*
 * Models a red-dot record keyed by a module id, with a state, an unread count and a version, all
 * plain ints taken from lowercase JSON keys. Static helpers turn a JSON object or array into
 * instances through JsonHelper, and the class is Parcelable so it can be handed between
 * components. The four ints are parcelled in a fixed order that the Parcel constructor reads back
 * one for one.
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

public class RedDotInfo implements Parcelable {

    @SerializedName("modid")
    private int modId;
    @SerializedName("state")
    private int state;
    @SerializedName("unreadnum")
    private int unReadNum;
    @SerializedName("version")
    private int version;

    public RedDotInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints carry no tags in the parcel, so a swapped read order would quietly put the
        // unread count into version, for example, instead of failing.
        dest.writeInt(this.modId);
        dest.writeInt(this.state);
        dest.writeInt(this.unReadNum);
        dest.writeInt(this.version);
    }

    protected RedDotInfo(Parcel in) {
        this.modId = in.readInt();
        this.state = in.readInt();
        this.unReadNum = in.readInt();
        this.version = in.readInt();
    }

    public static final Parcelable.Creator<RedDotInfo> CREATOR = new Parcelable.Creator<RedDotInfo>() {
        @Override
        public RedDotInfo createFromParcel(Parcel source) {
            return new RedDotInfo(source);
        }

        @Override
        public RedDotInfo[] newArray(int size) {
            return new RedDotInfo[size];
        }
    };

    public static RedDotInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str, RedDotInfo.class);
    }

    public static List<RedDotInfo> arrayRedDotInfoFromData(String str) {

        // The TypeToken keeps the element type, so the list parse yields RedDotInfo objects.
        Type listType = new TypeToken<ArrayList<RedDotInfo>>() {
        }.getType();

        return new JsonHelper().fromJson(str, listType);
    }

    public int getModId() {
        return modId;
    }

    public void setModId(int modId) {
        this.modId = modId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
