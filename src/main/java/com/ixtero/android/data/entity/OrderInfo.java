package com.ixtero.android.data.entity;

import g4.k_2;

import h4.c_2;

/**
 * Plain holder with no parcel support, unlike the other entities here.
 */
public class OrderInfo
{

    @c_2("orderid")
    private String orderId;

    @c_2("channelorderid")
    private String channelOrderId;

    @c_2("paydata")
    private k_2 payData;

    @c_2("paytype")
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
     * Returns null when no pay data was set. Otherwise it returns payData.toString() when
     * payData.m() is true and payData.j() when it is false.
     */
    public String getPayData ()
    {
        String result = null;
        if (payData != null)
        {

            if (payData.m())
            {
                result = payData.toString();
            }
            else
            {
                result = payData.j();
            }

        }

        return result;
    }

    public void setPayData (k_2 payData)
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
