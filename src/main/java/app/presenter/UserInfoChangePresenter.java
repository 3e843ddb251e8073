/*
 * Tells the view when a user-info-changed broadcast arrives, after adding that action to the ones
 * the base registers. The action check runs inside a task given to postTask. The task is posted
 * only while view is non-null.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import java.util.ArrayList;
import app.mvp.BasePresenter;

public class UserInfoChangePresenter extends BasePresenter<UserInfoChangePresenter.UserInfoChangeView> {

    public interface UserInfoChangeView {
        void onUserInfoChanged();
    }

    public UserInfoChangePresenter(UserInfoChangeView view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (view != null) {
            postTask(new Runnable() {
                @Override
                public void run() {
                    // The action is compared inside the task, so a task is posted for every action
                    // received. Only the user-info action reaches the view.
                    if (TextUtils.equals(intent.getAction(), "com.ixtero.android.ACTION_USERINFO_CHANGED")) {
                        view.onUserInfoChanged();
                    }
                }
            });
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.ACTION_USERINFO_CHANGED");
    }
}
