/*
 * Binds the role info choose item layout (the variant with no line view), exposing its role name
 * and server name texts. Both inflate overloads lead to bind. bind looks up the two text views in
 * order and throws with the missing ID's name if either is absent. The root must be a
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class GameRoleInfoChoose2Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView roleName;
    public final TextView serverName;

    /**
     * Only bind calls this, after confirming both text views exist.
     */
    private GameRoleInfoChoose2Binding(ConstraintLayout rootView, TextView roleName, TextView serverName) {
        this.rootView = rootView;
        this.roleName = roleName;
        this.serverName = serverName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates the item detached and without layout params from a container.
     */
    public static GameRoleInfoChoose2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done here rather than by the inflater, so bind receives the item root; parent
     * must be non-null if attachToParent is true.
     */
    public static GameRoleInfoChoose2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_item_game_role_info_choose2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing both IDs among its descendants.
     */
    public static GameRoleInfoChoose2Binding bind(View rootView) {
        // ID of the view being looked up, reported if it is missing
        int i = R.id.tv_role_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_role_name);
        if (textView != null) {
            // Updated before the lookup, so a null result leaves i pointing at tv_server_name for
            // the error.
            i = R.id.tv_server_name;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_server_name);
            if (textView2 != null) {
                // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
                return new GameRoleInfoChoose2Binding((ConstraintLayout) rootView, textView, textView2);
            }
        }
        // Reached when either lookup failed; the message names the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
