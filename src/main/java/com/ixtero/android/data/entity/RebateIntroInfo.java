/*
 * Carries two strings, apply and history, mapped from JSON keys of the same names, with static
 * helpers that parse one object or a list through JsonHelper. As a Parcelable it can travel in a
 * Bundle or an Intent, and the Parcel constructor reads the strings in the order that
 * writeToParcel writes them.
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

public class RebateIntroInfo implements Parcelable {

    @SerializedName("apply")
    private String apply;
    @SerializedName("history")
    private String history;

    public RebateIntroInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is apply then history, mirrored by the Parcel constructor; swapping either
        // side would swap the two values on read without any error.
        dest.writeString(this.apply);
        dest.writeString(this.history);
    }

    protected RebateIntroInfo(Parcel in) {
        this.apply = in.readString();
        this.history = in.readString();
    }

    public static final Parcelable.Creator<RebateIntroInfo> CREATOR = new Parcelable.Creator<RebateIntroInfo>() {
        @Override
        public RebateIntroInfo createFromParcel(Parcel source) {
            return new RebateIntroInfo(source);
        }

        @Override
        public RebateIntroInfo[] newArray(int size) {
            return new RebateIntroInfo[size];
        }
    };

    public static RebateIntroInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str, RebateIntroInfo.class);
    }

    public static List<RebateIntroInfo> arrayRebateIntroInfoFromData(String str) {

        // The TypeToken subclass keeps the element type, so each element of the JSON array becomes
        // a RebateIntroInfo.
        Type listType = new TypeToken<ArrayList<RebateIntroInfo>>() {
        }.getType();

        return new JsonHelper().fromJson(str, listType);
    }

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
