/*
 * Hosts a full-screen WebView that loads one URL, adds common request parameters, and exposes a
 * small JavaScript bridge to the page. The URL arrives through fragment arguments and is read in
 * beforeCreatePresenter. createContentView then builds the WebView, and onViewCreated configures
 * it and starts the load, so these calls must run in that order. Same-host http links stay inside
 * the WebView and other hosts open in the browser. Bridge calls delegate to protected hooks for
 * user info, login, native navigation, browser and toast, so subclasses can override them.
 */
package com.ixtero.android.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.presenter.LoginStateReceiver;
import app.mvp.PresenterFragment;
import app.core.UserSession;
import app.core.ToastUtil.ChannelConfig;
import app.core.ToastUtil.NetworkUtils;
import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;
import app.core2.JumpNavigator;
import base.BackPressable;

import com.ixtero.android.common.base.BaseRequest;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.data.entity.UserInfo;

import json.JsonHelper;
import log.Logger;

import java.lang.ref.WeakReference;

public class H5Fragment extends PresenterFragment<LoginStateReceiver> implements LoginStateReceiver.LoginStateListener, BackPressable {
    WebView webView;
    String url;
    /**
     * Reset to false before each load and set to true by the client's onReceivedError.
     */
    boolean hasError;
    /**
     * Set in onDestroy so WeakHandler drops messages that arrive after the WebView has been
     * destroyed.
     */
    boolean destroyed;

    /**
     * Called from onViewCreated; returns early when createContentView could not build a WebView.
     */
    private void initWebView() {
        if (webView == null) return;
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Returning true consumes long presses, so the WebView's default long-press handling never
        // runs.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        configureWebView();
        // The handler must exist before loadUrl, because onPageFinished posts to it.
        handler = new WeakHandler(H5Fragment.this);
        loadUrl();
    }

    Handler handler;

    /**
     * Does nothing until both a URL and the WebView exist, so setUrl before view creation only
     * stores the URL.
     */
    private void loadUrl() {
        if (!TextUtils.isEmpty(url)) {
            if (webView != null) {
                hasError = false;
                String fullUrl = url + BaseRequest.buildQuery(!url.contains("?"), BaseRequest.commonParams());
                webView.loadUrl(fullUrl);
            }
        }
    }

    /**
     * Stores the URL under EXTRA_WEB_URL, which beforeCreatePresenter reads back.
     */
    public static H5Fragment newInstance(String url) {
        H5Fragment fragment = new H5Fragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_WEB_URL", url);
        fragment.setArguments(args);
        return fragment;
    }

    private void configureWebView() {
        String appTag = ChannelConfig.getAppTag();
        // Page script reaches JavaWebExternal under the app tag name, and no bridge is added when
        // the tag is empty.
        if (!TextUtils.isEmpty(appTag)) {
            webView.addJavascriptInterface(new JavaWebExternal(), appTag);
        }
        webView.setWebChromeClient(new H5ChromeClient());
        webView.setWebViewClient(new H5WebViewClient());
        webView.setHorizontalScrollBarEnabled(false);
        WebView.setWebContentsDebuggingEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        String baseUA = webSetting.getUserAgentString();
        // Appends the channel name and version to the stock agent, for example "<base
        // UA>|Name/1/42".
        webSetting.setUserAgentString(String.format("%s|%s/1/%s", baseUA, ChannelConfig.getDisplayName(), AppUtils.getVersionCode()));

        try {
            webSetting.setDatabaseEnabled(true);
            if (getContext() != null) {
                webSetting.setDatabasePath(getContext().getDir("database", Context.MODE_PRIVATE).getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int systemVersion = Build.VERSION.SDK_INT;
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        // 缓存
        if (NetworkUtils.isNetworkAvailable()) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // setSafeBrowsingEnabled exists only from API 26, hence the version guard.
        if (systemVersion >= 26) {
            try {
                webSetting.setSafeBrowsingEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger.log(String.format("[%s]mode:%s", "H5Fragment", webView.getSettings().getCacheMode()));
    }

    private void ensureImagesLoaded() {
        if (!webView.getSettings().getLoadsImagesAutomatically()) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    /**
     * Holds the fragment weakly, so queued messages do not keep a finished fragment reachable.
     */
    static class WeakHandler extends Handler {
        WeakReference<H5Fragment> fragmentRef;

        public WeakHandler(H5Fragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            H5Fragment fragment = fragmentRef.get();
            // Ignores messages once the fragment has been collected or destroyed, because the
            // WebView may already be torn down.
            if (fragment == null || fragment.destroyed) return;
            if (msg.what == 0) {
                fragment.ensureImagesLoaded();
            }
        }
    }

    class H5ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger.log(String.format("[%s]onProgressChanged->newProgress:%s", "H5Fragment", newProgress));
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.log(String.format("[%s]onReceivedTitle->title:%s", "H5Fragment", title));
        }
    }

    class H5WebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.log(String.format("[%s]onPageFinished->url:%s", "H5Fragment", view.getUrl()));
            // Message 0 asks the handler to re-enable automatic image loading after each finished
            // page.
            handler.sendEmptyMessage(0);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger.log(String.format("[%s]onReceivedError", "H5Fragment"));
            hasError = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.log(String.format("[%s]shouldOverrideUrlLoading->url:%s", "H5Fragment", url));
            // Only URLs starting with "http" in any case are routed here; other schemes return
            // false, and the WebView handles them itself.
            if (!TextUtils.isEmpty(url) && (url.toLowerCase().startsWith("http") || url.toLowerCase().startsWith("https"))) {
                String host = Uri.parse(url).getHost();
                // baseHost is null when no URL is set, and equalsIgnoreCase(null) is false, so
                // every link then goes to the browser.
                String baseHost = TextUtils.isEmpty(H5Fragment.this.url) ? null : Uri.parse(H5Fragment.this.url).getHost();
                if (host != null && host.equalsIgnoreCase(baseHost)) {
                    view.loadUrl(url);
                } else {
                    openInBrowser(url);
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Page script calls these methods through the name registered in configureWebView, and they
     * run on a WebView thread rather than the main thread.
     */
    public class JavaWebExternal {
        @JavascriptInterface
        public String getUserInfo() {
            Logger.log(String.format("[%s]invokeByJs->getUserInfo", "H5Fragment"));
            return getUserInfoJson();
        }

        @JavascriptInterface
        public void invokeLogin() {
            Logger.log(String.format("[%s]invokeByJs->invokeLogin", "H5Fragment"));
            requestLogin();
        }

        @JavascriptInterface
        public void jumpToNativePage(String param) {
            Logger.log(String.format("[%s]invokeByJs->jumpToNativePage->param:%s", "H5Fragment", param));
            openNativePage(param);
        }

        @JavascriptInterface
        public void openBrowser(String url) {
            Logger.log(String.format("[%s]invokeByJs->openBrowser->param:%s", "H5Fragment", url));
            openInBrowser(url);
        }

        @JavascriptInterface
        public void showToast(String param) {
            Logger.log(String.format("[%s]invokeByJs->showToast->param:%s", "H5Fragment", param));
            displayToast(param);
        }
    }

    /**
     * Returns the session user as JSON, or "" when there is no user, the user is null, or
     * serialization throws.
     */
    protected String getUserInfoJson() {
        if (UserSession.hasUser()) {
            try {
                UserInfo userInfo = UserSession.getUser();
                if (userInfo != null) {
                    return new JsonHelper().toJson(userInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    protected void requestLogin() {
        // The login screen opens only when no user is signed in.
        if (!UserSession.hasUser()) {
            JumpNavigator.openLogin();
        }
    }

    @Override
    protected View createContentView() {
        if (getContext() != null) {
            webView = new WebView(getContext());
        } else if (getActivity() != null) {
            webView = new WebView(getActivity());
        } else {
            return null;
        }
        return webView;
    }

    @Override
    protected void beforeCreatePresenter() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("EXTRA_WEB_URL");
            Logger.log(String.format("[%s]url:%s", "H5Fragment", url));
        }
    }

    /**
     * Stores the URL and reloads right away when the WebView exists; otherwise initWebView loads
     * it later.
     */
    public void setUrl(String url) {
        this.url = url;
        loadUrl();
    }

    @Override
    public LoginStateReceiver createPresenter() {
        return new LoginStateReceiver(this);
    }

    @Override
    public void onLoginStateChanged() {

    }

    /**
     * Time of the last back navigation handled inside the WebView, in milliseconds since the
     * epoch.
     */
    long lastBackTime;

    @Override
    public boolean onBackPressed() {
        if (webView != null) {
            // Presses are throttled to one WebView goBack per 2000 ms: a press 1500 ms after the
            // last one returns false, so the host handles it.
            if (webView.canGoBack() && System.currentTimeMillis() - lastBackTime > 2000) {
                lastBackTime = System.currentTimeMillis();
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is set before the WebView is destroyed, so pending handler messages see it and
        // skip their work.
        destroyed = true;
        if (webView != null) {
            webView.removeAllViews();
            webView.stopLoading();
            webView.destroy();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();
    }

    protected void openNativePage(String jumpParam) {
        // The raw bridge string is parsed into a JumpInfo and passed to the navigator.
        JumpNavigator.handleJumpInfo(JumpInfo.objectFromData(jumpParam));
    }

    protected void openInBrowser(String url) {
        AppUtils.openUrl(url);
    }

    protected void displayToast(String param) {
        ToastUtils.show(param);
    }

}
