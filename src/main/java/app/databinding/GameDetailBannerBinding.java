/*
 * Gives typed access to the single ImageView of the app_item_game_detail_banner_normal layout and
 * creates bindings for it through ViewDataBinding. Factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads pass the layout id, so the concrete subclass for this layout is built and hands its
 * view to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public abstract class GameDetailBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bannerImage;

    /**
     * Called by the concrete subclass with the ImageView found in the layout; localFieldCount is
     * passed unchanged to ViewDataBinding.
     */
    protected GameDetailBannerBinding(@Nullable Object bindingComponent,
                                      @Nullable View root, int localFieldCount, ImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
    }

    @NonNull
    public static GameDetailBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated banner to root; the default component is filled in
        // here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        return (GameDetailBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_item_game_detail_banner_normal, null, false, bindingComponent);
    }

    @NonNull
    public static GameDetailBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDetailBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated app_item_game_detail_banner_normal layout,
        // since the layout id selects the binding class.
        return (GameDetailBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.app_item_game_detail_banner_normal);
    }

    @Deprecated
    @NonNull
    public static GameDetailBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GameDetailBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_item_game_detail_banner_normal, root, attachToRoot, component);
    }
}
