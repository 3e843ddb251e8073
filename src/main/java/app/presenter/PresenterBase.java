/*
 * Declares a BackgroundPresenter with an empty view interface and adds no behaviour of its own, so
 * everything it does comes from the base class.
 */
package app.presenter;

import app.mvp.BackgroundPresenter;

public class PresenterBase extends BackgroundPresenter<PresenterBase.PresenterBaseView> {

    public interface PresenterBaseView {

    }

    public PresenterBase(PresenterBaseView view) {
        super(view);
    }

}
