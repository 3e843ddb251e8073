/*
 * Carries a rating summary: an overall score plus one float for each star level from one to five,
 * read from the JSON keys ascore and onestar through fivestar. Static helpers parse one summary or
 * a list through JsonHelper, and the Parcelable methods write and read the six floats in the same
 * order. No method here relates the values to each other, so no sum or range is enforced between
 * them.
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

public class ScoreInfo implements Parcelable {

    @SerializedName("ascore")
    private float ascore;
    @SerializedName("onestar")
    private float oneStarRate;
    @SerializedName("twostar")
    private float twoStarRate;
    @SerializedName("threestar")
    private float threeStarRate;
    @SerializedName("fourstar")
    private float fourStarRate;
    @SerializedName("fivestar")
    private float fiveStarRate;

    public ScoreInfo() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeFloat and readFloat keep each float exactly, and the sequence of ascore then one
        // through five stars must match the Parcel constructor, or the ratings shift between star
        // levels.
        dest.writeFloat(this.ascore);
        dest.writeFloat(this.oneStarRate);
        dest.writeFloat(this.twoStarRate);
        dest.writeFloat(this.threeStarRate);
        dest.writeFloat(this.fourStarRate);
        dest.writeFloat(this.fiveStarRate);
    }

    protected ScoreInfo(Parcel in) {
        this.ascore = in.readFloat();
        this.oneStarRate = in.readFloat();
        this.twoStarRate = in.readFloat();
        this.threeStarRate = in.readFloat();
        this.fourStarRate = in.readFloat();
        this.fiveStarRate = in.readFloat();
    }

    public static final Parcelable.Creator<ScoreInfo> CREATOR = new Parcelable.Creator<ScoreInfo>() {
        @Override
        public ScoreInfo createFromParcel(Parcel source) {
            return new ScoreInfo(source);
        }

        @Override
        public ScoreInfo[] newArray(int size) {
            return new ScoreInfo[size];
        }
    };

    public static ScoreInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str, ScoreInfo.class);
    }

    public static List<ScoreInfo> arrayScoreInfoFromData(String str) {

        // The TypeToken keeps ArrayList<ScoreInfo> as the target type, so each array element
        // parses into a ScoreInfo.
        Type listType = new TypeToken<ArrayList<ScoreInfo>>() {
        }.getType();

        return new JsonHelper().fromJson(str, listType);
    }

    /**
     * Returns the overall score as parsed; it is not computed from the per-star rates.
     */
    public float getAscore() {
        return ascore;
    }

    public void setAscore(float ascore) {
        this.ascore = ascore;
    }

    public float getOneStarRate() {
        return oneStarRate;
    }

    public void setOneStarRate(float oneStarRate) {
        this.oneStarRate = oneStarRate;
    }

    public float getTwoStarRate() {
        return twoStarRate;
    }

    public void setTwoStarRate(float twoStarRate) {
        this.twoStarRate = twoStarRate;
    }

    public float getThreeStarRate() {
        return threeStarRate;
    }

    public void setThreeStarRate(float threeStarRate) {
        this.threeStarRate = threeStarRate;
    }

    public float getFourStarRate() {
        return fourStarRate;
    }

    public void setFourStarRate(float fourStarRate) {
        this.fourStarRate = fourStarRate;
    }

    public float getFiveStarRate() {
        return fiveStarRate;
    }

    public void setFiveStarRate(float fiveStarRate) {
        this.fiveStarRate = fiveStarRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
