package manager;

import android.app.Activity;

import popup.PopupManager;

/**
 * Shows the activity popups queued by the pages (new-user and month-card pops) when the main
 * screen resumes or the user logs in. MainActivity runs its own PopupScheduler tasks only when
 * none of these is on screen.
 */
public class StartupPopupManager {

    private static final StartupPopupManager INSTANCE = new StartupPopupManager();

    public static StartupPopupManager getInstance() {
        return INSTANCE;
    }

    /**
     * True when a queued popup is showing over activity.
     */
    public boolean showIfNeeded(Activity activity) {
        if (activity.isFinishing()) {
            return false;
        }
        return PopupManager.getInstance().showNext();
    }
}
