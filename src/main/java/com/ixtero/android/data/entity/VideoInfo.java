/*
 * Describes one video by its image URL, its source, its width, its height (kept in the "high"
 * field) and its size. It is filled from JSON by objectFromData or arrayFromData through the
 * lowercase @SerializedName keys. It is also passed around as a Parcel, and writeToParcel and the
 * Parcel constructor share one fixed field order.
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

public class VideoInfo implements Parcelable {


    /**
     * width : 1920
     * high : 1080
     * size : 4194304
     */

    @SerializedName("imgurl")
    private String imgUrl;
    @SerializedName("source")
    private String source;
    @SerializedName("width")
    private int width;
    /**
     * The sample values above give width 1920, high 1080 and size 4194304; size is an int, so it
     * is capped at Integer.MAX_VALUE.
     */
    @SerializedName("high")
    private int high;
    @SerializedName("size")
    private int size;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must stay imgUrl, source, width, high, size to match the Parcel constructor, since
        // values are read back by position only.
        dest.writeString(this.imgUrl);
        dest.writeString(this.source);
        dest.writeInt(this.width);
        dest.writeInt(this.high);
        dest.writeInt(this.size);
    }

    public static List<VideoInfo> arrayFromData(String str) {
        // The TypeToken subclass preserves the generic list type, so the helper can build
        // VideoInfo elements instead of losing the element type to erasure.
        Type listType = new TypeToken<ArrayList<VideoInfo>>() {
        }.getType();

        return new JsonHelper().fromJson(str, listType);
    }

    public static VideoInfo objectFromData(String str) {

        return new JsonHelper().fromJson(str, VideoInfo.class);
    }

    public VideoInfo() {
    }

    public int getHigh() {
        return high;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getSize() {
        return size;
    }

    public String getSource() {
        return source;
    }

    public int getWidth() {
        return width;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the five values in the order writeToParcel wrote them; adding a field means adding it
     * at the same position in both places.
     */
    protected VideoInfo(Parcel in) {
        this.imgUrl = in.readString();
        this.source = in.readString();
        this.width = in.readInt();
        this.high = in.readInt();
        this.size = in.readInt();
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
