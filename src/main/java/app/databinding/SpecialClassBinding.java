/*
 * Holds a LinearLayout container and a text view inside a RelativeLayout root inflated from
 * app_item_special_class. inflate inflates without attaching, adds the root to the parent on
 * request, and passes it to bind. bind resolves both children by ID and throws with the resource
 * name of the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class SpecialClassBinding implements ViewBinding {

    private final android.widget.RelativeLayout rootView;
    public final LinearLayout layoutClass;
    public final TextView tvClassName;

    private SpecialClassBinding(
            android.widget.RelativeLayout rootView,
             LinearLayout layoutClass,
             TextView tvClassName
    ) {
        this.rootView = rootView;
        this.layoutClass = layoutClass;
        this.tvClassName = tvClassName;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    public static SpecialClassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpecialClassBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        final View root = inflater.inflate(R.layout.app_item_special_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpecialClassBinding bind(View rootView) {
        // Holds the current ID so the error path can name it.
        int id;
        final android.widget.LinearLayout layoutClass;
        final android.widget.TextView tvClassName;
        id = R.id.layout_class;
        layoutClass = ViewBindings.findChildViewById(rootView, id);
        // Either missing child aborts binding, so a returned binding never has a null view field.
        if (layoutClass == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_class_name;
        tvClassName = ViewBindings.findChildViewById(rootView, id);
        if (tvClassName == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException unless the root is a RelativeLayout.
        return new SpecialClassBinding((android.widget.RelativeLayout) rootView, layoutClass,
                tvClassName);
    }
}
