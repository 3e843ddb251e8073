/*
 * Abstract binding for a welfare-detail list item, holding a title `TextView`, a subtitle
 * `TextView` and a divider `View`. Each is set once by the protected constructor that a concrete
 * subclass calls. The overloads without a component supply `DataBindingUtil.getDefaultComponent()`
 * and delegate to the deprecated overloads. Those call `inflateInternal` or `bind` with
 * `app_item_game_welfare_detail`, so every path uses that one layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public abstract class ItemGameWelfareDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final View divider;

    /**
     * `_localFieldCount` goes straight to `ViewDataBinding`. The three views are stored after the
     * superclass constructor returns.
     */
    protected ItemGameWelfareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView tvTitle, TextView tvSubtitle, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.divider = divider;
    }

    @NonNull
    public static ItemGameWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // When `attachToRoot` is true, `root` must be non-null, since the inflated view is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static ItemGameWelfareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the item is inflated on its own, without layout params from a
        // parent until it is added to one.
        return ViewDataBinding.<ItemGameWelfareDetailBinding>inflateInternal(inflater, R.layout.app_item_game_welfare_detail, null, false, component);
    }

    @NonNull
    public static ItemGameWelfareDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static ItemGameWelfareDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the `ViewDataBinding` returned by `bind` to this type.
        return (ItemGameWelfareDetailBinding)bind(component, view, R.layout.app_item_game_welfare_detail);
    }

    /** @deprecated */
    @Deprecated
    public static ItemGameWelfareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // The general form that the parent-taking overload ends in. Only the arguments differ from
        // the other `inflate` paths.
        return ViewDataBinding.<ItemGameWelfareDetailBinding>inflateInternal(inflater, R.layout.app_item_game_welfare_detail, root, attachToRoot, component);
    }
}
