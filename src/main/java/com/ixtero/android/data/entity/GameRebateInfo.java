package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The rebate block ("fanliinfo") of a game's AppInfo. It travels with the AppInfo as a
 * Parcelable; no screen reads its fields yet.
 */
public class GameRebateInfo implements Parcelable {

    public GameRebateInfo() {
    }

    protected GameRebateInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameRebateInfo> CREATOR = new Creator<GameRebateInfo>() {
        @Override
        public GameRebateInfo createFromParcel(Parcel source) {
            return new GameRebateInfo(source);
        }

        @Override
        public GameRebateInfo[] newArray(int size) {
            return new GameRebateInfo[size];
        }
    };
}
