// Stand-in for the QQ Connect SDK's com.tencent.connect.UserInfo (not served by Maven Central).
// Sign-in service: with no QQ service here the profile request reports an error to the listener.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ service unavailable", "no QQ user info service"));
        }
    }
}
