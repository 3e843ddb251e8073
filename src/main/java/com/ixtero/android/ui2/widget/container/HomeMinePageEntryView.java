/*
 * Four-column grid of entry shortcuts, each with an icon and a title. Each view holder is restyled
 * once when created: a 28 dp icon and 11 dp plain grey text. An item decoration gives 20 dp
 * outside the grid and 7.5 dp between rows, and clicks pass the entry's jump info to
 * JumpNavigator.
 */
package com.ixtero.android.ui2.widget.container;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.EntranceInfo;
import com.ixtero.android.ui.widget.container.ItemCollectionView;

import app.databinding.PageEntryBinding;
import app.core2.JumpNavigator;
import app.util2.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HomeMinePageEntryView extends ItemCollectionView<EntranceInfo, BindingViewHolder<PageEntryBinding>> {

    public HomeMinePageEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMinePageEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }


    /**
     * 1-based row for a 0-based index, four per row: index 3 is row 1 and index 4 is row 2.
     */
    private int getRowOf(int index) {
        index += 1;
        int totalLine = index / 4;
        if (index % 4 > 0) {
            totalLine += 1;
        }
        return totalLine;
    }

    /**
     * Ceiling of count / 4; 0 items give 0 rows.
     */
    private int getRowCount(int count) {
        int totalLine = count / 4;
        if (count%4 > 0) {
            totalLine += 1;
        }
        return totalLine;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Vertical offsets only; no horizontal spacing is added.
        return new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int index = parent.getChildLayoutPosition(view);
                int count = state.getItemCount();

                int totalLine = getRowCount(count);
                // A single row gets 20 dp above and 20 dp below.
                if (totalLine == 1) {
                    outRect.set(0, AppUtils.dpToPx(20f), 0, AppUtils.dpToPx(20f));
                    return;
                }
                // Eight items make two rows: index 2 gets top 20 and bottom 7.5, and index 6 gets
                // top 7.5 and bottom 20. With twelve items, index 5 is in the middle row and gets
                // 7.5 on both sides.
                int line = getRowOf(index);
                if (line == 1) {
                    outRect.set(0, AppUtils.dpToPx(20f), 0, AppUtils.dpToPx(7.5f));
                } else if (line == totalLine) {
                    outRect.set(0, AppUtils.dpToPx(7.5f), 0, AppUtils.dpToPx(20f));
                }else {
                    outRect.set(0, AppUtils.dpToPx(7.5f), 0, AppUtils.dpToPx(7.5f));
                }
            }
        };
    }

    @Override
    protected LoadMoreAdapter<EntranceInfo, BindingViewHolder<PageEntryBinding>> createAdapter() {
        return new BindingAdapter<EntranceInfo, PageEntryBinding>(){

            @Override
            protected BindingViewHolder<PageEntryBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                // Styling is applied here, once per holder, instead of on every bind; reused
                // holders keep it.
                BindingViewHolder<PageEntryBinding> holder = super.onCreateViewHolder(context, parent, viewType);
                // The icon is resized only when it already has layout params, so nothing is
                // replaced.
                if (holder.getBinding().ivPageEntry.getLayoutParams() != null) {
                    ViewGroup.LayoutParams layoutParams = holder.getBinding().ivPageEntry.getLayoutParams();
                    layoutParams.width = layoutParams.height = AppUtils.dpToPx(28f);
                    holder.getBinding().ivPageEntry.setLayoutParams(layoutParams);
                }
                holder.getBinding().tvPageEntry.setTextColor(getResources().getColor(R.color.common_w5));
                holder.getBinding().tvPageEntry.getPaint().setFakeBoldText(false);
                holder.getBinding().tvPageEntry.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f);
                return holder;
            }

            @Override
            public void bindItem(PageEntryBinding binding, EntranceInfo item, int position) {
                if (item == null) return;
                binding.tvPageEntry.setText(item.getTitle());
                // The item's default drawable is shown both while loading and on failure.
                Glide.with(binding.ivPageEntry.getContext()).load(item.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(item.getDefaultDrawableId())
                        .error(item.getDefaultDrawableId())
                        .into(binding.ivPageEntry);
            }
        };
    }

    @Override
    public void onItemEvent(int position, EntranceInfo entranceInfo) {
        // Null entries are ignored; otherwise the entry's action object goes straight to the
        // navigator.
        if (entranceInfo == null) return;
        JumpNavigator.handleJumpInfo(entranceInfo.getActobj());
    }
}
