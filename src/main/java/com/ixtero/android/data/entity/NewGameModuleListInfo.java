/*
 * Describes one labelled group of AppInfo entries plus two display flags, and offers parseMap to
 * turn a JSON object into a map from string keys to AppInfo lists. The fields carry no
 * @SerializedName and nothing here builds an instance from JSON, so values arrive through the
 * setters. Instances then move between components as a Parcelable in the order label, two flag
 * bytes, list.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class NewGameModuleListInfo implements Parcelable
{

    private String label;

    private boolean needLeftLine;

    private boolean needOpenTimeLabel;

    private List<AppInfo> appInfoList;

    public static Map<String,List<AppInfo>> parseMap(String json){

        // The anonymous TypeToken keeps the nested generic type, so each map value becomes a List
        // of AppInfo, and Gson's default map keeps the JSON key order. Null input returns null,
        // and JSON that is not an object of arrays fails with a Gson exception.
        return new Gson().fromJson(json,new TypeToken<Map<String,List<AppInfo>>>(){}.getType());
    }

    public String getLabel ()
    {
        return label;
    }

    public void setLabel (String label)
    {
        this.label = label;
    }

    public boolean isNeedLeftLine ()
    {
        return needLeftLine;
    }

    public void setNeedLeftLine (boolean needLeftLine)
    {
        this.needLeftLine = needLeftLine;
    }

    public List<AppInfo> getAppInfoList ()
    {
        return appInfoList;
    }

    public void setAppInfoList (List<AppInfo> appInfoList)
    {
        this.appInfoList = appInfoList;
    }

    public boolean isNeedOpenTimeLabel ()
    {
        return needOpenTimeLabel;
    }

    public void setNeedOpenTimeLabel (boolean needOpenTimeLabel)
    {
        this.needOpenTimeLabel = needOpenTimeLabel;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        dest.writeString(this.label);
        // Each boolean goes as one byte: true writes 1 and false writes 0, and the readers treat
        // any non-zero byte as true. So needLeftLine set to true is written as 1 and read back as
        // true.
        dest.writeByte(this.needLeftLine ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needOpenTimeLabel ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.appInfoList);
    }

    public NewGameModuleListInfo ()
    {
    }

    public void readFromParcel (Parcel source)
    {
        this.label = source.readString();
        this.needLeftLine = source.readByte() != 0;
        this.needOpenTimeLabel = source.readByte() != 0;
        this.appInfoList = source.createTypedArrayList(AppInfo.CREATOR);
    }

    protected NewGameModuleListInfo (Parcel in)
    {
        this.label = in.readString();
        this.needLeftLine = in.readByte() != 0;
        this.needOpenTimeLabel = in.readByte() != 0;
        this.appInfoList = in.createTypedArrayList(AppInfo.CREATOR);
    }

    public static final Parcelable.Creator<NewGameModuleListInfo> CREATOR = new Parcelable.Creator<NewGameModuleListInfo>()
    {
        @Override
        public NewGameModuleListInfo createFromParcel (Parcel source)
        {
            return new NewGameModuleListInfo(source);
        }

        @Override
        public NewGameModuleListInfo[] newArray (int size)
        {
            return new NewGameModuleListInfo[size];
        }
    };
}
