/*
 * Binds a view with no callbacks to a BackgroundPresenter and adds no behavior.
 */
package app.presenter;

import app.mvp.BackgroundPresenter;

public class PlaceholderPresenter extends BackgroundPresenter<PlaceholderPresenter.PlaceholderView> {

    public interface PlaceholderView {

    }

    public PlaceholderPresenter(PlaceholderView view) {
        super(view);
    }
}
