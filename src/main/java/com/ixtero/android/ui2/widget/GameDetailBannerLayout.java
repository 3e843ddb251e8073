/*
 * Shows GameImageInfo items in a horizontal, page-snapping RecyclerView with a GameBannerAdapter;
 * type 1 items carry a video. An item decoration adds edge insets. A scroll listener records the
 * direction of each horizontal movement and pauses any playing video while the list moves. When
 * scrolling stops, the same listener starts or resumes the video in the first fully visible item.
 * A PagerSnapHelper subclass reads the recorded direction to move the snap target next to the
 * video item one step further. Image clicks open a preview of the non-video items; callers load
 * data through setData, optionally after filterValidImages.
 */
package com.ixtero.android.ui2.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseConstraintLayout;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.GameImageInfo;
import com.ixtero.android.ui.widget.player.VideoPlayerView;

import app.core2.JumpNavigator;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.list.item.GameBannerAdapter;

import app.databinding.ViewGameDetailBannerBinding;

public class GameDetailBannerLayout extends BaseConstraintLayout<ViewGameDetailBannerBinding>
        implements LoadMoreAdapter.OnItemChildClickListener<GameImageInfo> {
    private GameBannerAdapter adapter;
    /**
     * Written on every onScrolled and read by the snap helper when it picks a target, so it
     * reflects the most recent horizontal movement.
     */
    private ScrollDirection scrollDirection;

    public GameDetailBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameDetailBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_view_game_detail_banner;
    }

    private void setupRecyclerView() {
        scrollDirection = ScrollDirection.UNKNOWN;

        binding.rvBanner.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Neighbouring items get 5dp each, a 10dp gap. The first item gets 15dp on its leading
            // side and the last 15dp on its trailing side. With a single item only the first-item
            // branch applies, so its trailing inset is 5dp.
            private final int spacing = AppUtils.dpToPx(5f);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildLayoutPosition(view);
                int count = state.getItemCount();

                if (pos == 0) {
                    outRect.set(AppUtils.dpToPx(15f),0,spacing,0);
                } else if (pos == count - 1) {
                    outRect.set(spacing,0,AppUtils.dpToPx(15f),0);
                } else {
                    outRect.set(spacing,0,spacing,0);
                }
            }
        });
        binding.rvBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!isAlive()) {
                    return;
                }
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // and findViewByPosition then returns null, which ends here.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (binding.rvBanner.getLayoutManager() instanceof LinearLayoutManager) {
                        int firstPos = ((LinearLayoutManager) binding.rvBanner.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                        View snapView = binding.rvBanner.getLayoutManager().findViewByPosition(firstPos);
                        if (snapView == null) {
                            return;
                        }
                        if (snapView.findViewById(R.id.view_video) instanceof VideoPlayerView) {
                            VideoPlayerView videoPlayerView = (VideoPlayerView) snapView
                                    .findViewById(R.id.view_video);
                            if (videoPlayerView.findViewById(R.id.video_view) instanceof VideoView) {
                                VideoView videoView = (VideoView) videoPlayerView.findViewById(R.id.video_view);
                                // A partly played video is resumed only when its position is past
                                // 0, it is not at its full duration and it is not already playing,
                                // so a finished video is not restarted here.
                                if (videoPlayerView.getCurrPosition() > 0
                                        && videoPlayerView.getCurrPosition() != videoView.getDuration()
                                        && !videoPlayerView.getPlayingState()) {
                                    videoPlayerView.play();
                                }
                            } else {
                                // 未初始化, 点击播放
                                if (!videoPlayerView.getPlayingState()) {
                                    videoPlayerView.play();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx > 0 is recorded as LEFT and dx < 0 as RIGHT. The value is stored before the
                // isAlive check, so the snap helper sees the latest direction even when the rest
                // of this method returns early.
                if (dx == 0) {
                    scrollDirection = ScrollDirection.UNKNOWN;
                } else if (dx > 0) {
                    scrollDirection = ScrollDirection.LEFT;
                } else {
                    scrollDirection = ScrollDirection.RIGHT;
                }

                if (!isAlive()) {
                    return;
                }
                if (binding.rvBanner.getLayoutManager() == null) {
                    // not be ready
                    return;
                }

                if (dx == 0) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = binding.rvBanner.getLayoutManager();
                int childCount = layoutManager.getChildCount();

                // Each attached child holding a VideoPlayerView is checked on every horizontal
                // scroll step, and any that is playing is paused.
                for (int i = 0; i < childCount; i++) {
                    if (layoutManager.getChildAt(i) == null) {
                        continue;
                    }
                    if (layoutManager.getChildAt(i).findViewById(R.id.view_video) instanceof VideoPlayerView) {
                        VideoPlayerView videoPlayerView = (VideoPlayerView) binding.rvBanner.getChildAt(i)
                                .findViewById(R.id.view_video);
                        // 初始化了的并且正在播放的, 停止播放
                        if (videoPlayerView.getPlayingState()) {
                            videoPlayerView.pause();
                        }

                    }
                }
            }
        });
        // A horizontal LinearLayoutManager is what the instanceof checks in the scroll listener
        // and the snap helper expect.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvBanner.setLayoutManager(linearLayoutManager);
        new PagerSnapHelper() {
            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                View snapView = super.findSnapView(layoutManager);
                if (snapView == null) {
                    return null;
                }
                if (binding.rvBanner.getLayoutManager() instanceof LinearLayoutManager) {
                    int pos = binding.rvBanner.getChildAdapterPosition(snapView);
                    // Only a candidate exactly one position from the first video item is
                    // redirected. Example: video at 0 and candidate 1: LEFT gives position 2 and
                    // RIGHT gives 0. If that view is not laid out, findViewByPosition returns null
                    // and no snap view is reported.
                    if (getVideoDataPosition() >= 0 && Math.abs(pos - getVideoDataPosition()) == 1) {
                        if (scrollDirection == ScrollDirection.RIGHT) {
                            return layoutManager.findViewByPosition(pos-1);
                        } else if (scrollDirection == ScrollDirection.LEFT) {
                            return layoutManager.findViewByPosition(pos+1);
                        }
                    }
                }
                return snapView;
            }
        }.attachToRecyclerView(binding.rvBanner);

        adapter = new GameBannerAdapter();
        // Only clicks on the iv_img child reach onItemChildClick.
        adapter.setChildClickListener(R.id.iv_img, this);
        binding.rvBanner.setAdapter(adapter);
    }

    /**
     * A null or empty input is returned as the same instance. Otherwise a new list keeps videos
     * that have both a video URL and a thumbnail, and keeps other types when they have an image
     * URL.
     */
    public List<GameImageInfo> filterValidImages(List<GameImageInfo> galleryList) {
        if (galleryList == null || galleryList.size() == 0) {
            return galleryList;
        }
        List<GameImageInfo> galleryFilteredList = new ArrayList<>();
        for (GameImageInfo galleryInfo : galleryList) {
            if (galleryInfo.getType() == 1) {
                if (!TextUtils.isEmpty(galleryInfo.getVideoUrl()) && !TextUtils.isEmpty(galleryInfo.getVideoThumbH())) {
                    // 视频地址和封面都不为空
                    galleryFilteredList.add(galleryInfo);
                }
            } else {
                if (!TextUtils.isEmpty(galleryInfo.getImgUrl())) {
                    galleryFilteredList.add(galleryInfo);
                }
            }
        }
        return galleryFilteredList;
    }

    @Override
    public void onItemChildClick(View view, int position, GameImageInfo item) {
        if (!isAlive() || item == null || adapter == null) {
            return;
        }
        List<GameImageInfo> itemList = adapter.getItems();
        int imageCurrentItem = 0;

        List<GameImageInfo> imageList = new ArrayList<>();

        // The preview gets only non-video items, so the index is counted among those. Example:
        // with [video, A, B], clicking B opens [A, B] at index 1.
        for (GameImageInfo image : itemList) {
            if (image.getType() != 1) {
                imageList.add(image);
            }
        }
        if (imageList.size() > 0) {
            imageCurrentItem = imageList.indexOf(item);
            JumpNavigator.openImagePreview(imageList, imageCurrentItem);
        }
    }

    /**
     * Returns the index of the first type 1 item, or -1 when the adapter is missing or holds no
     * video. The list is rescanned on each call.
     */
    int getVideoDataPosition() {
        if (adapter != null) {
            List<GameImageInfo> itemList = adapter.getItems();
            for (int i = 0, count = itemList.size(); i < count; i++) {
                if (itemList.get(i).getType() == 1) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Passes the list to the adapter unchanged; filterValidImages is not applied here.
     */
    public void setData(List<GameImageInfo> data) {
        if (adapter != null) {
            adapter.setItems(data);
        }
    }

    /**
     * LEFT means content moved with dx > 0, RIGHT means dx < 0, UNKNOWN means no horizontal
     * movement.
     */
    public enum ScrollDirection {
        UNKNOWN, LEFT, RIGHT
    }
}
