/*
 * A list presenter that also keeps the view in step with app install state and download progress.
 * onCreate builds a MainThreadDownloadListener with this presenter as its event listener and
 * registers it; onDestroy unregisters it. Progress updates and state changes are passed straight
 * to the view. Six local broadcast actions are added to the registered list, and receiving any of
 * them through onReceive2 makes the view reload its whole app list.
 */
package com.ixtero.android.common.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;

import app.task.DownloadTask;
import com.ixtero.android.common.download.MainThreadDownloadListener;

public class AppInstallPresenter<V extends AppInstallPresenter.AppInstallView, M> 
        extends BaseListPresenter<V, M> 
        implements MainThreadDownloadListener.DownloadEventListener {

    private MainThreadDownloadListener downloadListener;

    public AppInstallPresenter(V view) {
        super(view);
    }

    /**
     * Passes the task and byte count through unchanged; the view field is cast to AppInstallView,
     * so the view given to the constructor must implement it.
     */
    @Override
    public void onUpdate(DownloadTask task, int downloadedBytes) {
        ((AppInstallView) view).showDownloadProgress(task, downloadedBytes);
    }

    @Override
    public void onStateChange(DownloadTask task, int state) {
        ((AppInstallView) view).showDownloadFinished(task, state);
    }

    @Override
    public void registerActions(ArrayList<String> actionList) {
        super.registerActions(actionList);
        actionList.add("com.ixtero.android.APP_INSTALL");
        actionList.add("com.ixtero.android.APP_REMOVE");
        actionList.add("com.ixtero.android.APP_REPLACE");
        actionList.add("com.ixtero.android.INSTALL_STATE_CHANGED");
        actionList.add("com.ixtero.android.ACTION_DOWNLOAD_STATE_CHANGED");
        actionList.add("com.ixtero.android.DOWNLOAD_SERVICE_BIND");
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // Every listed action leads to the same full refreshAppList call; the intent extras, such
        // as packageName, are not read here.
        if (TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_INSTALL")
                || TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_REMOVE")
                || TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_REPLACE")
                || TextUtils.equals(intent.getAction(), "com.ixtero.android.INSTALL_STATE_CHANGED")
                || TextUtils.equals(intent.getAction(), "com.ixtero.android.ACTION_DOWNLOAD_STATE_CHANGED")
                || TextUtils.equals(intent.getAction(), "com.ixtero.android.DOWNLOAD_SERVICE_BIND")) {
            ((AppInstallView) view).refreshAppList();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadListener = new MainThreadDownloadListener(this);
        downloadListener.register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // downloadListener exists only after onCreate, so calling onDestroy without a prior
        // onCreate throws a NullPointerException.
        downloadListener.unregister();
    }

    public interface AppInstallView<M> extends BaseListPresenter.ListView<M> {
        void showDownloadProgress(DownloadTask task, int progress);
        void refreshAppList();
        void showDownloadFinished(DownloadTask task, int state);
    }
}
