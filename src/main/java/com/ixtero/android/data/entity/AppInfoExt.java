/*
 * Extends AppInfo with a second JumpInfo from the "actobjext" key and a jumpSource string. Each
 * parcel method first hands the parcel to AppInfo, so the parent's fields come first in the
 * stream. The subclass then appends actObjExt and jumpSource, in that order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppInfoExt extends AppInfo {

    @SerializedName("actobjext")
    private JumpInfo actObjExt;
    // 自定义跳转来源
    private String jumpSource;

    public static final Parcelable.Creator<AppInfoExt> CREATOR = new Parcelable.Creator<AppInfoExt>() {
        @Override
        public AppInfoExt createFromParcel(Parcel source) {
            return new AppInfoExt(source);
        }

        @Override
        public AppInfoExt[] newArray(int size) {
            return new AppInfoExt[size];
        }
    };

    /**
     * super runs first so the parent reads its own fields before the two extra fields. Those two
     * are then read in the order writeToParcel wrote them.
     */
    protected AppInfoExt(Parcel source) {
        super(source);
        this.actObjExt = source.readParcelable(JumpInfo.class.getClassLoader());
        this.jumpSource = source.readString();
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.actObjExt = source.readParcelable(JumpInfo.class.getClassLoader());
        this.jumpSource = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.actObjExt, flags);
        // jumpSource has no @SerializedName, so it is set in code and carried only through the parcel.
        dest.writeString(this.jumpSource);
    }

    public JumpInfo getActObjExt() {
        return actObjExt;
    }

    public String getJumpSource() {
        return jumpSource;
    }

    public void setActObjExt(JumpInfo actObjExt) {
        this.actObjExt = actObjExt;
    }

    public void setJumpSource(String jumpSource) {
        this.jumpSource = jumpSource;
    }
}
