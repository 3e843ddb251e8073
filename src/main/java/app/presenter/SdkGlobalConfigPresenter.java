/*
 * Fetches the SDK global configuration with command 802, keeps one cached copy for the logged-in
 * state and one for the logged-out state, and hands it to callers through Consumer callbacks.
 * getConfigInfo picks the branch from UserSession.hasUser(). Each branch queues the caller's
 * callback in pendingCallbacks, then either answers at once from its cache or starts a request
 * whose result notifyCallbacks pushes to every queued callback. Two AtomicBoolean flags, set by
 * the request listener, keep a branch from starting a second request while one is in flight. Login
 * and logout broadcasts re-run the fetch, and any config carrying a UM app key copies that key
 * into AppConfig.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.Consumer;
import app.config.ServerConfig;
import app.core.UserSession;
import app.core2.AppConfig;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import log.Logger;
import app.mvp.BasePresenter;
import request.RequestBuilder;
import callback.ResponseCallback;
import listener.RequestListener;
import com.ixtero.android.data.entity.SdkGlobalConfigInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SdkGlobalConfigPresenter extends BasePresenter<SdkGlobalConfigPresenter.SdkGlobalConfigView> {

    /**
     * Cached response for the logged-in state. Null means not fetched yet or the last fetch
     * failed, and either way the next call requests it again.
     */
    private SdkGlobalConfigInfo loginConfig;
    /**
     * Cached response for the logged-out state, with the same null rule as loginConfig.
     */
    private SdkGlobalConfigInfo unLoginConfig;

    /**
     * True from the listener's onRequestStart to its onRequestFinish for the logged-in request.
     * While it is set, new calls only queue their callback.
     */
    private final AtomicBoolean loginRequesting = new AtomicBoolean(false);
    /**
     * Same guard for the logged-out request, kept apart so both branches can be in flight at once.
     */
    private final AtomicBoolean unLoginRequesting = new AtomicBoolean(false);

    /**
     * Callbacks waiting for a config, keyed by caller id. Putting the same id twice replaces the
     * earlier callback, and the map is emptied after each notifyCallbacks.
     */
    protected ConcurrentHashMap<String, Consumer<SdkGlobalConfigInfo>> pendingCallbacks;

    public SdkGlobalConfigPresenter(SdkGlobalConfigView view) {
        super(view);
        pendingCallbacks = new ConcurrentHashMap<>();
    }

    /**
     * Queues or drops the caller's callback, returns early while a request is in flight, and
     * otherwise either requests the config or serves it from the cache. isListenerCall only
     * matters when the response arrives: it lets the callbacks receive unLoginConfig if the user
     * has logged out in the meantime.
     */
    private void requestLoginConfig(String instanceId, Consumer<SdkGlobalConfigInfo> callback, boolean isListenerCall) {
        // A blank id becomes a random UUID, so the callback still gets its own key; the caller
        // never learns that key.
        if (TextUtils.isEmpty(instanceId)) {
            instanceId = UUID.randomUUID().toString();
        }
        // A null callback removes whatever was queued under this id, so that id gets no answer
        // from this call.
        if (callback != null) {
            pendingCallbacks.put(instanceId, callback);
        } else {
            pendingCallbacks.remove(instanceId);
        }
        // The callback just queued stays in the map and is served by notifyCallbacks when the
        // running request finishes.
        if (loginRequesting.get()) {
            Logger.log("[SdkGlobalConfigPresenter-getConfigInfoOfLogin]当前正在请求数据");
            return;
        }
        if (null == this.loginConfig) {
            // The request tag is the presenter's own instanceId field, not the parameter of the
            // same name, which serves only as the pendingCallbacks key.
            RequestBuilder builder = new RequestBuilder().setTag(this.instanceId)
                    .setUrl(ServerConfig.getUnionUrl())
                    .addParams(new ParamsBuilder()
                            .put("cmd", 802)
                            .build())
                    .setListener(new RequestListener() {
                        @Override
                        public void onRequestStart() {
                            // The flag is set on start and cleared again in onRequestFinish, and
                            // the guard above reads it.
                            loginRequesting.compareAndSet(false, true);
                        }

                        @Override
                        public void onRequestFinish() {
                            loginRequesting.compareAndSet(true, false);
                        }
                    })
                    .addCallback(802, new ResponseCallback<SdkGlobalConfigInfo>() {
                        @Override
                        public void onSuccess(SdkGlobalConfigInfo data, String message) {

                            // The response is cached even when it is null; a null result leaves
                            // the cache empty, so the next call requests again.
                            SdkGlobalConfigPresenter.this.loginConfig = data;
                            // Only a non-empty UM app key is applied, and it is written only when
                            // AppConfig holds no key or a different one. For example, a stored key
                            // equal to umKey causes no write.
                            if (null != SdkGlobalConfigPresenter.this.loginConfig
                                    && null != SdkGlobalConfigPresenter.this.loginConfig.getUmInfo()
                                    && !TextUtils.isEmpty(SdkGlobalConfigPresenter.this.loginConfig.getUmInfo().getAppKey()))
                            {
                                String umKey = SdkGlobalConfigPresenter.this.loginConfig.getUmInfo().getAppKey();
                                String curUmAppKey = AppConfig.getInstance().getUmAppKey();
                                if (TextUtils.isEmpty(curUmAppKey) || !curUmAppKey.equals(umKey)) {
                                    AppConfig.getInstance().setUmAppKey(umKey);
                                }
                            }

                            SdkGlobalConfigInfo callbackData = null;
                            // If no user is in session by the time the response arrives, the
                            // waiting callbacks get the cached unLoginConfig, which may be null.
                            // Example: getConfigInfo is called while logged in, the user logs out
                            // before the response, and the callbacks receive unLoginConfig.
                            if (isListenerCall && !UserSession.hasUser()) {
                                callbackData = SdkGlobalConfigPresenter.this.unLoginConfig;
                            } else {
                                callbackData = SdkGlobalConfigPresenter.this.loginConfig;
                            }
                            SdkGlobalConfigPresenter.this.notifyCallbacks(callbackData);
                        }

                        @Override
                        public void onFailure(String error) {
                            // On failure the cache is cleared so the next call retries. The
                            // callbacks receive null, unless the user has logged out, in which
                            // case they get unLoginConfig.
                            SdkGlobalConfigPresenter.this.loginConfig = null;

                            SdkGlobalConfigInfo callbackData = null;
                            if (isListenerCall && !UserSession.hasUser()) {
                                callbackData = SdkGlobalConfigPresenter.this.unLoginConfig;
                            }
                            SdkGlobalConfigPresenter.this.notifyCallbacks(callbackData);
                        }
                    });
            RequestManager.getInstance().execute(builder.build());
        } else {
            // On a cache hit only the callback under this id is served, synchronously, and then
            // removed; other queued callbacks stay waiting.
            Consumer<SdkGlobalConfigInfo> pendingCallback = pendingCallbacks.get(instanceId);
            if (null != pendingCallback) {
                pendingCallback.accept(SdkGlobalConfigPresenter.this.loginConfig);
                pendingCallbacks.remove(instanceId);
            }
        }
    }

    /**
     * Mirrors requestLoginConfig for the logged-out state, with the same command 802. It uses
     * unLoginConfig and unLoginRequesting, and switches to loginConfig if a user is present when
     * the response arrives.
     */
    private void requestUnLoginConfig(String instanceId, Consumer<SdkGlobalConfigInfo> callback, boolean isListenerCall) {
        if (TextUtils.isEmpty(instanceId)) {
            instanceId = UUID.randomUUID().toString();
        }
        if (callback != null) {
            pendingCallbacks.put(instanceId, callback);
        } else {
            pendingCallbacks.remove(instanceId);
        }

        // While a logged-out request is in flight, the newly queued callback is served when that
        // request finishes.
        if (unLoginRequesting.get()) {
            Logger.log("[SdkGlobalConfigPresenter-getConfigInfoOfUnLogin]当前正在请求数据");
            return;
        }
        // This request is tagged with the presenter's instanceId field, not the parameter.
        if (null == this.unLoginConfig) {
            RequestBuilder builder = new RequestBuilder().setTag(this.instanceId)
                    .setUrl(ServerConfig.getUnionUrl())
                    .addParams(new ParamsBuilder()
                            .put("cmd", 802)
                            .build())
                    .setListener(new RequestListener() {
                        @Override
                        public void onRequestStart() {
                            unLoginRequesting.compareAndSet(false, true);
                        }

                        @Override
                        public void onRequestFinish() {
                            unLoginRequesting.compareAndSet(true, false);
                        }
                    })
                    .addCallback(802, new ResponseCallback<SdkGlobalConfigInfo>() {
                        @Override
                        public void onSuccess(SdkGlobalConfigInfo data, String message) {

                            // A null response is cached as null, so the next logged-out call
                            // requests again.
                            SdkGlobalConfigPresenter.this.unLoginConfig = data;
                            if (null != SdkGlobalConfigPresenter.this.unLoginConfig
                                    && null != SdkGlobalConfigPresenter.this.unLoginConfig.getUmInfo()
                                    && !TextUtils.isEmpty(SdkGlobalConfigPresenter.this.unLoginConfig.getUmInfo().getAppKey()))
                            {
                                String umKey = SdkGlobalConfigPresenter.this.unLoginConfig.getUmInfo().getAppKey();
                                String curUmAppKey = AppConfig.getInstance().getUmAppKey();
                                if (TextUtils.isEmpty(curUmAppKey) || !curUmAppKey.equals(umKey)) {
                                    AppConfig.getInstance().setUmAppKey(umKey);
                                }

                            }
                            SdkGlobalConfigInfo callbackData = null;
                            // Example: a user logs in while this request is running, so the
                            // waiting callbacks receive the cached loginConfig instead of the
                            // logged-out config.
                            if (isListenerCall && UserSession.hasUser()) {
                                callbackData = SdkGlobalConfigPresenter.this.loginConfig;
                            } else {
                                callbackData = SdkGlobalConfigPresenter.this.unLoginConfig;
                            }
                            SdkGlobalConfigPresenter.this.notifyCallbacks(callbackData);
                        }

                        @Override
                        public void onFailure(String error) {
                            // On failure the logged-out cache is cleared. The callbacks get null,
                            // or loginConfig if a user has logged in meanwhile.
                            SdkGlobalConfigPresenter.this.unLoginConfig = null;
                            SdkGlobalConfigInfo callbackData = null;
                            if (isListenerCall && UserSession.hasUser()) {
                                callbackData = SdkGlobalConfigPresenter.this.loginConfig;
                            }
                            SdkGlobalConfigPresenter.this.notifyCallbacks(callbackData);
                        }
                    });
            RequestManager.getInstance().execute(builder.build());
        } else {
            Consumer<SdkGlobalConfigInfo> pendingCallback = pendingCallbacks.get(instanceId);
            if (null != pendingCallback) {
                pendingCallback.accept(SdkGlobalConfigPresenter.this.unLoginConfig);
                pendingCallbacks.remove(instanceId);
            }
        }
    }

    /**
     * Every queued callback receives the same value. The map is then emptied, so callbacks queued
     * before this point are not called again.
     */
    private void notifyCallbacks(SdkGlobalConfigInfo callbackData) {
        Collection<Consumer<SdkGlobalConfigInfo>> values = pendingCallbacks.values();
        Iterator<Consumer<SdkGlobalConfigInfo>> vbfValuesItor = values.iterator();
        while (vbfValuesItor.hasNext()) {
            Consumer<SdkGlobalConfigInfo> callback = vbfValuesItor.next();
            callback.accept(callbackData);
        }
        // clear() runs only when entries remain.
        if (!pendingCallbacks.isEmpty()) {
            pendingCallbacks.clear();
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // On login the cached login config is dropped first, so requestLoginConfig has to request
        // anew rather than answer from the cache. The null id and null callback mean only
        // callbacks already queued receive the result. The logout branch makes the same kind of
        // call for the logged-out config.
        if (TextUtils.equals("com.ixtero.android.LOGIN_SUCCESS", intent.getAction())) {
            // 获取登录配置信息
            loginConfig = null;
            requestLoginConfig(null, null, true);
        } else if (TextUtils.equals("com.ixtero.android.LOGOUT_SUCCESS", intent.getAction())) {
            // 注销登陆时，重新获取配置信息
            requestUnLoginConfig(null, null, true);
        }
    }

    /**
     * Adds the two broadcast actions that onReceive2 handles and keeps those registered by the
     * superclass.
     */
    @Override
    protected void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }

    /**
     * 获取sdk配置信息
     */
    public void getConfigInfo(String instanceId, Consumer<SdkGlobalConfigInfo> listener) {
        // Chooses the branch from the session state at call time. Passing true lets the response
        // path switch to the other cache if the session changes while the request runs.
        if (UserSession.hasUser()) {
            requestLoginConfig(instanceId, listener, true);
        } else {
            requestUnLoginConfig(instanceId, listener, true);
        }
    }

    public interface SdkGlobalConfigView {

    }
}
