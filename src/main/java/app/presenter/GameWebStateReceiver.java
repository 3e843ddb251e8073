/*
 * Relays download progress and app broadcasts to an AppStateView. Download events come from a
 * MainThreadDownloadListener registered in the constructor and unregistered in onDestroy, so the
 * events keep coming until the presenter is destroyed. The broadcast actions added in
 * registerActions are dispatched in onReceive2: login sends the current user as JSON, install or
 * replace reports an installed package, remove reports a removed one, and an install-state change
 * counts as installed only at state 2.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.android.common.download.MainThreadDownloadListener;
import com.ixtero.android.data.entity.UserInfo;

import java.util.ArrayList;

import app.core.UserSession;
import json.JsonHelper;
import app.mvp.BackgroundPresenter;
import app.task.DownloadTask;

public class GameWebStateReceiver extends BackgroundPresenter<GameWebStateReceiver.AppStateView> implements MainThreadDownloadListener.DownloadEventListener {
    /**
     * Created with this presenter as its event listener, so onStateChange and onUpdate are called
     * on this object.
     */
    private MainThreadDownloadListener downloadManager = new MainThreadDownloadListener(this);
    public GameWebStateReceiver(AppStateView view) {
        super(view);
        downloadManager.register();
    }

    @Override
    public void onStateChange(DownloadTask task,int state) {
        // Every state change is reported to the view as a start with the package name; the state
        // value is not examined.
        view.onDownloadStarted(task.getPackageName());
    }

    @Override
    public void onUpdate(DownloadTask task,int state) {
        if(task!=null){
            // The failed state is routed to onDownloadFailed. Every other state goes to
            // onDownloadStateChanged.
            if(state==DownloadTask.STATE_FAILED){
                view.onDownloadFailed(task.getPackageName());
            }else{
                view.onDownloadStateChanged(task);
            }
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        // The base class handles its own actions first; the branches below act only on the action
        // strings added in registerActions.
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals("com.ixtero.android.LOGIN_SUCCESS", action)) {
            try {
                UserInfo userInfo = UserSession.getUser();
                // With no logged-in user the view is still called, with an empty string in place
                // of JSON.
                String content = "";
                if (userInfo != null) {
                    JsonHelper helper = new JsonHelper();
                    content = helper.toJson(userInfo);
                }
                view.onUserLogin(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("com.ixtero.android.INSTALL_STATE_CHANGED", action)) {
            String packageName = intent.getStringExtra("packageName");
            int installState = intent.getIntExtra("state", 0);
            // Only state 2 with a non-empty package name is reported; other states and missing
            // names are ignored.
            if (!TextUtils.isEmpty(packageName) && installState == 2) {
                view.onAppInstalled(packageName);
            }
        } else if (TextUtils.equals("com.ixtero.android.APP_INSTALL", action) || TextUtils.equals("com.ixtero.android.APP_REPLACE", action)) {
            String packageName = intent.getStringExtra("packageName");
            if (!TextUtils.isEmpty(packageName)) {
                view.onAppInstalled(packageName);
            }
        } else if (TextUtils.equals("com.ixtero.android.APP_REMOVE", action)) {
            String packageName = intent.getStringExtra("packageName");
            if (!TextUtils.isEmpty(packageName)) {
                view.onAppRemoved(packageName);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.downloadManager.unregister();
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        // The base actions are kept and these five are appended, matching the branches in
        // onReceive2.
        super.registerActions(actions);
        actions.add("com.ixtero.android.INSTALL_STATE_CHANGED");
        actions.add("com.ixtero.android.APP_INSTALL");
        actions.add("com.ixtero.android.APP_REMOVE");
        actions.add("com.ixtero.android.APP_REPLACE");
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
    }

    public interface AppStateView {
        void onDownloadStarted(String packageName);
        void onDownloadFailed(String packageName);
        void onAppInstalled(String packageName);
        void onAppRemoved(String packageName);
        void onUserLogin(String content);
        void onDownloadStateChanged(DownloadTask task);
    }
}
