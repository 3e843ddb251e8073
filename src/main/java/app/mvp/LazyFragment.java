/*
 * Tracks whether a fragment is actually seen by the user by combining its resumed state, the
 * user-visible hint and the hidden flag. Each change is reported once through
 * onVisible/onInvisible and to registered listeners. Lifecycle callbacks, setUserVisibleHint and
 * onHiddenChanged all feed dispatchVisibility, and hint and hidden changes are pushed down to
 * child LazyFragments recursively.
 */
package app.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class LazyFragment extends Fragment {

    public static interface VisibilityListener {
        public void onVisible(boolean isFirstVisit, boolean onRecreateView);

        public void onInvisible();
    }

    private List<VisibilityListener> listeners;
    private boolean resumed;
    private boolean userVisible;
    private boolean hidden;
    /**
     * True between a delivered onVisible and its matching onInvisible; it keeps either event from
     * being reported twice in a row.
     */
    private boolean dispatched;
    private boolean firstVisit;
    /**
     * Set by onDestroyView and reset only in onCreate, so every visit after the view was first
     * torn down reports recreate as true.
     */
    private boolean viewDestroyed;

    public LazyFragment() {
        super();
        dispatched = false;
        hidden = false;
        // Starts true, so a fragment whose hint is never set counts as visible once it is resumed
        // and not hidden.
        userVisible = true;
        firstVisit = true; // 默认是第一次访问
        resumed = false;
        viewDestroyed = false;
        listeners = new ArrayList<>();
    }

    /**
     * The argument only says which direction to try; the real state comes from isVisibleToUser.
     * Example: the fragment is resumed, its hint is true and it is not hidden, so onResume calls
     * this with true, onVisible(true, false) fires and firstVisit turns false. A later
     * onHiddenChanged(true) makes isVisibleToUser false, and onInvisible fires.
     */
    private void dispatchVisibility(boolean visible) {
        if (dispatched) {// 已经出发了，就是用户可以看到了
            if (visible == true)
                return;
            if (!isVisibleToUser()) {
                onInvisible();
                if (this.listeners != null && this.listeners.size() != 0) {
                    for (VisibilityListener l : listeners) {
                        l.onInvisible();
                    }
                }
                dispatched = false;
            }
        } else { // 用户还不能见
            if (visible == false)
                return;
            if (isVisibleToUser()) {
                onVisible(firstVisit, viewDestroyed);
                if (this.listeners != null && this.listeners.size() != 0) {
                    for (VisibilityListener l : listeners) {
                        l.onVisible(firstVisit, viewDestroyed);
                    }
                }
                dispatched = true;
                firstVisit = false;
            }
        }
    }

    public void propagateHidden(boolean hidden) {
        this.hidden = hidden;
        this.dispatchVisibility(!hidden);
        // Child fragment managers are only reachable once the fragment is added; any exception
        // while walking the children is printed and ignored.
        if (this.isAdded()) {
            try {
                List<Fragment> fs = getChildFragmentManager()
                        .getFragments();
                if (fs != null) {
                    for (Fragment f : fs) {
                        if (f instanceof LazyFragment) {
                            LazyFragment af = (LazyFragment) f;
                            // Each child's hidden flag is overwritten with the parent's value,
                            // whatever it was before.
                            af.propagateHidden(hidden);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void propagateUserVisible(boolean visible) {
        this.userVisible = visible;
        this.dispatchVisibility(visible);
        if (this.isAdded()) {
            try {
                List<Fragment> fs = getChildFragmentManager()
                        .getFragments();
                if (fs != null) {
                    for (Fragment f : fs) {
                        if (f instanceof LazyFragment) {
                            LazyFragment af = (LazyFragment) f;
                            af.propagateUserVisible(visible);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets visit state for a new creation but leaves resumed and userVisible as they were.
        this.dispatched = false;
        this.hidden = false;
        this.firstVisit = true;
        this.viewDestroyed = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewDestroyed = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        propagateHidden(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
        dispatchVisibility(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        dispatchVisibility(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        propagateUserVisible(isVisibleToUser);
    }

    // hook method
    protected void onVisible(boolean isFirst, boolean recreate) {

    }

    protected void onInvisible() {

    }

    private boolean isPageResumed() {
        return this.resumed;
    }

    /**
     * Duplicates are allowed and are notified once per entry; removeListener drops one occurrence.
     */
    public void addListener(VisibilityListener listener) {
        listeners.add(listener);
    }

    public boolean isVisibleToUser() {
        return isPageResumed() && userVisible && !hidden;
    }

    public void removeListener(VisibilityListener listener) {
        listeners.remove(listener);
    }
}
