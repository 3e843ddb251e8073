/*
 * Carries the activity and share info posted by setShareData2; when run, it adds a "分享" title-bar
 * text whose clicks open the share dialog.
 */
package com.ixtero.android.ui.activity;

import com.ixtero.android.data.entity.ShareInfo;

class ShareRunnable implements Runnable {

  final GameWebActivity activity;

  final ShareInfo shareInfo;

  ShareRunnable(GameWebActivity activity, ShareInfo shareInfo) {
    this.activity = activity;
    this.shareInfo = shareInfo;
  }

  @Override
  public void run() {
    activity.addTitleBarText("分享", new ShareClickListener(this));
  }
}
