package com.ixtero.android.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Result of submitting the user's real name and id number (cmd 113): the review state and the tip
 * the server shows with it.
 */
public class CollectIdentityInfo {
    @SerializedName("state")
    private int state;
    @SerializedName("tip")
    private String tip;

    public int getState() {
        return state;
    }

    public String getTip() {
        return tip;
    }
}
