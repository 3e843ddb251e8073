/*
 * Shows VIP levels as a list, each row pairing a level with its recharge price from VipInfo. Rows
 * are display-only, and layout and decoration are left to ItemCollectionView's defaults.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.VipInfo;

import app.databinding.GameDetailVipItemBinding;

public class GameDetailVIPListView extends ItemCollectionView<VipInfo, BindingViewHolder<GameDetailVipItemBinding>> {
    public GameDetailVIPListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameDetailVIPListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<VipInfo, BindingViewHolder<GameDetailVipItemBinding>> createAdapter() {
        return new BindingAdapter<VipInfo, GameDetailVipItemBinding>() {
            @Override
            public void bindItem(GameDetailVipItemBinding binding, VipInfo info, int position) {
                // A null entry skips binding, so a recycled row keeps the level and price it
                // showed before.
                if (info != null) {

                    binding.vipLevel.setText(info.getVip());

                    binding.rechargeMoney.setText(info.getPrice());

                }
            }
        };
    }

    /**
     * Empty: tapping a VIP row triggers nothing.
     */
    @Override
    public void onItemEvent(int position, VipInfo info) {

    }
}
