/*
 * A single callback that receives a proxy, a root view and a target view.
 */
package app.view.transition;

import android.view.View;
import android.view.ViewGroup;

public interface ViewAttachListener {
    void onViewAttached(GuideCallback proxy, ViewGroup rootView, View target);

}
