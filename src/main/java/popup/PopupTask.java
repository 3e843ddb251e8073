package popup;

/**
 * One queued popup: its dialog callback, a priority (lower shows first) and an optional
 * condition. finish() is called when its dialog has closed; it leaves the queue and the next
 * popup whose condition holds is shown.
 */
public class PopupTask<D> {

    private PopupCallback<D> callback;
    private int priority;
    private PopupCondition condition;

    private PopupTask() {
    }

    public PopupCallback<D> getWrapper() {
        return callback;
    }

    public void finish() {
        PopupManager.getInstance().onFinished(this);
    }

    int getPriority() {
        return priority;
    }

    boolean canShow() {
        return condition == null || condition.canShow();
    }

    void show() {
        callback.prepare(this);
        callback.show(this);
    }

    void dismiss() {
        callback.dismiss(this);
    }

    public static class PopupTaskBuilder<D> {
        private final PopupTask<D> task = new PopupTask<>();

        public PopupTaskBuilder<D> setCallback(PopupCallback<D> callback) {
            task.callback = callback;
            return this;
        }

        public PopupTaskBuilder<D> setPriority(int priority) {
            task.priority = priority;
            return this;
        }

        public PopupTaskBuilder<D> setCondition(PopupCondition condition) {
            task.condition = condition;
            return this;
        }

        public PopupTask<D> build() {
            return task;
        }
    }
}
