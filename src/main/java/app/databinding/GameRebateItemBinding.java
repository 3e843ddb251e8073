/*
 * Binds the app_item_game_rebate_or_activity layout, a ConstraintLayout with a title, a subtitle
 * and an AlphaTextView option, to typed fields. bind finds tv_option, tv_subtitle and tv_title in
 * that order and throws, naming the first missing id, if any is absent. The inflate overloads
 * produce the root detached and pass it to bind, and getRoot returns it.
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
import com.ixtero.android.ui.widget.button.AlphaTextView;

public final class GameRebateItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final AlphaTextView optionView;

    private GameRebateItemBinding(@NonNull ConstraintLayout rootView, AlphaTextView optionView, TextView subtitleView, TextView titleView) {
        this.rootView = rootView;
        this.optionView = optionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    public static GameRebateItemBinding bind(@NonNull View rootView) {
        // With tv_option found and tv_subtitle missing, id is left at R.id.tv_subtitle when the
        // nested checks fall through. getResourceName then turns it into the full
        // package:type/name resource name for the message.
        int id = R.id.tv_option;
        AlphaTextView optionView = (AlphaTextView) ViewBindings.findChildViewById(rootView, R.id.tv_option);
        if (optionView != null) {
            id = R.id.tv_subtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
            if (subtitleView != null) {
                id = R.id.tv_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (titleView != null) {
                    return new GameRebateItemBinding((ConstraintLayout) rootView, optionView, subtitleView, titleView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GameRebateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameRebateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes only layout params, and the root is attached by addView below. So
        // a null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.app_item_game_rebate_or_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
