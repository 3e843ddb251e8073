package app.state;

import android.view.View;

/** Where LoadingStateController puts its loading, empty and error views. */
public interface StateViewHost {

    /** Shows the state view in place of the content. */
    void show(View stateView);

    /** Shows the content again. */
    void hide();
}
