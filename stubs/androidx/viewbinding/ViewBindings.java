// Stand-in for the AndroidX view-binding runtime (androidx.databinding:viewbinding), which no
// registry serves. Same package and name as the real one; only the members the app calls.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Utility methods used by generated view-binding classes. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Like findViewById, but skips rootView itself: each child of rootView is searched, depth
     * first, and the first view with this id is returned (null if none, or rootView is no
     * ViewGroup).
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup rootViewGroup = (ViewGroup) rootView;
        final int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final T view = (T) rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
