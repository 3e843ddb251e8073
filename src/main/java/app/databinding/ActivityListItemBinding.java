/*
 * Binds the three text views of the app_item_activity_list layout, whose root is an
 * AlphaRelativeLayout, to typed fields. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks each child up by id and builds the binding only when every lookup
 * succeeds, and getRoot returns that same root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaRelativeLayout;

public final class ActivityListItemBinding implements ViewBinding {
    @NonNull
    private final AlphaRelativeLayout rootView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;

    private ActivityListItemBinding(@NonNull AlphaRelativeLayout rootView, @NonNull TextView discountView, @NonNull TextView timeView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.discountView = discountView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityListItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a lookup returns null, it still holds
        // the id that failed. For example, with tv_discount and tv_time present but tv_title
        // absent, the checks fall through holding R.id.tv_title and the exception names it.
        int id = R.id.tv_discount;
        TextView discountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_discount);
        if (discountView != null) {
            id = R.id.tv_time;
            TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (timeView != null) {
                id = R.id.tv_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (titleView != null) {
                    return new ActivityListItemBinding((AlphaRelativeLayout) rootView, discountView, timeView, titleView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the new root.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.app_item_activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public AlphaRelativeLayout getRoot() {
        return this.rootView;
    }
}
