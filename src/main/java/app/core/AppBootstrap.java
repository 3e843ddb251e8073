/*
 * Starts the app's background services in one sequence and holds the download service connection.
 * init creates storage dirs, binds the download service, reloads saved tasks, starts the install
 * helper, watches package changes, installs a crash handler, then tries to log the user in. When
 * the download service connects, onConnected attaches the task listener and this exit callback,
 * and announces the binding through a local broadcast. Auto-login first tries the cached user's
 * token and falls back to a one-time channel login.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.text.TextUtils;

import app.callback.ExitCallback;
import app.core2.AppConfig;
import app.core2.AppSettings;
import app.core2.InstallHelper;
import app.install.AppTaskListener;
import log.Logger;
import app.presenter.LoginPresenter;
import app.presenter.AccountLoginPresenter;
import app.report.CrashHandler;
import app.task.DownloadListener;
import app.core.ToastUtil.BroadcastUtil;
import app.util2.AppUtils;
import app.util2.UserCache;

import com.ixtero.android.ThisApplication;
import com.ixtero.android.common.app.AppStateReceiver;
import com.ixtero.android.common.download.DownloadManager;
import com.ixtero.android.common.download.DownloadService;
import com.ixtero.android.common.download.TaskRegistry;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.framework.base.BaseApplication;

import java.util.List;

public final class AppBootstrap
        implements DownloadManager.ConnectionListener, ExitCallback {
    private static AppBootstrap instance;

    private ThisApplication application;
    private DownloadManager.ServiceBinding downloadConnection;
    private DownloadListener dataStore;

    /**
     * The task listener is built once here and reused on every reconnect in onConnected.
     */
    private AppBootstrap(ThisApplication application) {
        this.application = application;
        this.dataStore = new AppTaskListener();
    }

    /**
     * Built from the application context on first use, which must be a ThisApplication or the cast
     * fails.
     */
    public static synchronized AppBootstrap getInstance() {
        if (instance == null) {
            ThisApplication application = (ThisApplication) BaseApplication.getAppContext();
            instance = new AppBootstrap(application);
        }
        return instance;
    }

    /**
     * Covers installs, replacements and removals; the "package" scheme is needed because these
     * broadcasts carry a package: data URI.
     */
    private void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        BaseApplication.getAppContext().registerReceiver(new AppStateReceiver(), filter);
    }

    /**
     * 处理跟随注册登录
     */
    private void autoLoginFollowGame() {
        // The flag is set before the attempt, so this runs at most once per stored config, even
        // when the channel is empty or the login fails.
        if (!AppConfig.getInstance().isAlreadyAutoLoginFollowGame()) {
            AppConfig.getInstance().markAutoLoginFollowGame();
            String ticketChannel = AppUtils.getTicketChannel();
            Logger.log("[tryAutoLoginFollowGame]arg:" + ticketChannel);
            if (!TextUtils.isEmpty(ticketChannel)) {
                LoginPresenter loginPresenter = new LoginPresenter(null);
                loginPresenter.login(ticketChannel);
            }
        } else {
            Logger.log("[tryAutoLoginFollowGame]ignore:isAlreadyInvokeAutoLoginFollowGame");
        }
    }

    private void tryAutoLogin() {
        UserInfo user = UserCache.getBestUser();
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            Logger.log("tryAutoLoginFollowGame->等待自动登录（token登录）完成");
            // Only the result callbacks matter here; the progress and user-list views are left
            // empty.
            AccountLoginPresenter loginPresenter2 = new AccountLoginPresenter(new AccountLoginPresenter.LoginView() {
                @Override
                public void showLoginProgress() {
                }

                @Override
                public void onLoginResult(String msg, boolean success) {
                    Logger.log(String.format("调用tryAutoLoginFollowGame->自动登录（token登录）失败->%s|%s", msg, success));
                    // Runs on every onLoginResult call whatever the success flag, while
                    // onLoginSuccess only logs.
                    autoLoginFollowGame();
                }

                @Override
                public void onLoginSuccess() {
                    Logger.log("不调用tryAutoLoginFollowGame->自动登录（token登录）成功");
                }

                @Override
                public void showUserList(List<UserInfo> users) {
                }
            });
            loginPresenter2.loginByToken(user.getUserName(), user.getToken(), user.getUserId());
        } else {
            Logger.log("调用tryAutoLoginFollowGame->无需执行自动登录（token登录）");
            autoLoginFollowGame();
        }
    }

    /**
     * Runs when the download service binds; the listener and callback are registered only once a
     * connection exists.
     */
    @Override
    public void onConnected() {
        DownloadManager.addTaskListener(dataStore);
        DownloadManager.setCallback(this);
        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.DOWNLOAD_SERVICE_BIND"));
    }

    @Override
    public void exitApp() {
        // Activities are finished before the process is killed, but the kill does not wait for
        // them to be removed.
        ActivityStack.getInstance().finishAll();
        Process.killProcess(Process.myPid());
    }

    public boolean initDownload() {
        // Returns false without rebinding when a binding exists and is live; a stale binding is
        // replaced.
        if (downloadConnection != null && DownloadManager.isConnected()) {
            return false;
        }
        downloadConnection = DownloadManager.bind(application, this);
        DownloadManager.setThreadCount(3);
        return true;
    }

    /**
     * Pending downloads are always cancelled; the service is unbound and stopped only when
     * stopService is true. Any failure is printed and swallowed.
     */
    public void stopDownload(boolean stopService) {
        try {
            DownloadManager.cancelAll();
            if (stopService) {
                if (downloadConnection != null) {
                    DownloadManager.unbind(downloadConnection);
                }
                application.stopService(new Intent(application, DownloadService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Directories are created only when storage is usable, before downloads start and saved tasks
     * load.
     */
    public void init() {
        if (AppUtils.canUseStorage()) {
            StoragePaths.createDirs();
        }
        initDownload();
        TaskRegistry.loadTasks();
        InstallHelper.getInstance().init(application);

        registerPackageReceiver();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

        // Auto-login is skipped when the user last logged out explicitly.
        if (!AppSettings.getInstance().isUserLogout()) {
            tryAutoLogin();
        }
    }

    public Context getContext() {
        return application.getApplicationContext();
    }
}
