/*
 * Inflates or binds the comment-message item layout and holds typed references to its nine named
 * child views, so each view is looked up once per item view. inflate always inflates detached,
 * attaches afterwards when asked, and hands the root to bind. bind looks up each id in a fixed
 * order and builds the binding only when all nine are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtero.android.R;

/**
 * View binding of app_item_comment_msg: a message about one of the user's comments (who liked or
 * replied, when, the reply, the comment and its game).
 */
public final class CommentMsgItemBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind casts the given view to LinearLayout, so a root of any
     * other type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final TextView tvAppName;

    /**
     * Private: instances come only from bind, after it has found every view.
     */
    private CommentMsgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvUsername, @NonNull TextView tvTime, @NonNull TextView tvAction, @NonNull TextView tvReply, @NonNull LinearLayout layoutContent, @NonNull TextView tvContent, @NonNull ImageView ivAppIcon, @NonNull TextView tvAppName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvUsername = tvUsername;
        this.tvTime = tvTime;
        this.tvAction = tvAction;
        this.tvReply = tvReply;
        this.layoutContent = layoutContent;
        this.tvContent = tvContent;
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent shape the root's layout params without
        // adding the root; adding is done below.
        View root = inflater.inflate(R.layout.app_item_comment_msg, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here; null is
            // valid only with false.
            parent.addView(root);
        }
        return bind(root);
    }

    /** The first id that cannot be found is named in the NullPointerException. */
    @NonNull
    public static CommentMsgItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        // Labeled block: a missing view breaks past the return to the throw below, and reaching
        // the return means all nine views were found.
        missingId: {
            id = R.id.iv_avatar;
            // findChildViewById searches the root's descendants for the id and returns null when
            // none matches.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.iv_app_icon;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            // Each lookup result is passed only after its null check, so every field of the new
            // binding is non-null.
            return new CommentMsgItemBinding((LinearLayout) rootView, ivAvatar, tvUsername, tvTime, tvAction, tvReply, layoutContent, tvContent, ivAppIcon, tvAppName);
        }
        // getResourceName yields the package:type/entry form, for example one ending in id/tv_time
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
