/*
 * Ties one game's download to a lifecycle. start registers a MainThreadDownloadListener that picks
 * out events for the app identified by app id, package name and file hash, then forwards
 * completion or failure to whichever callback interfaces the caller implements. At ON_DESTROY the
 * listener is unregistered and the helper drops its references, and the null taskKey check then
 * makes later events do nothing.
 */
package com.ixtero.android.common.download;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ixtero.android.data.entity.AppInfo;

import java.util.concurrent.atomic.AtomicBoolean;

import app.task.DownloadTask;

public class GameDownloadHelper {
    /**
     * Makes the completion callbacks fire only once, even if event type 3 arrives repeatedly for
     * the same task.
     */
    AtomicBoolean completed = new AtomicBoolean(false);

    MainThreadDownloadListener downloader;
    DownloadCallback callback;
    TaskKey taskKey;

    private GameDownloadHelper() {
    }

    /**
     * The helper is not returned; it stays reachable through the listener and the lifecycle
     * observer it registers.
     */
    public static void start(Lifecycle owner, AppInfo app, DownloadCallback callback) {
        GameDownloadHelper helper = new GameDownloadHelper();
        helper.bindDownload(owner, app, callback);
    }

    void bindDownload(final Lifecycle owner, AppInfo app, DownloadCallback callback) {
        // Any null argument makes this a no-op: nothing is registered and the callback is never
        // called.
        if (owner == null || app == null || callback == null) return;
        taskKey = new TaskKey(app.getAppId(), app.getPackageName(), app.getFileHash());
        this.callback = callback;
        downloader = new MainThreadDownloadListener(new MainThreadDownloadListener.DownloadEventListener() {
            @Override
            public void onUpdate(DownloadTask task, int type) {
                // taskKey is set to null in onDestroy, so events delivered after teardown are
                // ignored.
                if (taskKey == null) return;
                String taskHash = task.getFileHash();
                // All three fields must match; TextUtils.equals treats two nulls as equal, so a
                // task and a key that both lack a hash still match.
                if (TextUtils.equals(task.getAppId(), taskKey.getAppId())
                        && TextUtils.equals(task.getPackageName(), taskKey.getPackageName())
                        && TextUtils.equals(taskHash, taskKey.getFileHash())) {
                    if (type == 3) {
                        if (completed.compareAndSet(false, true)) {
                            // A callback implementing both interfaces gets onStarted before
                            // onFinished.
                            if (GameDownloadHelper.this.callback instanceof StartCallback) {
                                ((StartCallback) GameDownloadHelper.this.callback).onStarted();
                            }
                            if (GameDownloadHelper.this.callback instanceof FinishCallback) {
                                ((FinishCallback) GameDownloadHelper.this.callback).onFinished();
                            }
                        }
                    } else if (type == 5) {
                        // Unlike type 3, this branch is not guarded by completed, so each failure
                        // event calls the callbacks again.
                        if (GameDownloadHelper.this.callback instanceof ErrorCallback) {
                            ((ErrorCallback) GameDownloadHelper.this.callback).onFailed();
                        }
                        if (GameDownloadHelper.this.callback instanceof FinishCallback) {
                            ((FinishCallback) GameDownloadHelper.this.callback).onFailed();
                        }
                    }
                }
            }

            @Override
            public void onStateChange(DownloadTask task, int type) {
            }
        });
        downloader.register();

        owner.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                // Removing the observer first means this teardown runs only once.
                owner.removeObserver(this);
                downloader.unregister();
                downloader = null;
                GameDownloadHelper.this.callback = null;
                taskKey = null;
            }
        });
    }

    public interface DownloadCallback {
    }

    public interface StartCallback extends DownloadCallback {
        void onStarted();
    }

    public interface FinishCallback extends DownloadCallback {
        void onFinished();

        void onFailed();
    }

    public interface ErrorCallback extends DownloadCallback {
        void onFailed();
    }

    /**
     * Fixed identity of the watched download, compared field by field with each task event.
     */
    static class TaskKey {
        private final String appId;
        private final String packageName;
        private final String fileHash;

        TaskKey(String appId, String packageName, String fileHash) {
            this.appId = appId;
            this.packageName = packageName;
            this.fileHash = fileHash;
        }

        public String getAppId() {
            return appId;
        }

        public String getFileHash() {
            return fileHash;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
