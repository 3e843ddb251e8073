/*
 * Groups two single Coupon2Info objects, mapped from the keys novicecoupon and monthcoupon, with a
 * list of CouponInfo mapped from gamecoupon. All three are flattened into a Parcel: the two single
 * objects go through writeParcelable and the list through writeTypedList. Reading must therefore
 * use readParcelable twice and then createTypedArrayList, in that order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameCouponInfo implements Parcelable {

    @SerializedName("novicecoupon")
    private Coupon2Info noviceCoupon;

    @SerializedName("monthcoupon")
    private Coupon2Info monthCoupon;

    @SerializedName("gamecoupon")
    private List<CouponInfo> gameCoupon;

    public List<CouponInfo> getGameCoupon() {
        return gameCoupon;
    }

    public Coupon2Info getMonthCoupon() {
        return monthCoupon;
    }

    public Coupon2Info getNoviceCoupon() {
        return noviceCoupon;
    }

    public void setGameCoupon(List<CouponInfo> gameCoupon) {
        this.gameCoupon = gameCoupon;
    }

    public void setMonthCoupon(Coupon2Info monthCoupon) {
        this.monthCoupon = monthCoupon;
    }

    public void setNoviceCoupon(Coupon2Info noviceCoupon) {
        this.noviceCoupon = noviceCoupon;
    }

    public GameCouponInfo() {
    }

    /**
     * Refills this instance in the same order as the constructor. A list that was null when
     * written comes back as null, not as an empty list.
     */
    public void readFromParcel(Parcel source) {
        this.noviceCoupon = source.readParcelable(Coupon2Info.class.getClassLoader());
        this.monthCoupon = source.readParcelable(Coupon2Info.class.getClassLoader());
        this.gameCoupon = source.createTypedArrayList(CouponInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.noviceCoupon, flags);
        dest.writeParcelable(this.monthCoupon, flags);
        // writeTypedList writes the list size and then each element without its class name. This
        // is why CouponInfo.CREATOR is needed to read the list back. A null list is written as
        // size -1.
        dest.writeTypedList(this.gameCoupon);
    }

    protected GameCouponInfo(Parcel in) {
        this.noviceCoupon = in.readParcelable(Coupon2Info.class.getClassLoader());
        this.monthCoupon = in.readParcelable(Coupon2Info.class.getClassLoader());
        this.gameCoupon = in.createTypedArrayList(CouponInfo.CREATOR);
    }

    public static final Parcelable.Creator<GameCouponInfo> CREATOR = new Parcelable.Creator<GameCouponInfo>() {
        @Override
        public GameCouponInfo createFromParcel(Parcel source) {
            return new GameCouponInfo(source);
        }

        @Override
        public GameCouponInfo[] newArray(int size) {
            return new GameCouponInfo[size];
        }
    };
}
