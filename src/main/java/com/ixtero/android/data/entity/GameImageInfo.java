/*
 * Carries one photo-list entry that Gson fills from JSON and that is passed between components as
 * a Parcelable. The image URL, the thumbnail URL, w and h can also be set in code, while type and
 * the five video fields come only from JSON or a parcel. The Parcel constructor and writeToParcel
 * must keep the same field order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a game's photo list: an image, or with type 1 a video with its thumbnails and
 * size. The video size is kept as strings, as ImageInfo's media size is.
 */
public class GameImageInfo implements Parcelable {

    /**
     * This field has no annotation, so Gson maps it from the JSON key type by its field name; w
     * and h work the same way.
     */
    private int type;
    @SerializedName("imgurl")
    private String imgUrl;
    @SerializedName("imgurlthumb")
    private String imgUrlThumb;
    private int w;
    private int h;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("video_thumb_h")
    private String videoThumbH;
    @SerializedName("video_thumb_l")
    private String videoThumbL;
    /**
     * Because videoWidth and videoHeight are text, a caller that needs numbers must parse them and
     * handle null or non-numeric values itself.
     */
    @SerializedName("video_width")
    private String videoWidth;
    @SerializedName("video_height")
    private String videoHeight;

    public GameImageInfo() {
    }

    /**
     * Reads the ten fields in exactly the order writeToParcel writes them: type, imgUrl,
     * imgUrlThumb, w, h, then the five video strings. A new field must be added at the same
     * position on both sides, or every later read is shifted.
     */
    protected GameImageInfo(Parcel in) {
        this.type = in.readInt();
        this.imgUrl = in.readString();
        this.imgUrlThumb = in.readString();
        this.w = in.readInt();
        this.h = in.readInt();
        this.videoUrl = in.readString();
        this.videoThumbH = in.readString();
        this.videoThumbL = in.readString();
        this.videoWidth = in.readString();
        this.videoHeight = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgUrlThumb);
        dest.writeInt(this.w);
        dest.writeInt(this.h);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoThumbH);
        dest.writeString(this.videoThumbL);
        dest.writeString(this.videoWidth);
        dest.writeString(this.videoHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameImageInfo> CREATOR = new Creator<GameImageInfo>() {
        @Override
        public GameImageInfo createFromParcel(Parcel source) {
            return new GameImageInfo(source);
        }

        @Override
        public GameImageInfo[] newArray(int size) {
            return new GameImageInfo[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrlThumb(String imgUrlThumb) {
        this.imgUrlThumb = imgUrlThumb;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setH(int h) {
        this.h = h;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoThumbH() {
        return videoThumbH;
    }

    public String getVideoThumbL() {
        return videoThumbL;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public String getVideoHeight() {
        return videoHeight;
    }
}
