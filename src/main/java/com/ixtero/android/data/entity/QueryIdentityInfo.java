package com.ixtero.android.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The user's stored identity (cmd 112). name and idcard are meaningful only when state is 1.
 */
public class QueryIdentityInfo {
    @SerializedName("state")
    private int state;
    @SerializedName("name")
    private String name;
    @SerializedName("idcard")
    private String idcard;

    public int getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }
}
