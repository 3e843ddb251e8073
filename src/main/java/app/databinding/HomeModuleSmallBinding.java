/*
 * Binds the small home module item layout, giving callers its icon and the name and theme texts.
 * Both inflate overloads end in bind. bind checks the three IDs in a fixed order and builds the
 * binding only when all exist. Otherwise it throws, naming the first absent view.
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

public final class HomeModuleSmallBinding implements ViewBinding {
    public final ImageView appIcon;
    public final TextView gameName;
    public final TextView gameTheme;
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after each view is confirmed non-null.
     */
    private HomeModuleSmallBinding(ConstraintLayout rootView, ImageView appIcon, TextView gameName, TextView gameTheme) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.gameName = gameName;
        this.gameTheme = gameTheme;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, with no container layout params.
     */
    public static HomeModuleSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; the inflater itself never attaches, so
     * bind sees the item root.
     */
    public static HomeModuleSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_item_home_module_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose descendants carry iv_app_icon, tv_game_name and
     * tv_game_theme.
     */
    public static HomeModuleSmallBinding bind(View rootView) {
        // ID of the view being looked up, reported if it is missing
        int i = R.id.iv_app_icon;
        // Checked first, so an absent icon is reported even if the texts are also missing.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_app_icon);
        if (imageView != null) {
            i = R.id.tv_game_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_game_name);
            if (textView != null) {
                i = R.id.tv_game_theme;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_game_theme);
                if (textView2 != null) {
                    // The root cast fails with a ClassCastException if the root is not a
                    // ConstraintLayout.
                    return new HomeModuleSmallBinding((ConstraintLayout) rootView, imageView, textView, textView2);
                }
            }
        }
        // i names the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
