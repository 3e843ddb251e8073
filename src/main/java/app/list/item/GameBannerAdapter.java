/*
 * Feeds a game-detail banner with image and video slides. getItemViewType marks a slide as video
 * (1) only when its type is 1 and both its video URL and VideoThumbH value are non-empty;
 * otherwise it is an image (0). onCreateViewHolder inflates the matching layout and bindItem
 * dispatches by binding class. Video slides start playing on bind only over Wi-Fi, and their
 * player reports through a listener that shows a toast on other network types.
 */
package app.list.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.data.entity.GameImageInfo;
import com.ixtero.android.data.entity.ImageInfo;
import com.ixtero.android.ui.widget.player.VideoPlayerView;
import com.ixtero.framework.base.BaseApplication;

import java.util.List;

import app.core.ToastUtil.NetworkUtils;
import app.core.ToastUtil.ToastUtils;
import app.databinding.GameDetailBannerBinding;
import app.databinding.GameDetailBannerVideoBinding;
import app.databinding.HomeModuleUnknownBinding;
import app.util2.AppUtils;

public class GameBannerAdapter extends BindingAdapter<GameImageInfo, androidx.viewbinding.ViewBinding> {
    @Override
    public BindingViewHolder<androidx.viewbinding.ViewBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType 0 uses the image layout and 1 the video layout; any other value falls through
        // to HomeModuleUnknownBinding.
        if (viewType == 0) {
            return new BindingViewHolder<>(GameDetailBannerBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == 1) {
            BindingViewHolder<androidx.viewbinding.ViewBinding> holder = new BindingViewHolder<>(GameDetailBannerVideoBinding.inflate(LayoutInflater.from(context), parent, false));
            // Views are looked up by id and type-checked before use, so a layout lacking one of
            // them skips that step instead of failing on a cast.
            View layoutCover = holder.getBinding().getRoot().findViewById(R.id.layout_cover);
            if (layoutCover != null) layoutCover.setBackground(null);
            View coverView = holder.getBinding().getRoot().findViewById(R.id.iv_big_start);
            if (coverView instanceof ImageView) {
                ImageView sv = (ImageView) coverView;
                sv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                sv.setImageResource(R.drawable.app_ic_player2);
                if (coverView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
                    // The play icon is shrunk to a 40dp square and fit-centred, on a cover whose
                    // background was removed above.
                    lp.width = lp.height = AppUtils.dpToPx(40f);
                    coverView.setLayoutParams(lp);
                }
            }
            if (holder.getBinding().getRoot().findViewById(R.id.view_video) instanceof VideoPlayerView) {
                VideoPlayerView player = holder.getBinding().getRoot().findViewById(R.id.view_video);
                // Each video player reports to showMobileDataWarning through this listener.
                player.setOnPlayerLintener(() -> showMobileDataWarning());
            }
            if (holder.getBinding().getRoot().findViewById(R.id.video_view) instanceof VideoView) {
                VideoView video = holder.getBinding().getRoot().findViewById(R.id.video_view);
                // Focus is turned off on the VideoView, both normally and in touch mode.
                video.setFocusable(false);
                video.setFocusableInTouchMode(false);
            }
            return holder;
        }
        return new BindingViewHolder<>(HomeModuleUnknownBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * 根据网络连接方式显示提示
     */
    private static void showMobileDataWarning() {
        String name = NetworkUtils.getNetworkType();
        // No warning is shown when the type reads "unknown" or "wifi" in any letter case; every
        // other type string triggers the toast.
        if ("unknown".equalsIgnoreCase(name) || "wifi".equalsIgnoreCase(name)) return;
        ToastUtils.showToast("当前为手机移动网络状态，请留意手机流量。");
    }

    @Override
    public void bindItem(androidx.viewbinding.ViewBinding binding, GameImageInfo item, int pos) {
        // Null items are skipped. A binding of neither banner class, such as the unknown layout,
        // is left unbound.
        if (item == null) return;
        if (binding instanceof GameDetailBannerBinding) {
            bindImageBanner((GameDetailBannerBinding) binding, item, pos);
        } else if (binding instanceof GameDetailBannerVideoBinding) {
            bindVideoBanner((GameDetailBannerVideoBinding) binding, item, pos);
        }
    }

    void bindImageBanner(GameDetailBannerBinding binding, GameImageInfo item, int pos) {
        Log.e("GameDetailBannerAdapter", "updateNormalViewHolder->position:" + pos);
        // Glide is bound to the application context, and DiskCacheStrategy.DATA keeps the
        // downloaded source data in the disk cache.
        com.bumptech.glide.Glide.with(BaseApplication.getAppContext())
                .load(item.getImgUrl())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .into(binding.bannerImage);
    }


    void bindVideoBanner(GameDetailBannerVideoBinding binding, GameImageInfo item, int pos) {
        Log.e("GameDetailBannerAdapter", "updateVideoViewHolder->position:" + pos);
        // Copies the slide's media fields into a fresh ImageInfo that the player view takes.
        ImageInfo playerInfo = new ImageInfo();
        playerInfo.setMediaSource(item.getVideoUrl());
        playerInfo.setMediaHeight(item.getVideoHeight());
        playerInfo.setMediaWidth(item.getVideoWidth());
        playerInfo.setMediaThumbH(item.getVideoThumbH());
        playerInfo.setMediaThumbL(item.getVideoThumbL());
        binding.videoPlayer.setImageInfo(playerInfo);
        // Playback is started here only when the network type is "wifi".
        if ("wifi".equalsIgnoreCase(NetworkUtils.getNetworkType())) {
            binding.videoPlayer.play();
        }
    }


    @Override
    protected int getItemViewType(int position, List<? extends GameImageInfo> imgs) {
        GameImageInfo info = imgs.get(position);
        // All three checks must pass for the video type. The item is read once, but the list is
        // indexed again for the two string checks.
        return (info.getType() == 1
                && !TextUtils.isEmpty(imgs.get(position).getVideoUrl())
                && !TextUtils.isEmpty(imgs.get(position).getVideoThumbH()))
                ? 1 : 0;
    }

}
