/*
 * Adds a type code, a subtitle, two jump targets and a money count to a ModuleAppListInfo block.
 * Gson fills these from JSON by the keys in each @SerializedName, and the object moves between
 * Android components as a Parcelable. Its parcel layout is the parent's three fields followed by
 * these five. writeToParcel, readFromParcel and the Parcel constructor each call the parent first,
 * then handle the same five fields in the same order.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeModuleAppListInfo extends ModuleAppListInfo
{

    @SerializedName("type")
    private int type;

    @SerializedName("subtitle")
    private String subTitle;

    @SerializedName("actobj")
    private JumpInfo jumpData;

    /**
     * Filled from the JSON key ext, not actobj; both jump fields share the JumpInfo type but hold
     * separate values.
     */
    @SerializedName("ext")
    private JumpInfo gameJumpInfo;

    @SerializedName("moneycount")
    private int moneyCount;

    public int getType ()
    {
        return type;
    }

    public void setType (int type)
    {
        this.type = type;
    }

    public String getSubTitle ()
    {
        return subTitle;
    }

    public void setSubTitle (String subTitle)
    {
        this.subTitle = subTitle;
    }

    public JumpInfo getJumpData ()
    {
        return jumpData;
    }

    public void setJumpData (JumpInfo jumpData)
    {
        this.jumpData = jumpData;
    }

    public int getMoneyCount ()
    {
        return moneyCount;
    }

    public void setMoneyCount (int moneyCount)
    {
        this.moneyCount = moneyCount;
    }

    public JumpInfo getGameJumpInfo ()
    {
        return gameJumpInfo;
    }

    public void setGameJumpInfo (JumpInfo gameJumpInfo)
    {
        this.gameJumpInfo = gameJumpInfo;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        // The parent's fields must be written first because the parent's constructor and
        // readFromParcel consume them first when reading back; writing them later would shift
        // every field.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.subTitle);
        dest.writeParcelable(this.jumpData, flags);
        dest.writeParcelable(this.gameJumpInfo, flags);
        dest.writeInt(this.moneyCount);
    }

    public HomeModuleAppListInfo ()
    {
    }

    @Override
    public void readFromParcel (Parcel source)
    {
        super.readFromParcel(source);
        this.type = source.readInt();
        this.subTitle = source.readString();
        // JumpInfo's class loader lets readParcelable resolve the class name that writeParcelable
        // stored; a field written as null reads back as null.
        this.jumpData = source.readParcelable(JumpInfo.class.getClassLoader());
        this.gameJumpInfo = source.readParcelable(JumpInfo.class.getClassLoader());
        this.moneyCount = source.readInt();
    }

    protected HomeModuleAppListInfo (Parcel in)
    {
        super(in);
        this.type = in.readInt();
        this.subTitle = in.readString();
        this.jumpData = in.readParcelable(JumpInfo.class.getClassLoader());
        this.gameJumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        this.moneyCount = in.readInt();
    }

    /**
     * Redeclared so that unparcelling through this type builds a HomeModuleAppListInfo rather than
     * the parent class, which would drop the five extra fields.
     */
    public static final Parcelable.Creator<HomeModuleAppListInfo> CREATOR = new Parcelable.Creator<HomeModuleAppListInfo>()
    {
        @Override
        public HomeModuleAppListInfo createFromParcel (Parcel source)
        {
            return new HomeModuleAppListInfo(source);
        }

        @Override
        public HomeModuleAppListInfo[] newArray (int size)
        {
            return new HomeModuleAppListInfo[size];
        }
    };
}
