/*
 * Binds the app_dialog_comment_rule layout, a ConstraintLayout with a close image and two text
 * views, to typed fields. bind looks up im_close, textView2 and tv_content in that order and
 * builds the binding only when all are present; otherwise it throws naming the missing id. The
 * inflate overloads inflate the layout detached and route its root through bind, and getRoot
 * returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class CommentRuleDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView titleView;

    private CommentRuleDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage, @NonNull TextView titleView, @NonNull TextView contentView) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    @NonNull
    public static CommentRuleDialogBinding bind(@NonNull View rootView) {
        // Tracking id before each lookup lets the failure message name the view that was not
        // found. For example, when im_close exists but textView2 does not, id holds R.id.textView2
        // at the throw and tv_content is never looked up.
        int id = R.id.im_close;
        ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.im_close);
        if (closeImage != null) {
            id = R.id.textView2;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
            if (titleView != null) {
                id = R.id.tv_content;
                TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                if (contentView != null) {
                    return new CommentRuleDialogBinding((ConstraintLayout) rootView, closeImage, titleView, contentView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommentRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root the parent's layout params
        // without adding it. The manual addView below then needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.app_dialog_comment_rule, parent, false);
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
