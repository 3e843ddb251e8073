/*
 * Lets another app that starts this activity for a result obtain the current user's name, token
 * and ID. On the first resume it checks that a calling package is known; without one it returns
 * RESULT_CANCELED and closes. Otherwise it logs the caller and returns the user info at once, or
 * opens the login screen first when no user is signed in. In that case ActivityPendingTask
 * triggers the return when login ends.
 */
package com.ixtero.android.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.UserSession;
import app.core2.ActivityPendingTask;
import app.core2.JumpNavigator;

import com.ixtero.android.common.base.BaseActivity;

import log.Logger;

public class AuthorizedLoginActivity extends BaseActivity {

    /**
     * Marks that the caller check has already run, so later resumes, such as after coming back
     * from login, do not start it again.
     */
    private boolean loggedIn;

    private void returnUserInfo() {
        Logger.log("");
        Intent data = new Intent();

        String userName = UserSession.getUserName();
        String token = UserSession.getToken();
        String userId = UserSession.getUserId();
        // Missing values are sent as empty strings, so the caller always receives all three
        // extras.
        data.putExtra(
                "username", TextUtils.isEmpty(userName) ? "" : userName);
        data.putExtra(
                "token", TextUtils.isEmpty(token) ? "" : token);
        data.putExtra(
                "userid", TextUtils.isEmpty(userId) ? "" : userId);
        setResult(RESULT_OK, data);
        finish();
    }

    private void checkCallerAndLogin() {
        String packageName = getCallingPackage();
        // getCallingPackage is null unless the activity was started with startActivityForResult,
        // so plain launches are refused.
        if (TextUtils.isEmpty(packageName)) {
            Logger.log("");
            setResult(RESULT_CANCELED, null);
            finish();
        } else {
            Intent intent = getIntent();
            String appName = intent != null ? intent.getStringExtra("appName") : null;
            ComponentName component = getCallingActivity();
            String component_class = component != null ? component.getClassName() : null;
            Logger.log("调用授权登录应用信息"
                    + (TextUtils.isEmpty(appName) ? "" : appName)
                    + (TextUtils.isEmpty(packageName) ? "" : packageName)
                    +
                    (TextUtils.isEmpty(component_class) ? "" : component_class));
            if (!UserSession.hasUser()) {
                JumpNavigator.openLogin();
                // The pending callback returns whatever session values exist, whether or not login
                // was cancelled.
                ActivityPendingTask.getInstance().setPending(
                        new ActivityPendingTask.ResumeCallback() {
                            @Override
                            public void onResult(boolean cancelled) {
                                Logger.log("" + cancelled);
                                returnUserInfo();
                            }
                        });
            } else {
                returnUserInfo();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loggedIn) {
            loggedIn = true;
            checkCallerAndLogin();
        }
    }
}
