/*
 * Shows a vertical list of tip strings, each parsed as HTML into one text view. It keeps the base
 * layout manager and transparent divider. Taps do nothing.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;

import app.databinding.RebateTipsBinding;

public class RebateTipsCollectionView extends ItemCollectionView<String, BindingViewHolder<RebateTipsBinding>> {

    public RebateTipsCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RebateTipsCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<String, BindingViewHolder<RebateTipsBinding>> createAdapter() {
        return new BindingAdapter<String, RebateTipsBinding>() {
            @Override
            public void bindItem(RebateTipsBinding binding, String tips, int position) {
                // Null tips are skipped, so setText is not called for them.
                if (tips != null) {
                    // Html.fromHtml parses the markup, so tags in the string become styled spans
                    // rather than literal text.
                    binding.tipText.setText(Html.fromHtml(tips));
                }
            }
        };
    }

    @Override
    public void onItemEvent(int position, String tips) {
        // do nothing
    }
}
