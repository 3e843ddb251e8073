/*
 * Describes one image as parsed from JSON: two URLs with width and height, a GIF variant with its
 * own size fields, media fields held as strings, and a group of source fields. objectFromData and
 * arrayAppInfoFromData turn JSON into one instance or a list. writeToParcel, the Parcel
 * constructor and readFromParcel carry all nineteen fields across a Parcel and must all use the
 * same order. Getters and setters are plain field access, though two media thumbnail getters are
 * named differently from the fields they read.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One image, with GIF and media variants. It is built from strings through Gson and passed around
 * as a Parcelable.
 */
public class ImageInfo implements Parcelable {

    /**
     * type, description and the four source fields have no annotation, so Gson matches them by
     * their Java names, and renaming one changes the JSON key it reads.
     */
    private String type;
    /**
     * Gson fills this field from imgurl, b or url. If one JSON object holds more than one of these
     * keys, the one read last wins. When serialized through Gson, the field is written as imgurl.
     */
    @SerializedName(value = "imgurl", alternate = {"b", "url"})
    private String bigImageUrl;
    @SerializedName("imgurlthumb")
    private String thumbImageUrl;
    /**
     * The JSON keys are the single letters h and w. Gson accepts a quoted number such as "120" for
     * these int fields, but a non-numeric string makes parsing fail.
     */
    @SerializedName("h")
    private int height;
    @SerializedName("w")
    private int width;
    private String description;
    @SerializedName("gifurl")
    private String gifUrl;
    @SerializedName("gifw")
    private int gifW;
    @SerializedName("gifh")
    private int gifH;
    @SerializedName("gifsize")
    private int gifSize;
    @SerializedName("media_source")
    private String mediaSource;
    /**
     * media_height and media_width are kept as strings, so a numeric JSON value arrives as its
     * text: 720 becomes "720". A caller needing a number must parse it.
     */
    @SerializedName("media_height")
    private String mediaHeight;
    @SerializedName("media_width")
    private String mediaWidth;
    @SerializedName("media_thumb_h")
    private String mediaThumbH;
    @SerializedName("media_thumb_l")
    private String mediaThumbL;
    private int sourceSize;
    private String source;
    private int sourceW;
    private int sourceH;

    /**
     * Returns the value read from the media_thumb_h key; it pairs with setMediaThumbH.
     */
    public String getMediaThumbLandscape() {
        return mediaThumbH;
    }

    public void setMediaThumbH(String mediaThumbH) {
        this.mediaThumbH = mediaThumbH;
    }

    /**
     * Returns the value read from the media_thumb_l key; it pairs with setMediaThumbL.
     */
    public String getMediaThumbPortrait() {
        return mediaThumbL;
    }

    public void setMediaThumbL(String mediaThumbL) {
        this.mediaThumbL = mediaThumbL;
    }

    public int getSourceSize() {
        return sourceSize;
    }

    public void setSourceSize(int sourceSize) {
        this.sourceSize = sourceSize;
    }

    public int getSourceW() {
        return sourceW;
    }

    public void setSourceW(int sourceW) {
        this.sourceW = sourceW;
    }

    public int getSourceH() {
        return sourceH;
    }

    public void setSourceH(int sourceH) {
        this.sourceH = sourceH;
    }

    public int getGifW() {
        return gifW;
    }

    public void setGifW(int gifW) {
        this.gifW = gifW;
    }

    public int getGifH() {
        return gifH;
    }

    public void setGifH(int gifH) {
        this.gifH = gifH;
    }

    public int getGifSize() {
        return gifSize;
    }

    public void setGifSize(int gifSize) {
        this.gifSize = gifSize;
    }

    public static ImageInfo objectFromData(String str) {

        // Returns null when str is null or empty, and throws JsonSyntaxException on malformed
        // JSON.
        return new Gson().fromJson(str, ImageInfo.class);
    }

    public static List<ImageInfo> arrayAppInfoFromData(String str) {

        // The anonymous TypeToken subclass keeps ArrayList<ImageInfo> as the type at run time, so
        // Gson builds ImageInfo elements. A raw List type would produce maps instead.
        Type listType = new TypeToken<ArrayList<ImageInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String b) {
        this.bigImageUrl = b;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int h) {
        this.height = h;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int w) {
        this.width = w;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String des) {
        this.description = des;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifurl) {
        this.gifUrl = gifurl;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setMediaSource(String media_source) {
        this.mediaSource = media_source;
    }

    public String getMediaHeight() {
        return mediaHeight;
    }

    public void setMediaHeight(String media_height) {
        this.mediaHeight = media_height;
    }

    public String getMediaWidth() {
        return mediaWidth;
    }

    public void setMediaWidth(String media_width) {
        this.mediaWidth = media_width;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Lists all nineteen fields, so a new field must be added here by hand to appear in this
        // text.
        return "ImageInfo{" +
                "type='" + type + '\'' +
                ", bigImageUrl='" + bigImageUrl + '\'' +
                ", thumbImageUrl='" + thumbImageUrl + '\'' +
                ", height=" + height +
                ", width=" + width +
                ", description='" + description + '\'' +
                ", gifUrl='" + gifUrl + '\'' +
                ", gifW=" + gifW +
                ", gifH=" + gifH +
                ", gifSize=" + gifSize +
                ", mediaSource='" + mediaSource + '\'' +
                ", mediaHeight='" + mediaHeight + '\'' +
                ", mediaWidth='" + mediaWidth + '\'' +
                ", mediaThumbH='" + mediaThumbH + '\'' +
                ", mediaThumbL='" + mediaThumbL + '\'' +
                ", sourceSize=" + sourceSize +
                ", source='" + source + '\'' +
                ", sourceW=" + sourceW +
                ", sourceH=" + sourceH +
                '}';
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    /**
     * Overwrites this instance in place, in the same order as writeToParcel and the Parcel
     * constructor. source must be positioned at the start of data written by writeToParcel, or
     * values land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readString();
        this.bigImageUrl = source.readString();
        this.thumbImageUrl = source.readString();
        this.height = source.readInt();
        this.width = source.readInt();
        this.description = source.readString();
        this.gifUrl = source.readString();
        this.gifW = source.readInt();
        this.gifH = source.readInt();
        this.gifSize = source.readInt();
        this.mediaSource = source.readString();
        this.mediaHeight = source.readString();
        this.mediaWidth = source.readString();
        this.mediaThumbH = source.readString();
        this.mediaThumbL = source.readString();
        this.sourceSize = source.readInt();
        this.source = source.readString();
        this.sourceW = source.readInt();
        this.sourceH = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints follow one fixed sequence. The Parcel constructor and readFromParcel
        // both read by position, so any change here must be copied to both.
        dest.writeString(this.type);
        dest.writeString(this.bigImageUrl);
        dest.writeString(this.thumbImageUrl);
        dest.writeInt(this.height);
        dest.writeInt(this.width);
        dest.writeString(this.description);
        dest.writeString(this.gifUrl);
        dest.writeInt(this.gifW);
        dest.writeInt(this.gifH);
        dest.writeInt(this.gifSize);
        dest.writeString(this.mediaSource);
        dest.writeString(this.mediaHeight);
        dest.writeString(this.mediaWidth);
        dest.writeString(this.mediaThumbH);
        dest.writeString(this.mediaThumbL);
        dest.writeInt(this.sourceSize);
        dest.writeString(this.source);
        dest.writeInt(this.sourceW);
        dest.writeInt(this.sourceH);
    }

    public ImageInfo() {
    }

    /**
     * Mirrors writeToParcel field for field. A mismatch in type or position reads an int where a
     * string was written and corrupts every later field.
     */
    protected ImageInfo(Parcel in) {
        this.type = in.readString();
        this.bigImageUrl = in.readString();
        this.thumbImageUrl = in.readString();
        this.height = in.readInt();
        this.width = in.readInt();
        this.description = in.readString();
        this.gifUrl = in.readString();
        this.gifW = in.readInt();
        this.gifH = in.readInt();
        this.gifSize = in.readInt();
        this.mediaSource = in.readString();
        this.mediaHeight = in.readString();
        this.mediaWidth = in.readString();
        this.mediaThumbH = in.readString();
        this.mediaThumbL = in.readString();
        this.sourceSize = in.readInt();
        this.source = in.readString();
        this.sourceW = in.readInt();
        this.sourceH = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding single objects or arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel source) {
            return new ImageInfo(source);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
