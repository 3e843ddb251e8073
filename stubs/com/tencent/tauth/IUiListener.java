// Stand-in for the QQ Connect SDK's com.tencent.tauth.IUiListener (not served by Maven Central):
// the result callback of QQ sign-in calls.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
