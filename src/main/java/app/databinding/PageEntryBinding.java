/*
 * Holds the image view and text view of a ConstraintLayout root inflated from app_item_page_entry.
 * inflate inflates without attaching, adds the root to the parent only when asked, and passes it
 * to bind. bind resolves both children by ID in order and stops at the first one that is missing.
 * Callers reach the views through the two public fields and the root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class PageEntryBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final ImageView ivPageEntry;
    public final TextView tvPageEntry;

    private PageEntryBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
             ImageView ivPageEntry,
             TextView tvPageEntry
    ) {
        this.rootView = rootView;
        this.ivPageEntry = ivPageEntry;
        this.tvPageEntry = tvPageEntry;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static PageEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PageEntryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false and then calling addView keeps the result as the
        // layout root. Passing attachToParent true with a null parent throws at addView.
        final View root = inflater.inflate(R.layout.app_item_page_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PageEntryBinding bind(View rootView) {
        int id;
        final android.widget.ImageView ivPageEntry;
        final android.widget.TextView tvPageEntry;
        id = R.id.iv_page_entry;
        ivPageEntry = ViewBindings.findChildViewById(rootView, id);
        // Failing here reports the missing ID by resource name. A layout edit that drops or
        // renames iv_page_entry therefore shows up at bind time, not later as a null field.
        if (ivPageEntry == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_page_entry;
        tvPageEntry = ViewBindings.findChildViewById(rootView, id);
        if (tvPageEntry == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException unless the root is a ConstraintLayout.
        return new PageEntryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                ivPageEntry, tvPageEntry);
    }
}
