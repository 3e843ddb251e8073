/*
 * Holds an order's identifiers, pay type and raw pay data as read by Gson. The class is not
 * Parcelable, and payData is kept as an untyped JsonElement so the JSON may hold either an object
 * or a plain value there.
 */
package com.ixtero.android.data.entity;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

public class OrderInfo
{

    @SerializedName("orderid")
    private String orderId;

    @SerializedName("channelorderid")
    private String channelOrderId;

    /**
     * Keeping the element unparsed lets getPayData hand callers a string whatever JSON shape
     * arrived.
     */
    @SerializedName("paydata")
    private JsonElement payData;

    @SerializedName("paytype")
    private int payType;

    public String getOrderId ()
    {
        return orderId;
    }

    public void setOrderId (String orderId)
    {
        this.orderId = orderId;
    }

    /**
     * Returns null when no pay data was set or it is a JSON null. Otherwise it returns payData.toString() when
     * payData.isJsonObject() is true and payData.getAsString() when it is false.
     */
    public String getPayData ()
    {
        String result = null;
        if (payData != null && !payData.isJsonNull())
        {

            if (payData.isJsonObject())
            {
                // For example, an object with sign set to x comes back as its compact JSON text
                // {"sign":"x"}.
                result = payData.toString();
            }
            else
            {
                // A primitive is unwrapped: the JSON string "abc" returns abc without quotes, and
                // the number 12 returns 12.
                result = payData.getAsString();
            }

        }

        return result;
    }

    public void setPayData (JsonElement payData)
    {
        this.payData = payData;
    }

    public int getPayType ()
    {
        return payType;
    }

    public void setPayType (int payType)
    {
        this.payType = payType;
    }

    public String getChannelOrderId ()
    {
        return channelOrderId;
    }

    public void setChannelOrderId (String channelOrderId)
    {
        this.channelOrderId = channelOrderId;
    }
}
