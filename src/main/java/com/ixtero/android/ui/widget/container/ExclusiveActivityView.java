/*
 * Shows exclusive-activity entries as a vertical list whose rows alternate between white and
 * light-gray backgrounds. Each row has a title and HTML-rendered content, and rows are separated
 * by a half-dp border divider. A tap on any row calls the single registered OnItemClickListener
 * without the row's position or data.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.ExclusiveActivityInfo;

import app.databinding.TopUpRebateItemBinding;
import app.recycler.DividerItemDecoration;
import app.util2.AppUtils;

public class ExclusiveActivityView extends ItemCollectionView<ExclusiveActivityInfo, BindingViewHolder<TopUpRebateItemBinding>> {
    private OnItemClickListener listener;

    public ExclusiveActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExclusiveActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<ExclusiveActivityInfo, BindingViewHolder<TopUpRebateItemBinding>> createAdapter() {
        return new BindingAdapter<ExclusiveActivityInfo, TopUpRebateItemBinding>() {
            // Both colours are resolved once when the adapter is created, not on every bind.
            private final int whiteColor = ExclusiveActivityView.this.getResources().getColor(R.color.common_white);
            private final int grayColor = ExclusiveActivityView.this.getResources().getColor(R.color.color_FAFAFA);

            @Override
            public void bindItem(TopUpRebateItemBinding b, ExclusiveActivityInfo o, int position) {
                if (o != null) {
                    // Even positions get white and odd positions get gray: position 0 gives (0 +
                    // 1) % 2 = 1, so white, and position 1 gives 0, so gray.
                    b.getRoot().setBackgroundColor((position + 1) % 2 > 0 ? whiteColor : grayColor);
                    b.tvName.setText(o.getTitle());
                    b.tvContent.setText(!TextUtils.isEmpty(o.getContent()) ? Html.fromHtml(o.getContent()) : "");
                }
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(1, AppUtils.dpToPx(0.5f), ContextCompat.getColor(getContext(),
                R.color.common_border));
    }

    /**
     * The position and item are ignored, so every row triggers the same callback; nothing happens
     * while no listener is set.
     */
    @Override
    public void onItemEvent(int position, ExclusiveActivityInfo item) {
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick();
    }
}
