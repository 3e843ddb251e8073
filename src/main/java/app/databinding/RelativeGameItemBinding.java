/*
 * Binds the app_item_relative_game layout, a RelativeLayout with an icon and three text views, to
 * typed fields. bind looks up iv_icon, tv_desc, tv_discount and tv_game_name in that order and
 * throws naming the first missing one. The root view itself is stored twice, as rootView and as
 * container. The inflate overloads create the root detached, attach it on request and pass it to
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class RelativeGameItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;

    private RelativeGameItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView, @NonNull RelativeLayout container, @NonNull TextView descView, @NonNull TextView discountView, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.container = container;
        this.descView = descView;
        this.discountView = discountView;
        this.nameView = nameView;
    }

    @NonNull
    public static RelativeGameItemBinding bind(@NonNull View rootView) {
        int id = R.id.iv_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (iconView != null) {
            // container is not searched for: it is the bound root cast to RelativeLayout. So
            // container and getRoot() refer to the same view object, and a root of another type
            // fails here with ClassCastException once iv_icon is found.
            RelativeLayout container = (RelativeLayout) rootView;
            // Because container needs no lookup, id goes straight from iv_icon to tv_desc. With
            // iv_icon and tv_desc present but tv_discount absent, id holds R.id.tv_discount at the
            // throw.
            id = R.id.tv_desc;
            TextView descView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (descView != null) {
                id = R.id.tv_discount;
                TextView discountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_discount);
                if (discountView != null) {
                    id = R.id.tv_game_name;
                    TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_game_name);
                    if (nameView != null) {
                        return new RelativeGameItemBinding((RelativeLayout) rootView, iconView, container, descView, discountView, nameView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RelativeGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The manual addView below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.app_item_relative_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
