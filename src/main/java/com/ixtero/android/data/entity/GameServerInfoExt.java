package com.ixtero.android.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One game server of the cmd 10109 list: its name, its opening time as text and as a timestamp,
 * and whether the user has picked it in the list (local only, never sent).
 */
public class GameServerInfoExt {

    @SerializedName("servername")
    private String serverName;
    @SerializedName("opentime")
    private String openTime;
    @SerializedName("opentimestamp")
    private long openTimestamp;

    private transient boolean selected;

    public String getServerName() {
        return serverName;
    }

    public String getOpenTime() {
        return openTime;
    }

    public long getOpenTimestamp() {
        return openTimestamp;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
