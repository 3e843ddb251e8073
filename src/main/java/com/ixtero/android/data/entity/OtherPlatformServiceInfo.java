/*
 * Groups an int resource id, a QR code URL, a nickname and an extra string, and moves them between
 * components as a Parcelable. No Gson annotations or parsing helpers appear, so instances are
 * filled through the setters. The parcel layout is one int followed by three strings, and
 * writeToParcel, readFromParcel and the Parcel constructor all use that order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherPlatformServiceInfo implements Parcelable
{

    /**
     * Stays 0 until set and is copied through the parcel with writeInt.
     */
    private int platformResId;

    private String qrCodeUrl;

    private String nickname;

    private String extra;

    public int getPlatformResId ()
    {
        return platformResId;
    }

    public void setPlatformResId (int platformResId)
    {
        this.platformResId = platformResId;
    }

    public String getQrCodeUrl ()
    {
        return qrCodeUrl;
    }

    public void setQrCodeUrl (String qrCodeUrl)
    {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getNickname ()
    {
        return nickname;
    }

    public void setNickname (String nickname)
    {
        this.nickname = nickname;
    }

    public String getExtra ()
    {
        return extra;
    }

    public void setExtra (String extra)
    {
        this.extra = extra;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        // Any of the three strings may be null; writeString records that and readString returns
        // null, so unset fields stay unset after unparcelling.
        dest.writeInt(this.platformResId);
        dest.writeString(this.qrCodeUrl);
        dest.writeString(this.nickname);
        dest.writeString(this.extra);
    }

    public OtherPlatformServiceInfo ()
    {
    }

    /**
     * Overwrites the four fields of an existing instance; the parcel must be positioned at data in
     * writeToParcel order.
     */
    public void readFromParcel (Parcel source)
    {
        this.platformResId = source.readInt();
        this.qrCodeUrl = source.readString();
        this.nickname = source.readString();
        this.extra = source.readString();
    }

    protected OtherPlatformServiceInfo (Parcel in)
    {
        this.platformResId = in.readInt();
        this.qrCodeUrl = in.readString();
        this.nickname = in.readString();
        this.extra = in.readString();
    }

    public static final Parcelable.Creator<OtherPlatformServiceInfo> CREATOR = new Parcelable.Creator<OtherPlatformServiceInfo>()
    {
        @Override
        public OtherPlatformServiceInfo createFromParcel (Parcel source)
        {
            return new OtherPlatformServiceInfo(source);
        }

        @Override
        public OtherPlatformServiceInfo[] newArray (int size)
        {
            return new OtherPlatformServiceInfo[size];
        }
    };
}
