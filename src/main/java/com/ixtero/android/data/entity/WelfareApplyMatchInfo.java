package com.ixtero.android.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The match text of a welfare application for a chosen period (cmd 10602 with checkFanli "1").
 */
public class WelfareApplyMatchInfo {
    @SerializedName("match")
    private String match;//匹配到的福利内容

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }
}
