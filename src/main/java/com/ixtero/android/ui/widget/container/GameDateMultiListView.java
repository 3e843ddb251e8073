/*
 * Lists multi-date apply options by title, one row each, with a separator line under every row but
 * the last. Item events go straight to the ItemClickListener with the row position and entry, and
 * are dropped when no listener is set. The list answers false to shouldWrapHeight.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.WelfareApplyDateMultiInfo;

import app.databinding.GameDateChooseBinding;

public class GameDateMultiListView extends ItemCollectionView<WelfareApplyDateMultiInfo, BindingViewHolder<GameDateChooseBinding>> {
    /**
     * Public and also settable through setOnItemClickListener; it is read on each event, so
     * replacing it takes effect on the next tap.
     */
    public ItemClickListener itemClickListener;

    public GameDateMultiListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameDateMultiListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<WelfareApplyDateMultiInfo, BindingViewHolder<GameDateChooseBinding>> createAdapter() {
        return new BindingAdapter<WelfareApplyDateMultiInfo, GameDateChooseBinding>() {
            @Override
            public void bindItem(GameDateChooseBinding binding, WelfareApplyDateMultiInfo info, int position) {
                if (info != null) {

                    binding.nameText.setText(info.getTitle());

                    // Example with 3 items: positions 0 and 1 show the line and position 2 hides
                    // it. Setting VISIBLE explicitly keeps a recycled former last row from staying
                    // hidden.
                    binding.lineView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                }
            }
        };
    }

    @Override
    public void onItemEvent(int position, WelfareApplyDateMultiInfo info) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, info);
        }
    }

    @Override
    protected boolean shouldWrapHeight() {
        return false;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, WelfareApplyDateMultiInfo info);
    }
}
