/*
 * Binds the role purchase history item layout: a ConstraintLayout root with a top section, game
 * icon, and text views for game name, price, server name, state and time. Both inflate overloads
 * end in bind. bind checks all seven IDs in order and builds the binding only when every one is
 * present. Otherwise it throws, naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class RoleBuyHistoryBinding implements ViewBinding {
    public final ImageView gameIcon;
    public final TextView gameName;
    private final ConstraintLayout rootView;
    public final TextView price;
    public final TextView serverName;
    public final TextView state;
    /**
     * The nested top section, separate from the root, which is reachable only through getRoot.
     */
    public final ConstraintLayout topLayout;
    public final TextView time;

    /**
     * Takes views in lookup order; only bind calls this.
     */
    private RoleBuyHistoryBinding(ConstraintLayout rootView, ConstraintLayout topLayout, ImageView gameIcon, TextView gameName, TextView price, TextView serverName, TextView state, TextView time) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.price = price;
        this.serverName = serverName;
        this.state = state;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, with no container layout params.
     */
    public static RoleBuyHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied after inflation so bind gets the item root, not the parent.
     */
    public static RoleBuyHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_item_role_buy_history, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; cl_top is searched among its descendants, so the root
     * cannot stand in for it.
     */
    public static RoleBuyHistoryBinding bind(View rootView) {
        // ID of the view being looked up, reported if it is missing
        int i = R.id.cl_top;
        // Each later lookup runs only if this one succeeds, so a missing cl_top is reported before
        // any text view.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_top);
        if (constraintLayout != null) {
            i = R.id.iv_game_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_game_icon);
            if (imageView != null) {
                i = R.id.tv_game_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_game_name);
                if (textView != null) {
                    i = R.id.tv_price;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_price);
                    if (textView2 != null) {
                        i = R.id.tv_server_name;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_server_name);
                        if (textView3 != null) {
                            i = R.id.tv_state;
                            // For example, if tv_state and tv_time are both missing, i stops at
                            // tv_state, because the search ends at the first gap.
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_state);
                            if (textView4 != null) {
                                i = R.id.tv_time;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                if (textView5 != null) {
                                    // The root cast fails with a ClassCastException if the root is
                                    // not a ConstraintLayout.
                                    return new RoleBuyHistoryBinding((ConstraintLayout) rootView, constraintLayout, imageView, textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the message gives that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
