/*
 * Asks the server (cmd 1001) for update info and shows a MessageDialog that opens an external
 * download link, installs an already downloaded package, or downloads it in-app. Silent checks
 * suppress toasts and stop prompting after the tip limit. Forced updates make the dialog
 * non-cancelable with an exit button, and only they get a download listener that turns the confirm
 * button into progress text, an install button or a retry button. The singleton keeps the silent
 * flag and the pending AppInfo for use across checkUpdate, showUpdateDialog and startDownload.
 */
package app.core2;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.ixtero.android.common.download.DownloadManager;
import com.ixtero.android.common.download.DownloadUtils;
import com.ixtero.android.common.download.MainThreadDownloadListener;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.UpdateInfo;
import com.ixtero.framework.base.BaseApplication;

import java.util.LinkedHashMap;

import app.core.ActivityStack;
import app.core.AppBootstrap;
import app.core.ToastUtil.ApkInstaller;
import app.core.ToastUtil.FileUtils;
import app.core.ToastUtil.ToastUtils;
import app.config.ServerConfig;
import app.dialog.MessageDialog;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import log.Logger;
import request.RequestBuilder;
import callback.ResponseCallback;
import app.task.DownloadTask;
import app.util2.AppUtils;

public class UpdateHelper {
	private static UpdateHelper instance;
	private AppInfo pendingAppInfo;
	private boolean hasChecked;
	private boolean silent;

	public static synchronized UpdateHelper getInstance() {
		if (instance == null) {
			instance = new UpdateHelper();
		}
		return instance;
	}

	/**
	 * Example: with getTipsNum 3 and a stored count of 3, a silent check returns without a dialog,
	 * while a non-silent check still shows it and stores 4. A limit of 0 or less never suppresses
	 * the dialog.
	 */
	private void showUpdateDialog(UpdateInfo updateInfo) {
		if (updateInfo == null) {
			return;
		}
		int tipsNum = UpdatePrefs.getInstance().getShownCount(updateInfo.getId());
		// Silent checks stop prompting once the allowed number of tips has been shown
		if (silent && updateInfo.getTipsNum() > 0) {
			if (tipsNum >= updateInfo.getTipsNum()) {
				return;
			}
		}
		// The count is raised before the dialog is built, so every call that gets past the limit
		// check counts as a shown tip.
		UpdatePrefs.getInstance().setShownCount(updateInfo.getId(), tipsNum+1);
		MessageDialog messageDialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(), updateInfo.getContent());
		messageDialog.setMessageGravity(Gravity.LEFT);
		if (!TextUtils.isEmpty(updateInfo.getTitle())) {
			messageDialog.setTitleText(updateInfo.getTitle());
		}
		// For a forced update the dialog cannot be cancelled, and its cancel button ends the app
		// through exitApp.
		if (updateInfo.getIsForce() == 1) {
			messageDialog.setCancelable(false);
			messageDialog.setConfirmDismiss(false);
			messageDialog.setCancelButton("退出应用", UpdateHelper::exitApp);
		} else {
			messageDialog.setCancelText("暂不更新");
		}
		// An external update with an empty URL, like an in-app update with no AppInfo, gets no
		// confirm button.
		if (updateInfo.getDownloadType() == UpdateInfo.DOWNLOAD_TYPE_EXTERNAL) {
			if (!TextUtils.isEmpty(updateInfo.getDownloadUrl())) {
				messageDialog.setConfirmButton("立即更新", view -> openDownloadUrl(updateInfo, view));
			}
		} else {
			// Kept on the instance for startDownload; each later dialog overwrites it. The download
			// listener keeps its own copy for the completion check and retries.
			pendingAppInfo = updateInfo.getAppInfo();
			if (pendingAppInfo != null) {
				DownloadTask task = DownloadManager.getTask(pendingAppInfo.getFileHash());
				// A task already completed, as the listener also treats it, with its file present is
				// installed instead of fetched again.
				boolean hasDownloadTask = task != null && task.getStatus() == DownloadTask.STATE_COMPLETED && FileUtils.isFile(task.getFilePath());
				if (hasDownloadTask) {
					messageDialog.setConfirmButton("立即安装", (view) -> installApk(task, view));
				} else {
					messageDialog.setConfirmButton("立即更新", (view) -> startDownload(updateInfo, messageDialog, view));
				}
			}
		}
		messageDialog.show();
	}

	/**
	 * Finishes every activity and stops downloads before terminating the process with status 0.
	 */
	private static void exitApp(View view) {
		ActivityStack.getInstance().finishAll();
		AppBootstrap.getInstance().stopDownload(true);
		System.exit(0);
	}

	private static void installApk(DownloadTask task, View view) {
		ApkInstaller.install(BaseApplication.getContext(), task.getFilePath());
	}

	/**
	 * Only forced updates get a listener, so for optional updates the dialog is not updated with
	 * progress. pendingAppInfo is whatever the latest showUpdateDialog stored, not necessarily
	 * this updateInfo's.
	 */
	private void startDownload(UpdateInfo updateInfo, MessageDialog messageDialog, View view) {
		DownloadUtils.DownloadCallback callback = null;
		if (updateInfo.getIsForce() == 1) {
			callback = createDownloadListener(messageDialog, pendingAppInfo);
		}
		DownloadUtils.checkNetworkAndDownload(pendingAppInfo, "开始下载更新包，请稍候", callback);
	}


	/**
	 * silent is stored on the shared instance and read when the response arrives, so a second call
	 * before the reply changes how the first call's result is reported. A null result means no
	 * update, and a failure toast shows the returned code text itself.
	 */
	public void checkUpdate(boolean isSilent) {
		this.silent = isSilent;
		LinkedHashMap requestParams = new ParamsBuilder().put("cmd", 1001).build();
		RequestManager.getInstance().execute(new RequestBuilder().setUrl(ServerConfig.getUnionUrl()).addParams(requestParams).addCallback(1001, new ResponseCallback<UpdateInfo>() {
			@Override
			public void onSuccess(UpdateInfo temp, String tempCode) {
				if (temp != null) {
					hasChecked = true;
					showUpdateDialog(temp);
				} else {
					if (!silent) {
						ToastUtils.show("当前已是最新版本");
					}
				}
			}

			@Override
			public void onFailure(String tempCode) {
				if (!silent) {
					ToastUtils.show(tempCode);
				}
			}
		}).build());
	}

	private static void openDownloadUrl(UpdateInfo updateInfo, View view) {
		AppUtils.openUrl(updateInfo.getDownloadUrl());
	}

	/**
	 * onComplete runs once the callback passed to checkNetworkAndDownload completes. It switches
	 * the button to the downloading text and registers a MainThreadDownloadListener. Events are
	 * ignored unless the task's app id, package name and file hash all match appInfo. A retry
	 * unregisters this listener and builds a fresh one through this same method. Dismissing the
	 * dialog unregisters the listener.
	 */
	public DownloadUtils.DownloadCallback createDownloadListener(MessageDialog messageDialog, AppInfo appInfo) {
		return new DownloadUtils.DownloadCallback() {
			@Override
			public void onComplete() {
				messageDialog.updateConfirmButton("正在下载", null);
				Logger.log("UpdateHelper", "onStartDownload");
				// The one-element array lets the retry helpers reach the listener, which the
				// anonymous class cannot name while it is still being initialized. It is filled
				// before register, so any event sees it set.
				final MainThreadDownloadListener[] current = new MainThreadDownloadListener[1];
				MainThreadDownloadListener listener = new MainThreadDownloadListener(
						new MainThreadDownloadListener.DownloadEventListener() {
							@Override
							public void onUpdate(DownloadTask task, int code) {
								Logger.log("UpdateHelper", "onProgressChanged");
								if (!TextUtils.equals(task.getAppId(), appInfo.getAppId()) ||
										!TextUtils.equals(task.getPackageName(), appInfo.getPackageName()) ||
										!TextUtils.equals(task.getFileHash(), appInfo.getFileHash())) {
									return;
								}
								if (code == DownloadTask.STATE_DOWNLOADING) {
									String text = DownloadUtils.getProgressText(task, false, false, true);
									Logger.log("UpdateHelper", "开始下载->" + text);
									messageDialog.updateConfirmButton(text, null);
								} else if (code == DownloadTask.STATE_COMPLETED) {
									Logger.log("UpdateHelper", "下载完成");
									// The task is looked up again by file hash instead of using
									// the event's task, and install is offered only if that task
									// is completed and its file exists.
									DownloadTask finishTask = DownloadManager.getTask(appInfo.getFileHash());
									boolean isOk = finishTask != null && finishTask.getStatus() == DownloadTask.STATE_COMPLETED && FileUtils.isFile(finishTask.getFilePath());
									if (isOk) {
										messageDialog.updateConfirmButton("立即安装", (view) -> installFromTask(finishTask, view));
									} else {
										ToastUtils.show("下载异常，请重试");
										messageDialog.updateConfirmButton("立即更新", (view) -> retryAfterException(messageDialog, view));
									}
								}
							}

							@Override
							public void onStateChange(DownloadTask task, int code) {
								if (!TextUtils.equals(task.getAppId(), appInfo.getAppId()) ||
										!TextUtils.equals(task.getPackageName(), appInfo.getPackageName()) ||
										!TextUtils.equals(task.getFileHash(), appInfo.getFileHash())) {
									return;
								}
								Logger.log("UpdateHelper", "下载出错->" + code);
								ToastUtils.show("下载出错->" + code);
								messageDialog.updateConfirmButton("立即更新", (view) -> retryAfterError(messageDialog, view));
							}

							private void retryAfterException(MessageDialog messageDialog, View view) {
								current[0].unregister();
								DownloadUtils.checkNetworkAndDownload(appInfo, "开始下载更新包，请稍候", createDownloadListener(messageDialog, appInfo));
							}

							private void retryAfterError(MessageDialog messageDialog, View view) {
								current[0].unregister();
								DownloadUtils.checkNetworkAndDownload(appInfo, "开始下载更新包，请稍候", createDownloadListener(messageDialog, appInfo));
							}

							private void installFromTask(DownloadTask finishTask, View view) {
								ApkInstaller.install(BaseApplication.getContext(), finishTask.getFilePath());
							}
						});
				current[0] = listener;
				listener.register();
				messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						listener.unregister();
					}
				});
			}

		};
	}

}
