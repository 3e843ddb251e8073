package popup;

/**
 * Wraps the dialog D of a PopupTask and tells the manager how to prepare, show and dismiss it.
 * prepare must arrange for task.finish() once the dialog is closed, so the next popup can follow.
 */
public abstract class PopupCallback<D> {

    private final D dialog;

    public PopupCallback(D dialog) {
        this.dialog = dialog;
    }

    public D get() {
        return dialog;
    }

    public abstract void prepare(PopupTask<D> task);

    public abstract void show(PopupTask<D> task);

    public abstract void dismiss(PopupTask<D> task);
}
