/*
 * Represents one pay record: an order id, an amount, two descriptions, a tip, and both a numeric
 * and a preformatted time. Static Gson helpers parse it from JSON, and it moves between components
 * as a Parcelable. writeToParcel lays out string, int, three strings, long, string. The Parcel
 * constructor reached through CREATOR reads them back in that exact order and always builds a new
 * instance.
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

public class PayRecordInfo implements Parcelable
{

    @SerializedName("orderid")
    private String orderId;
    //订单序号

    @SerializedName("money")
    private int money;

    @SerializedName("paytypedesc")
    private String payTypeDesc;

    @SerializedName("targetdesc")
    private String targetDesc;

    @SerializedName("tip")
    private String tip;

    /**
     * time and timeStr are independent; nothing here derives one from the other, so callers get
     * the text exactly as the JSON gave it.
     */
    @SerializedName("time")
    private long time;

    @SerializedName("timestring")
    private String timeStr;

    public String getOrderId ()
    {
        return orderId;
    }

    public void setOrderId (String orderId)
    {
        this.orderId = orderId;
    }

    public int getMoney ()
    {
        return money;
    }

    public void setMoney (int money)
    {
        this.money = money;
    }

    public String getPayTypeDesc ()
    {
        return payTypeDesc;
    }

    public void setPayTypeDesc (String payTypeDesc)
    {
        this.payTypeDesc = payTypeDesc;
    }

    public String getTargetDesc ()
    {
        return targetDesc;
    }

    public void setTargetDesc (String targetDesc)
    {
        this.targetDesc = targetDesc;
    }

    public String getTip ()
    {
        return tip;
    }

    public void setTip (String tip)
    {
        this.tip = tip;
    }

    public long getTime ()
    {
        return time;
    }

    public void setTime (long time)
    {
        this.time = time;
    }

    public String getTimeStr ()
    {
        return timeStr;
    }

    public void setTimeStr (String timeStr)
    {
        this.timeStr = timeStr;
    }

    public static List<PayRecordInfo> arrayAppInfoFromData (String str)
    {

        // The anonymous subclass captures ArrayList<PayRecordInfo>, so Gson creates PayRecordInfo
        // elements. A null string yields null, and malformed JSON throws JsonSyntaxException.
        Type listType = new TypeToken<ArrayList<PayRecordInfo>>()
        {
        }.getType();

        return new Gson().fromJson(str, listType);
    }


    public static PayRecordInfo objectFromData (String str)
    {

        // Keys that match no @SerializedName are skipped, and fields whose key is absent keep
        // their defaults, so a record without money has money 0.
        return new Gson().fromJson(str, PayRecordInfo.class);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        dest.writeString(this.orderId);
        dest.writeInt(this.money);
        dest.writeString(this.payTypeDesc);
        dest.writeString(this.targetDesc);
        dest.writeString(this.tip);
        dest.writeLong(this.time);
        dest.writeString(this.timeStr);
    }

    public PayRecordInfo ()
    {
    }

    /**
     * Reads the seven fields in the order writeToParcel wrote them; swapping two string reads
     * would silently assign, for instance, the tip to targetDesc.
     */
    protected PayRecordInfo (Parcel in)
    {
        this.orderId = in.readString();
        this.money = in.readInt();
        this.payTypeDesc = in.readString();
        this.targetDesc = in.readString();
        this.tip = in.readString();
        this.time = in.readLong();
        this.timeStr = in.readString();
    }

    public static final Creator<PayRecordInfo> CREATOR = new Creator<PayRecordInfo>()
    {
        @Override
        public PayRecordInfo createFromParcel (Parcel source)
        {
            return new PayRecordInfo(source);
        }

        @Override
        public PayRecordInfo[] newArray (int size)
        {
            return new PayRecordInfo[size];
        }
    };
}
