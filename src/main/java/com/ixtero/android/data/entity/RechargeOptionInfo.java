/*
 * Represents one recharge choice as an id, a denomination and a unit string, which can be parsed
 * from JSON or passed as a Parcelable. No field carries @SerializedName, so Gson matches JSON keys
 * to the field names themselves, and renaming a field changes the key it expects. The Parcel
 * constructor reads id, denomination and unit in the order that writeToParcel writes them.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import json.JsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RechargeOptionInfo implements Parcelable {

    private int id;
    private int denomination;
    private String unit;

    public RechargeOptionInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.denomination);
        dest.writeString(this.unit);
    }

    protected RechargeOptionInfo(Parcel in) {
        this.id = in.readInt();
        this.denomination = in.readInt();
        this.unit = in.readString();
    }

    /**
     * Creator here is the imported Parcelable.Creator; the framework looks up this static CREATOR
     * field by name to rebuild instances and arrays.
     */
    public static final Creator<RechargeOptionInfo> CREATOR = new Creator<RechargeOptionInfo>() {
        @Override
        public RechargeOptionInfo createFromParcel(Parcel source) {
            return new RechargeOptionInfo(source);
        }

        @Override
        public RechargeOptionInfo[] newArray(int size) {
            return new RechargeOptionInfo[size];
        }
    };

    public static RechargeOptionInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str, RechargeOptionInfo.class);
    }

    public static List<RechargeOptionInfo> arrayJumpInfoFromData(String str) {

        // The TypeToken keeps the element type, so arrayJumpInfoFromData returns
        // RechargeOptionInfo items rather than untyped objects.
        Type listType = new TypeToken<ArrayList<RechargeOptionInfo>>() {
        }.getType();

        return new JsonHelper().fromJson(str, listType);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDenomination() {
        return denomination;
    }

    public void setDenomination(int denomination) {
        this.denomination = denomination;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
