/*
 * Lists top-up rebate entries vertically with a name and content per row, alternating white and
 * light gray backgrounds and drawing a thin divider between rows. A tap on any row is forwarded to
 * one optional listener, without the row's position or data.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TopUpRebateItemBinding;
import app.recycler.DividerItemDecoration;
import app.util2.AppUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.TopUpRebateInfo;

public class TopUpRebateView extends ItemCollectionView<TopUpRebateInfo, BindingViewHolder<TopUpRebateItemBinding>> {
    private OnItemClickListener itemClickListener;

    public TopUpRebateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopUpRebateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    protected LoadMoreAdapter<TopUpRebateInfo, BindingViewHolder<TopUpRebateItemBinding>> createAdapter() {
        return new BindingAdapter<TopUpRebateInfo, TopUpRebateItemBinding>() {
            // Both colors are resolved once, when the adapter is created, not on every bind.
            private final int whiteColor = TopUpRebateView.this.getResources().getColor(R.color.common_white);
            private final int backgroundGray = TopUpRebateView.this.getResources().getColor(R.color.color_FAFAFA);

            @Override
            public void bindItem(TopUpRebateItemBinding binding, TopUpRebateInfo item, int position) {
                if (item == null) {
                    return;
                }
                // Stripes go by the 1-based count: position 0 gives count 1, which is odd, so
                // white; position 1 gives count 2, so gray; and so on.
                int count = position + 1;
                binding.getRoot().setBackgroundColor(count % 2 > 0 ? whiteColor : backgroundGray);
                binding.tvName.setText(item.getName());
                binding.tvContent.setText(item.getContent());
            }
        };
    }

    @Override
    public void onItemEvent(int position, TopUpRebateInfo item) {
        // Nothing happens when no listener is set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick();
        }
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.itemClickListener = OnItemClickListener;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The divider is 0.5 dp thick in the border color, converted to pixels for the current
        // display.
        return new DividerItemDecoration(LinearLayoutManager.VERTICAL, AppUtils.dpToPx(0.5f)
                , ContextCompat.getColor(getContext(), R.color.common_border)
        );
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
