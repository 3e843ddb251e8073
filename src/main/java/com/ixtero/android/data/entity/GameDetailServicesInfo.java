/*
 * Holds a server id and a server name as strings, an open time as a string and a long from the
 * JSON key timestamp. It flattens them into a Parcel as three strings followed by the long, and
 * the protected constructor reads them back in that order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GameDetailServicesInfo implements Parcelable {

    /**
     * Kept as a String. Gson's string handling also accepts a numeric JSON value here and stores
     * its text.
     */
    @SerializedName("serverid")
    private String serverId;
    @SerializedName("servername")
    private String serverName;
    @SerializedName("opentime")
    private String openTime;
    /**
     * The open time is held in two forms side by side: the string from opentime and the long from
     * timestamp. Nothing in this class checks that they agree, and a missing timestamp stays 0.
     */
    @SerializedName("timestamp")
    private long openTimestamp;

    public String getOpenTime() {
        return openTime;
    }

    public long getOpenTimestamp() {
        return openTimestamp;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOpenTimestamp(long openTimestamp) {
        this.openTimestamp = openTimestamp;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public GameDetailServicesInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serverId);
        dest.writeString(this.serverName);
        dest.writeString(this.openTime);
        // The long is written last with writeLong and must be read back with readLong. Reading it
        // with any other method would not restore the value.
        dest.writeLong(this.openTimestamp);
    }

    protected GameDetailServicesInfo(Parcel in) {
        this.serverId = in.readString();
        this.serverName = in.readString();
        this.openTime = in.readString();
        this.openTimestamp = in.readLong();
    }

    public static final Parcelable.Creator<GameDetailServicesInfo> CREATOR = new Parcelable.Creator<GameDetailServicesInfo>() {
        @Override
        public GameDetailServicesInfo createFromParcel(Parcel source) {
            return new GameDetailServicesInfo(source);
        }

        @Override
        public GameDetailServicesInfo[] newArray(int size) {
            return new GameDetailServicesInfo[size];
        }
    };
}
