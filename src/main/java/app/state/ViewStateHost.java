package app.state;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a state view in the place of a target view: the target is taken out of its parent and the
 * state view put at the same index with the same layout params; hide() puts the target back. The
 * target must have a parent when show is called, otherwise nothing happens. A state view without
 * an id borrows the target's id while shown, so siblings positioned against the target (e.g. in a
 * ConstraintLayout or RelativeLayout) keep their place.
 */
public class ViewStateHost implements StateViewHost {

    private final View targetView;
    private View currentView;

    public ViewStateHost(View targetView) {
        this.targetView = targetView;
        this.currentView = targetView;
    }

    @Override
    public void show(View stateView) {
        if (stateView == null) return;
        replace(stateView);
    }

    @Override
    public void hide() {
        replace(targetView);
    }

    private void replace(View view) {
        if (targetView == null || view == currentView) return;
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(currentView);
        ViewGroup.LayoutParams params = currentView.getLayoutParams();
        parent.removeViewAt(index);
        if (currentView != targetView && currentView.getId() == targetView.getId()) {
            currentView.setId(View.NO_ID);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view != targetView && view.getId() == View.NO_ID) {
            view.setId(targetView.getId());
        }
        parent.addView(view, index, params);
        currentView = view;
    }
}
