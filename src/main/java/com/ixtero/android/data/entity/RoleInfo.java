/*
 * Holds a role identifier, a role name, a server id and a server name, all strings mapped from
 * JSON keys through @SerializedName. Unlike the other entities here it has no static JSON helpers,
 * so instances come from its constructors, its setters, or Gson reading its annotations. As a
 * Parcelable it writes and reads the four strings in one fixed order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RoleInfo implements Parcelable {

    @SerializedName("role")
    private String role;
    @SerializedName("rolename")
    private String roleName;
    @SerializedName("serverid")
    private String serverId;
    @SerializedName("servername")
    private String serverName;

    public RoleInfo() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order role, roleName, serverId, serverName must match the Parcel constructor
        // exactly; since all four are strings, a mismatch would not fail but would put values in
        // the wrong fields.
        dest.writeString(this.role);
        dest.writeString(this.roleName);
        dest.writeString(this.serverId);
        dest.writeString(this.serverName);
    }

    protected RoleInfo(Parcel in) {
        this.role = in.readString();
        this.roleName = in.readString();
        this.serverId = in.readString();
        this.serverName = in.readString();
    }

    public static final Parcelable.Creator<RoleInfo> CREATOR = new Parcelable.Creator<RoleInfo>() {
        @Override
        public RoleInfo createFromParcel(Parcel source) {
            return new RoleInfo(source);
        }

        @Override
        public RoleInfo[] newArray(int size) {
            return new RoleInfo[size];
        }
    };

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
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

    @Override
    public int describeContents() {
        return 0;
    }
}
