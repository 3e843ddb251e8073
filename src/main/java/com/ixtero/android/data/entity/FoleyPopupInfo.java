/*
 * Holds two strings from the JSON keys pop_icon and pop_picture and an int from
 * show_activity_icon. It offers a Gson factory for a single object and Parcelable support so the
 * values can be passed between components.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class FoleyPopupInfo implements Parcelable {

    @SerializedName("pop_icon")
    private String floatIconUrl;
    @SerializedName("pop_picture")
    private String popPictureUrl;
    /**
     * The value is kept as the raw int from the JSON. If the key is absent, Gson leaves it at 0,
     * which is also its value after the no-argument constructor.
     */
    @SerializedName("show_activity_icon")
    private int existFoley;

    /**
     * Parses one JSON object into a new instance. A null input returns null, and any field with no
     * matching key keeps its default.
     */
    public static FoleyPopupInfo objectFromData(String str) {

        return new Gson().fromJson(str, FoleyPopupInfo.class);
    }

    public int getExistFoley() {
        return existFoley;
    }

    public String getFloatIconUrl() {
        return floatIconUrl;
    }

    public String getPopPictureUrl() {
        return popPictureUrl;
    }

    public void setExistFoley(int existFoley) {
        this.existFoley = existFoley;
    }

    public void setFloatIconUrl(String floatIconUrl) {
        this.floatIconUrl = floatIconUrl;
    }

    public void setPopPictureUrl(String popPictureUrl) {
        this.popPictureUrl = popPictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.floatIconUrl);
        dest.writeString(this.popPictureUrl);
        // The int is written last, after both strings, and the Parcel constructor reads in the
        // same sequence. If the two orders drifted apart, string data would be read as the int or
        // the other way round.
        dest.writeInt(this.existFoley);
    }

    public FoleyPopupInfo() {
    }

    protected FoleyPopupInfo(Parcel in) {
        this.floatIconUrl = in.readString();
        this.popPictureUrl = in.readString();
        this.existFoley = in.readInt();
    }

    public static final Parcelable.Creator<FoleyPopupInfo> CREATOR = new Parcelable.Creator<FoleyPopupInfo>() {
        @Override
        public FoleyPopupInfo createFromParcel(Parcel source) {
            return new FoleyPopupInfo(source);
        }

        @Override
        public FoleyPopupInfo[] newArray(int size) {
            return new FoleyPopupInfo[size];
        }
    };
}
