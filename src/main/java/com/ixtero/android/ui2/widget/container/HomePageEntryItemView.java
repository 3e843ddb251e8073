/*
 * Shows a grid of entrance shortcuts, four per row, each with a title and an icon. Tapping one
 * runs its jump action, and when that action calls back, an optional refresh listener is notified.
 * The listener is set from outside, as HomePageEntryView2 does for each banner page.
 */
package com.ixtero.android.ui2.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.EntranceInfo;
import com.ixtero.android.ui.widget.container.ItemCollectionView;

import app.databinding.PageEntryBinding;
import app.core2.JumpNavigator;

public class HomePageEntryItemView extends ItemCollectionView<EntranceInfo, BindingViewHolder<PageEntryBinding>> {

    private OnPageEntryRefreshListener refreshListener;

    public HomePageEntryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePageEntryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<EntranceInfo, BindingViewHolder<PageEntryBinding>> createAdapter() {
        return new BindingAdapter<EntranceInfo, PageEntryBinding>() {
            @Override
            public void bindItem(PageEntryBinding binding, EntranceInfo itemData, int position) {
                // A null item is skipped, which leaves the recycled cell's previous content.
                if (itemData != null) {
                    binding.tvPageEntry.setText(itemData.getTitle());
                    // DiskCacheStrategy.DATA caches the downloaded source data, and the item's
                    // default drawable is both the placeholder and the error image, so a failed
                    // load still shows an icon.
                    Glide
                            .with(binding.ivPageEntry.getContext())
                            .load(itemData.getIcon())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(itemData.getDefaultDrawableId())
                            .error(itemData.getDefaultDrawableId())
                            .into(binding.ivPageEntry);
                }
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Four columns filled top to bottom, so eight items make two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return gridLayoutManager;
    }

    @Override
    public void onItemEvent(int position, EntranceInfo itemData) {
        if (itemData != null) {
            // The listener is read when the callback runs, so one set after binding still applies;
            // a null item or a null listener does nothing.
            JumpNavigator.handleJumpInfoWithCallback(itemData.getActobj(), new Runnable() {
                @Override
                public void run() {
                    if (refreshListener != null) refreshListener.onRefresh();
                }
            });
        }
    }

    public void setOnPageEntryRefreshListener(OnPageEntryRefreshListener listener) {
        this.refreshListener = listener;
    }

    public interface OnPageEntryRefreshListener {
        void onRefresh();
    }

}
