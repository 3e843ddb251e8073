package com.ixtero.android.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A highlighted search keyword (cmd 10026): its text and its color string, e.g. "#FF2828".
 */
public class HighKeywordInfo {

    @SerializedName("content")
    private String content;
    @SerializedName("color")
    private String color;

    public String getContent() {
        return content;
    }

    public String getColor() {
        return color;
    }
}
