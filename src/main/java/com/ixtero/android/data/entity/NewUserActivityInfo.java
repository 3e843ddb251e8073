/*
 * Carries a show flag, an end time, an image URL, a JumpInfo target and an ActivityPopInfo popup.
 * Gson reads them from JSON by the @SerializedName keys, and the object passes between components
 * as a Parcelable. The writer and both reading paths handle the five fields in one order: int,
 * long, string, then the two nested parcelables.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewUserActivityInfo implements Parcelable
{

    /**
     * Kept as the raw int from JSON; no code here turns it into a boolean.
     */
    @SerializedName("isshow")
    private int isShow;

    /**
     * Copied with writeLong and read with readLong, so the writer and both readers must keep
     * agreeing on the 64-bit width for the fields after it to line up.
     */
    @SerializedName("endtime")
    private long endTime;

    @SerializedName("imgurl")
    private String imgUrl;

    @SerializedName("actobj")
    private JumpInfo actObj;

    @SerializedName("pop")
    private ActivityPopInfo popInfo;

    public int getIsShow ()
    {
        return isShow;
    }

    public void setIsShow (int isShow)
    {
        this.isShow = isShow;
    }

    public long getEndTime ()
    {
        return endTime;
    }

    public void setEndTime (long endTime)
    {
        this.endTime = endTime;
    }

    public String getImgUrl ()
    {
        return imgUrl;
    }

    public void setImgUrl (String imgUrl)
    {
        this.imgUrl = imgUrl;
    }

    public JumpInfo getActObj ()
    {
        return actObj;
    }

    public void setActObj (JumpInfo actObj)
    {
        this.actObj = actObj;
    }

    public ActivityPopInfo getPopInfo ()
    {
        return popInfo;
    }

    public void setPopInfo (ActivityPopInfo popInfo)
    {
        this.popInfo = popInfo;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        dest.writeInt(this.isShow);
        dest.writeLong(this.endTime);
        dest.writeString(this.imgUrl);
        dest.writeParcelable(this.actObj, flags);
        // popInfo may be null. The reading side needs ActivityPopInfo's class loader to resolve
        // the class name this call writes.
        dest.writeParcelable(this.popInfo, flags);
    }

    public NewUserActivityInfo ()
    {
    }

    /**
     * Overwrites all five fields of an existing instance in write order, reading exactly what
     * writeToParcel wrote.
     */
    public void readFromParcel (Parcel source)
    {
        this.isShow = source.readInt();
        this.endTime = source.readLong();
        this.imgUrl = source.readString();
        this.actObj = source.readParcelable(JumpInfo.class.getClassLoader());
        this.popInfo = source.readParcelable(ActivityPopInfo.class.getClassLoader());
    }

    protected NewUserActivityInfo (Parcel in)
    {
        this.isShow = in.readInt();
        this.endTime = in.readLong();
        this.imgUrl = in.readString();
        this.actObj = in.readParcelable(JumpInfo.class.getClassLoader());
        this.popInfo = in.readParcelable(ActivityPopInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewUserActivityInfo> CREATOR = new Parcelable.Creator<NewUserActivityInfo>()
    {
        @Override
        public NewUserActivityInfo createFromParcel (Parcel source)
        {
            return new NewUserActivityInfo(source);
        }

        @Override
        public NewUserActivityInfo[] newArray (int size)
        {
            return new NewUserActivityInfo[size];
        }
    };
}
