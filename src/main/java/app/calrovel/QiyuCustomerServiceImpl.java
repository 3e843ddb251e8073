/*
 * Connects the app's user session to the Unicorn customer service SDK. onLoginFailed initializes
 * the SDK with options from buildOptions and a Glide-backed image loader; onLogin and logout both
 * return early unless the SDK reports it is initialized, so initialization has to come first.
 * onLogin requires a logged-in user, fills a YSFUserInfo with the user id and a JSON list of
 * UserInfoEntry values, and opens the service screen only after the SDK accepts that user info.
 * Failures along the way are logged and shown as toasts.
 */
package app.calrovel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.ixtero.android.R;

import session.SessionCallback;

import app.core.ToastUtil.ToastUtils;
import app.core2.JumpNavigator;
import app.core.UserSession;
import app.util2.AppUtils;

import json.JsonHelper;

import com.ixtero.framework.base.BaseApplication;

import log.Logger;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class QiyuCustomerServiceImpl implements SessionCallback {

    @Override
    public void onLogin() {
        if(!Unicorn.isInit()){
            Logger.log("[QiYuOnlineCSImpl]打开在线客服中断（未初始化）");
            ToastUtils.show("打开在线客服中断（未初始化）");
            return;
        }
        // 设置用户信息
        YSFUserInfo userInfo = new YSFUserInfo();
        // Without a user the flow stops here and sends the user to login, so setUserInfo is never
        // reached with an empty userInfo.
        if (!UserSession.hasUser()) {
            Logger.log("[QiYuOnlineCSImpl]打开在线客服中断（当前未登录）");
            ToastUtils.show("请先登录");
            JumpNavigator.openLogin();
            return;
        } else {
            Logger.log("[QiYuOnlineCSImpl]即将设置在线客服用户信息（%s）");
            userInfo.userId = UserSession.getUserId();

            // Name and phone entries are identified by key; the app name and channel entries use
            // type and label instead and leave key null.
            List<UserInfoEntry> info = new ArrayList<>();
            info.add(new UserInfoEntry.UserInfoEntryBuilder()
                    .setKey("real_name")
                    .setValue(UserSession.getUserName())
                    .build());

            info.add(new UserInfoEntry.UserInfoEntryBuilder()
                    .setKey("mobile_phone")
                    .setValue(UserSession.getBindPhoneNum())
                    .build());
            
            info.add(new UserInfoEntry.UserInfoEntryBuilder()
                    .setType(0)
                    .setLabel("盒子")
                    .setValue(BaseApplication.getInstance() != null ?  
                            BaseApplication.getInstance().getString(R.string.app_name) : "unknown")
                    .build());

            info.add(new UserInfoEntry.UserInfoEntryBuilder()
                    .setType(1)
                    .setLabel("渠道id")
                    .setValue(AppUtils.getChannelId() != null ? AppUtils.getChannelId() : "unknown")
                    .build());

            JsonHelper helper = new JsonHelper();
            // The whole entry list is serialized into one JSON string in userInfo.data.
            userInfo.data = helper.toJson(info);
        }

        // The result arrives asynchronously; the service screen opens only from onSuccess.
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The application is fetched again inside the callback, and a null instance aborts
                // opening with a toast.
                Application application = BaseApplication.getInstance();
                if (application == null) {
                    Logger.log("[QiYuOnlineCSImpl]设置在线客服用户信息成功，打开在线客服中断（context not obtained）");
                    ToastUtils.show("打开在线客服中断（context not obtained）");
                    return;
                }

                // The screen title is the app name followed by the suffix in the format string.
                String title = String.format("%s-在线客服", application.getString(R.string.app_name));
                Logger.logf("[QiYuOnlineCSImpl]设置在线客服用户信息成功，即将打开在线客服（%s）", title);

                Unicorn.openServiceActivity(application.getApplicationContext(), title, null);
            }

            @Override
            public void onFailed(int code) {
                // The failure code appears in both the log line and the toast.
                Logger.log(String.format("[QiYuOnlineCSImpl]设置在线客服用户信息失败（%s）", code));
                ToastUtils.show(String.format("打开在线客服失败（%s）", code));
            }

            @Override
            public void onException(Throwable exception) {
                // A null exception is shown as an empty message.
                Logger.log(String.format("[QiYuOnlineCSImpl]设置在线客服用户信息异常（%s）", exception != null ? exception.getMessage() : ""));
                ToastUtils.show(String.format("打开在线客服异常（%s）", exception != null ? exception.getMessage() : ""));
            }
        });
    }

    @Override
    public void onLoginFailed() {
        // Initialization needs the application context; when the application or its context is
        // missing, only a log line is written and the SDK stays uninitialized.
        Application application = BaseApplication.getInstance();
        Context context = null;
        if(application != null)
            context = application.getApplicationContext();
        if (context == null){
            Logger.log("[QiYuOnlineCSImpl]初始化中断（context not obtained）");
            return;
        }
        // Initializes the SDK with the app key, the options from buildOptions and an image loader
        // that fetches through Glide.
        Unicorn.init(context, "YOUR_QIYU_APP_KEY", buildOptions(), new UnicornImageLoader() {
            @Override
            public Bitmap loadImageSync(String uri, int width, int height) {
                // Returns no bitmap; images reach the SDK through the asynchronous loadImage
                // below.
                return null;
            }

            @Override
            public void loadImage(String uri, int width, int height, final ImageLoaderListener callback) {
                Application application = BaseApplication.getInstance();
                if (application == null) {
                    Logger.log("[QiYuOnlineCSImpl]loadImage中断（context not obtained）");
                    return;
                }

                // 处理尺寸
                if (width <= 0 || height <= 0) {
                    // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so a missing or non-positive
                    // size from the SDK loads the image at its own dimensions; e.g. 0x120 becomes
                    // original size on both axes.
                    width = Integer.MIN_VALUE;
                    height = Integer.MIN_VALUE;
                }

                // The application context ties the request to the app rather than to a screen, so
                // closing a screen does not cancel it.
                Glide.with(application.getApplicationContext())
                        .asBitmap()
                        .load(uri)
                        .into(new CustomTarget<Bitmap>(width, height) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The bitmap is handed over only when a listener was given. A
                                // failure is reported to the listener; the other callbacks do
                                // nothing.
                                if (callback != null) {
                                    callback.onLoadComplete(resource);
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable placeholder) {
                                if (callback != null) {
                                    callback.onLoadFailed(new Exception("image load failed: " + uri));
                                }
                            }

                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            }
        });

        // Written whenever init returns, whatever its outcome.
        Logger.log("[QiYuOnlineCSImpl]init complete");
    }

    @Override
    public void logout() {
        // Logout on an uninitialized SDK is skipped, with only a log line written.
        if(!Unicorn.isInit()){
            Logger.log("[QiYuOnlineCSImpl]logout中断（未初始化）");
            return;
        }

        Logger.log("[QiYuOnlineCSImpl]调用Unicorn.logout()");
        Unicorn.logout();
    }

    /**
     * Returns default options with a fresh status bar notification config; package-private and
     * used by onLoginFailed.
     */
    YSFOptions buildOptions(){
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();

        return options;
    }

    /**
     * One entry of the user info data handed to the customer service SDK.
     */
    private static class UserInfoEntry {

        private final int type;

        private final String label;

        private final String key;

        private final String value;

        /**
         * Copies the builder's current values, so later setter calls on the same builder do not
         * change an entry already built.
         */
        private UserInfoEntry(UserInfoEntryBuilder builder) {
            this.type = builder.type;
            this.label = builder.label;
            this.key = builder.key;
            this.value = builder.value;
        }

        /**
         * Fields never set keep Java defaults, 0 for type and null for the strings; each setter
         * returns the builder for chaining.
         */
        public static class UserInfoEntryBuilder {

            private int type;

            private String label;

            private String key;

            private String value;

            public UserInfoEntryBuilder setType(int type) {
                this.type = type;
                return this;
            }

            public UserInfoEntryBuilder setLabel(String label) {
                this.label = label;
                return this;
            }

            public UserInfoEntryBuilder setKey(String key) {
                this.key = key;
                return this;
            }

            public UserInfoEntryBuilder setValue(String value) {
                this.value = value;
                return this;
            }

            public UserInfoEntry build() {
                return new UserInfoEntry(this);
            }

        }

    }
}
