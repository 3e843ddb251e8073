package com.ixtero.android.data.entity;

/**
 * One target of the share sheet: its id (1 WeChat, 2 Moments, 3 QQ, 4 QZone), label and icon.
 */
public class ShareOptionInfo {

    private int shareId;
    private String shareName;
    private int shareIconId;

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public int getShareIconId() {
        return shareIconId;
    }

    public void setShareIconId(int shareIconId) {
        this.shareIconId = shareIconId;
    }
}
