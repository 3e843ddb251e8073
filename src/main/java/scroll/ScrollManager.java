package scroll;

import android.view.View;

import com.ixtero.android.ui2.widget.NamedView;
import com.ixtero.android.ui2.widget.OnScrollListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Links named views to listeners that know only the name. A NamedView registers itself and reports
 * each layout pass; every listener added under its name gets that pass's bounds until
 * removeListener drops it. A listener added after the view was laid out gets the current bounds at
 * once, so pages created later still line up. Views are held weakly.
 */
public class ScrollManager {

    private static final ScrollManager INSTANCE = new ScrollManager();

    private final Map<String, List<WeakReference<NamedView>>> views = new HashMap<>();

    private final Map<String, List<OnScrollListener>> listeners = new HashMap<>();

    public static ScrollManager getInstance() {
        return INSTANCE;
    }

    public void register(NamedView namedView) {
        List<WeakReference<NamedView>> list = views.get(namedView.getViewName());
        if (list == null) {
            list = new ArrayList<>();
            views.put(namedView.getViewName(), list);
        }
        list.add(new WeakReference<>(namedView));
    }

    public void addListener(String name, OnScrollListener listener) {
        List<OnScrollListener> list = listeners.get(name);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(name, list);
        }
        list.add(listener);

        List<WeakReference<NamedView>> named = views.get(name);
        if (named != null) {
            for (WeakReference<NamedView> ref : new ArrayList<>(named)) {
                NamedView namedView = ref.get();
                if (namedView == null) {
                    named.remove(ref);
                } else if (namedView.getView().isLaidOut()) {
                    View v = namedView.getView();
                    listener.onScroll(v, false, v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                }
            }
        }
    }

    /**
     * Drops a listener that addListener took, so a page whose view is gone is no longer held or
     * called.
     */
    public void removeListener(String name, OnScrollListener listener) {
        List<OnScrollListener> list = listeners.get(name);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void onLayout(NamedView namedView, boolean changed, int l, int t, int r, int b) {
        List<OnScrollListener> list = listeners.get(namedView.getViewName());
        if (list != null) {
            for (OnScrollListener listener : new ArrayList<>(list)) {
                listener.onScroll(namedView.getView(), changed, l, t, r, b);
            }
        }
    }
}
