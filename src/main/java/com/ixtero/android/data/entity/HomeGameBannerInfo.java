/*
 * Holds a titled group of AppInfo entries with its classid, filled by Gson from JSON and passed
 * between components as a Parcel. writeToParcel sends the list, then title, then classId. The
 * Parcel constructor behind CREATOR reads them back in that order, which differs from the field
 * order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeGameBannerInfo implements Parcelable {

    @SerializedName("classid")
    private String classId;
    @SerializedName("title")
    private String title;
    @SerializedName("list")
    private List<AppInfo> list;

    protected HomeGameBannerInfo(Parcel in) {
        // createTypedArrayList uses AppInfo.CREATOR directly because writeTypedList stores no
        // class names; a null list written there comes back as null.
        this.list = in.createTypedArrayList(AppInfo.CREATOR);
        this.title = in.readString();
        this.classId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
        dest.writeString(this.title);
        dest.writeString(this.classId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeGameBannerInfo> CREATOR = new Creator<HomeGameBannerInfo>() {
        @Override
        public HomeGameBannerInfo createFromParcel(Parcel source) {
            return new HomeGameBannerInfo(source);
        }

        @Override
        public HomeGameBannerInfo[] newArray(int size) {
            return new HomeGameBannerInfo[size];
        }
    };

    public String getClassId() {
        return classId;
    }

    public List<AppInfo> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setList(List<AppInfo> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
