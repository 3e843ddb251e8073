/*
 * Hosts a WebView page that drives app downloads and installs: it loads the intent's URL with user
 * query parameters removed and common parameters appended, and exposes JavaWebExternal to page
 * scripts as a bridge for downloads, installs, login, sharing and window control. Presenter events
 * become "javascript:" callback URLs queued as MSG_EXEC_JAVASCRIPT on MessageHandler, which also
 * applies progress and title-bar changes on the thread that created it. Navigation is routed to
 * payment apps, external browsers or back into the page, and an invisible second WebView serves
 * background loads. onDestroy sets destroyed so later handler messages are dropped.
 */
package com.ixtero.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.presenter.GameWebStateReceiver;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseRequest;
import com.ixtero.android.common.download.DownloadManager;
import com.ixtero.android.common.download.DownloadUtils;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.data.entity.ShareInfo;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.databinding.GameWebActivityBinding;

import json.JsonHelper;

import app.dialog.ShareDialog;

import app.core2.InstallHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.task.DownloadTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.HttpUrl;

import net.rentarex.CommonParams;

import app.core.ToastUtil.FileUtils;

import app.core.UserSession;

import app.core.ToastUtil.ChannelConfig;

import app.core.ToastUtil.NetworkUtils;

import app.util2.AppUtils;

import app.system.GateHelper;

import app.core2.JumpNavigator;

import log.Logger;

public class GameWebActivity extends BaseBindingTitleActivity<GameWebActivityBinding,GameWebStateReceiver>
    implements GameWebStateReceiver.AppStateView {

  private final static String TAG = "GameWebActivity";

  /**
   * The what code for MessageHandler; arg1 0 hides the title bar and the progress bar, any other
   * value shows the title bar.
   */
  private static final int MSG_CHANGE_TITLE_VISIBLE = 4;

  /**
   * Sent by loadUrl2; shows the progress bar unless the page has hidden the title.
   */
  private static final int MSG_START_PROGRESS = 1;

  /**
   * Sent by onPageFinished when the load failed or the reported URL is empty.
   */
  private static final int MSG_HIDE_PROGRESS = 2;

  /**
   * obj holds a "javascript:" URL that the handler loads into the main WebView, running the page
   * callback on the handler thread.
   */
  private static final int MSG_EXEC_JAVASCRIPT = 3;

  /**
   * Sent 400 ms after a successful onPageFinished; hides the progress bar and turns automatic
   * image loading back on if it was off.
   */
  private static final int MSG_ENSURE_IMG_2SHOW = 0;

  /**
   * Last URL given to loadUrl2, before common parameters are appended; PageClient compares hosts
   * against it, and in-place loads from shouldOverrideUrlLoading do not update it.
   */
  private String webUrl;

  /**
   * When non-empty, overrides the page's own title for the whole session.
   */
  private String fixedTitle;

  /**
   * Set by onReceivedError and cleared only by loadUrl2; while set, onPageFinished hides the
   * progress bar instead of scheduling the image check.
   */
  private boolean pageError;

  /**
   * Time of the last back step inside the WebView history, used by onBackPressed for its 2000 ms
   * window.
   */
  private long lastBackTime;

  /**
   * Created lazily by getSilentWebView and set back to null by the silent client after a pay link,
   * so the next request builds a fresh view.
   */
  private WebView silentWebView;

  /**
   * MessageHandler created in initView; null before that, so loadUrl2 and any bridge call that
   * posts to it must come later.
   */
  private Handler handler;

  /**
   * Set in onDestroy; MessageHandler checks it so messages queued before destruction do not touch
   * destroyed views.
   */
  private boolean destroyed;

  /**
   * Written by setTitleVisible (true when the page passed 0); showProgress skips the progress bar
   * while it is set.
   */
  private boolean titleHidden;

  @Override
  public GameWebStateReceiver createPresenter() {
    return new GameWebStateReceiver(this);
  }

  @Override
  protected GameWebActivityBinding createBinding() {
    return GameWebActivityBinding.inflate(getLayoutInflater());
  }

  /**
   * 创建静默窗口
   *
   * @return WebView
   */
  private WebView createSilentWebView() {
    // Alpha 0 keeps the view invisible; it only carries the page's background loads, with
    // JavaScript and script-opened windows enabled.
    WebView webView = new WebView(this);
    webView.setAlpha(0);
    final WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDefaultTextEncodingName("UTF-8");
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webView.setWebChromeClient(new WebChromeClient());
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.info(String.format("[%s-SilentWebView]onPageFinished->url:%s", TAG, view.getUrl()));
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Logger.info(String.format("[%s-SilentWebView]onReceivedError->errorCode:%s,description:%s,failingUrl:%s", TAG,errorCode,description,failingUrl));
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.info(String.format("[%s-SilentWebView]shouldOverrideUrlLoading->源url:%s", TAG, url));
        // Once the activity is no longer alive, default handling applies and no external app is
        // launched.
        if (!isAlive()) {
          return super.shouldOverrideUrlLoading(view, url);
        }
        // 自定义跳转到微信
        if (url.startsWith("weixin://")) {
          try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            // For the pay variant the silent view is torn down on the UI thread and nulled, so the
            // next silentLoadUrl starts with a fresh view.
            if (url.startsWith("weixin://wap/pay?")) {
              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  if (null != silentWebView) {
                    silentWebView.removeAllViews();
                    silentWebView.stopLoading();
                    silentWebView.destroy();
                    silentWebView = null;
                  }
                }
              });
            }
          } catch (Exception e) {
            // startActivity throws when no app handles the scheme; the user gets a toast and the
            // URL is still reported as handled.
            showToast2("未安装微信应用");
          }
          return true;
        } else {
          // Every other URL is reloaded in the same silent view with an empty header map and
          // reported as handled.
          Map<String, String> headers = new HashMap<>();
          view.loadUrl(url, headers);
        }

        return true;
      }
    });
    return webView;
  }

  /**
   * 计算App状态
   *
   * @param appInfo 应用信息
   */
  private int computeAppState(AppInfo appInfo) {
    // State codes in precedence order: 3 when DownloadManager.deleteTask returns true, then 4 when
    // a task exists, 5 when DownloadUtils.isDownloading is true, 6 while InstallHelper reports
    // installing, 2 when the package is installed, 1 when the download is complete, else 0. A null
    // info or empty hash gives 0 without any lookup. Example: an app that is both installed and
    // fully downloaded, with no task activity, yields 2 because installed is tested first.
    int state = 0;
    if (appInfo == null || TextUtils.isEmpty(appInfo.getFileHash())) {
      return state;
    }
    String hash = appInfo.getFileHash();
    String packageName = appInfo.getPackageName();
    boolean installed = AppUtils.isAppInstalled(packageName);
    boolean downloaded = DownloadUtils.isDownloadComplete(hash);
    // All lookups run before the chain, so deleteTask is called on every evaluation with a hash;
    // hasTask is only consulted when deleteTask returned false.
    boolean deleting = DownloadManager.deleteTask(hash);
    boolean inQueue = DownloadUtils.isDownloading(hash);
    boolean hasTask = deleting ? false : DownloadManager.hasTask(hash);
    if (deleting) {
      state = 3;
    } else if (hasTask) {
      state = 4;
    } else if (inQueue) {
      state = 5;
    } else if (InstallHelper.getInstance().isInstalling(packageName)) {
      state = 6;
    } else if (installed) {
      state = 2;
    } else if (downloaded) {
      state = 1;
    }
    return state;
  }


  private String getPageTitle() {
    // Null once the activity is gone; otherwise fixedTitle, then the current history item's title,
    // falling back to "详情" for a missing item or blank title.
    if (!isAlive()) {
      return null;
    }
    if (!TextUtils.isEmpty(fixedTitle)) {
      return fixedTitle;
    }
    WebBackForwardList backForwardList = binding.webView.copyBackForwardList();
    WebHistoryItem item = backForwardList.getCurrentItem();
    if (item == null || TextUtils.isEmpty(item.getTitle())) {
      return "详情";
    }
    return item.getTitle();
  }

  /**
   * 加载url
   *
   * @param url 要加载的地址
   */
  private void loadUrl2(String url) {
    // webUrl keeps the raw form so host checks in PageClient use the URL the caller asked for; the
    // handler must already exist, which initView guarantees by creating it before this call.
    if (TextUtils.isEmpty(url) || binding.webView == null) {
      return;
    }
    pageError = false;
    webUrl = url;
    url = appendCommonParams(webUrl);
    handler.sendEmptyMessage(MSG_START_PROGRESS);
    Logger.info(String.format("[%s]开始加载->url:%s", TAG, url));
    binding.webView.loadUrl(url);
  }

  /**
   * 去掉url中的用户参数，并追加公共参数
   *
   * @param url 原地址
   * @return 处理后的地址
   */
  private String appendCommonParams(String url) {
    if (!TextUtils.isEmpty(url)) {
      HttpUrl urlEditor = HttpUrl.parse(url);
      if (urlEditor != null) {
        HttpUrl.Builder builder = urlEditor.newBuilder();
        builder.removeAllQueryParameters("oaid");
        builder.removeAllQueryParameters("userid");
        builder.removeAllQueryParameters("username");
        builder.removeAllQueryParameters("token");
        // Removing before adding keeps exactly one value per common key even when the incoming URL
        // already carried that key.
        for (Map.Entry<String, Object> entry : CommonParams.buildCommonParams().entrySet()) {
          builder.removeAllQueryParameters(entry.getKey());
          builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        url = builder.build().toString();
      }
    }
    return url;
  }

  @Override
  protected void onPreCreate() {
    // Extras fill webUrl and fixedTitle; without extras both stay null and loadUrl2 later does
    // nothing.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      webUrl = bundle.getString("EXTRA_WEB_URL");
      fixedTitle = bundle.getString("EXTRA_FIXED_TITLE");
      Logger.info(String.format("[%s]源url:%s", TAG, webUrl));
    }
  }

  @Override
  public void onDownloadFailed(String hash) {
    Logger.debug("GameWebActivity", "deleteDownloadCallBack. hash=" + hash);
    // Presenter callbacks build a javascript: URL and hand it to the handler, so the WebView call
    // runs on the handler's thread whichever thread raised the event; the value is placed inside
    // single quotes in the script.
    Message msg = new Message();
    msg.what = MSG_EXEC_JAVASCRIPT;
    msg.obj = "javascript:deleteDownloadCallBack('" + hash + "')";
    handler.sendMessage(msg);
  }

  @Override
  public void onUserLogin(String accessToken) {
    Logger.debug("GameWebActivity", "invokeLoginCallBack");
    // Passes the access token to the page's invokeLoginCallBack through the same handler path.
    Message msg = new Message();
    msg.what = MSG_EXEC_JAVASCRIPT;
    msg.obj = "javascript:invokeLoginCallBack('" + accessToken + "')";
    handler.sendMessage(msg);
  }

  public void sendAppStates(String jsonAppList) {
    // Called by getAppState2 to return its JSON array string to the page's getAppStateCallBack.
    Logger.debug("GameWebActivity", "getAppStateCallBack. jsonAppList=" + jsonAppList);
    Message msg = new Message();
    msg.what = MSG_EXEC_JAVASCRIPT;
    msg.obj = "javascript:getAppStateCallBack('" + jsonAppList + "')";
    handler.sendMessage(msg);
  }

  @Override
  public void onDownloadStateChanged(DownloadTask downloadTask) {
    // Rebuilds a minimal AppInfo from the task so computeAppState applies the same state rules as
    // getAppState2.
    if (downloadTask == null) {
      return;
    }
    AppInfo appInfo = new AppInfo();
    appInfo.setFileHash(downloadTask.getFileHash());
    appInfo.setAppId(downloadTask.getAppId());
    appInfo.setPackageName(downloadTask.getPackageName());
    String hash = downloadTask.getFileHash();
    int state = computeAppState(appInfo);
    long fileSize = downloadTask.getFileSize();
    long readSize = downloadTask.getReadSize();
    int speed = downloadTask.getStats().getSpeed();
    int progress = DownloadUtils.getProgressPercent(downloadTask);
    // Remaining bytes divided by speed*1024, truncated, or -1 when speed is 0. Example: 10,240,000
    // total, 5,120,000 read and speed 500 give 5,120,000 / 512,000 = 10.
    long leftTime = speed == 0 ? -1 : (long) ((double) (fileSize - readSize) / (speed * 1024));
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("fileHash", hash);
      jsonObject.put("state", state);
      jsonObject.put("fileSize", fileSize);
      jsonObject.put("readSize", readSize);
      // progress, speed and leftTime are sent as strings while fileSize and readSize stay numbers.
      jsonObject.put("progress", String.valueOf(progress));
      jsonObject.put("speed", String.valueOf(speed));
      jsonObject.put("leftTime", String.valueOf(leftTime));
      String appInfoJson = jsonObject.toString();
      Logger.debug("GameWebActivity", "progressChangeCallBack. jsonStr=" + appInfoJson);
      Message msg = new Message();
      msg.what = MSG_EXEC_JAVASCRIPT;
      msg.obj = "javascript:progressChangeCallBack('" + appInfoJson + "')";
      handler.sendMessage(msg);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDownloadStarted(String hash) {
    // Invokes the page's downloadErrorCallBack with the hash; startDownload2 calls this directly
    // when there is no network.
    Logger.debug("GameWebActivity", "downloadErrorCallBack");
    Message msg = new Message();
    msg.what = MSG_EXEC_JAVASCRIPT;
    msg.obj = "javascript:downloadErrorCallBack('" + hash + "')";
    handler.sendMessage(msg);
  }

  @Override
  public void onAppInstalled(String packageName) {
    // Passes the package name to installAppCallBack; onAppRemoved mirrors this with
    // uninstallAppCallBack.
    Logger.debug("GameWebActivity", "installAppCallBack");
    Message msg = new Message();
    msg.what = MSG_EXEC_JAVASCRIPT;
    msg.obj = "javascript:installAppCallBack('" + packageName + "')";
    handler.sendMessage(msg);
  }

  @Override
  public void onAppRemoved(String packageName) {
    Logger.debug("GameWebActivity", "uninstallAppCallBack");
    Message msg = new Message();
    msg.what = MSG_EXEC_JAVASCRIPT;
    msg.obj = "javascript:uninstallAppCallBack('" + packageName + "')";
    handler.sendMessage(msg);
  }

  protected void showProgress() {
    // A hidden title bar also suppresses the progress bar, matching MSG_CHANGE_TITLE_VISIBLE which
    // hides both.
    if (!titleHidden) {
      binding.progressBar.setVisibility(View.VISIBLE);
    }
  }

  private void hideProgress() {
    binding.progressBar.setVisibility(View.GONE);
  }

  protected void closeActivity() {
    finish();
  }

  protected void requestLogin() {
    // Opens the login screen only when no user session exists; with a session the call does
    // nothing.
    if (!UserSession.hasUser()) {
      JumpNavigator.openLogin();
    }
  }

  private void initView() {
    // Order matters: the bridge and clients are installed first, then the handler, then loadUrl2,
    // which posts MSG_START_PROGRESS to that handler.
    setTitleWithGravity("加载中", Gravity.LEFT);
    setupWebView();
    handler = new MessageHandler(this);
    loadUrl2(webUrl);
  }

  private void updateWebTitle() {
    // Called from onReceivedTitle; fixedTitle still wins over whatever title the page reports.
    String title = getPageTitle();
    Logger.info(String.format("[%s]updateWebTitle->title:%s", TAG, title));
    setTitleText(title);
  }

  private void setupWebView() {
    // The bridge is registered with the channel's app tag as its JavaScript object name; with an
    // empty tag the page gets no bridge at all.
    String appTag = ChannelConfig.getAppTag();
    if (!TextUtils.isEmpty(appTag)) {
      binding.webView.addJavascriptInterface(new JavaWebExternal(), appTag);
    }
    binding.webView.setWebChromeClient(new ChromeClient());
    binding.webView.setWebViewClient(new PageClient());
    binding.webView.setHorizontalScrollBarEnabled(false);
    WebView.setWebContentsDebuggingEnabled(true);
    CookieManager cookieManager = CookieManager.getInstance();
    // Third-party cookies are accepted for the main WebView; the silent WebView is not configured
    // here.
    cookieManager.setAcceptThirdPartyCookies(binding.webView, true);
    WebSettings webSettings = binding.webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDefaultTextEncodingName("utf-8");
    //自适应屏幕
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    // The user agent is the default one plus "|<display name>/1/<version code>", for example
    // ending in "|Name/1/120" for version code 120.
    String userAgent = String.format("%s|%s/1/%s", webSettings.getUserAgentString(),
        ChannelConfig.getDisplayName(), AppUtils.getVersionCode());
    webSettings.setUserAgentString(userAgent);
    try {
      webSettings.setDatabaseEnabled(true);
      webSettings.setDatabasePath(getDir("database", Context.MODE_PRIVATE).getAbsolutePath());
    } catch (Exception e) {
      e.printStackTrace();
    }
    int currentApiVersion = Build.VERSION.SDK_INT;
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setDomStorageEnabled(true);
    // Cache mode is chosen once here: being offline at setup makes cached pages preferred for the
    // whole session.
    if (NetworkUtils.isNetworkAvailable()) {
      webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    } else {
      //无网络时优先使用缓存
      webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }
    // setSafeBrowsingEnabled exists only from API 26, hence the version guard.
    if (currentApiVersion >= Build.VERSION_CODES.O) {
      try {
        webSettings.setSafeBrowsingEnabled(false);
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
    Logger.info(String.format("[%s]mode:%s", TAG, binding.webView.getSettings().getCacheMode()));
  }

  private void ensureImagesLoaded() {
    // Runs 400 ms after a successful page finish. setupWebView already turns automatic image
    // loading on, so the second step only matters if it was switched off later.
    binding.progressBar.setVisibility(View.GONE);
    if (binding.webView != null && !binding.webView.getSettings().getLoadsImagesAutomatically()) {
      binding.webView.getSettings().setLoadsImagesAutomatically(true);
    }
  }


  /**
   * Main WebView client: tracks load errors for progress handling and decides where every
   * navigation goes.
   */
  class PageClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      Logger.info(String.format("[%s]onPageFinished->url:%s", TAG, view.getUrl()));
      // Failed or empty loads hide the progress bar at once; good loads defer to
      // MSG_ENSURE_IMG_2SHOW after 400 ms.
      if (pageError || TextUtils.isEmpty(url)) {
        handler.sendEmptyMessage(MSG_HIDE_PROGRESS);
        return;
      }
      handler.sendEmptyMessageDelayed(MSG_ENSURE_IMG_2SHOW, 400);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
        String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      Logger.info(String.format("[%s]onReceivedError", TAG));
      // Only flags the error; the progress bar is hidden when onPageFinished follows.
      pageError = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

      Logger.info(String.format("[%s]shouldOverrideUrlLoading->源url:%s", TAG, url));
      // Returning false lets the WebView handle an empty URL itself; every other branch returns
      // true and handles the URL here.
      if (TextUtils.isEmpty(url)) {
        return false;
      }
      // Any URL containing this pay address is loaded in place with a Referer header set to the
      // app's server URL.
      if (url.contains("https://wx.tenpay.com")) {
        Map<String, String> header = new HashMap<>();
        header.put("Referer", ChannelConfig.getServerUrl());
        view.loadUrl(url, header);
        return true;
      }
      // Every http or https URL first goes through the Alipay SDK's PayTask interceptor. Not
      // intercepted and a different host: external browser. Not intercepted and the same host as
      // webUrl: loaded here with common parameters. Intercepted: the activity closes 500 ms later.
      if (url.toLowerCase().startsWith("http")
          || url.toLowerCase().startsWith("https")) {
        PayTask task = new PayTask(GameWebActivity.this);
        // The callback only logs the return URL; the result does not change what this method does.
        boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
          @Override
          public void onPayResult(final H5PayResultModel result) {
            Logger.info(String.format("[%s]shouldOverrideUrlLoading->payInterceptorWithUrl->onPayResult->returnUrl:%s",
                TAG,result != null ? result.getReturnUrl():"result is null"));
          }
        });
        // Hosts are compared with webUrl, the URL from the last loadUrl2, not with the page
        // currently shown.
        if (!isIntercepted && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webUrl).getHost())) {
          // A page of another host opens in the browser, out of reach of this page's bridge.
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else if (!isIntercepted) {
          url = appendCommonParams(url);
          Logger.info(String.format("[%s]shouldOverrideUrlLoading->开始加载->url:%s", TAG, url));
          view.loadUrl(url);
        } else {
          new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
              closeActivity();
            }
          }, 500);
        }
        return true;
      }
      // Reached only for non-HTTP URLs. A weixin pay link opens the external app and the activity
      // closes 50 ms later; if no app handles it, a toast shows and the activity stays.
      if (url.startsWith("weixin://wap/pay?")) {
        try {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
          new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
              closeActivity();
            }
          }, 50);
        } catch (Exception e) {
          showToast2("未检测到微信客户端，请安装后重试。");
        }
        return true;
      }

      // Alipay-scheme links open the external app without closing the activity; a missing app
      // gives a toast.
      if (url.startsWith("alipays:") || url.startsWith("alipay")) {
        try {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
          showToast2("未检测到支付宝客户端，请安装后重试。");
        }
        return true;
      }

      // Any other scheme is handed to the system; failures are only printed and the URL is still
      // consumed.
      try {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
      } catch (Exception e) {
        e.printStackTrace();
      }
      return true;
    }
  }

  /**
   * Feeds load progress to the progress bar and refreshes the title whenever the page reports one.
   */
  class ChromeClient extends WebChromeClient {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      Logger.info(String.format("[%s]onProgressChanged->newProgress:%s",TAG,newProgress));
      binding.progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      Logger.info(String.format("[%s]onReceivedTitle->title:%s", TAG, title));
      updateWebTitle();
    }
  }


  /**
   * Static with a weak reference so queued or delayed messages do not keep a finished activity
   * alive. It uses the looper of the thread that constructs it, which is the one running initView.
   */
  static class MessageHandler extends Handler {

    WeakReference<GameWebActivity> activityRef;

    public MessageHandler(GameWebActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      final GameWebActivity activity = activityRef.get();
      // Messages arriving after collection or after onDestroy are dropped, so no view is touched
      // once destroyed.
      if (activity == null || activity.destroyed) {
        return;
      }
      if (msg.what == MSG_CHANGE_TITLE_VISIBLE) {
        // arg1 0 hides the progress bar together with the title bar; any other value only shows
        // the title bar.
        if (msg.arg1 == 0) {
          activity.binding.progressBar.setVisibility(View.GONE);
          activity.hideTitleBar();
        } else {
          activity.showTitleBar();
        }
      } else if (msg.what == MSG_ENSURE_IMG_2SHOW) {
        activity.ensureImagesLoaded();
      } else if (msg.what == MSG_START_PROGRESS) {
        activity.showProgress();
      } else if (msg.what == MSG_HIDE_PROGRESS) {
        activity.hideProgress();
      } else if (msg.what == MSG_EXEC_JAVASCRIPT) {
        // Loading a javascript: URL runs the script in the current page; this is how every
        // presenter callback reaches the page.
        activity.binding.webView.loadUrl((String) msg.obj);
      }
    }
  }


  public class JavaWebExternal {

    /**
     * 返回APP 公共参数JSON
     */
    @JavascriptInterface
    public String getCommonParam() {
      Logger.info(String.format("[%s]invokeByJs->getCommonParam", TAG));
      return getCommonParamJson();
    }

    /**
     * 获取 APP 设备信息
     */
    @JavascriptInterface
    public String getDeviceInfo() {
      Logger.info(String.format("[%s]invokeByJs->getDeviceInfo", TAG));
      return getDeviceInfoJson();
    }


    /**
     * 获取 APP 用户信息
     */
    @JavascriptInterface
    public String getUserInfo() {
      Logger.info(String.format("[%s]invokeByJs->getUserInfo", TAG));
      return getUserInfoJson();
    }

    /**
     * 获取当前APP 网络类型
     */
    @JavascriptInterface
    public int getNetType() {
      Logger.info(String.format("[%s]invokeByJs->getNetType", TAG));
      return getNetTypeCode();
    }

    /**
     * 查询应用列表状态
     *
     * @param appInfoList 应用JSON列表
     */
    @JavascriptInterface
    public void getAppState(String appInfoList) {
      Logger.info(String.format("[%s]invokeByJs->getAppState->param:%s", TAG, appInfoList));
      getAppState2(appInfoList);
    }

    /**
     * 设置标题栏分享按钮的分享数据
     *
     * @param jsonShareData 分享数据JSON
     */
    @JavascriptInterface
    public void setShareData(String jsonShareData) {
      Logger.info(String.format("[%s]invokeByJs->setShareData->param:%s", TAG, jsonShareData));
      setShareData2(jsonShareData);
    }

    /**
     * 显示或隐藏标题栏
     *
     * @param isBackButtonVisible 0隐藏，其他显示
     */
    @JavascriptInterface
    public void showTitle(int isBackButtonVisible) {
      Logger.info(String.format("[%s]invokeByJs->showTitle->param:%s", TAG, isBackButtonVisible));
      setTitleVisible(isBackButtonVisible);
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void finish() {
      Logger.info(String.format("[%s]invokeByJs->finish", TAG));
      closeActivity();
    }

    /**
     * 网页后退
     */
    @JavascriptInterface
    public void goBack() {
      Logger.info(String.format("[%s]invokeByJs->goBack", TAG));
      goBackInWebView();
    }

    /**
     * 判断是否为模拟器
     *
     * @return true or false
     */
    @JavascriptInterface
    public boolean isEmulator() {
      boolean isEmulator = isEmulator2();
      Logger.info(String.format("[%s]invokeByJs->isEmulator->return %s", TAG, isEmulator));
      return isEmulator;
    }

    /**
     * APP自己的登录
     */
    @JavascriptInterface
    public void invokeLogin() {
      Logger.info(String.format("[%s]invokeByJs->invokeLogin", TAG));
      requestLogin();
    }

    /**
     * Token失效时提示并退出登录
     */
    @JavascriptInterface
    public void onTokenInvalid(final String message) {
      Logger.info(String.format("[%s]invokeByJs->onTokenInvalid->param:%s", TAG, message));
      onTokenInvalid2(message);
    }

    /**
     * 跳转原生页面，带跳转来源
     *
     * @param jsonJumpInfo 跳转信息JSON
     * @param jumpSource 跳转来源
     */
    @JavascriptInterface
    public void jumpToNativePage(String jsonJumpInfo, String jumpSource) {
      Logger
          .info(String.format("[%s]invokeByJs->jumpToNativePage->param:%s,jumpSource:%s", TAG, jsonJumpInfo, jumpSource));
      jumpToNativePage2(jsonJumpInfo, jumpSource);
    }

    /**
     * 跳转原生页面
     *
     * @param jsonJumpInfo 跳转信息JSON
     */
    @JavascriptInterface
    public void jumpToNativePage(String jsonJumpInfo) {
      Logger.info(String.format("[%s]invokeByJs->jumpToNativePage->param:%s", TAG, jsonJumpInfo));
      // The one-argument form passes a null jump source.
      jumpToNativePage2(jsonJumpInfo,null);
    }

    /**
     * 跳转二级页面
     *
     * @param uri 网页地址
     */
    @JavascriptInterface
    public void openUrl(String uri) {
      Logger.info(String.format("[%s]invokeByJs->openUrl->param:%s", TAG, uri));
      openUrl2(uri);
    }

    /**
     * 显示Toast
     */
    @JavascriptInterface
    public void showToast(String message) {
      Logger.info(String.format("[%s]invokeByJs->showToast->param:%s", TAG, message));
      showToast3(message);
    }

    /**
     * 开始下载
     *
     * @param jsonappInfo 应用信息JSON
     * @return 1成功，0失败
     */
    @JavascriptInterface
    public int startDownload(String jsonappInfo) {
      Logger.info(String.format("[%s]invokeByJs->startDownload->param:%s", TAG, jsonappInfo));
      return startDownload2(jsonappInfo);
    }

    /**
     * 暂停下载
     *
     * @param fileHash 文件Hash
     */
    @JavascriptInterface
    public void stopDownload(String fileHash) {
      Logger.info(String.format("[%s]invokeByJs->stopDownload->param:%s", TAG, fileHash));
      stopDownload2(fileHash);
    }

    /**
     * 删除下载
     *
     * @param fileHash 文件Hash
     */
    @JavascriptInterface
    public void deleteDownload(String fileHash) {
      Logger.info(String.format("[%s]invokeByJs->deleteDownload->param:%s", TAG, fileHash));
      deleteDownload2(fileHash);
    }

    /**
     * 安装APP
     *
     * @param fileHash 文件Hash
     * @return 0开始安装，1安装包不存在，2安装包无效
     */
    @JavascriptInterface
    public int installApp(String fileHash) {
      Logger.info(String.format("[%s]invokeByJs->installApp->param:%s", TAG, fileHash));
      return installApp2(fileHash);
    }

    /**
     * 打开APP
     *
     * @param packageName 包名
     */
    @JavascriptInterface
    public void openApp(String packageName) {
      Logger.info(String.format("[%s]invokeByJs->openApp->param:%s", TAG, packageName));
      openApp2(packageName);
    }

    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
      Logger.info(String.format("[%s]invokeByJs->getStatusBarHeight", TAG));
      return getStatusBarHeight2();
    }

    /**
     * 拨打电话
     *
     * @param phone 电话号码
     */
    @JavascriptInterface
    public void callPhone(String phone) {
      Logger.info(String.format("[%s]invokeByJs->callPhone->param:%s", TAG, phone));
      callPhone2(phone);
    }

    /**
     * 拷贝文本到剪切板
     *
     * @param text 文本
     */
    @JavascriptInterface
    public void copyText(String text) {
      Logger.info(String.format("[%s]invokeByJs->copyText->param:%s", TAG, text));
      copyText2(text);
    }

    /**
     * 打开Url,由外部浏览器打开
     *
     * @param url 网页地址
     */
    @JavascriptInterface
    public void openBrowser(String url) {
      Logger.info(String.format("[%s]invokeByJs->openBrowser->param:%s", TAG, url));
      openBrowser2(url);
    }

    /**
     * 加入QQ群
     *
     * @param groupId 群号
     * @param groupKey 群key
     */
    @JavascriptInterface
    public void joinQQGroup(String groupId, String groupKey) {
      Logger.info(String.format("[%s]invokeByJs->joinQQGroup->param1:%s,param2:%s", TAG, groupId, groupKey));
      joinQQGroup2(groupId, groupKey);
    }

    /**
     * 打开QQ 用户聊天窗口
     *
     * @param joinNum QQ号
     */
    @JavascriptInterface
    public void openQQChat(String joinNum) {
      Logger.info(String.format("[%s]invokeByJs->openQQChat->param:%s", TAG, joinNum));
      openQQChat2(joinNum);
    }

    /**
     * 允许截屏
     */
    @JavascriptInterface
    public void allowScreenshot() {
      Logger.info(String.format("[%s]invokeByJs->allowScreenshot", TAG));
      allowScreenshot2();
    }

    @JavascriptInterface
    public void disableScreenshot() {
      Logger.info(String.format("[%s]invokeByJs->disableScreenshot", TAG));
      disableScreenshot2();
    }

    /**
     * 设置加载页面的状态栏颜色。
     *
     * @param color 颜色值。
     */
    @JavascriptInterface
    public void setStatusBarColor(int color) {
      Logger.info(String.format("[%s]invokeByJs->setStatusBarColor->param:%s", TAG, color));
      setStatusBarColor2(color);
    }

    /**
     * 设置状态栏的字体颜色白色或黑色。
     *
     * @param isDarkFont 是否黑色。
     */
    @JavascriptInterface
    public void setStatusBarDarkFont(boolean isDarkFont) {
      Logger.info(String.format("[%s]invokeByJs->setStatusBarDarkFont->param:%s", TAG, isDarkFont));
      setStatusBarDarkFont2(isDarkFont);
    }

    /**
     * 设置全屏
     *
     * @param isFullScreen 是否全屏。
     */
    @JavascriptInterface
    public void setFullScreen(boolean isFullScreen) {
      Logger.info(String.format("[%s]invokeByJs->setFullScreen->param:%s", TAG, isFullScreen));
      setFullScreen2(isFullScreen);
    }

    @JavascriptInterface
    public void setKeepScreenOn(boolean keepScreenOn) {
      Logger.info(String.format("[%s]invokeByJs->setKeepScreenOn->param:%s", TAG, keepScreenOn));
      setKeepScreenOn2(keepScreenOn);
    }

    /**
     * 设置屏幕模式。
     *
     * @param screenMode 模式：0竖屏/1横屏/2自动。
     */
    @JavascriptInterface
    public void setScreenMode(int screenMode) {
      Logger.info(String.format("[%s]invokeByJs->setScreenMode->param:%s", TAG, screenMode));
      setScreenMode2(screenMode);
    }


    /**
     * 分享
     */
    @JavascriptInterface
    public void share(String jsonShareData) {
      Logger.info(String.format("[%s]invokeByJs->share->param:%s", TAG, jsonShareData));
      share2(jsonShareData);
    }

    /**
     * 在静默窗口中带来源加载URI
     *
     * @param url    要加载的网址
     * @param jumpSource 作为Referer的来源
     */
    @JavascriptInterface
    public void silentLoadUrl(final String jumpSource, final String url) {
      Logger.info(String.format("[%s]invokeByJs->silentLoadUrl->referer:%s,url:%s", TAG, jumpSource, url));
      // The first argument is the Referer and the second the URL. An empty URL is ignored, and an
      // empty Referer loads without extra headers; loading hops to the UI thread because the
      // silent WebView is created and driven there.
      if (TextUtils.isEmpty(url)) {
        return;
      }

      if (!TextUtils.isEmpty(jumpSource)) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", jumpSource);
            getSilentWebView().loadUrl(url, headers);
          }
        });
      } else {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            getSilentWebView().loadUrl(url);
          }
        });
      }
    }
  }

  @Override
  public void hideTitleBar() {
    // ImmersionBar is reset first so earlier page choices such as a colour or full screen do not
    // carry over; then the status bar turns white with dark icons and content fitted below it.
    super.hideTitleBar();
    ImmersionBar.with(this)
        .reset();
    ImmersionBar.with(this)
        .statusBarColor(R.color.common_white)
        .fitsSystemWindows(true)
        .statusBarDarkFont(true)
        .init();
  }

  @Override
  public void showTitleBar() {
    super.showTitleBar();
    // After the reset the title bar view is handed to ImmersionBar as the title bar, with dark
    // status bar icons.
    ImmersionBar.with(this)
        .reset();
    ImmersionBar.with(this)
        .titleBar(getTitleBarView())
        .statusBarDarkFont(true)
        .init();
  }

  /**
   * 下载应用
   *
   * @param json 应用信息JSON
   * @return 1成功，0失败
   */
  protected int startDownload2(String json) {
    try {
      // fileSize and versionCode are read with getLong and getInt, so a missing or non-numeric
      // value throws and the method returns 0; the other fields default to empty strings. Invalid
      // JSON also returns 0.
      JSONObject jsonObject = new JSONObject(json);
      AppInfo appInfo = new AppInfo();
      appInfo.setAppId(jsonObject.optString("appId"));
      appInfo.setAppName(jsonObject.optString("appName"));
      appInfo.setPackageName(jsonObject.optString("packageName"));
      appInfo.setFileHash(jsonObject.optString("fileHash"));
      appInfo.setDownloadUrl(jsonObject.optString("downloadUrl"));
      appInfo.setSize(jsonObject.getLong("fileSize"));
      appInfo.setVersionName(jsonObject.optString("versionName"));
      appInfo.setVersionCode(jsonObject.getInt("versionCode"));
      appInfo.setIcon(jsonObject.optString("iconUrl"));
      // 判断是否联网
      if (NetworkUtils.isNetworkAvailable()) {
        DownloadUtils.downloadWithPermission(appInfo);
      } else {
        // 无网络时通知页面下载出错
        onDownloadStarted(appInfo.getFileHash());
      }
      // 1 means the JSON was accepted, not that a download began: offline requests also return 1
      // after the page's error callback.
      return 1;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  protected void stopDownload2(String hash) {
    // Calls DownloadUtils.resumeTask for the given hash.
    DownloadUtils.resumeTask(hash);
  }


  protected void deleteDownload2(final String hash) {
    // Unknown hashes are ignored; otherwise DownloadUtils.notifyDownloadState is called with the
    // task and true.
    DownloadTask downloadTask = DownloadManager.getTask(hash);
    if (downloadTask != null) {
      DownloadUtils.notifyDownloadState(downloadTask, true);
    }
  }

  protected int installApp2(String hash) {
    Logger.debug(TAG, "_installApp" + hash);
    // Return codes: 1 when no file is at the APK path (the task is paused), 2 when the file cannot
    // be read as a package (file deleted, task paused), 0 once installation is started.
    AppInfo appInfo = DownloadUtils.toAppInfo(DownloadManager.getTask(hash));
    String filePath = DownloadUtils.getApkPath(appInfo);
    if (!FileUtils.isFile(filePath)) {
      DownloadUtils.pauseTask(hash);
      return 1;
    }

    PackageInfo packageInfo = AppUtils.getArchivePackageInfo(this, filePath);
    if (packageInfo != null) {
      InstallHelper.getInstance().install(filePath);
      return 0;
    } else {
      FileUtils.deleteRecursive(filePath);
      DownloadUtils.pauseTask(hash);
      return 2;
    }
  }

  protected void openApp2(String packageName) {
    Logger.debug(TAG, "_openApp" + packageName);
    AppUtils.launchApp(this, packageName);
  }

  protected boolean isEmulator2() {
    // The bridge's isEmulator returns exactly this GateHelper.isAllowed result.
    return GateHelper.isAllowed(this, null);
  }

  private void allowScreenshot2() {
    // FLAG_SECURE changes are made on the UI thread because bridge calls arrive elsewhere;
    // clearing it allows screenshots, and disableScreenshot2 sets it again.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
      }
    });
  }

  private void disableScreenshot2() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
      }
    });
  }

  private void setStatusBarColor2(final int color) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // color is a raw colour int from the page, applied with statusBarColorInt rather than as a
        // resource id.
        ImmersionBar.with(GameWebActivity.this)
            .statusBarColorInt(color)
            .init();
      }
    });
  }

  private void setFullScreen2(final boolean isFullScreen) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Full screen hides both bars and lets content run under them; leaving it shows the bars
        // again with the common_c1 colour and content fitted below.
        if (isFullScreen) {
          ImmersionBar.with(GameWebActivity.this)
              .hideBar(BarHide.FLAG_HIDE_BAR)
              .fitsSystemWindows(false)
              .init();
        } else {
          ImmersionBar.with(GameWebActivity.this)
              .hideBar(BarHide.FLAG_SHOW_BAR)
              .statusBarColor(R.color.common_c1)
              .fitsSystemWindows(true)
              .init();
        }
      }
    });
  }

  private void setKeepScreenOn2(final boolean keepScreenOn) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (keepScreenOn) {
          // Keep-screen-on is a window flag, so it lasts while this window is shown until the page
          // clears it.
          getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
          getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
      }
    });
  }

  /**
   * 设置屏幕方向
   *
   * @param screenMode 1横屏，2随传感器，其他竖屏
   */
  protected void setScreenMode2(int screenMode) {
    // Maps page modes to setRequestedOrientation values: 1 gives 6, 2 gives 4, anything else keeps
    // 1. Called directly from the bridge thread.
    int orientation = 1;
    if (screenMode == 1) {
      orientation = 6;
    } else if (screenMode == 2) {
      orientation = 4;
    }
    setRequestedOrientation(orientation);
  }

  private void setStatusBarDarkFont2(final boolean isDarkFont) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ImmersionBar.with(GameWebActivity.this)
            .statusBarDarkFont(isDarkFont)
            .init();
      }
    });
  }

  protected void callPhone2(String phone) {
    try {
      // ACTION_DIAL opens the dialer with the number filled in; empty numbers are ignored and
      // launch failures are printed.
      if (!TextUtils.isEmpty(phone)) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void copyText2(String value) {
    AppUtils.copyToClipboard(value);
  }

  /**
   * 打开二级web页面
   *
   * @param uri 网页地址
   */
  protected void openUrl2(String uri) {
    // Second-level pages open through JumpNavigator rather than in this WebView.
    JumpNavigator.openUrl(uri);
  }

  protected void jumpToNativePage2(final String json,final String jumpSource) {
    // Parsing and navigation run on the UI thread; malformed JSON is only printed.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          JumpInfo jumpInfo = JumpInfo.objectFromData(json);
          JumpNavigator.handleJumpInfoWithSource(jumpInfo, jumpSource);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  protected void onTokenInvalid2(final String message) {
    final String msg;
    // An empty message falls back to the app_token_invalid string.
    if (TextUtils.isEmpty(message)) {
      msg = getString(R.string.app_token_invalid);
    } else {
      msg = message;
    }
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        showToast2(msg);
        // Logout and the jump to the main screen with 4 happen only if a user was signed in, so
        // repeated calls just show the toast.
        if (UserSession.hasUser()) {
          UserSession.logout();
          JumpNavigator.openMain(4, null);
        }
      }
    });
  }

  protected void getAppState2(String appInfoList) {
    try {
      // Takes a JSON array of objects with appId, fileHash and packageName; an empty array sends
      // nothing, and any parse or lookup exception drops the whole reply.
      JSONArray jsonArray = new JSONArray(appInfoList);
      if (jsonArray.length() <= 0) {
        return;
      }
      JSONArray resultArray = new JSONArray();
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject jsonObject = jsonArray.getJSONObject(i);
        String appId = jsonObject.optString("appId");
        String fileHash = jsonObject.optString("fileHash");
        String packageName = jsonObject.optString("packageName");
        AppInfo appInfo = new AppInfo();
        appInfo.setAppId(appId);
        appInfo.setFileHash(fileHash);
        appInfo.setPackageName(packageName);
        int state = computeAppState(appInfo);
        String progress = "";
        String speed = "";
        // progress is filled for states 3 and 5; speed only for 3, with the "KB/s" suffix
        // stripped, so "120KB/s" becomes "120".
        if (state == 3 || state == 5) {
          DownloadTask downloadTask = DownloadManager.getTask(fileHash);
          progress = String.valueOf(DownloadUtils.getProgressPercent(downloadTask));
          if (state == 3) {
            speed = String.valueOf(DownloadUtils.getSpeedText(downloadTask)).replace("KB/s", "");
          }
        }
        int versionCode = -1;
        long firstInstallTime = 0;
        long downloadTime = 0;
        long fileSize = 0;
        long readSize = 0;
        // Task data applies to any nonzero state: versionCode parsed from the task string,
        // downloadTime only for states 1 and 2, plus sizes. A non-numeric version string throws
        // and ends the whole call.
        if (state != 0) {
          DownloadTask downloadTask = DownloadManager.getTask(fileHash);
          if (downloadTask != null) {
            if (downloadTask.getVersionCode() != null) {
              versionCode = Integer.parseInt(downloadTask.getVersionCode());
            }
            if (state == 1 ||
                state == 2) {
              downloadTime = downloadTask.getStats().getDownloadTime();
            }
            fileSize = downloadTask.getFileSize();
            readSize = downloadTask.getReadSize();
          }
        }
        // For installed apps the installed package's versionCode and firstInstallTime override the
        // task values.
        if (state == 2) {
          PackageInfo packageInfo = AppUtils.getPackageInfoByName(this, packageName);
          if (packageInfo != null) {
            firstInstallTime = packageInfo.firstInstallTime;
            versionCode = packageInfo.versionCode;
          }
        }
        JSONObject appJsonObject = new JSONObject();
        appJsonObject.put("appId", appId);
        appJsonObject.put("fileHash", fileHash);
        appJsonObject.put("packageName", packageName);
        appJsonObject.put("state", state);
        appJsonObject.put("versionCode", versionCode);
        appJsonObject.put("progress", progress);
        appJsonObject.put("speed", speed);
        appJsonObject.put("firstInstallTime", firstInstallTime);
        appJsonObject.put("downloadTime", downloadTime);
        appJsonObject.put("fileSize", fileSize);
        appJsonObject.put("readSize", readSize);
        resultArray.put(appJsonObject);
      }
      // One callback carries all entries, in input order.
      sendAppStates(resultArray.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected int getNetTypeCode() {
    // wifi maps to 1 and 2G, 3G, 4G to 2, 3, 4; an empty or any other type string gives 0.
    String networkType = NetworkUtils.getNetworkType();
    int netType = 0;
    if (!TextUtils.isEmpty(networkType)) {
      if ("wifi".equals(networkType)) {
        netType = 1;
      } else if ("2G".equals(networkType)) {
        netType = 2;
      } else if ("3G".equals(networkType)) {
        netType = 3;
      } else if ("4G".equals(networkType)) {
        netType = 4;
      }
    }
    return netType;
  }

  protected String getUserInfoJson() {
    // Returns an empty string, not null, for no session, a null user or a serialization failure,
    // so the page always receives a string.
    if (UserSession.hasUser()) {
      try {
        UserInfo userInfo = UserSession.getUser();
        if (userInfo == null) {
          return "";
        }
        return new JsonHelper().toJson(userInfo);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return "";
  }

  protected String getDeviceInfoJson() {
    try {
      JSONObject jsonObject = new JSONObject();
      // platform is fixed at 1; the remaining keys are short names for values read from AppUtils.
      // An empty string is returned on JSON failure.
      int platform = 1;
      jsonObject.put("platform", platform);
      jsonObject.put("mid", AppUtils.getDeviceUniqueId());
      jsonObject.put("imei", AppUtils.getDeviceId2());
      jsonObject.put("mac", AppUtils.getMacAddress());
      jsonObject.put("model", AppUtils.getDeviceModel());
      jsonObject.put("osvc", AppUtils.getSdkInt());
      jsonObject.put("osvn", AppUtils.getOsVersion());
      jsonObject.put("dm", AppUtils.getScreenResolution());
      jsonObject.put("vc", AppUtils.getVersionCode());
      jsonObject.put("vn", AppUtils.getVersionName());
      jsonObject.put("chl", AppUtils.getChannelId());
      return jsonObject.toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return "";
  }

  protected String getCommonParamJson() {
    try {
      // Uses BaseRequest.commonParams, a different source from the CommonParams.buildCommonParams
      // map appended to page URLs.
      Map<String, Object> commonParams = BaseRequest.commonParams();
      JSONObject jsonObject = new JSONObject(commonParams);
      return jsonObject.toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  protected void openQQChat2(String joinNum) {
    AppUtils.chatWithQq(joinNum,"");
  }

  protected void openBrowser2(String uri) {
    AppUtils.openUrl(uri);
  }

  protected void joinQQGroup2(String groupId, String groupKey) {
    AppUtils.joinQqGroup(groupId, groupKey);
  }

  protected void goBackInWebView() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Does nothing when the history has nothing to go back to; unlike onBackPressed it never
        // closes the activity.
        if (binding.webView.canGoBack()) {
          binding.webView.goBack();
        }
      }
    });
  }

  private int getStatusBarHeight2() {
    return ImmersionBar.getStatusBarHeight(this);
  }

  protected void share2(final String json) {
    // Opens the dialog right away with the parsed share info; empty JSON is ignored and parse
    // failures are printed.
    if (!TextUtils.isEmpty(json)) {
      try {
        new ShareDialog(this, ShareInfo.objectFromData(json)).show();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  protected void setShareData2(String json) {
    if (!TextUtils.isEmpty(json)) {
      try {
        ShareInfo shareInfo = ShareInfo.objectFromData(json);
        // Posted to the handler so the title-bar button is added on the handler thread; each call
        // posts another ShareRunnable.
        handler.post(new ShareRunnable(this,shareInfo));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  protected void setTitleVisible(int visibility) {
    // titleHidden changes at once on the caller's thread, so showProgress respects it even before
    // the handler applies the bar change.
    this.titleHidden = visibility == 0;
    Message msg = new Message();
    msg.what = MSG_CHANGE_TITLE_VISIBLE;
    msg.arg1 = visibility;
    handler.sendMessage(msg);
  }

  @Override
  public void onBackPressed() {
    // Back steps through WebView history at most once per 2000 ms; a press with no history, or
    // within 2000 ms of the last history step, closes the activity. Example: back at time t goes
    // back, back again at t+1500 ms finishes.
    if (binding.webView.canGoBack()
        && System.currentTimeMillis() - lastBackTime > 2000) {
      lastBackTime = System.currentTimeMillis();
      binding.webView.goBack();
    } else {
      finish();
    }
  }

  protected void showToast3(String message) {
    showToast2(message);
  }

  private WebView getSilentWebView() {
    // Created on first use and reused afterwards; callers reach this on the UI thread.
    if (null == silentWebView) {
      silentWebView = createSilentWebView();
    }
    return silentWebView;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initView loads webUrl, which onPreCreate fills from the intent extras.
    initView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // destroyed is set before the views are torn down so handler messages still queued are
    // dropped; both WebViews are stopped and destroyed.
    destroyed = true;
    if (binding.webView != null) {
      binding.webView.removeAllViews();
      binding.webView.stopLoading();
      binding.webView.destroy();
    }
    if (null != silentWebView) {
      silentWebView.removeAllViews();
      silentWebView.stopLoading();
      silentWebView.destroy();
    }
  }


}
