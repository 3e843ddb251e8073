/*
 * Extends AppInfo with a count and a list of SellRoleInfo entries, read from the JSON keys
 * altcount and altlist. Both travel through a Parcel after the AppInfo fields.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellRoleAppInfo extends AppInfo {
    @SerializedName("altcount")
    private int altCount;
    @SerializedName("altlist")
    private List<SellRoleInfo> altList;

    public int getAltCount() {
        return altCount;
    }

    public void setAltCount(int altCount) {
        this.altCount = altCount;
    }

    public List<SellRoleInfo> getAltList() {
        return altList;
    }

    public void setAltList(List<SellRoleInfo> altList) {
        this.altList = altList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, so each read path calls the superclass before reading
        // altCount and altList.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.altCount);
        // writeTypedList writes the size and then each element, without class names. A null list
        // is written as -1, and createTypedArrayList returns null for it.
        dest.writeTypedList(this.altList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.altCount = source.readInt();
        this.altList = source.createTypedArrayList(SellRoleInfo.CREATOR);
    }

    public SellRoleAppInfo() {
    }

    protected SellRoleAppInfo(Parcel in) {
        super(in);
        this.altCount = in.readInt();
        this.altList = in.createTypedArrayList(SellRoleInfo.CREATOR);
    }

    public static final Parcelable.Creator<SellRoleAppInfo> CREATOR = new Parcelable.Creator<SellRoleAppInfo>() {
        @Override
        public SellRoleAppInfo createFromParcel(Parcel source) {
            return new SellRoleAppInfo(source);
        }

        @Override
        public SellRoleAppInfo[] newArray(int size) {
            return new SellRoleAppInfo[size];
        }
    };


}
