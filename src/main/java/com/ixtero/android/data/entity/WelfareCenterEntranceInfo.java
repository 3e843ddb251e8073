/*
 * Wraps the welfare-center entrance list and an optional monthly pop-up, read from the "list" and
 * "month_pop" JSON keys and passed through Parcels. The list goes through writeTypedList and
 * createTypedArrayList with EntranceInfo.CREATOR. The pop-up goes through writeParcelable and
 * readParcelable, so both parts must themselves be Parcelable.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelfareCenterEntranceInfo implements Parcelable {

    /**
     * list : [{"id":2,"name":"福利中心","position":1,"black_img":"","white_img":"","is_admin":0}]
     * month_pop : {"show_pop":0,"title":"","image":"","text":"","b_title":"","url":"","cancel_text":""}
     */

    @SerializedName("list")
    private List<EntranceInfo> list;
    @SerializedName("month_pop")
    private ActivityPopInfo monthCardPop;

    public WelfareCenterEntranceInfo() {
    }

    public List<EntranceInfo> getList() {
        return list;
    }

    public void setList(List<EntranceInfo> list) {
        this.list = list;
    }

    public ActivityPopInfo getMonthCardPop() {
        return monthCardPop;
    }

    public void setMonthCardPop(ActivityPopInfo monthCardPop) {
        this.monthCardPop = monthCardPop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list as a null marker, which createTypedArrayList reads
        // back as null, so a missing list stays null rather than becoming empty.
        dest.writeTypedList(this.list);
        dest.writeParcelable(this.monthCardPop, flags);
    }

    /**
     * Refills this existing instance in the same list-then-pop-up order as writeToParcel, and
     * needs a Parcel already positioned at this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.list = source.createTypedArrayList(EntranceInfo.CREATOR);
        this.monthCardPop = source.readParcelable(JumpInfo.class.getClassLoader());
    }

    protected WelfareCenterEntranceInfo(Parcel in) {
        this.list = in.createTypedArrayList(EntranceInfo.CREATOR);
        // readParcelable needs a class loader that can find the pop-up's class; a null pop-up
        // written by writeParcelable reads back as null.
        this.monthCardPop = in.readParcelable(ActivityPopInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<WelfareCenterEntranceInfo> CREATOR = new Parcelable.Creator<WelfareCenterEntranceInfo>() {
        @Override
        public WelfareCenterEntranceInfo createFromParcel(Parcel source) {
            return new WelfareCenterEntranceInfo(source);
        }

        @Override
        public WelfareCenterEntranceInfo[] newArray(int size) {
            return new WelfareCenterEntranceInfo[size];
        }
    };
}
