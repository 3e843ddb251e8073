/*
 * Opens a ShareDialog with the runnable's activity and share info on each click of the title-bar
 * share button; null share info makes clicks do nothing.
 */
package com.ixtero.android.ui.activity;

import android.view.View;

import app.dialog.ShareDialog;

class ShareClickListener implements View.OnClickListener{

  final ShareRunnable shareRunnable;

  ShareClickListener(ShareRunnable shareRunnable) {
    this.shareRunnable = shareRunnable;
  }

  @Override
  public void onClick(View v) {
    if(shareRunnable.shareInfo != null) {
      new ShareDialog(shareRunnable.activity,shareRunnable.shareInfo).show();
    }
  }
}
