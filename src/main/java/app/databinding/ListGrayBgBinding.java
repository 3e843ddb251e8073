/*
 * Binds a LinearLayout root from app_activity_list_gray_bg whose only required child is an
 * included title bar, wrapped in its own AppViewTitleBarBinding. inflate creates the root and
 * attaches it only on request. bind then finds the title bar view by ID and hands its inner
 * lookups to AppViewTitleBarBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class ListGrayBgBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;
    public final AppViewTitleBarBinding titleBar;

    private ListGrayBgBinding(
            android.widget.LinearLayout rootView,
             AppViewTitleBarBinding titleBar
    ) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ListGrayBgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListGrayBgBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // When attachToParent is true, parent must not be null, because addView is called on it.
        final View root = inflater.inflate(R.layout.app_activity_list_gray_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListGrayBgBinding bind(View rootView) {
        // Declared final because only one ID is looked up.
        final int id;
        final android.view.View titleBar;
        final AppViewTitleBarBinding binTitleBar;
        id = R.id.layout_titlebar;
        titleBar = ViewBindings.findChildViewById(rootView, id);
        // A missing title bar throws a NullPointerException with the resource name, before any
        // nested binding is attempted.
        if (titleBar == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Wraps the found view in its own binding, so callers reach the title bar's children
        // through titleBar.
        binTitleBar = AppViewTitleBarBinding.bind(titleBar);

        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new ListGrayBgBinding((android.widget.LinearLayout) rootView, binTitleBar);
    }
}
