/*
 * Relays login and logout broadcasts to a listener that only needs to know that the login state
 * changed. registerActions subscribes to both actions. onReceive2 checks the action inside a task
 * handed to postTask, so the listener is called from that task rather than during the receive call
 * itself.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * 登入状态变化Presenter。
 */
public class DeferredLoginStateReceiver extends BasePresenter<DeferredLoginStateReceiver.LoginStateListener> {

    /**
     * 登入状态变化View。
     */
    public interface LoginStateListener {

        /**
         * 登入状态变化。
         */
        void onLoginStateChanged();
    }

    /**
     * 构造方法。
     *
     * @param view View实例。
     */
    public DeferredLoginStateReceiver(LoginStateListener view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, final Intent intent) {
        super.onReceive2(context, intent);
        // The listener is checked once, before posting. With no listener, nothing is queued.
        if (view != null) {
            postTask(new Runnable() {
                @Override
                public void run() {
                    String action = intent.getAction();
                    // Both actions lead to the same single callback; any other action reaching
                    // this presenter is ignored.
                    if (TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")
                            || TextUtils.equals(action, "com.ixtero.android.LOGOUT_SUCCESS")
                    ) {
                        view.onLoginStateChanged();
                    }
                }
            });
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }
}
