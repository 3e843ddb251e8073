/*
 * Abstract binding for a gift list item. It holds the root `ConstraintLayout`, an icon
 * `ImageView`, and title, subtitle, expiry and action `TextView`s, each set once by the protected
 * constructor that a concrete subclass calls. The overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()` on to the deprecated overloads. Those call
 * `inflateInternal` or `bind` with the `app_item_my_gift2` layout, so every creation path uses
 * that same resource.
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

public abstract class ItemMyGiftBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvExpireTime;

    @NonNull
    public final TextView tvAction;

    /**
     * `_localFieldCount` is handed to `ViewDataBinding` unchanged. All six view references are
     * stored after the superclass has been constructed.
     */
    protected ItemMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout root, ImageView icon, TextView tvTitle, TextView tvSubtitle,
                                TextView tvExpireTime, TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvExpireTime = tvExpireTime;
        this.tvAction = tvAction;
    }

    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Requires a non-null `root` whenever `attachToRoot` is true, because the inflated item is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching. The root gets its layout params only when it is
        // later added to a container.
        return ViewDataBinding.<ItemMyGiftBinding>inflateInternal(inflater, R.layout.app_item_my_gift2, null, false, component);
    }

    @NonNull
    public static ItemMyGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static ItemMyGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the `ViewDataBinding` returned by `bind`. It relies on the view having
        // been inflated from `app_item_my_gift2`.
        return (ItemMyGiftBinding)bind(component, view, R.layout.app_item_my_gift2);
    }

    /** @deprecated */
    @Deprecated
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // The most general overload: the parent-taking and default-component paths end here.
        return ViewDataBinding.<ItemMyGiftBinding>inflateInternal(inflater, R.layout.app_item_my_gift2, root, attachToRoot, component);
    }
}
