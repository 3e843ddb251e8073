/*
 * Configures the ShareSDK platforms for WeChat chat, Moments and favorites, QQ and QZone from
 * server-supplied keys, then shares a title, text, optional image and link to one of them.
 * initShareSdk registers the keys, and each share method first asks the singleton
 * share.ShareHelper whether it is initialized, returning false if not. A share method sets the
 * shared static action to "share", checks that the platform's client app is installed, attaches
 * the caller's listener or defaultListener, and starts the share. A true result means the share
 * was started, not that it succeeded.
 */
package app.util2;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;
import com.ixtero.android.data.entity.ShareInitInfo;
import com.ixtero.framework.base.BaseApplication;

import java.util.HashMap;

import app.core.ToastUtil.ToastUtils;
import log.Logger;

public class ShareHelper {

    /**
     * Shared mode flag that defaultListener reads to pick login or share log messages; every share
     * method overwrites it with "share" before sharing, so callers on different threads see
     * whichever value was written last.
     */
    private static String action = "";

    /**
     * Fallback callback used when a share method gets a null listener; it only logs the outcome,
     * picking the message by action.
     */
    public  static PlatformActionListener defaultListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i,
                               HashMap<String, Object> hashMap) {
            String sdkId=platform.getDb().getPlatformNname();
            if (!QQ.NAME.equals(sdkId)) {
                Wechat.NAME.equals(sdkId);
            }
            // In login mode it logs the account fields that the platform database holds after
            // authorization.
            if (action.equals("login")) {
                Logger.log("onComplete", "登录成功");
                Logger.log("userid", platform.getDb().getUserId());
                Logger.log("username", platform.getDb().getUserName());
                Logger.log("过期时间", "" + platform.getDb().getExpiresTime());
                Logger.log("多长时间过期", "" + platform.getDb().getExpiresIn());
                Logger.log("头像", "" + platform.getDb().getUserIcon());
                Logger.log("性别", "" + platform.getDb().getUserGender());
                Logger.log("userName", "" + platform.getDb().getUserName());
                Logger.log("getUserId", "" + platform.getDb().getUserId());
                Logger.log("unionid", platform.getDb().get("unionid"));
                Logger.log("openid", platform.getDb().get("openid"));
            } else{
                Logger.log("onComplete", "分享成功");
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (action.equals("login")) {
                Logger.log("onCancel", "登录取消");
            } else{
                Logger.log("onCancel", "分享取消");
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Logger.log("onError", "" + throwable.toString());
            if (action.equals("login")) {
                Logger.log("onError", "登录失败" + throwable.toString());
            } else{
                Logger.log("onError", "分享失败" + throwable.toString());
            }
        }
    };


    /**
     * Registers the MobSDK app key, then one developer-info map per platform. The three WeChat
     * entries share the WeChat id and secret, and QQ and QZone share the QQ id and key; between
     * them only the Id and SortId strings and a few flags differ.
     */
    public static void initShareSdk(ShareInitInfo shareInitInfo){
        MobSDK.init(BaseApplication.getContext(), shareInitInfo.getShareSDKAppKey());

        String AppId=   shareInitInfo.getWxAppId()    ;
        String AppSecret=   shareInitInfo.getWxAppSecret()    ;


        HashMap<String, Object> devInfo_Wechat = new HashMap<>();
        devInfo_Wechat.put("Id", "4");
        devInfo_Wechat.put("SortId", "4");
        devInfo_Wechat.put("AppId", AppId);
        devInfo_Wechat.put("AppSecret", AppSecret);
        devInfo_Wechat.put("BypassApproval", "false");
        devInfo_Wechat.put("Enable", "true");
        devInfo_Wechat.put("ShortLinkConversationEnable", "true");
        ShareSDK.setPlatformDevInfo(Wechat.NAME, devInfo_Wechat);

        // 微信朋友圈
        HashMap<String, Object> devInfo_WechatMoments = new HashMap<>();
        devInfo_WechatMoments.put("Id", "5");
        devInfo_WechatMoments.put("SortId", "5");
        devInfo_WechatMoments.put("AppId", AppId);
        devInfo_WechatMoments.put("AppSecret", AppSecret);
        devInfo_WechatMoments.put("BypassApproval", "false");
        devInfo_WechatMoments.put("Enable", "true");
        devInfo_WechatMoments.put("ShortLinkConversationEnable", "true");
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, devInfo_WechatMoments);

        // 微信收藏
        HashMap<String, Object> devInfo_WechatFavorite = new HashMap<>();
        devInfo_WechatFavorite.put("Id", "6");
        devInfo_WechatFavorite.put("SortId", "6");
        devInfo_WechatFavorite.put("AppId", AppId);
        devInfo_WechatFavorite.put("AppSecret", AppSecret);
        // Unlike the chat and Moments entries, the favorites entry sets no BypassApproval key.
        devInfo_WechatFavorite.put("Enable", "true");
        devInfo_WechatFavorite.put("ShortLinkConversationEnable", "true");
        ShareSDK.setPlatformDevInfo(WechatFavorite.NAME, devInfo_WechatFavorite);

        String QqAppId=   shareInitInfo.getQqAppId()    ;
        String QqAppKey=   shareInitInfo.getQqAppKey()    ;


        // QQ
        HashMap<String, Object> devInfo_QQ = new HashMap<>();
        devInfo_QQ.put("Id", "7");
        devInfo_QQ.put("SortId", "7");
        devInfo_QQ.put("AppId", QqAppId);
        devInfo_QQ.put("AppKey", QqAppKey);
        // ShareByAppClient is set only on the QQ entry, not on QZone.
        devInfo_QQ.put("ShareByAppClient", "true");
        devInfo_QQ.put("Enable", "true");
        devInfo_QQ.put("ShortLinkConversationEnable", "true");
        ShareSDK.setPlatformDevInfo(QQ.NAME, devInfo_QQ);

        // QZone
        HashMap<String, Object> devInfo_QZone = new HashMap<>();
        devInfo_QZone.put("Id", "3");
        devInfo_QZone.put("SortId", "3");
        devInfo_QZone.put("AppId", QqAppId);
        devInfo_QZone.put("AppKey", QqAppKey);
        devInfo_QZone.put("Enable", "true");
        devInfo_QZone.put("ShortLinkConversationEnable", "true");
        ShareSDK.setPlatformDevInfo(QZone.NAME, devInfo_QZone);

    }

    /**
     * Shares to QQ chat. A null shareUrl or imageUrl leaves that field unset, so a text-only share
     * is possible. Returns false when not initialized or when the QQ client is missing, and the
     * missing-client case also shows a toast.
     */
    public static boolean shareToQq(String title, String content, String imageUrl, String shareUrl, PlatformActionListener listener) {
        action = "share";
        if (!share.ShareHelper.getInstance().isInitialized()) {
            return false;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(content);
        if (shareUrl != null) {
            sp.setTitleUrl(shareUrl); // 标题的超链接
        }
        if (imageUrl != null) {
            sp.setImageUrl(imageUrl);
        }

        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        // isClientValid checks that the client app is installed; without it the method returns
        // before any listener is attached.
        boolean installed = qq.isClientValid();
        if (!installed) {
            ToastUtils.show("请先安装QQ客户端");
            return false;
        }
        // A null listener falls back to defaultListener, so a callback is always registered before
        // share is called.
        qq.setPlatformActionListener(listener != null ? listener : defaultListener);
        qq.share(sp);
        return true;
    }

    /**
     * Same flow as shareToQq but aimed at the QZone platform; it checks that platform's client and
     * shows the same QQ install toast.
     */
    public static boolean shareToQZone(String title, String content, String imageUrl, String shareUrl,PlatformActionListener listener) {
        action = "share";

        if (!share.ShareHelper.getInstance().isInitialized()) {
            return false;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(content);
        if (shareUrl != null) {
            sp.setTitleUrl(shareUrl); // 标题的超链接
        }
        if (imageUrl != null) {
            sp.setImageUrl(imageUrl);
        }


        Platform qq = ShareSDK.getPlatform(QZone.NAME);
        boolean installed = qq.isClientValid();
        if (!installed) {
            ToastUtils.show("请先安装QQ客户端");
            return false;
        }

        qq.setPlatformActionListener(listener != null ? listener : defaultListener);
        qq.share(sp);
        return true;
    }

    /**
     * Shares to WeChat as a web page. Unlike the QQ methods, it sets SHARE_WEBPAGE and passes
     * shareUrl to setUrl unconditionally, in addition to the null-guarded title link.
     */
    public static boolean shareToWechat(String title, String content, String imageUrl, String shareUrl,PlatformActionListener listener) {
        action = "share";

        if (!share.ShareHelper.getInstance().isInitialized()) {
            return false;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(content);
        if (shareUrl != null) {
            sp.setTitleUrl(shareUrl);
        }
        if (imageUrl != null) {
            sp.setImageUrl(imageUrl);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(shareUrl);

        Platform qq = ShareSDK.getPlatform(Wechat.NAME);
        boolean installed = qq.isClientValid();
        if (!installed) {
            ToastUtils.show("请先安装微信客户端");
            return false;
        }
        qq.setPlatformActionListener(listener != null ? listener : defaultListener);
        qq.share(sp);
        return true;
    }

    /**
     * Same as shareToWechat except that the target is the Moments platform.
     */
    public static boolean shareToWechatMoments(String title, String content, String imageUrl, String shareUrl,PlatformActionListener listener) {
        action = "share";

        if (!share.ShareHelper.getInstance().isInitialized()) {
            return false;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(content);
        if (shareUrl != null) {
            sp.setTitleUrl(shareUrl);
        }
        if (imageUrl != null) {
            sp.setImageUrl(imageUrl);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(shareUrl);

        Platform qq = ShareSDK.getPlatform(WechatMoments.NAME);
        boolean installed = qq.isClientValid();
        if (!installed) {
            ToastUtils.show("请先安装微信客户端");
            return false;
        }
        qq.setPlatformActionListener(listener != null ? listener : defaultListener);
        qq.share(sp);
        return true;
    }

}
