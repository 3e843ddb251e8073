// Stand-in for the AndroidX view-binding runtime (androidx.databinding:viewbinding), which no
// registry serves. Same package and name as the real one; only the members the app calls.
package androidx.viewbinding;

import android.view.View;

/** A type which binds the views in a layout XML to fields. */
public interface ViewBinding {
    /** Returns the outermost view of the bound layout. */
    View getRoot();
}
