/*
 * Describes one server entry: app id, server id, name and the opentime value kept as a String.
 * Entries are parsed from JSON singly or as a list through JsonHelper and travel as a Parcelable
 * of four strings.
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

public class ServerInfo implements Parcelable {

    @SerializedName("appid")
    private String appId;
    @SerializedName("serverid")
    private String serverId;
    @SerializedName("servername")
    private String serverName;
    /**
     * The JSON key is opentime. The value stays as raw text and is not parsed here, so its format
     * is whatever the JSON supplies.
     */
    @SerializedName("opentime")
    private String serverTime;

    public static List<ServerInfo> arrayFromData(String str) {
        // The anonymous TypeToken subclass keeps the generic type ArrayList<ServerInfo> available
        // at run time, so list elements can be built as ServerInfo. A plain ArrayList.class could
        // not carry the element type.
        Type listType = new TypeToken<ArrayList<ServerInfo>>() {
        }.getType();
        return new JsonHelper().fromJson(str, listType);
    }

    public static ServerInfo objectFromData(String str) {
        // The single-object counterpart of arrayFromData: the class literal alone is enough
        // because no generic type is involved.
        return new JsonHelper().fromJson(str, ServerInfo.class);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four fields are strings written in declaration order, and null ones come back as
        // null. For example, appId "a", serverId null, serverName "s" and serverTime null read
        // back in that same order.
        dest.writeString(this.appId);
        dest.writeString(this.serverId);
        dest.writeString(this.serverName);
        dest.writeString(this.serverTime);
    }

    public void readFromParcel(Parcel source) {
        this.appId = source.readString();
        this.serverId = source.readString();
        this.serverName = source.readString();
        this.serverTime = source.readString();
    }

    public ServerInfo() {
    }

    protected ServerInfo(Parcel in) {
        this.appId = in.readString();
        this.serverId = in.readString();
        this.serverName = in.readString();
        this.serverTime = in.readString();
    }

    public static final Creator<ServerInfo> CREATOR = new Creator<ServerInfo>() {
        @Override
        public ServerInfo createFromParcel(Parcel source) {
            return new ServerInfo(source);
        }

        @Override
        public ServerInfo[] newArray(int size) {
            return new ServerInfo[size];
        }
    };
}
