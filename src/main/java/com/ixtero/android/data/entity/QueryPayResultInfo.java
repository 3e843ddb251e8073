/*
 * Holds a pay query result as a state code, an amount and a time string, and moves it between
 * components as a Parcelable. The writer, readFromParcel and the Parcel constructor all share the
 * layout int, int, string.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QueryPayResultInfo implements Parcelable
{

    private int state;

    private int money;

    @SerializedName("timestring")
    private String timeString;

    public int getState ()
    {
        return state;
    }

    public void setState (int state)
    {
        this.state = state;
    }

    public int getMoney ()
    {
        return money;
    }

    public void setMoney (int money)
    {
        this.money = money;
    }

    public String getTimeString ()
    {
        return timeString;
    }

    public void setTimeString (String timeString)
    {
        this.timeString = timeString;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        dest.writeInt(this.state);
        dest.writeInt(this.money);
        dest.writeString(this.timeString);
    }

    public QueryPayResultInfo ()
    {
    }

    /**
     * Overwrites the three fields of an existing instance in write order, so the parcel must be
     * positioned at this object's data.
     */
    public void readFromParcel (Parcel source)
    {
        this.state = source.readInt();
        this.money = source.readInt();
        this.timeString = source.readString();
    }

    protected QueryPayResultInfo (Parcel in)
    {
        this.state = in.readInt();
        this.money = in.readInt();
        this.timeString = in.readString();
    }

    public static final Parcelable.Creator<QueryPayResultInfo> CREATOR = new Parcelable.Creator<QueryPayResultInfo>()
    {
        @Override
        public QueryPayResultInfo createFromParcel (Parcel source)
        {
            return new QueryPayResultInfo(source);
        }

        @Override
        public QueryPayResultInfo[] newArray (int size)
        {
            return new QueryPayResultInfo[size];
        }
    };
}
