package popup;

import java.util.ArrayList;
import java.util.List;

/**
 * Queue of activity popups, shown one at a time. Pages queue popups with add(); they show when
 * showNext() is asked (on the main screen's resume and after login, through
 * manager.StartupPopupManager) and, one after another, as each shown popup finishes.
 */
public class PopupManager {

    private static final PopupManager INSTANCE = new PopupManager();

    private final List<PopupTask<?>> queue = new ArrayList<>();

    private PopupTask<?> showing;

    public static PopupManager getInstance() {
        return INSTANCE;
    }

    /**
     * replace true drops a waiting popup of the same dialog type first, so a page that queues its
     * popup again on each data load keeps only the latest one.
     */
    public void add(PopupTask<?> task, boolean replace) {
        if (task == null || queue.contains(task)) {
            return;
        }
        if (replace) {
            Class<?> type = dialogType(task);
            for (int i = queue.size() - 1; i >= 0; i--) {
                PopupTask<?> queued = queue.get(i);
                if (queued != showing && dialogType(queued) == type) {
                    queue.remove(i);
                }
            }
        }
        int index = 0;
        while (index < queue.size() && queue.get(index).getPriority() <= task.getPriority()) {
            index++;
        }
        queue.add(index, task);
    }

    private static Class<?> dialogType(PopupTask<?> task) {
        Object dialog = task.getWrapper() != null ? task.getWrapper().get() : null;
        return dialog != null ? dialog.getClass() : null;
    }

    public void remove(PopupTask<?> task) {
        queue.remove(task);
        if (task == showing) {
            showing = null;
            task.dismiss();
        }
    }

    /**
     * Called when a page becomes visible: closes the popup on screen unless its condition still
     * holds (it belongs to the page now shown). Waiting popups stay queued.
     */
    public void clear() {
        PopupTask<?> task = showing;
        if (task != null && !task.canShow()) {
            showing = null;
            queue.remove(task);
            task.dismiss();
        }
    }

    /**
     * Shows the first waiting popup whose condition holds. True when a popup is on screen.
     */
    public boolean showNext() {
        if (showing != null) {
            return true;
        }
        for (PopupTask<?> task : new ArrayList<>(queue)) {
            if (task.canShow()) {
                showing = task;
                task.show();
                return true;
            }
        }
        return false;
    }

    void onFinished(PopupTask<?> task) {
        queue.remove(task);
        if (task == showing) {
            showing = null;
            showNext();
        }
    }
}
