/*
 * Handles clicks on links in LinkTextView. A link that starts with http is opened as a URL; any
 * other link is URL-decoded into a JumpInfo for in-app navigation.
 */
package com.ixtero.android.ui.widget;

import android.text.TextUtils;

import com.ixtero.android.data.entity.JumpInfo;

import app.core2.JumpNavigator;
import app.util2.AppUtils;

import java.net.URLDecoder;

class LinkClickHandler extends LinkTextView.LinkCallback {
    final LinkTextView linkTextView;

    LinkClickHandler(LinkTextView linkTextView) {
        // LinkCallback is an inner class of LinkTextView, so its constructor needs this enclosing
        // instance.
        linkTextView.super();
        this.linkTextView = linkTextView;
    }

    @Override
    public void onLinkClick(String link) {
        // Empty links are ignored; parse or navigation failures are caught and only printed.
        if (!TextUtils.isEmpty(link)) {
            if (link.toLowerCase().startsWith("http")) {
                AppUtils.openUrl(link);
            } else {
                try {
                    JumpInfo jumpInfo = JumpInfo.objectFromData(URLDecoder.decode(link));
                    JumpNavigator.handleJumpInfo(jumpInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
