package state;

import android.os.Bundle;

import app.core.UserSession;

import com.ixtero.android.data.entity.UserInfo;

/**
 * Carries the signed-in user across a process restart. MainActivity saves it into its instance
 * state and, when the system recreates the activity in a new process, restores it before the
 * fragments are built, so the pages see the same user.
 */
public class InstanceStateManager {

    private static final String KEY_USER = "state_user";

    private static final InstanceStateManager INSTANCE = new InstanceStateManager();

    public static InstanceStateManager getInstance() {
        return INSTANCE;
    }

    public void saveState(Bundle outState) {
        if (outState != null && UserSession.hasUser()) {
            outState.putParcelable(KEY_USER, UserSession.getUser());
        }
    }

    /**
     * A user still held in memory wins; the saved one is used only when the process lost it.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null || UserSession.hasUser()) {
            return;
        }
        savedInstanceState.setClassLoader(UserInfo.class.getClassLoader());
        UserInfo user = savedInstanceState.getParcelable(KEY_USER);
        if (user != null) {
            UserSession.setUser(user);
        }
    }
}
