/*
 * Shows coin-bind records as a vertical list, relying on ItemCollectionView for loading and
 * paging. Each row holds the start date, end date and coin amount of one entry, and a null entry
 * leaves the recycled row's previous text unchanged.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.CoinBindItemInfo;

import app.databinding.CoinBindDetailBinding;

public class CoinBindDetailView extends ItemCollectionView<CoinBindItemInfo,BindingViewHolder<CoinBindDetailBinding>> {
    public CoinBindDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoinBindDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<CoinBindItemInfo, BindingViewHolder<CoinBindDetailBinding>> createAdapter() {
        return new BindingAdapter<CoinBindItemInfo, CoinBindDetailBinding>() {
            @Override
            public void bindItem(CoinBindDetailBinding b, CoinBindItemInfo info, int position) {
                // A null entry is skipped, so the row keeps whatever text its recycled holder last
                // displayed.
                if (info != null) {
                    b.tvStartTime.setText(info.getStartDate());
                    b.tvEndTime.setText(info.getEndDate());
                    b.tvNum.setText(info.getBindCoin());
                }
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    /**
     * Item taps are accepted but do nothing.
     */
    @Override
    public void onItemEvent(int position, CoinBindItemInfo item) {

    }
}
