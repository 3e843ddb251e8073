/*
 * Relays login and logout broadcasts to a listener without loading any data. Both actions are
 * registered in registerActions, and onReceive2 maps either one to a single onLoginStateChanged
 * call. The listener cannot tell login from logout, and nothing is delivered while the view is
 * null.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.mvp.BasePresenter;

import java.util.ArrayList;

public class LoginStateReceiver extends BasePresenter<LoginStateReceiver.LoginStateListener> {

    public LoginStateReceiver(LoginStateListener view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (view != null) {
            String action = intent.getAction();
            if (TextUtils.equals(action, "com.ixtero.android.LOGOUT_SUCCESS") || TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")) {
                view.onLoginStateChanged();
            }

        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }

    public interface LoginStateListener {

        void onLoginStateChanged();
    }
}
