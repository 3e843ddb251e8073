/*
 * Gives typed access to the single VideoPlayerView in the game-detail banner item and creates it
 * through the data binding library. The overloads without a component use DataBindingUtil's
 * default and pass it to a call keyed on R.layout.app_item_game_detail_banner_video. Callers get
 * the library's concrete binding for that layout, cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.player.VideoPlayerView;

public abstract class GameDetailBannerVideoBinding extends ViewDataBinding {
    public final VideoPlayerView videoPlayer;

    /**
     * Stores the player view a subclass already found; the field is final and never reassigned.
     */
    protected GameDetailBannerVideoBinding(Object bindingComponent, View root, int localFieldCount, VideoPlayerView videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.videoPlayer = videoPlayer;
    }

    public static GameDetailBannerVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root is neither attached nor given container layout params.
     */
    public static GameDetailBannerVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDetailBannerVideoBinding inflate(LayoutInflater inflater, Object component) {
        return (GameDetailBannerVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_item_game_detail_banner_video, null, false, component);
    }

    public static GameDetailBannerVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDetailBannerVideoBinding bind(View view, Object component) {
        // The view must have been inflated from the banner video layout, or the cast fails.
        return (GameDetailBannerVideoBinding) ViewDataBinding.bind(component, view, R.layout.app_item_game_detail_banner_video);
    }

    @Deprecated
    public static GameDetailBannerVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (GameDetailBannerVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_item_game_detail_banner_video, root, attachToRoot, component);
    }
}
