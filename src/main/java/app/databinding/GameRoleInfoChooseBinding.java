/*
 * Binds the role info choose item layout that includes a separator, exposing the role name text,
 * server name text and line view. The inflate overloads end in bind. bind checks the three IDs in
 * order and constructs the binding only if all are found. Otherwise it throws, naming the first
 * missing view.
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

public final class GameRoleInfoChooseBinding implements ViewBinding {
    public final TextView roleName;
    private final ConstraintLayout rootView;
    public final TextView serverName;
    /**
     * Held as a plain View, so any view type in the layout satisfies the lookup.
     */
    public final View viewLine;

    /**
     * Only bind calls this, once all three views are confirmed non-null.
     */
    private GameRoleInfoChooseBinding(ConstraintLayout rootView, TextView roleName, TextView serverName, View viewLine) {
        this.rootView = rootView;
        this.roleName = roleName;
        this.serverName = serverName;
        this.viewLine = viewLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, with no container layout params.
     */
    public static GameRoleInfoChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so bind always gets the item root; parent must be non-null when
     * attachToParent is true.
     */
    public static GameRoleInfoChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_item_game_role_info_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose descendants include tv_role_name, tv_server_name
     * and view_line.
     */
    public static GameRoleInfoChooseBinding bind(View rootView) {
        // ID of the view being looked up, reported if it is missing
        int i = R.id.tv_role_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_role_name);
        if (textView != null) {
            i = R.id.tv_server_name;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_server_name);
            if (textView2 != null) {
                i = R.id.view_line;
                // No cast is needed here because the field type is View.
                View iAmLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
                if (iAmLine != null) {
                    // The root cast throws a ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    return new GameRoleInfoChooseBinding((ConstraintLayout) rootView, textView, textView2, iAmLine);
                }
            }
        }
        // For example, if only view_line is missing, i equals view_line's ID here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
