/*
 * Holds one game's catalogue record as the server sends it, with each annotated field taking its
 * value from the JSON key in its @SerializedName. The two static factories hand JSON text to
 * JsonHelper, either for a single object or for a list. The Parcelable methods copy a record
 * between Android components. writeToParcel, the protected constructor and readFromParcel all walk
 * one fixed sequence of fields, so the write order is the parcel format, and adding, removing or
 * moving a field means changing all three together. No method here derives one field from another:
 * values arrive only through parsing, parcel reading or the plain setters.
 */
package com.ixtero.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import json.JsonHelper;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * to describe the data of Application information(游戏版块)
 */
public class AppInfo implements Parcelable,Cloneable {

    /**
     * 游戏状态 0:未上线 1:正常上线
     */
    public final static int STATE_NOT_ONLINE = 0x0;
    /**
     * Codes for the state field. Nothing in this class checks that state holds one of these five
     * values: parsing and setState store any int, and callers compare the raw number against these
     * constants.
     */
    public final static int STATE_ONLINE = 0x1;
    public static final int STATE_TEST = 0x2;
    public static final int STATE_OFF_THE_LINE = 0x3;
    public static final int STATE_CAN_ORDER = 0x4;

    /**
     * 是否加速下载
     */
    private boolean isDownloadSpeed;

    /**
     * Filled from the JSON key appid. It is also the first value in the parcel layout, so both
     * parcel readers begin with a readString for it.
     */
    @SerializedName("appid")
    private String appId;

    /**
     * Filled from the key appname. It stays null when the key is absent, and getAppName returns it
     * with no trimming or fallback.
     */
    @SerializedName("appname")
    private String appName;

    /**
     * 图标地址
     */
    @SerializedName("icon")
    private String icon;
    /**
     * 标签列表
     */
    @SerializedName("tags")
    private List<TagInfo> tagList;

    /**
     * One-line description from the key simpledesc. Like the other String fields, it stays null
     * when the key is missing, and a null written by writeString comes back as null from
     * readString.
     */
    @SerializedName("simpledesc")
    private String simpleDesc;

    /**
     * Primary category id. Being an int, it holds 0 when the key is absent, and a caller cannot
     * tell that apart from a real category 0.
     */
    @SerializedName("classid")
    private int classId;

    /**
     * 游戏类型id 0:全部 1:BT游戏 2:官方游戏 3:H5游戏
     */
    @SerializedName("typeid")
    private int typeId;

    /**
     * Raw status code from the key state. If the key is missing the field keeps 0, which equals
     * STATE_NOT_ONLINE, so an incomplete record reads as not online.
     */
    @SerializedName("state")
    private int state;

    /**
     * Download count held in an int, so the largest value it can carry is Integer.MAX_VALUE
     * (2147483647).
     */
    @SerializedName("downloads")
    private int downloadNum;

    /**
     * Server-side 0/1 flag saying whether a speed package exists. It is kept apart from
     * isDownloadSpeed, which only setDownloadSpeed changes in this class and which the parcel
     * format leaves out.
     */
    @SerializedName("isjiasu")
    private int hasSpeed;

    /**
     * 普通下载包的大小
     */
    @SerializedName("packagebytes")
    private long size;

    /**
     * 加速下载包的大小
     */
    @SerializedName("packagebytes_jiasu")
    private long sizeSpeed;

    /**
     * Version name of the normal package. The speed package has a parallel set of fields ending in
     * Speed, each read from a key with a _jiasu suffix; for example, version pairs with
     * version_jiasu.
     */
    @SerializedName("version")
    private String versionName;

    /**
     * 加速下载包的版本名
     */
    @SerializedName("version_jiasu")
    private String versionNameSpeed;

    /**
     * Integer version code of the normal package, paired with versionCodeSpeed. Both stay 0 when
     * their keys are missing.
     */
    @SerializedName("versioncode")
    private int versionCode;

    @SerializedName("versioncode_jiasu")
    private int versionCodeSpeed;

    /**
     * 开服时间戳
     */
    @SerializedName("opentimestamp")
    private long openTimeStamp;

    /**
     * 格式化的开服时间
     */
    @SerializedName("opentime")
    private String openTime;

    /**
     * 开服时间
     */
    @SerializedName("openhour")
    private String openHour;

    /**
     * 加速区域的折扣
     */
    @SerializedName("discount1")
    private float discount1;

    /**
     * 普通区域的折扣
     */
    @SerializedName("discount2")
    private float discount2;

    /**
     * 折扣
     */
    @SerializedName("discount")
    private
    String discount;

    /**
     * 充值折扣对应的描述
     */
    @SerializedName("discountdesc")
    private String discountDesc;

    /**
     * 普通下载包的文件哈希
     */
    @SerializedName("filehash")
    private String fileHash;

    /**
     * 加速下载包的文件哈希
     */
    @SerializedName("packagehash_jiasu")
    private String fileHashSpeed;

    /**
     * Normal download address from the key shorturl, returned by getDownloadUrl exactly as stored.
     * The speed package's address comes from shorturl_jiasu into downloadUrlSpeed.
     */
    @SerializedName("shorturl")
    private String downloadUrl;

    /**
     * 加速下载包的地址
     */
    @SerializedName("shorturl_jiasu")
    private String downloadUrlSpeed;

    /**
     * Category name that goes with classId. secondClassName below holds the second-level category
     * name.
     */
    @SerializedName("classname")
    private String className;

    @SerializedName("secondclass")
    private String secondClassName;

    /**
     * A single nested server object. It is parceled with writeParcelable, so its class name
     * travels with it; serverList further down holds the full list.
     */
    @SerializedName("newestserver")
    private ServerInfo newServer;

    /**
     * Event list from the key activitylist. It is parceled as a typed list, so a null list comes
     * back as null rather than as an empty list.
     */
    @SerializedName("activitylist")
    private List<GameActivityInfo> gameActivityInfos;

    @SerializedName("summary")
    private String summary;

    /**
     * Stored raw from warmupstate. setWarmUpState accepts any int, not only the two WARM_UP_STATE_
     * codes.
     */
    @SerializedName("warmupstate")
    private int warmUpState;

    /**
     * 普通下载包的包名
     */
    @SerializedName("packagename")
    private String packageName;

    /**
     * 加速下载包的包名
     */
    @SerializedName("packagename_jiasu")
    private String packageNameSpeed;

    /**
     * Link for games whose typeId is TYPE_ID_H5. Nothing in this class checks typeId before this
     * value is read or set.
     */
    @SerializedName("h5url")
    private String h5Url;

    @SerializedName("simplefuli")
    private String simpleCouponIntro;

    @SerializedName("onlineuser")
    private int onlineUserNum;

    /**
     * Per its getter's comment, selects which of discount1 and discount2 is shown. This class
     * never reads it itself.
     */
    @SerializedName("discountshow")
    private int discountShow;

    /**
     * 游戏介绍
     */
    @SerializedName("introduce")
    private String gameIntroduction;

    /**
     * 0/1 flag from isdynamic. dynamicnum and dynamicDesc below carry the count and the text of
     * the news items.
     */
    @SerializedName("isdynamic")
    private int isDynamic;

    @SerializedName("dynamicnum")
    private int dynamicnum;

    @SerializedName("dynamicdesc")
    private String dynamicDesc;

    /**
     * Full server list from the key server, parceled as a typed list of ServerInfo.
     */
    @SerializedName("server")
    private List<ServerInfo> serverList;

    @SerializedName("img340x160")
    private String img340x160;

    @SerializedName("smallIcon")
    private String smallIcon;

    @SerializedName("introducefuli")
    private String introduceFuli;

    @SerializedName("rebateintro")
    private String rebateIntro;

    /**
     * Gson fills this from either the key qrcode or the key shareqrcode, and writes it out under
     * qrcode.
     */
    @SerializedName(value = "qrcode", alternate = {"shareqrcode"})
    private String qrCode;

    /**
     * Rebate hint tags from the key ratiotip. They use the same TagInfo type as tagList but form a
     * separate list, written after qrCode in the parcel.
     */
    @SerializedName("ratiotip")
    private List<TagInfo> rebateTags;

    @SerializedName("giftlist")
    private List<GiftInfo> giftInfos;

    @SerializedName("weltag")
    private String welTag;

    /**
     * An array rather than a List. It is parceled with writeStringArray and rebuilt with
     * createStringArray, and a null array stays null.
     */
    @SerializedName("openinfo")
    private String[] openInfo;

    @SerializedName("language")
    private String language;

    /**
     * 开发者,开发商
     */
    @SerializedName("developer")
    private String developer;

    @SerializedName("fanliusernum")
    private int rebateUserNum;

    @SerializedName("totaluser")
    private int totalUserNum;

    /**
     * 评分信息
     */
    @SerializedName("starinfo")
    private ScoreInfo scoreInfo;

    /**
     * Boolean flag from the key isVideo, kept apart from the video object below. The parcel stores
     * it as a single byte, 1 for true and 0 for false.
     */
    @SerializedName("isVideo")
    private boolean isVideo;

    /**
     * 视频信息
     */
    @SerializedName("video")
    private VideoInfo video;

    /**
     * 截图轮播图
     */
    @SerializedName("imglist")
    private List<ImageInfo> screenshotInfos;

    /**
     * 游戏返利信息
     */
    @SerializedName("fanliinfo")
    private GameRebateInfo gameRebateInfo;

    /**
     * 游戏客服QQ
     */
    @SerializedName("qq")
    private String qq;

    /**
     * 游戏客服QQ聊天链接
     */
    @SerializedName("qqurl")
    private String qqChatUrl;

    /**
     * 游戏客服QQ提示
     */
    @SerializedName("qqtip")
    private String qqTip;

    private String filePath;

    /**
     * VIP等级信息
     */
    @SerializedName("viplist")
    private List<VipInfo> vipList;

    /**
     * 视频地址
     */
    @SerializedName("video_url")
    private String videoUrl;

    /**
     * 视频缩略图
     */
    @SerializedName("video_thumb_h")
    private String videoThumbnail;

    /**
     * Int flag from can_unlock_discount, returned raw by getCanUnlockDiscount. No constants name
     * its values.
     */
    @SerializedName("can_unlock_discount")
    private int canUnlockDiscount;

    /**
     * Held as a String, not an int, so its value is compared as text, unlike the 0/1 int flags
     * elsewhere in this class.
     */
    @SerializedName("ismonthlycard")
    private String isMonthlyCard;

    /**
     * Nested object parceled with writeParcelable and read back through JumpInfo's class loader.
     */
    @SerializedName("actobj")
    private JumpInfo monthActObj;
    @SerializedName("secondtypeid")
    private int secondTypeId;
    @SerializedName("top_img")
    private String topImg;
    /**
     * The last value in the parcel layout. A new field appended after it must go last in
     * writeToParcel and last in both readers.
     */
    @SerializedName("lasttime")
    private String lastLoginTime;

    /**
     * Parses a JSON array string into AppInfo records and returns whatever JsonHelper.fromJson
     * yields for the list type built below.
     */
    public static List<AppInfo> arrayFromData(String str) {
        // The anonymous TypeToken subclass keeps the generic argument ArrayList<AppInfo>, which a
        // plain class literal would lose to erasure. That lets Gson build each element as an
        // AppInfo rather than as a generic map.
        Type listType = new TypeToken<ArrayList<AppInfo>>() {
        }.getType();
        return new JsonHelper().fromJson(str, listType);
    }

    /**
     * Named codes for typeId. TYPE_ID_ALL (0) is also what a record holds when the typeid key is
     * missing.
     */
    public static final int TYPE_ID_ALL = 0x0;
    public static final int TYPE_ID_BT = 0x1;
    public static final int TYPE_ID_OFFICIAL = 0x2;
    public static final int TYPE_ID_H5 = 0x3;

    /**
     * Codes for warmUpState. A missing warmupstate key leaves 0, which reads as
     * WARM_UP_STATE_CAN_ORDER.
     */
    public static final int WARM_UP_STATE_CAN_ORDER = 0x0;
    public static final int WARM_UP_STATE_HAS_ORDERED = 0x1;



    /**
     * Refills an existing instance using the same read order as the protected constructor. Parcel
     * stores no field names, so one misplaced read shifts every later value: for example, swapping
     * the classId and typeId reads would turn classId 5 and typeId 1 into classId 1 and typeId 5.
     * isDownloadSpeed is not read here, so it keeps whatever this instance already held.
     */
    public void readFromParcel(Parcel in) {
        this.appId = in.readString();
        this.appName = in.readString();
        this.icon = in.readString();
        this.tagList = in.createTypedArrayList(TagInfo.CREATOR);
        this.simpleDesc = in.readString();
        this.classId = in.readInt();
        this.typeId = in.readInt();
        this.state = in.readInt();
        this.downloadNum = in.readInt();
        this.hasSpeed = in.readInt();
        this.size = in.readLong();
        this.sizeSpeed = in.readLong();
        this.versionName = in.readString();
        this.versionNameSpeed = in.readString();
        this.versionCode = in.readInt();
        this.versionCodeSpeed = in.readInt();
        this.openTimeStamp = in.readLong();
        this.openTime = in.readString();
        this.openHour = in.readString();
        this.discount1 = in.readFloat();
        this.discount2 = in.readFloat();
        this.discount = in.readString();
        this.discountDesc = in.readString();
        this.fileHash = in.readString();
        this.fileHashSpeed = in.readString();
        this.downloadUrl = in.readString();
        this.downloadUrlSpeed = in.readString();
        this.className = in.readString();
        this.secondClassName = in.readString();
        // readParcelable reads the class name that writeParcelable stored and resolves it with
        // ServerInfo's class loader. A null written becomes a null read.
        this.newServer = in.readParcelable(ServerInfo.class.getClassLoader());
        this.gameActivityInfos = in.createTypedArrayList(GameActivityInfo.CREATOR);
        this.summary = in.readString();
        this.warmUpState = in.readInt();
        this.packageName = in.readString();
        this.packageNameSpeed = in.readString();
        this.h5Url = in.readString();
        this.simpleCouponIntro = in.readString();
        this.onlineUserNum = in.readInt();
        this.discountShow = in.readInt();
        this.gameIntroduction = in.readString();
        this.isDynamic = in.readInt();
        this.dynamicnum = in.readInt();
        this.dynamicDesc = in.readString();
        this.serverList = in.createTypedArrayList(ServerInfo.CREATOR);
        this.img340x160 = in.readString();
        this.smallIcon = in.readString();
        this.introduceFuli = in.readString();
        this.rebateIntro = in.readString();
        this.qrCode = in.readString();
        this.rebateTags = in.createTypedArrayList(TagInfo.CREATOR);
        this.giftInfos = in.createTypedArrayList(GiftInfo.CREATOR);
        this.welTag = in.readString();
        // Pairs with writeStringArray in writeToParcel, and sits at the same position in the
        // sequence.
        this.openInfo = in.createStringArray();
        this.language = in.readString();
        this.developer = in.readString();
        this.rebateUserNum = in.readInt();
        this.totalUserNum = in.readInt();
        this.scoreInfo = in.readParcelable(ScoreInfo.class.getClassLoader());
        // Turns the stored byte back into a boolean: any non-zero byte reads as true, so the byte
        // 1 written for true gives true.
        this.isVideo = in.readByte() != 0;
        this.video = in.readParcelable(VideoInfo.class.getClassLoader());
        this.screenshotInfos = in.createTypedArrayList(ImageInfo.CREATOR);
        this.gameRebateInfo = in.readParcelable(GameRebateInfo.class.getClassLoader());
        this.qq = in.readString();
        this.qqChatUrl = in.readString();
        this.qqTip = in.readString();
        // filePath is parceled even though no JSON key fills it.
        this.filePath = in.readString();
        this.vipList = in.createTypedArrayList(VipInfo.CREATOR);
        this.videoUrl = in.readString();
        this.videoThumbnail = in.readString();
        this.canUnlockDiscount = in.readInt();
        this.isMonthlyCard = in.readString();
        this.monthActObj = in.readParcelable(JumpInfo.class.getClassLoader());
        this.secondTypeId = in.readInt();
        this.topImg = in.readString();
        this.lastLoginTime = in.readString();
    }

    /**
     * @param video 是否视频
     */
    public void setVideo(boolean video) {
        // Sets only the boolean flag. The overload taking a VideoInfo sets the video object
        // instead; Java chooses between them by the argument's type, so setVideo(true) never
        // touches video.
        isVideo = video;
    }

    /**
     * Writes every field except isDownloadSpeed in a fixed order that makes up the whole format.
     * Each writeInt, writeLong, writeFloat or writeString here must be matched by the same kind of
     * read at the same position in both readers. flags is passed on to the nested writeParcelable
     * calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.appName);
        dest.writeString(this.icon);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList on the
        // reading side turns that back into null.
        dest.writeTypedList(this.tagList);
        dest.writeString(this.simpleDesc);
        dest.writeInt(this.classId);
        dest.writeInt(this.typeId);
        dest.writeInt(this.state);
        dest.writeInt(this.downloadNum);
        dest.writeInt(this.hasSpeed);
        dest.writeLong(this.size);
        dest.writeLong(this.sizeSpeed);
        dest.writeString(this.versionName);
        dest.writeString(this.versionNameSpeed);
        dest.writeInt(this.versionCode);
        dest.writeInt(this.versionCodeSpeed);
        dest.writeLong(this.openTimeStamp);
        dest.writeString(this.openTime);
        dest.writeString(this.openHour);
        dest.writeFloat(this.discount1);
        dest.writeFloat(this.discount2);
        dest.writeString(this.discount);
        dest.writeString(this.discountDesc);
        dest.writeString(this.fileHash);
        dest.writeString(this.fileHashSpeed);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.downloadUrlSpeed);
        dest.writeString(this.className);
        dest.writeString(this.secondClassName);
        // writeParcelable also records the class name of the nested object, so the reader can find
        // that class's CREATOR.
        dest.writeParcelable(this.newServer, flags);
        dest.writeTypedList(this.gameActivityInfos);
        dest.writeString(this.summary);
        dest.writeInt(this.warmUpState);
        dest.writeString(this.packageName);
        dest.writeString(this.packageNameSpeed);
        dest.writeString(this.h5Url);
        dest.writeString(this.simpleCouponIntro);
        dest.writeInt(this.onlineUserNum);
        dest.writeInt(this.discountShow);
        dest.writeString(this.gameIntroduction);
        dest.writeInt(this.isDynamic);
        dest.writeInt(this.dynamicnum);
        dest.writeString(this.dynamicDesc);
        dest.writeTypedList(this.serverList);
        dest.writeString(this.img340x160);
        dest.writeString(this.smallIcon);
        dest.writeString(this.introduceFuli);
        dest.writeString(this.rebateIntro);
        dest.writeString(this.qrCode);
        dest.writeTypedList(this.rebateTags);
        dest.writeTypedList(this.giftInfos);
        dest.writeString(this.welTag);
        dest.writeStringArray(this.openInfo);
        dest.writeString(this.language);
        dest.writeString(this.developer);
        dest.writeInt(this.rebateUserNum);
        dest.writeInt(this.totalUserNum);
        dest.writeParcelable(this.scoreInfo, flags);
        // The boolean is stored as one byte, 1 or 0, and decoded by the != 0 test in both readers.
        dest.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.video, flags);
        dest.writeTypedList(this.screenshotInfos);
        dest.writeParcelable(this.gameRebateInfo, flags);
        dest.writeString(this.qq);
        dest.writeString(this.qqChatUrl);
        dest.writeString(this.qqTip);
        dest.writeString(this.filePath);
        dest.writeTypedList(this.vipList);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoThumbnail);
        dest.writeInt(this.canUnlockDiscount);
        dest.writeString(this.isMonthlyCard);
        dest.writeParcelable(this.monthActObj, flags);
        dest.writeInt(this.secondTypeId);
        dest.writeString(this.topImg);
        dest.writeString(this.lastLoginTime);
    }

    /**
     * Leaves every field at its Java default: null references, 0 for numbers and false for
     * booleans. Parsing or the setters then fill them in.
     */
    public AppInfo() {
    }

    /**
     * Called by CREATOR. Its body repeats readFromParcel line for line, so any change to the
     * layout has to be made here, in readFromParcel and in writeToParcel.
     */
    protected AppInfo(Parcel in) {
        this.appId = in.readString();
        this.appName = in.readString();
        this.icon = in.readString();
        this.tagList = in.createTypedArrayList(TagInfo.CREATOR);
        this.simpleDesc = in.readString();
        this.classId = in.readInt();
        this.typeId = in.readInt();
        this.state = in.readInt();
        this.downloadNum = in.readInt();
        this.hasSpeed = in.readInt();
        this.size = in.readLong();
        this.sizeSpeed = in.readLong();
        this.versionName = in.readString();
        this.versionNameSpeed = in.readString();
        this.versionCode = in.readInt();
        this.versionCodeSpeed = in.readInt();
        this.openTimeStamp = in.readLong();
        this.openTime = in.readString();
        this.openHour = in.readString();
        this.discount1 = in.readFloat();
        this.discount2 = in.readFloat();
        this.discount = in.readString();
        this.discountDesc = in.readString();
        this.fileHash = in.readString();
        this.fileHashSpeed = in.readString();
        this.downloadUrl = in.readString();
        this.downloadUrlSpeed = in.readString();
        this.className = in.readString();
        this.secondClassName = in.readString();
        this.newServer = in.readParcelable(ServerInfo.class.getClassLoader());
        this.gameActivityInfos = in.createTypedArrayList(GameActivityInfo.CREATOR);
        this.summary = in.readString();
        this.warmUpState = in.readInt();
        this.packageName = in.readString();
        this.packageNameSpeed = in.readString();
        this.h5Url = in.readString();
        this.simpleCouponIntro = in.readString();
        this.onlineUserNum = in.readInt();
        this.discountShow = in.readInt();
        this.gameIntroduction = in.readString();
        this.isDynamic = in.readInt();
        this.dynamicnum = in.readInt();
        this.dynamicDesc = in.readString();
        this.serverList = in.createTypedArrayList(ServerInfo.CREATOR);
        this.img340x160 = in.readString();
        this.smallIcon = in.readString();
        this.introduceFuli = in.readString();
        this.rebateIntro = in.readString();
        this.qrCode = in.readString();
        this.rebateTags = in.createTypedArrayList(TagInfo.CREATOR);
        this.giftInfos = in.createTypedArrayList(GiftInfo.CREATOR);
        this.welTag = in.readString();
        this.openInfo = in.createStringArray();
        this.language = in.readString();
        this.developer = in.readString();
        this.rebateUserNum = in.readInt();
        this.totalUserNum = in.readInt();
        this.scoreInfo = in.readParcelable(ScoreInfo.class.getClassLoader());
        this.isVideo = in.readByte() != 0;
        this.video = in.readParcelable(VideoInfo.class.getClassLoader());
        this.screenshotInfos = in.createTypedArrayList(ImageInfo.CREATOR);
        this.gameRebateInfo = in.readParcelable(GameRebateInfo.class.getClassLoader());
        this.qq = in.readString();
        this.qqChatUrl = in.readString();
        this.qqTip = in.readString();
        this.filePath = in.readString();
        this.vipList = in.createTypedArrayList(VipInfo.CREATOR);
        this.videoUrl = in.readString();
        this.videoThumbnail = in.readString();
        this.canUnlockDiscount = in.readInt();
        this.isMonthlyCard = in.readString();
        this.monthActObj = in.readParcelable(JumpInfo.class.getClassLoader());
        this.secondTypeId = in.readInt();
        this.topImg = in.readString();
        this.lastLoginTime = in.readString();
    }

    /**
     * Factory Android uses to rebuild AppInfo objects from a parcel, for example when a holder
     * reads one back with readParcelable or createTypedArrayList.
     */
    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel source) {
            return new AppInfo(source);
        }

        @Override
        public AppInfo[] newArray(int size) {
            // Returns an array of nulls of the requested length; the caller fills the slots.
            return new AppInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 says the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Replaces the nested video info and leaves the isVideo flag as it was, so the flag and the
     * object are set independently.
     */
    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    public static AppInfo objectFromData(String str) {
        return new JsonHelper().fromJson(str, AppInfo.class);
    }

    /**
     * 游戏的ID
     */
    public String getAppId() {
        // Like the other getters, this returns the stored value as it is: null if the key was
        // absent, and no copy is made.
        return appId;
    }

    /**
     * 游戏名称
     */
    public String getAppName() {
        return appName;
    }

    /**
     * 图标地址
     */
    public String getIcon() {
        return icon;
    }

    /**
     * 标签列表
     */
    public List<TagInfo> getTagList() {
        // Returns the list itself, so a caller that adds or removes items changes this record and
        // what a later writeToParcel writes.
        return tagList;
    }

    /**
     * 一句话描述
     */
    public String getSimpleDesc() {
        return simpleDesc;
    }

    /**
     * 游戏一级分类ID
     */
    public int getClassId() {
        return classId;
    }

    /**
     * 游戏类型ID
     *
     * @see #TYPE_ID_ALL
     */
    public int getTypeId() {
        return typeId;
    }

    /**
     * 游戏状态 0:未上线 1:正常上线
     */
    public int getState() {
        return state;
    }

    /**
     * 下载次数
     */
    public int getDownloadNum() {
        return downloadNum;
    }

    /**
     * 是否有加速下载包 0:没有 1:有
     */
    public int getHasSpeed() {
        // Raw int from isjiasu. isDownloadSpeed() below is a separate local choice and is not
        // derived from it.
        return hasSpeed;
    }

    /**
     * 普通下载包的大小
     */
    public long getSize() {
        return size;
    }

    /**
     * 加速下载包的大小
     */
    public long getSizeSpeed() {
        return sizeSpeed;
    }

    /**
     * 普通下载包的版本名
     */
    public String getVersionName() {
        return versionName;
    }

    /**
     * 加速下载包的版本名
     */
    public String getVersionNameSpeed() {
        return versionNameSpeed;
    }

    /**
     * 普通下载包的版本号
     */
    public int getVersionCode() {
        return versionCode;
    }

    /**
     * 加速下载包的版本号
     */
    public int getVersionCodeSpeed() {
        return versionCodeSpeed;
    }

    /**
     * 开服时间戳
     */
    public long getOpenTimeStamp() {
        return openTimeStamp;
    }

    /**
     * 格式化的开服时间
     */
    public String getOpenTime() {
        return openTime;
    }

    /**
     * 开服时间
     */
    public String getOpenHour() {
        return openHour;
    }

    /**
     * 加速区域的折扣
     */
    public float getDiscount1() {
        return discount1;
    }

    /**
     * 普通区域的折扣
     */
    public float getDiscount2() {
        return discount2;
    }

    /**
     * 折扣
     */
    public String getDiscount() {
        return discount;
    }

    /**
     * 充值折扣对应的描述
     */
    public String getDiscountDesc() {
        return discountDesc;
    }

    /**
     * 是否加速下载
     */
    public boolean isDownloadSpeed() {
        // Changed only through setDownloadSpeed in this class. The field is not in the parcel
        // layout, so an instance built by CREATOR reports false.
        return isDownloadSpeed;
    }

    /**
     * 加速下载包的文件哈希
     */
    public String getFileHashSpeed() {
        return fileHashSpeed;
    }

    /**
     * 普通下载包的文件哈希
     */
    public String getFileHash() {
        return fileHash;
    }

    /**
     * 普通下载的地址
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * 加速下载包的地址
     */
    public String getDownloadUrlSpeed() {
        return downloadUrlSpeed;
    }

    /**
     * 分类名称
     */
    public String getClassName() {
        return className;
    }

    /**
     * 二级分类名称
     */
    public String getSecondClassName() {
        return secondClassName;
    }

    /**
     * 最新的区服
     */
    public ServerInfo getNewServer() {
        return newServer;
    }

    /**
     * Returns the live list, or null, not a copy.
     */
    public List<GameActivityInfo> getGameActivityInfos() {
        return gameActivityInfos;
    }

    /**
     * 游戏介绍概述
     */
    public String getSummary() {
        return summary;
    }

    /**
     * 0 激活预约 1 已预约
     */
    public int getWarmUpState() {
        return warmUpState;
    }

    /**
     * 普通下载包的包名
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 加速下载包的包名
     */
    public String getPackageNameSpeed() {
        return packageNameSpeed;
    }

    /**
     * H5游戏的链接地址
     */
    public String getH5Url() {
        return h5Url;
    }

    /**
     * 优惠券简介
     */
    public String getSimpleCouponIntro() {
        return simpleCouponIntro;
    }

    /**
     * 当前在线人数
     */
    public int getOnlineUserNum() {
        return onlineUserNum;
    }

    /**
     * 显示哪个区域的折扣
     */
    public int getDiscountShow() {
        return discountShow;
    }

    /**
     * 游戏介绍
     */
    public String getGameIntroduction() {
        return gameIntroduction;
    }

    /**
     * 是否有游戏动态 0:无 1:有
     */
    public int getIsDynamic() {
        return isDynamic;
    }

    /**
     * 游戏动态上新数
     */
    public int getDynamicnum() {
        return dynamicnum;
    }

    /**
     * 游戏动态内容
     */
    public String getDynamicDesc() {
        return dynamicDesc;
    }

    /**
     * The same ServerInfo type as newServer, but a whole list. Callers get the reference, so
     * changes they make show up in a later parcel.
     */
    public List<ServerInfo> getServerList() {
        return serverList;
    }

    /**
     * 小轮播图
     */
    public String getImg340x160() {
        return img340x160;
    }

    /**
     * 小图标
     */
    public String getSmallIcon() {
        return smallIcon;
    }

    /**
     * 游戏福利的介绍
     */
    public String getIntroduceFuli() {
        return introduceFuli;
    }

    /**
     * 游戏返利的介绍
     */
    public String getRebateIntro() {
        return rebateIntro;
    }

    /**
     * 游戏二维码
     */
    public String getQrCode() {
        return qrCode;
    }

    public List<TagInfo> getRebateTags() {
        return rebateTags;
    }

    public List<GiftInfo> getGiftInfos() {
        return giftInfos;
    }

    /**
     * 新游标签
     */
    public String getWelTag() {
        return welTag;
    }


    /**
     * Returns the array itself, so writing into an element changes this object.
     */
    public String[] getOpenInfo() {
        return openInfo;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * 开发者,开发商
     */
    public String getDeveloper() {
        return developer;
    }


    /**
     * 返利人数
     */
    public int getRebateUserNum() {
        return rebateUserNum;
    }

    /**
     * 总的用户数量
     */
    public int getTotalUserNum() {
        return totalUserNum;
    }

    /**
     * 评分信息
     */
    public ScoreInfo getScoreInfo() {
        return scoreInfo;

    }

    /**
     * 是否是视频
     */
    public boolean isVideo() {
        return isVideo;
    }

    /**
     * 视频信息
     */
    public VideoInfo getVideo() {
        return video;
    }

    /**
     * 截图轮播图
     */
    public List<ImageInfo> getScreenshotInfos() {
        return screenshotInfos;
    }

    public GameRebateInfo getGameRebateInfo() {
        return gameRebateInfo;
    }

    /**
     * 游戏客服QQ
     */
    public String getQq() {
        return qq;
    }

    /**
     * 游戏客服QQ聊天链接
     */
    public String getQqChatUrl() {
        return qqChatUrl;
    }

    /**
     * 游戏客服QQ提示
     */
    public String getQqTip() {
        return qqTip;
    }

    /**
     * Null until setFilePath stores a value or a parcel that carried one is read.
     */
    public String getFilePath() {
        return filePath;
    }

    public List<VipInfo> getVipList() {
        return vipList;
    }

    /**
     * 视频地址
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * 视频缩略图
     */
    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    /**
     * Returned raw; callers interpret the int.
     */
    public int getCanUnlockDiscount() {
        return canUnlockDiscount;
    }

    /**
     * Returned as text without conversion.
     */
    public String getIsMonthlyCard() {
        return isMonthlyCard;
    }

    public JumpInfo getMonthActObj() {
        return monthActObj;
    }

    public int getSecondTypeId() {
        return secondTypeId;
    }

    public String getTopImg() {
        return topImg;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Stores the caller's list reference, so later changes by the caller show through this record.
     */
    public void setTagList(List<TagInfo> tagList) {
        this.tagList = tagList;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    /**
     * Accepts any int; nothing limits it to the 0 and 1 named in getHasSpeed's comment.
     */
    public void setHasSpeed(int hasSpeed) {
        this.hasSpeed = hasSpeed;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSizeSpeed(long sizeSpeed) {
        this.sizeSpeed = sizeSpeed;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNameSpeed(String versionNameSpeed) {
        this.versionNameSpeed = versionNameSpeed;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionCodeSpeed(int versionCodeSpeed) {
        this.versionCodeSpeed = versionCodeSpeed;
    }

    public void setOpenTimeStamp(long openTimeStamp) {
        this.openTimeStamp = openTimeStamp;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOpenHour(String openHour) {
        this.openHour = openHour;
    }

    public void setDiscount1(float discount1) {
        this.discount1 = discount1;
    }

    public void setDiscount2(float discount2) {
        this.discount2 = discount2;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    /**
     * The only setter for isDownloadSpeed. The value is dropped when the object is parceled and
     * rebuilt.
     */
    public void setDownloadSpeed(boolean downloadSpeed) {
        isDownloadSpeed = downloadSpeed;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public void setFileHashSpeed(String fileHashSpeed) {
        this.fileHashSpeed = fileHashSpeed;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownloadUrlSpeed(String downloadUrlSpeed) {
        this.downloadUrlSpeed = downloadUrlSpeed;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setSecondClassName(String secondClassName) {
        this.secondClassName = secondClassName;
    }

    public void setNewServer(ServerInfo newServer) {
        this.newServer = newServer;
    }

    public void setGameActivityInfos(List<GameActivityInfo> gameActivityInfos) {
        this.gameActivityInfos = gameActivityInfos;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setWarmUpState(int warmUpState) {
        this.warmUpState = warmUpState;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageNameSpeed(String packageNameSpeed) {
        this.packageNameSpeed = packageNameSpeed;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setSimpleCouponIntro(String simpleCouponIntro) {
        this.simpleCouponIntro = simpleCouponIntro;
    }

    public void setOnlineUserNum(int onlineUserNum) {
        this.onlineUserNum = onlineUserNum;
    }

    public void setDiscountShow(int discountShow) {
        this.discountShow = discountShow;
    }

    public void setGameIntroduction(String gameIntroduction) {
        this.gameIntroduction = gameIntroduction;
    }

    public void setIsDynamic(int isDynamic) {
        this.isDynamic = isDynamic;
    }

    public void setDynamicnum(int dynamicnum) {
        this.dynamicnum = dynamicnum;
    }

    public void setDynamicDesc(String dynamicDesc) {
        this.dynamicDesc = dynamicDesc;
    }

    public void setServerList(List<ServerInfo> serverList) {
        this.serverList = serverList;
    }

    public void setImg340x160(String img340x160) {
        this.img340x160 = img340x160;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setIntroduceFuli(String introduceFuli) {
        this.introduceFuli = introduceFuli;
    }

    public void setRebateIntro(String rebateIntro) {
        this.rebateIntro = rebateIntro;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRebateTags(List<TagInfo> rebateTags) {
        this.rebateTags = rebateTags;
    }

    public void setGiftInfos(List<GiftInfo> giftInfos) {
        this.giftInfos = giftInfos;
    }

    public void setWelTag(String welTag) {
        this.welTag = welTag;
    }

    /**
     * Keeps the caller's array reference rather than a copy.
     */
    public void setOpenInfo(String[] openInfo) {
        this.openInfo = openInfo;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public void setRebateUserNum(int rebateUserNum) {
        this.rebateUserNum = rebateUserNum;
    }

    public void setTotalUserNum(int totalUserNum) {
        this.totalUserNum = totalUserNum;
    }

    public void setScoreInfo(ScoreInfo scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    public void setScreenshotInfos(List<ImageInfo> screenshotInfos) {
        this.screenshotInfos = screenshotInfos;
    }

    public void setGameRebateInfo(GameRebateInfo gameRebateInfo) {
        this.gameRebateInfo = gameRebateInfo;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQqChatUrl(String qqChatUrl) {
        this.qqChatUrl = qqChatUrl;
    }

    public void setQqTip(String qqTip) {
        this.qqTip = qqTip;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setVipList(List<VipInfo> vipList) {
        this.vipList = vipList;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public void setCanUnlockDiscount(int canUnlockDiscount) {
        this.canUnlockDiscount = canUnlockDiscount;
    }

    public void setIsMonthlyCard(String isMonthlyCard) {
        this.isMonthlyCard = isMonthlyCard;
    }

    public void setMonthActObj(JumpInfo monthActObj) {
        this.monthActObj = monthActObj;
    }

    public void setSecondTypeId(int secondTypeId) {
        this.secondTypeId = secondTypeId;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    /**
     * lastLoginTime is the final entry in the parcel layout, written and read after topImg.
     */
    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }
}
