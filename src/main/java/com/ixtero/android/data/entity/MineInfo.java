/*
 * Holds a nested UserInfo, a coin balance, several counters, two lists of EntranceInfo entries and
 * a JumpInfo. Gson fills them from JSON by the keys in @SerializedName, and the object passes
 * between components as a Parcelable. writeToParcel fixes a ten-field order, and both the Parcel
 * constructor used by CREATOR and the public readFromParcel read the same ten fields back in that
 * order. A field added to one of the three must be added at the same position in the other two, or
 * every later field is misread.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MineInfo implements Parcelable
{

    @SerializedName("userinfo")
    private UserInfo userInfo;

    private double coin;

    @SerializedName("couponnum")
    private int couponNum;
    @SerializedName("giftnum")
    private int giftNum;
    /**
     * An int rather than a boolean, so the JSON value is kept as a number and the parcel copies it
     * with writeInt.
     */
    @SerializedName("ismonthcard")
    private int isMonthCard;

    @SerializedName("warmnum")
    private int warmNum;

    @SerializedName("favoritenum")
    private int favoriteNum;

    /**
     * Either service list may be null when its key is absent. writeTypedList records a null list
     * as a length of -1, and createTypedArrayList turns that back into null, so null survives the
     * round trip.
     */
    @SerializedName("myservicelist")
    private List<EntranceInfo> myServiceList;

    @SerializedName("otherservicelist")
    private List<EntranceInfo> otherServiceList;

    @SerializedName("month_actobj")
    private JumpInfo monthActObj;

    public UserInfo getUserInfo ()
    {
        return userInfo;
    }

    public void setUserInfo (UserInfo userInfo)
    {
        this.userInfo = userInfo;
    }

    public double getCoin ()
    {
        return coin;
    }

    public void setCoin (double coin)
    {
        this.coin = coin;
    }

    public int getCouponNum ()
    {
        return couponNum;
    }

    public void setCouponNum (int couponNum)
    {
        this.couponNum = couponNum;
    }

    public int getGiftNum ()
    {
        return giftNum;
    }

    public void setGiftNum (int giftNum)
    {
        this.giftNum = giftNum;
    }

    public int getIsMonthCard ()
    {
        return isMonthCard;
    }

    public void setIsMonthCard (int isMonthCard)
    {
        this.isMonthCard = isMonthCard;
    }

    public int getWarmNum ()
    {
        return warmNum;
    }

    public void setWarmNum (int warmNum)
    {
        this.warmNum = warmNum;
    }

    public List<EntranceInfo> getMyServiceList ()
    {
        return myServiceList;
    }

    public void setMyServiceList (List<EntranceInfo> myServiceList)
    {
        this.myServiceList = myServiceList;
    }

    public List<EntranceInfo> getOtherServiceList ()
    {
        return otherServiceList;
    }

    public void setOtherServiceList (List<EntranceInfo> otherServiceList)
    {
        this.otherServiceList = otherServiceList;
    }

    public int getFavoriteNum ()
    {
        return favoriteNum;
    }

    public void setFavoriteNum (int favoriteNum)
    {
        this.favoriteNum = favoriteNum;
    }

    public JumpInfo getMonthActObj ()
    {
        return monthActObj;
    }

    public void setMonthActObj (JumpInfo monthActObj)
    {
        this.monthActObj = monthActObj;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        // userInfo and monthActObj are written together with their class names through
        // writeParcelable, so either may be null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeDouble(this.coin);
        dest.writeInt(this.couponNum);
        dest.writeInt(this.giftNum);
        dest.writeInt(this.isMonthCard);
        dest.writeInt(this.warmNum);
        dest.writeInt(this.favoriteNum);
        dest.writeTypedList(this.myServiceList);
        dest.writeTypedList(this.otherServiceList);
        dest.writeParcelable(this.monthActObj, flags);
    }

    public MineInfo ()
    {
    }

    /**
     * Reuses an existing instance by overwriting every field from the parcel. The parcel must be
     * positioned at data written by writeToParcel, since nothing here checks the layout.
     */
    public void readFromParcel (Parcel source)
    {
        this.userInfo = source.readParcelable(UserInfo.class.getClassLoader());
        this.coin = source.readDouble();
        this.couponNum = source.readInt();
        this.giftNum = source.readInt();
        this.isMonthCard = source.readInt();
        this.warmNum = source.readInt();
        this.favoriteNum = source.readInt();
        // Each element is rebuilt through EntranceInfo's CREATOR, and a fresh list replaces any
        // list the instance held before.
        this.myServiceList = source.createTypedArrayList(EntranceInfo.CREATOR);
        this.otherServiceList = source.createTypedArrayList(EntranceInfo.CREATOR);
        this.monthActObj = source.readParcelable(JumpInfo.class.getClassLoader());
    }

    protected MineInfo (Parcel in)
    {
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.coin = in.readDouble();
        this.couponNum = in.readInt();
        this.giftNum = in.readInt();
        this.isMonthCard = in.readInt();
        this.warmNum = in.readInt();
        this.favoriteNum = in.readInt();
        this.myServiceList = in.createTypedArrayList(EntranceInfo.CREATOR);
        this.otherServiceList = in.createTypedArrayList(EntranceInfo.CREATOR);
        this.monthActObj = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<MineInfo> CREATOR = new Creator<MineInfo>()
    {
        @Override
        public MineInfo createFromParcel (Parcel source)
        {
            return new MineInfo(source);
        }

        @Override
        public MineInfo[] newArray (int size)
        {
            return new MineInfo[size];
        }
    };
}
