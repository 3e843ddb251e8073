/*
 * Renders home modules, each row showing an optional title, a header and a nested list of the
 * module's apps. The header is a banner image, or a lazily set-up video player when the module's
 * first app has a video URL and thumbnail. Tapping the banner opens the first app's detail page.
 * 50 ms after the view is attached, it looks for the nearest StateNestedScrollView ancestor and
 * hands VideoAutoPlayHelper a visible rectangle based on HomeFragment.currentScrollY. It also
 * registers a scroll listener that reports scroll deltas and asks for auto-play whenever scrolling
 * goes idle.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.ModuleAppListInfo;
import com.ixtero.android.ui.widget.StateNestedScrollView;
import com.ixtero.framework.base.BaseApplication;

import app.core2.JumpNavigator;
import app.core2.VideoAutoPlayHelper;
import app.databinding.HomeModuleAppListBinding;
import app.fragment.HomeFragment;
import app.core.ToastUtil.ViewUtils;
import app.util2.ImageLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HomeModuleListView extends ItemCollectionView<ModuleAppListInfo, BindingViewHolder<HomeModuleAppListBinding>> {

    public HomeModuleListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeModuleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Uses the adapter field inherited from the base view, so it has to run after super.
        bindBannerClick();
    }

    private void bindBannerClick() {

        adapter.setChildClickListener(R.id.iv_banner, (childView, position, info) -> {
            openFirstApp(childView, position, info);
        });
    }

    /**
     * Only the first app counts: the clicked view and position are ignored, and a module with a
     * null or empty app list does nothing.
     */
    private static void openFirstApp(View view, int pos, ModuleAppListInfo info) {
        if (info != null && info.getAppInfos() != null && !info.getAppInfos().isEmpty()) {
            JumpNavigator.openGameDetail(info.getAppInfos().get(0).getAppId());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach posts this search again, and each successful search adds another scroll
        // listener to the ancestor; nothing here removes one.
        postDelayed(new Runnable() {
            @Override
            public void run() {

                ViewParent p = getParent();
                StateNestedScrollView parentScrollView = null;

                // Climbs the parent chain to the nearest StateNestedScrollView; with none above
                // this view, no rectangle is set and no auto-play listener is added.
                while (p != null) {
                    if (p instanceof StateNestedScrollView) {
                        parentScrollView = (StateNestedScrollView) p;
                        break;
                    }
                    p = p.getParent();
                }

                if (parentScrollView != null) {
                    // The rectangle has the scroll view's size and starts at the offset kept in
                    // HomeFragment.currentScrollY: with offset 600 and a 1080 by 1920 scroll view
                    // it is Rect(0, 600, 1080, 2520).
                    int x = 0;
                    int y = HomeFragment.currentScrollY;
                    int right = x + parentScrollView.getWidth();
                    int bottom = y + parentScrollView.getHeight();

                    Rect visibleRect = new Rect(x, y, right, bottom);
                    VideoAutoPlayHelper.getInstance().setVisibleRect(HomeModuleListView.this, visibleRect);

                    parentScrollView.addScrollListener(new StateNestedScrollView.ScrollListener() {
                        @Override
                        public void onScrollStateChanged(StateNestedScrollView.ScrollState newState) {
                            if (newState == StateNestedScrollView.ScrollState.IDLE) {

                                VideoAutoPlayHelper.getInstance().autoPlay(HomeModuleListView.this);
                            }
                        }

                        @Override
                        public void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                            // Passes only the vertical delta: scrolling from 400 to 460 reports
                            // 60, and scrolling back reports -60.
                            VideoAutoPlayHelper.getInstance().onScrolled(HomeModuleListView.this, scrollY - oldScrollY);
                        }
                    });
                }
            }
        }, 50);
    }

    @Override
    protected LoadMoreAdapter<ModuleAppListInfo, BindingViewHolder<HomeModuleAppListBinding>> createAdapter() {
        return new BindingAdapter<ModuleAppListInfo, HomeModuleAppListBinding>() {
            @Override
            public void bindItem(HomeModuleAppListBinding binding, ModuleAppListInfo info, int position) {
                if (info != null) {

                    if (!TextUtils.isEmpty(info.getTitle())) {
                        binding.className.setText(info.getTitle());
                        binding.className.setVisibility(View.VISIBLE);
                    } else {
                        binding.className.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(info.getBannerImg())) {
                        // 2.58 applies to the banner header; the video branch below replaces it
                        // with 16:9.
                        binding.bannerLayout.setRatio(2.58f);
                        // Glide is bound to the application context, so the load is not tied to an
                        // activity's lifecycle; DATA keeps the downloaded source in the disk
                        // cache.
                        RequestBuilder<Drawable> builder = Glide.with(BaseApplication.getInstance())
                                .load(info.getBannerImg())
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.app_img_default_icon);
                        builder.into(binding.banner);
                        binding.banner.setVisibility(VISIBLE);

                    } else {
                        binding.banner.setVisibility(View.GONE);
                    }

                    // The nested list highlights its first app only when this module has a banner
                    // image; the flag is set before the data.
                    binding.appCollectionView.setHasBanner(!TextUtils.isEmpty(info.getBannerImg()));

                    binding.appCollectionView.setDatas(info.getAppInfos());
                    // Banner-layout defaults come first: the mask is shown, the nested list is
                    // pulled up by 35dp over the header, the video container is hidden, and the
                    // player is set up with a null URL before any video is assigned.
                    binding.maskView.setVisibility(VISIBLE);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.appCollectionView.getLayoutParams();
                    layoutParams.topMargin = ViewUtils.dpToPx(getContext(), -35);

                    binding.videoContainer.setVisibility(GONE);
                    binding.videoPlayer.setUpLazy(null, true, null, null, null);

                    if (info.getAppInfos() != null && !info.getAppInfos().isEmpty()) {
                        AppInfo topApp = info.getAppInfos().get(0);

                        // Both a video URL and a thumbnail are needed; with either missing, the
                        // banner defaults above stay.
                        if (!TextUtils.isEmpty(topApp.getVideoUrl()) && !TextUtils.isEmpty(topApp.getVideoThumbnail())) {

                            binding.bannerLayout.setRatio(16f / 9f);

                            // With a video header, the mask is hidden and the list is not pulled
                            // up, so it sits below the player.
                            layoutParams.topMargin = 0;

                            binding.videoContainer.setVisibility(VISIBLE);
                            binding.banner.setVisibility(GONE);
                            binding.maskView.setVisibility(GONE);

                            binding.videoPlayer.setUpLazy(topApp.getVideoUrl(), true, null, null, topApp.getAppName());
                            binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
                            binding.videoPlayer.getBackButton().setVisibility(View.GONE);

                            // Tags the player with this row's adapter position.
                            binding.videoPlayer.setPlayPosition(position);

                            ImageLoader.load(getContext(), topApp.getVideoThumbnail(), (ImageView) binding.videoPlayer.getThumbImageView());
                        }
                    }

                    // Reapplies the same params object, changed in either branch, so the new top
                    // margin takes effect.
                    binding.appCollectionView.setLayoutParams(layoutParams);

                }
            }
        };
    }

    @Override
    public void onItemEvent(int position, ModuleAppListInfo info) {

    }
}
