/*
 * Represents one message parsed from JSON: title, content, two time fields, button text and a
 * nested JumpInfo under actobj. Gson builds the nested JumpInfo during parsing, and getActObj
 * pushes this message's content into it before returning it. For Parcel transport, the message
 * writes its own fields and then the JumpInfo through writeParcelable. The Parcel constructor
 * reads them back in that same order.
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

public class MessageInfo implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("timestring")
    private String timeStr;
    @SerializedName("id")
    private String id;
    /**
     * time is a long read from the time key, next to the separate timestring text. Nothing in this
     * class keeps the two consistent.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("buttontxt")
    private String buttonTxt;
    /**
     * Gson parses the actobj JSON object into a JumpInfo using that class's own key names. A
     * missing actobj leaves this field null.
     */
    @SerializedName("actobj")
    private JumpInfo actObj;

    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    /**
     * Copies this message's content into actObj, when one is set, on every call. This changes the stored JumpInfo
     * itself, not a copy, so anyone holding that object sees the new content too.
     */
    public JumpInfo getActObj() {
        if (actObj != null) {
            actObj.setContent(content);
        }
        return actObj;
    }

    /**
     * Setting a JumpInfo here does not copy content into it; that happens only on the next
     * getActObj call.
     */
    public void setActObj(JumpInfo actObj) {
        this.actObj = actObj;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public MessageInfo() {
    }

    public static MessageInfo objectFromData(String str) {

        // Returns null for a null or empty string, and throws JsonSyntaxException for malformed
        // JSON.
        return new Gson().fromJson(str, MessageInfo.class);
    }

    public static List<MessageInfo> arrayMessageInfoFromData(String str) {
        Type listType = new TypeToken<ArrayList<MessageInfo>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeLong(this.time);
        dest.writeString(this.timeStr);
        dest.writeString(this.content);
        dest.writeString(this.buttonTxt);
        // writeParcelable records the JumpInfo's class name before its fields, and writes a null
        // marker when actObj is null, so a message without a jump object still round-trips.
        dest.writeParcelable(this.actObj, flags);
    }

    protected MessageInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.time = in.readLong();
        this.timeStr = in.readString();
        this.content = in.readString();
        this.buttonTxt = in.readString();
        // The JumpInfo class loader lets the class name written by writeParcelable be resolved.
        // readParcelable returns null when null was written.
        this.actObj = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<MessageInfo> CREATOR = new Parcelable.Creator<MessageInfo>() {
        @Override
        public MessageInfo createFromParcel(Parcel source) {
            return new MessageInfo(source);
        }

        @Override
        public MessageInfo[] newArray(int size) {
            return new MessageInfo[size];
        }
    };
}
