/*
 * Shows a module's apps through a GameListAdapter with video and divider turned off, highlighting
 * the first app when the enclosing module has a banner. An item event opens that app's detail
 * page. Rows are recycled through the pool returned by SharedViewPool.get().
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;

import app.adapter.GameListAdapter;
import app.core2.JumpNavigator;
import app.databinding.AppItemGameListBinding;
import recycler.SharedViewPool;

public class HomeAppListHView extends ItemCollectionView<AppInfo, BindingViewHolder<AppItemGameListBinding>> {
    private GameListAdapter bannerAdapter;
    /**
     * Neither field has an initializer, so values assigned by createAdapter while the base
     * constructor runs are not reset afterwards.
     */
    private boolean hasBanner;

    public HomeAppListHView(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor so the shared pool is set in one place.
        this(context, attrs, 0);
    }

    public HomeAppListHView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRecycledViewPool(SharedViewPool.get());
    }

    public void setHasBanner(boolean value) {

        this.hasBanner = value;
        // If the adapter does not exist yet, the stored flag is applied when createAdapter builds
        // it.
        if (bannerAdapter != null) {
            bannerAdapter.setHighlightFirst(value);
        }
    }

    @Override
    protected LoadMoreAdapter<AppInfo, BindingViewHolder<AppItemGameListBinding>> createAdapter() {
        bannerAdapter = new GameListAdapter().setShowVideo(false).setHighlightFirst(hasBanner).setShowDivider(false);
        return bannerAdapter;
    }

    @Override
    public void onItemEvent(int position, AppInfo info) {
        if (info != null) {
            JumpNavigator.openGameDetail(info.getAppId());
        }
    }
}
