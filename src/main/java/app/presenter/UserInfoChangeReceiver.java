/*
 * Turns the ACTION_USERINFO_CHANGED broadcast into an onUserInfoChanged call on the listener,
 * registering that one action on top of any the base presenter registers.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.mvp.BackgroundPresenter;

import java.util.ArrayList;

public class UserInfoChangeReceiver extends BackgroundPresenter<UserInfoChangeReceiver.UserInfoChangeListener> {

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // Any other action is left to the super call alone; only this action reaches the listener.
        if (TextUtils.equals("com.ixtero.android.ACTION_USERINFO_CHANGED", intent.getAction())) {
            view.onUserInfoChanged();
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.ACTION_USERINFO_CHANGED");
    }

    public UserInfoChangeReceiver(UserInfoChangeListener view) {
        super(view);
    }

    public interface UserInfoChangeListener {

        void onUserInfoChanged();

    }
}
