/*
 * Lists single-date apply options, showing each entry's value text, with a separator under every
 * row except the last. Item events are passed to the ItemClickListener together with their
 * position, and nothing happens without a listener. This list answers false to shouldWrapHeight.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.WelfareApplyDateSingleInfo;

import app.databinding.GameDateChooseBinding;

public class GameDateSingleListView extends ItemCollectionView<WelfareApplyDateSingleInfo, BindingViewHolder<GameDateChooseBinding>> {
    /**
     * Public field, assignable directly or with setOnItemClickListener; null means events are
     * ignored.
     */
    public ItemClickListener itemClickListener;

    public GameDateSingleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameDateSingleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<WelfareApplyDateSingleInfo, BindingViewHolder<GameDateChooseBinding>> createAdapter() {
        return new BindingAdapter<WelfareApplyDateSingleInfo, GameDateChooseBinding>() {
            @Override
            public void bindItem(GameDateChooseBinding binding, WelfareApplyDateSingleInfo info, int position) {
                if (info != null) {

                    binding.nameText.setText(info.getValue());

                    // Only the last row hides its separator: with 5 items only position 4 does.
                    // Other rows set VISIBLE so a recycled view that used to be last does not keep
                    // the line hidden.
                    binding.lineView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                }
            }
        };
    }

    @Override
    public void onItemEvent(int position, WelfareApplyDateSingleInfo info) {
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
        void onItemClick(int position, WelfareApplyDateSingleInfo info);
    }
}
