/*
 * Holds a pop-up activity entry that Gson-style parsing fills through the @SerializedName keys: an
 * image URL, two int values and a nested JumpInfo target. It moves between Android components as a
 * Parcelable. writeToParcel writes the four fields in a fixed order, and both the Parcel
 * constructor and readFromParcel read them back in that same order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActivityPopInfo implements Parcelable {

    @SerializedName("imgurl")
    private String imgUrl;

    @SerializedName("pop_day")
    private int popDay;

    @SerializedName("pop_count")
    private int popCount;

    @SerializedName("actobj")
    private JumpInfo actObj;

    public ActivityPopInfo() {
    }

    /**
     * Refills an existing instance from a parcel. These reads must stay in step with
     * writeToParcel, so a field added to any one of the three parcel methods must be added to all
     * three at the same position.
     */
    public void readFromParcel(Parcel source) {
        this.imgUrl = source.readString();
        this.popDay = source.readInt();
        this.popCount = source.readInt();
        // JumpInfo's class loader is passed so the nested Parcelable's class can be found while
        // unmarshalling; a null written by writeParcelable reads back as null.
        this.actObj = source.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityPopInfo> CREATOR = new Parcelable.Creator<ActivityPopInfo>() {
        @Override
        public ActivityPopInfo createFromParcel(Parcel source) {
            return new ActivityPopInfo(source);
        }

        @Override
        public ActivityPopInfo[] newArray(int size) {
            return new ActivityPopInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeInt(this.popDay);
        dest.writeInt(this.popCount);
        dest.writeParcelable(this.actObj, flags);
    }

    protected ActivityPopInfo(Parcel in) {
        this.imgUrl = in.readString();
        this.popDay = in.readInt();
        this.popCount = in.readInt();
        this.actObj = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public JumpInfo getActObj() {
        return actObj;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getPopCount() {
        return popCount;
    }

    public int getPopDay() {
        return popDay;
    }

    public void setActObj(JumpInfo actObj) {
        this.actObj = actObj;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPopCount(int popCount) {
        this.popCount = popCount;
    }

    public void setPopDay(int popDay) {
        this.popDay = popDay;
    }
}
