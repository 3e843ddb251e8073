/*
 * Describes one recharge method by an id, a type code, a drawable resource id and a display name,
 * and can be parsed from JSON or sent as a Parcelable. Gson maps JSON keys to the bare field
 * names, because no field carries @SerializedName. writeToParcel and the Parcel constructor share
 * one fixed order: id, wayType, drawableId, then name.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import json.JsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RechargeWayInfo implements Parcelable {

    private int id;
    private int wayType;
    private int drawableId;
    private String name;

    /**
     * Public no-argument constructor for building an instance directly; the protected constructor
     * is used only for reading from a Parcel.
     */
    public RechargeWayInfo() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints go first and the name last; the reader must follow the same order, or the
        // values shift between fields.
        dest.writeInt(this.id);
        dest.writeInt(this.wayType);
        dest.writeInt(this.drawableId);
        dest.writeString(this.name);
    }

    protected RechargeWayInfo(Parcel in) {
        this.id = in.readInt();
        this.wayType = in.readInt();
        this.drawableId = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<RechargeWayInfo> CREATOR = new Parcelable.Creator<RechargeWayInfo>() {
        @Override
        public RechargeWayInfo createFromParcel(Parcel source) {
            return new RechargeWayInfo(source);
        }

        @Override
        public RechargeWayInfo[] newArray(int size) {
            return new RechargeWayInfo[size];
        }
    };

    public static RechargeWayInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str, RechargeWayInfo.class);
    }

    public static List<RechargeWayInfo> arrayJumpInfoFromData(String str) {

        // The anonymous TypeToken subclass keeps ArrayList<RechargeWayInfo>, so each JSON array
        // element becomes a RechargeWayInfo.
        Type listType = new TypeToken<ArrayList<RechargeWayInfo>>() {
        }.getType();

        return new JsonHelper().fromJson(str, listType);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWayType() {
        return wayType;
    }

    public void setWayType(int wayType) {
        this.wayType = wayType;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
