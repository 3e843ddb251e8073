package com.ixtero.android.data.entity;

/**
 * The special game block of cmd 10037: the icon of the extra home tab and the URL of the H5 page
 * it opens.
 */
public class SpecialGameInfo {

    private String icon;
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
