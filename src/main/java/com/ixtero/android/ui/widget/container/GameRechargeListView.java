/*
 * Lists recharge rebate tiers, each row showing an amount and the prize content for it from
 * FanLiInfo; item events are ignored.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.FanLiInfo;

import app.databinding.GameWelfareRechargePrizeItemBinding;

public class GameRechargeListView extends ItemCollectionView<FanLiInfo, BindingViewHolder<GameWelfareRechargePrizeItemBinding>> {
    public GameRechargeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameRechargeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<FanLiInfo, BindingViewHolder<GameWelfareRechargePrizeItemBinding>> createAdapter() {
        return new BindingAdapter<FanLiInfo, GameWelfareRechargePrizeItemBinding>() {
            @Override
            public void bindItem(GameWelfareRechargePrizeItemBinding binding, FanLiInfo info, int position) {
                // Null entries are skipped without clearing the row, so a recycled row keeps the
                // previous tier's amount and prize.
                if (info != null) {

                    // The amount is set as given, with no currency sign or size spans, unlike the
                    // coupon price.
                    binding.amountText.setText(info.getMoney());

                    binding.prizeText.setText(info.getContent());

                }
            }
        };
    }

    /**
     * No handling: rows are display-only.
     */
    @Override
    public void onItemEvent(int position, FanLiInfo info) {

    }
}
