// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (ShareSDK is not on Maven Central): the
// per-platform developer settings and the platform instances, one per name.
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

/**
 * Keeps a copy of each platform's settings, which nothing here reads, and lazily caches one
 * Platform per name under a lock; only the five QQ and WeChat names are known, and any other name
 * gives null.
 */
public final class ShareSDK {

    private static final HashMap<String, HashMap<String, Object>> devInfos = new HashMap<>();
    private static final HashMap<String, Platform> platforms = new HashMap<>();

    private ShareSDK() {
    }

    public static void setPlatformDevInfo(String platformName, HashMap<String, Object> devInfo) {
        devInfos.put(platformName, new HashMap<>(devInfo));
    }

    public static synchronized Platform getPlatform(String platformName) {
        Platform platform = platforms.get(platformName);
        if (platform == null) {
            if (QQ.NAME.equals(platformName)) {
                platform = new QQ();
            } else if (QZone.NAME.equals(platformName)) {
                platform = new QZone();
            } else if (Wechat.NAME.equals(platformName)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(platformName)) {
                platform = new WechatMoments();
            } else if (WechatFavorite.NAME.equals(platformName)) {
                platform = new WechatFavorite();
            } else {
                return null;
            }
            platforms.put(platformName, platform);
        }
        return platform;
    }
}
