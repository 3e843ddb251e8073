/*
 * Binds eight required children of a ConstraintLayout root inflated from app_dialog_service: six
 * TextViews and two plain Views. inflate inflates without attaching, adds the root to a parent
 * only on request, and then calls bind. bind looks up each child by ID in a fixed order and throws
 * on the first one that is absent. The resulting object holds only final references to these views
 * and the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class ServiceDialogBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final TextView btnPhone;
    public final TextView btnQq;
    public final TextView tvClose;
    public final TextView tvPhone;
    public final TextView tvQq;
    public final TextView tvTitle;
    /**
     * divider1 and divider2 are filled from the views with IDs view1 and view2, so these field
     * names differ from the layout IDs.
     */
    public final View divider1;
    public final View divider2;

    private ServiceDialogBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
             TextView btnPhone,
             TextView btnQq,
             TextView tvClose,
             TextView tvPhone,
             TextView tvQq,
             TextView tvTitle,
             View divider1,
             View divider2
    ) {
        this.rootView = rootView;
        this.btnPhone = btnPhone;
        this.btnQq = btnQq;
        this.tvClose = tvClose;
        this.tvPhone = tvPhone;
        this.tvQq = tvQq;
        this.tvTitle = tvTitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ServiceDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceDialogBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout params here; attaching happens below. A null parent with
        // attachToParent true fails at addView.
        final View root = inflater.inflate(R.layout.app_dialog_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServiceDialogBinding bind(View rootView) {
        // Reassigned before each lookup, so the exception names the exact ID that was not found.
        int id;
        final android.widget.TextView btnPhone;
        final android.widget.TextView btnQq;
        final android.widget.TextView tvClose;
        final android.widget.TextView tvPhone;
        final android.widget.TextView tvQq;
        final android.widget.TextView tvTitle;
        final android.view.View view1;
        final android.view.View view2;
        // The field btnPhone is found under the ID bt_phone, and btnQq under bt_qq. Renaming
        // either ID in the layout breaks its lookup.
        id = R.id.bt_phone;
        btnPhone = ViewBindings.findChildViewById(rootView, id);
        // Throwing with the resource name makes a layout that lost this view fail at bind time,
        // rather than leaving a null field for code that shows the dialog.
        if (btnPhone == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.bt_qq;
        btnQq = ViewBindings.findChildViewById(rootView, id);
        if (btnQq == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_close;
        tvClose = ViewBindings.findChildViewById(rootView, id);
        if (tvClose == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_phone;
        tvPhone = ViewBindings.findChildViewById(rootView, id);
        if (tvPhone == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_qq;
        tvQq = ViewBindings.findChildViewById(rootView, id);
        if (tvQq == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_title;
        tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // These lookups ask only for View, so any view carrying these IDs passes the check.
        id = R.id.view1;
        view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.view2;
        view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null)  {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Argument order follows the private constructor. The six TextView arguments share one
        // type, so a swap would compile and bind the wrong view.
        return new ServiceDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnPhone, btnQq,
                tvClose, tvPhone, tvQq, tvTitle, view1, view2);
    }
}
