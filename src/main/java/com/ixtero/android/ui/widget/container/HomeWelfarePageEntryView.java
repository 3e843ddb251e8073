/*
 * Shows entry icons in a four-column grid, with vertical spacing based on which row each item
 * falls in. The row arithmetic in getRowIndex and getRowCount is used only by the item decoration
 * and assumes the 4 spans set in createLayoutManager. Entries of type 1 request a list guide from
 * GuideManager on bind and again when their icon loads. A tap hands the entry's action to
 * JumpNavigator with a callback that records the tapped position and notifies the optional refresh
 * listener.
 */
package com.ixtero.android.ui.widget.container;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.EntranceInfo;

import app.core2.JumpNavigator;

import guide.GuideManager;

import java.util.List;

import app.databinding.PageEntryBinding;

import app.util2.AppUtils;

public class HomeWelfarePageEntryView extends ItemCollectionView<EntranceInfo, BindingViewHolder<PageEntryBinding>> {

    /**
     * Written by the jump callback with the tapped position. It stays -1 until a callback has run.
     */
    private int selectedPosition = -1; // 存储位置
    private OnPageEntryRefreshListener refreshListener; // 刷新监听器

    public HomeWelfarePageEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeWelfarePageEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*根据position 计算所处行数*/
    private int getRowIndex(int pos) {
        //itemView 有规律 按4列展示
        int tempPosition = pos + 1; //position从0开始算的所需要变为从1开始
        // Rows are 1-based. For example, pos 0 gives 1/4 + 1 = row 1, pos 3 gives 4/4 + 0 = row 1,
        // and pos 4 gives 5/4 + 1 = row 2.
        return tempPosition / 4 + (tempPosition % 4 > 0 ? 1 : 0);
    }

    /*根据总item数 计算总行数*/
    private int getRowCount(int total) {
        // Ceiling division by 4. For example, 9 items give 2 + 1 = 3 rows, 8 give 2, and 0 give 0.
        return total / 4 + (total % 4 > 0 ? 1 : 0);
    }

    @Override
    protected LoadMoreAdapter<EntranceInfo, BindingViewHolder<PageEntryBinding>> createAdapter() {
        return new BindingAdapter<EntranceInfo, PageEntryBinding>() {
            @Override
            protected BindingViewHolder<PageEntryBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                BindingViewHolder<PageEntryBinding> binding = super.onCreateViewHolder(context, parent, viewType);
                // Forces the icon to a 28dp square only when layout params already exist.
                // Otherwise the size set in the layout stays.
                if (binding.getBinding().ivPageEntry.getLayoutParams() != null) {
                    ViewGroup.LayoutParams layoutParams = binding.getBinding().ivPageEntry.getLayoutParams();
                    layoutParams.width = layoutParams.height = AppUtils.dpToPx(28f);
                    binding.getBinding().ivPageEntry.setLayoutParams(layoutParams);
                }
                // Text styling is set once per holder. COMPLEX_UNIT_DIP keeps the 11 size
                // independent of the user's font scale.
                binding.getBinding().tvPageEntry.setTextColor(
                        HomeWelfarePageEntryView.this.getResources().getColor(R.color.common_w5));
                binding.getBinding().tvPageEntry.getPaint().setFakeBoldText(false);
                binding.getBinding().tvPageEntry.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
                return binding;
            }

            @Override
            public void bindItem(PageEntryBinding binding, EntranceInfo page, int position) {
                if (page != null) {
                    binding.tvPageEntry.setText(page.getTitle());
                    // The guide is requested only when the context is an Activity. It is requested
                    // here and again once the icon is ready, so a type-1 entry can trigger it
                    // twice per bind.
                    if (page.getType() == 1 && getContext() instanceof Activity) {
                        GuideManager.getInstance().showListGuide((Activity) getContext(), HomeWelfarePageEntryView.this, position, null);
                    }
                    // 加载图标
                    Object previousTarget = binding.ivPageEntry.getTag();
                    // The tag holds the Target from this view's previous load. Clearing it cancels
                    // a load still running for a recycled row, so an older icon cannot land on the
                    // new entry.
                    if (previousTarget instanceof com.bumptech.glide.request.target.Target) {
                        com.bumptech.glide.Glide.with(getContext().getApplicationContext())
                                .clear((com.bumptech.glide.request.target.Target<?>) previousTarget);
                    }
                    // into returns the same CustomTarget, which is stored in the tag for the next
                    // bind to clear. Application context keeps the load independent of the
                    // activity lifecycle.
                    binding.ivPageEntry.setTag(com.bumptech.glide.Glide.with(getContext().getApplicationContext())
                            .load(page.getIcon())
                            .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                                    binding.ivPageEntry.setImageDrawable(resource);
                                    // Repeats the guide request after the icon has been set on the
                                    // view.
                                    if (page.getType() == 1 && getContext() instanceof Activity) {
                                        Log.e("HomeWelfare", "展示新人福利引导,图片加载完成");
                                        GuideManager.getInstance().showListGuide((Activity) getContext(), HomeWelfarePageEntryView.this, position, null);
                                    }
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    // Glide calls this when the target is cleared. Switching to
                                    // the placeholder, which may be null, stops the view from
                                    // holding a drawable Glide may reuse.
                                    binding.ivPageEntry.setImageDrawable(placeholder);
                                }
                            }));
                }
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childPosition = parent.getChildLayoutPosition(view);//从0开始计算
                // Uses the adapter's total item count, not just the children on screen, so row
                // counts match the whole data set.
                int itemCount = state.getItemCount();
                int rowCount = getRowCount(itemCount);
                // With a single row, items get 20dp above and below. Otherwise, for example with 9
                // items in 3 rows, row 1 gets 20/7.5, row 2 gets 7.5/7.5 and row 3 gets 7.5/20,
                // leaving 15dp between adjacent rows.
                if (rowCount == 1) {
                    outRect.set(0, AppUtils.dpToPx(20f), 0, AppUtils.dpToPx(20f));
                } else {
                    int rowIndex = getRowIndex(childPosition);
                    if (rowIndex == 1) {
                        outRect.set(0, AppUtils.dpToPx(20f), 0, AppUtils.dpToPx(7.5f));
                    } else if (rowIndex == rowCount) {
                        outRect.set(0, AppUtils.dpToPx(7.5f), 0, AppUtils.dpToPx(20f));
                    } else {
                        outRect.set(0, AppUtils.dpToPx(7.5f), 0, AppUtils.dpToPx(7.5f));
                    }
                }
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // GridLayoutManager extends LinearLayoutManager, so the assignment compiles. The span
        // count 4 must match the divisor in getRowIndex and getRowCount.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public void onItemEvent(int position, EntranceInfo entranceInfo) {
        if (entranceInfo != null) {
            // Null entries are ignored. The callback is handed to JumpNavigator, and when it runs
            // it stores the position before notifying the listener.
            JumpNavigator.handleJumpInfoWithCallback(entranceInfo.getActobj(), new Runnable() {
                @Override
                public void run() {
                    selectedPosition = position;
                    // With no listener set, only selectedPosition changes.
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            });
        }
    }

    @Override
    public void setDatas(List<EntranceInfo> m) {
        // Adds nothing beyond the base behavior of replacing the adapter's items.
        super.setDatas(m);
    }

    // 刷新监听器接口
    public interface OnPageEntryRefreshListener {
        /**
         * Called from the jump callback after selectedPosition is updated.
         */
        void onRefresh();
    }

    // 设置刷新监听器
    public void setOnPageEntryRefreshListener(OnPageEntryRefreshListener listener) {
        // Replaces any earlier listener. Passing null stops notifications.
        this.refreshListener = listener;
    }
}
