/*
 * Finds the four text views of a rebate-application history item (game name, role name, state and
 * time) below a ConstraintLayout root and bundles them. inflate builds the item layout and
 * delegates to bind. bind checks each ID in order and either returns the complete binding or
 * throws naming the first one absent. The result is suited to list rows, where inflate is called
 * with the list as parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class RebateApplyHistoryBinding implements ViewBinding {
    /**
     * The root as passed to bind; getRoot hands back this same view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textGameName;

    @NonNull
    public final TextView textRoleName;

    @NonNull
    public final TextView textState;

    @NonNull
    public final TextView textTime;

    /**
     * The constructor is private, so bind is the only path to an instance and it supplies all four
     * views non-null.
     */
    private RebateApplyHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textGameName,
            @NonNull TextView textRoleName, @NonNull TextView textState, @NonNull TextView textTime) {
        this.rootLayout = rootView;
        this.textGameName = textGameName;
        this.textRoleName = textRoleName;
        this.textState = textState;
        this.textTime = textTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RebateApplyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout parameters from a container are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RebateApplyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the item root while still using parent for
        // layout parameters; attaching is done separately below.
        View root = inflater.inflate(R.layout.app_item_rebate_apply_history, parent, false);
        // Lists that inflate rows pass false here; true requires a non-null parent, or addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RebateApplyHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when tv_state is missing, the break leaves id
        // equal to R.id.tv_state and the tv_time lookup never runs.
        missingId: {
            id = R.id.tv_game_name;
            TextView textGameName = ViewBindings.findChildViewById(rootView, id);
            if (textGameName == null) {
                break missingId;
            }

            id = R.id.tv_role_name;
            TextView textRoleName = ViewBindings.findChildViewById(rootView, id);
            if (textRoleName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView textState = ViewBindings.findChildViewById(rootView, id);
            if (textState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            // The cast requires the item root to be a ConstraintLayout.
            return new RebateApplyHistoryBinding((ConstraintLayout) rootView, textGameName, textRoleName, textState,
                    textTime);
        }
        // getResourceName turns the failing integer ID into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
