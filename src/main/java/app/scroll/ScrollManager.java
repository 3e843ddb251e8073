package app.scroll;

import com.ixtero.android.ui2.widget.OnScrollListener;

/**
 * The home pages' entry to scroll.ScrollManager: they follow a named view (for example
 * "HomeTopNavigationScrollView") by name. Both calls add the listener there.
 */
public class ScrollManager {

    private static final ScrollManager INSTANCE = new ScrollManager();

    public static ScrollManager getInstance() {
        return INSTANCE;
    }

    public void addScrollListener(String name, OnScrollListener listener) {
        scroll.ScrollManager.getInstance().addListener(name, listener);
    }

    public void register(String name, OnScrollListener listener) {
        scroll.ScrollManager.getInstance().addListener(name, listener);
    }
}
