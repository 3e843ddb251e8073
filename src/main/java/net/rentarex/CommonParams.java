/*
 * Builds the ordered map of device, app, network and channel fields that go with every request. It
 * adds oaid, user id, user name and a hashed token only when each is non-empty. The LinkedHashMap
 * keeps insertion order, and RequestSigner later takes keys out of this map when a request
 * supplies the same key.
 */
package net.rentarex;

import android.text.TextUtils;

import com.ixtero.android.ThisApplication;

import app.core.UserSession;
import app.core.ToastUtil.HtmlUtil;
import app.core.ToastUtil.NetworkUtils;
import app.core.ToastUtil.PasswordHasher;
import app.util2.AppUtils;
import app.util2.OaidHelper;

import java.util.LinkedHashMap;

public class CommonParams {
    public static LinkedHashMap<String, Object> buildCommonParams() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("platform", 1);
        params.put("appid", ThisApplication.getSdkVersion());
        // The imei and androidid values pass through HtmlUtil.encode, while the other device
        // fields go in as read.
        params.put("imei", HtmlUtil.encode(AppUtils.getDeviceId2()));
        params.put("androidid", HtmlUtil.encode(AppUtils.getAndroidId()));
        params.put("model", AppUtils.getDeviceModel());
        params.put("nettype", NetworkUtils.getNetworkType());
        params.put("sdkversioncode", "204");
        params.put("sdkversionname", "2.0.4");
        params.put("appversioncode", String.valueOf(AppUtils.getVersionCode()));
        params.put("appversionname", AppUtils.getVersionName());
        params.put("channelid", AppUtils.getChannelId());
        params.put("sdktype", 0);
        params.put("sdkid", 10000);
        params.put("mid", AppUtils.getDeviceUniqueId());
        // Empty optional values leave the key out entirely rather than sending it blank.
        if (!TextUtils.isEmpty(OaidHelper.getInstance().getOaid())) {
            params.put("oaid", OaidHelper.getInstance().getOaid());
        }
        if (!TextUtils.isEmpty(UserSession.getUserId())) {
            params.put("userid", UserSession.getUserId());
        }
        if (!TextUtils.isEmpty(UserSession.getUserName())) {
            params.put("username", UserSession.getUserName());
        }
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            // The session token is never sent as is, only the result of PasswordHasher.hash.
            params.put("token", PasswordHasher.hash(UserSession.getToken()));
        }
        return params;
    }
}
