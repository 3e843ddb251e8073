// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb (ShareSDK is not on Maven Central): the
// account data a platform keeps after authorization. This stand-in authorizes no account, so it
// holds only the platform name and whatever was put into it.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {

    private final String platformName;
    private final HashMap<String, String> values = new HashMap<>();

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String getUserGender() {
        return values.get("gender");
    }

    public long getExpiresTime() {
        String value = values.get("expiresTime");
        return value == null ? 0 : Long.parseLong(value);
    }

    public long getExpiresIn() {
        String value = values.get("expiresIn");
        return value == null ? 0 : Long.parseLong(value);
    }
}
