/*
 * Gson fills imgUrl and the nested JumpInfo from the keys imgurl and actobj, and the object is
 * then passed on as a Parcelable. There are no setters, so both values come only from JSON or a
 * parcel.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One money-saving entry of a game detail: an image and the jump opened when it is tapped.
 */
public class GameSaveMoneyInfo implements Parcelable {

    @SerializedName("imgurl")
    private String imgUrl;
    @SerializedName("actobj")
    private JumpInfo actObj;

    public String getImgUrl() {
        return imgUrl;
    }

    public JumpInfo getActObj() {
        return actObj;
    }

    public GameSaveMoneyInfo() {
    }

    /**
     * actObj is read with JumpInfo's class loader, matching the writeParcelable call in
     * writeToParcel. A null actObj is written as a null marker and comes back as null.
     */
    protected GameSaveMoneyInfo(Parcel in) {
        this.imgUrl = in.readString();
        this.actObj = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeParcelable(this.actObj, flags);
    }

    public static final Creator<GameSaveMoneyInfo> CREATOR = new Creator<GameSaveMoneyInfo>() {
        @Override
        public GameSaveMoneyInfo createFromParcel(Parcel source) {
            return new GameSaveMoneyInfo(source);
        }

        @Override
        public GameSaveMoneyInfo[] newArray(int size) {
            return new GameSaveMoneyInfo[size];
        }
    };
}
