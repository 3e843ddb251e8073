/*
 * Abstract data-binding base for the comment list item layout app_item_home_mine_comment. It
 * exposes five views as public final fields, assigned once by the constructor a concrete subclass
 * calls. The static factories either inflate the layout through ViewDataBinding.inflateInternal or
 * bind an existing view through ViewDataBinding.bind. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the overloads that take it as Object.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public abstract class MineCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    /**
     * Protected so only subclasses build it. _localFieldCount is forwarded to ViewDataBinding as
     * the count of observable fields to track, and the five views are stored as given.
     */
    protected MineCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView iconImage, TextView nameText
        , TextView contentText, TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
    }

    @NonNull
    public static MineCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MineCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent here, so the item root has no container layout params until it is added
        // somewhere.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static MineCommentItemBinding bind(@NonNull View root) {
        // The declared-nullable result comes straight from the two-argument bind.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MineCommentItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached with a null parent, matching the one-argument inflate.
        return (MineCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_item_home_mine_comment, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MineCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, root receives the inflated view; otherwise root only provides
        // layout params.
        return (MineCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_item_home_mine_comment, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @Nullable
    public static MineCommentItemBinding bind(@NonNull View root, @Nullable Object component) {
        // Wraps an existing view; the layout ID tells the mapper which binding to create for root,
        // and the result is cast to this type.
        return (MineCommentItemBinding) ViewDataBinding.bind(component, root, R.layout.app_item_home_mine_comment);
    }
}
