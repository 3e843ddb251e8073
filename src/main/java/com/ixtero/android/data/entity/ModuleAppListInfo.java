/*
 * Deserializes titled app blocks from JSON with a fresh Gson on each call. The blocks move between
 * components as a Parcelable laid out as a title string, a banner string and a typed AppInfo list.
 * The Parcel constructor and readFromParcel read those three fields in the order writeToParcel
 * writes them.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A titled block of apps with a banner image. It is also the base layout that HomeModuleAppListInfo
 * appends to, so these three parcel fields must stay first and in this order.
 */
public class ModuleAppListInfo implements Parcelable
{
    @SerializedName("title")
    private String title;
    @SerializedName("imgurl")
    private String bannerImg;
    @SerializedName("appList")
    private List<AppInfo> appInfos;

    public String getTitle ()
    {
        return title;
    }

    public void setTitle (String title)
    {
        this.title = title;
    }

    public String getBannerImg ()
    {
        return bannerImg;
    }

    public void setBannerImg (String bannerImg)
    {
        this.bannerImg = bannerImg;
    }

    public List<AppInfo> getAppInfos ()
    {
        return appInfos;
    }

    public void setAppInfos (List<AppInfo> appInfos)
    {
        this.appInfos = appInfos;
    }

    public static List<ModuleAppListInfo> arrayFromData (String str)
    {

        // The empty anonymous TypeToken subclass keeps the ArrayList<ModuleAppListInfo> element
        // type, which erasure would otherwise lose, so Gson builds ModuleAppListInfo elements
        // instead of generic maps.
        Type listType = new TypeToken<ArrayList<ModuleAppListInfo>>()
        {
        }.getType();

        // A null input string returns null, and malformed JSON throws JsonSyntaxException. Every
        // item is built as a base ModuleAppListInfo, so subclass keys such as subtitle are
        // skipped.
        return new Gson().fromJson(str, listType);
    }


    public static ModuleAppListInfo objectFromData (String str)
    {

        return new Gson().fromJson(str, ModuleAppListInfo.class);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        dest.writeString(this.title);
        dest.writeString(this.bannerImg);
        dest.writeTypedList(this.appInfos);
    }

    public ModuleAppListInfo ()
    {
    }

    public void readFromParcel (Parcel source)
    {
        this.title = source.readString();
        this.bannerImg = source.readString();
        // A length of -1, written for a null list, reads back as null here; otherwise each element
        // is rebuilt through AppInfo.CREATOR.
        this.appInfos = source.createTypedArrayList(AppInfo.CREATOR);
    }

    protected ModuleAppListInfo (Parcel in)
    {
        this.title = in.readString();
        this.bannerImg = in.readString();
        this.appInfos = in.createTypedArrayList(AppInfo.CREATOR);
    }

    public static final Creator<ModuleAppListInfo> CREATOR = new Creator<ModuleAppListInfo>()
    {
        @Override
        public ModuleAppListInfo createFromParcel (Parcel source)
        {
            return new ModuleAppListInfo(source);
        }

        @Override
        public ModuleAppListInfo[] newArray (int size)
        {
            return new ModuleAppListInfo[size];
        }
    };
}
