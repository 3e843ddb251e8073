package com.ixtero.android.data.entity;

/**
 * A header row in an app list, showing only a title (for example "猜你喜欢").
 */
public class AppInfoPlaceholder extends AppInfo {

    private String placeholderTitle;

    public String getPlaceholderTitle() {
        return placeholderTitle;
    }

    public void setPlaceholderTitle(String placeholderTitle) {
        this.placeholderTitle = placeholderTitle;
    }
}
