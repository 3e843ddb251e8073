package com.ixtero.android.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Result of an avatar upload (cmd 116): the URL of the stored image.
 */
public class HeadUrlInfo {
    @SerializedName("headurl")
    private String headurl;

    public String getHeadurl() {
        return headurl;
    }
}
