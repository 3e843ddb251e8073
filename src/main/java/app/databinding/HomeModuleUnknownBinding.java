/*
 * Binds the home module layout whose whole tree is a single Space, so it holds no child views and
 * needs no ID lookups. The only possible failures are a null root or a root that is not a Space.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.ixtero.android.R;

import java.util.Objects;

public final class HomeModuleUnknownBinding implements ViewBinding {
    private final Space rootView;

    private HomeModuleUnknownBinding(Space rootView) {
        this.rootView = rootView;
    }

    @Override
    public Space getRoot() {
        return this.rootView;
    }

    public static HomeModuleUnknownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeModuleUnknownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_item_home_module_unknown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other bindings, there are no children to find; only a null root is rejected, with
     * the message rootView.
     */
    public static HomeModuleUnknownBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Throws a ClassCastException if the layout's root is not a Space.
        return new HomeModuleUnknownBinding((Space) rootView);
    }
}
