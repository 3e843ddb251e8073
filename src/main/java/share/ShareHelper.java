/*
 * Fetches the settings for the sharing SDK and initializes it at most once through one shared
 * instance. init asks requestInitInfo for a ShareInitInfo. That method answers from
 * LegacyConfig.shareInit when all five checked keys are non-empty. Otherwise it sends command 802
 * to the union URL, lets LegacyConfig.parse take the reply and reads the cache again.
 * compareAndSet on initialized limits initShareSdk to one call, and requestId lets a newer request
 * cancel an older pending one.
 */
package share;

import android.text.TextUtils;

import com.hjq.gson.factory.GsonFactory;
import com.ixtero.android.data.entity.ShareInitInfo;

import app.config.ServerConfig;
import app.core.LegacyConfig;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import callback.ResponseCallback;
import listener.ShareCallback;
import log.Logger;
import request.RequestBuilder;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享辅助类
 */
public class ShareHelper {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final ShareHelper instance = new ShareHelper();
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Tag of the latest command 802 request, kept so the next uncached call can pass it to
     * RequestManager.cancel. It is never cleared after a reply, so a later call always cancels the
     * previous tag.
     */
    private String requestId;

    private ShareHelper() {

    }

    /**
     * Returns false for null or when any of the five getters gives null or an empty string, since
     * TextUtils.isEmpty treats both alike; an info with every key set except getQqAppKey fails.
     */
    boolean isInfoValid(ShareInitInfo info) {
        if (info == null) {
            return false;
        }

        if (TextUtils.isEmpty(info.getShareSDKAppKey())) {
            return false;
        }

        if (TextUtils.isEmpty(info.getWxAppId())) {
            return false;
        }

        if (TextUtils.isEmpty(info.getWxAppSecret())) {
            return false;
        }

        if (TextUtils.isEmpty(info.getQqAppId())) {
            return false;
        }

        if (TextUtils.isEmpty(info.getQqAppKey())) {
            return false;
        }

        return true;
    }

    void requestInitInfo(final ShareCallback callback) {
        // A cached info that is present and valid answers at once, on the caller's thread, with no
        // network call; an invalid cached info is refetched as if absent.
        ShareInitInfo info = getCachedInitInfo();
        if (info != null) {
            if (isInfoValid(info)) {
                if (callback != null) {
                    callback.onSuccess(info);
                }

                return;
            }
        }

        if (!TextUtils.isEmpty(this.requestId)) {
            RequestManager.getInstance().cancel(this.requestId);
        }

        this.requestId = UUID.randomUUID().toString();

        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(this.requestId)
                .setUrl(ServerConfig.getUnionUrl())
                .addParams(new ParamsBuilder().put("cmd", 802).build())
                .addCallback(802, new ResponseCallback<String>() {
                    @Override
                    public void onFailure(String msg) {
                        // When msg is empty, code stays -1 and message empty. For JSON, optInt
                        // gives 0 and optString an empty string when a key is missing. For text
                        // that is not JSON, the parser's error text becomes message and code stays
                        // -1.
                        int code = -1;
                        String message = "";

                        if (!TextUtils.isEmpty(msg)) {
                            try {
                                JSONObject jsonObject = new JSONObject(msg);
                                message = jsonObject.optString("message");
                                code = jsonObject.optInt("code");
                            } catch (JSONException e) {
                                message = e.getMessage();
                                e.printStackTrace();
                            }
                        }

                        // 执行回调
                        if (callback != null) {
                            callback.onError(String.format("", code, message));
                        }
                    }

                    @Override
                    public void onSuccess(String data, String extra) {
                        // The reply is not read directly; the result comes from
                        // LegacyConfig.shareInit as it stands after parse, which getCachedInitInfo
                        // reads again and isInfoValid checks.
                        LegacyConfig.parse(data);

                        // 执行回调
                        if (callback != null) {
                            ShareInitInfo info = getCachedInitInfo();
                            if (isInfoValid(info)) {
                                callback.onSuccess(info);
                            } else {
                                callback.onError("");
                            }
                        }
                    }
                })
                .build());
    }

    /**
     * 执行初始化
     */
    public void init() {
        // 如果已经执行过初始化则不再执行
        if (initialized.get()) {
            // The early check only skips a needless fetch once initialization is done;
            // compareAndSet below is what prevents two initializations.
            Logger.warn("[ShareHelper]\u5ffd\u7565\u6267\u884cinit\uff08\u5df2\u6267\u884c\u8fc7MobSDK\u521d\u59cb\u5316\uff09");
            return;
        }

        Logger.info("");

        // A failure only logs and leaves initialized false, so a later init call tries the fetch
        // again.
        requestInitInfo(new ShareCallback() {
            @Override
            public void onSuccess(ShareInitInfo args) {
                if (args == null) {
                    Logger.warn("[ShareHelper]\u5ffd\u7565\u6267\u884cinit\uff08args is empty\uff09");
                    return;
                }

                // Only the first success to flip the flag runs initShareSdk, for example when two
                // init calls from different threads both get past the early check.
                if (initialized.compareAndSet(false, true)) {
                    app.util2.ShareHelper.initShareSdk(args);
                    Logger.info(String.format("[ShareHelper]\u6267\u884cinit->%s", GsonFactory.getSingletonGson().toJson(args)));
                } else {
                    Logger.warn("[ShareHelper]\u5ffd\u7565\u6267\u884cinit\uff08\u5df2\u6267\u884c\u8fc7MobSDK\u521d\u59cb\u5316\uff09");
                }
            }

            @Override
            public void onError(String msg) {
                Logger.warn(String.format("", msg));
            }
        });
    }

    public static ShareHelper getInstance() {
        return instance;
    }

    /**
     * Reads the static LegacyConfig.shareInit field directly, so the result is whatever was last
     * stored there.
     */
    ShareInitInfo getCachedInitInfo() {
        return LegacyConfig.shareInit;
    }

    public boolean isInitialized() {
        return this.initialized.get();
    }
}
