/*
 * Holds direct references to the image view and the padding view inside a RelativeLayout root
 * inflated from app_item_gamedetail_shortcup. inflate inflates the layout, attaches it only on
 * request, and then hands the root to bind. bind looks up each child by ID and fails fast if
 * either one is absent. The binding keeps no state beyond these final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class GameDetailShortcupBinding implements ViewBinding {

    private final android.widget.RelativeLayout rootView;
    public final ImageView ivShortcut;
    public final View viewPadding;

    private GameDetailShortcupBinding(
            android.widget.RelativeLayout rootView,
             ImageView ivShortcut,
             View viewPadding
    ) {
        this.rootView = rootView;
        this.ivShortcut = ivShortcut;
        this.viewPadding = viewPadding;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    public static GameDetailShortcupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GameDetailShortcupBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false and calling addView afterwards keeps the returned
        // root as the inflated layout itself rather than the parent. When attachToParent is true,
        // parent must not be null.
        final View root = inflater.inflate(R.layout.app_item_gamedetail_shortcup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GameDetailShortcupBinding bind(View rootView) {
        // Reused for each lookup, so the error message names whichever ID was missing.
        int id;
        final android.widget.ImageView ivShortcut;
        final android.view.View viewPadding;
        id = R.id.iv_shortcup;
        ivShortcut = ViewBindings.findChildViewById(rootView, id);
        // A missing child throws a NullPointerException carrying the resource name, instead of
        // returning a binding with a null field.
        if (ivShortcut == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.view_padding;
        viewPadding = ViewBindings.findChildViewById(rootView, id);
        if (viewPadding == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
        return new GameDetailShortcupBinding((android.widget.RelativeLayout) rootView, ivShortcut,
                viewPadding);
    }
}
