/*
 * Shows games in a three-column grid, each with a name, an icon and an optional discount. Tapping
 * a game opens its detail page by app id. ThreeColumnItemDecoration replaces the base divider. The
 * description view is hidden once per holder in onCreateViewHolder, while bindItem still writes
 * the player count into it on every bind.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;

import app.core2.JumpNavigator;

import app.databinding.RelativeGameItemBinding;

import app.util2.ImageLoader;

import app.recycler.ThreeColumnItemDecoration;

/**
 *     大家都在玩控件
 */
public class OthersPlayingView extends ItemCollectionView<AppInfo, BindingViewHolder<RelativeGameItemBinding>> {

    public OthersPlayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OthersPlayingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<AppInfo, BindingViewHolder<RelativeGameItemBinding>> createAdapter() {
        return new BindingAdapter<AppInfo, RelativeGameItemBinding>() {

            @Override
            public BindingViewHolder<RelativeGameItemBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
                BindingViewHolder<RelativeGameItemBinding> viewHolder = super.onCreateViewHolder(context, viewGroup, viewType);
                // Hidden once when the holder is created. bindItem never changes its visibility.
                viewHolder.getBinding().descView.setVisibility(GONE);
                return viewHolder;
            }

            @Override
            public void bindItem(RelativeGameItemBinding binding, AppInfo app, int position) {
                if (app == null) {
                    // Null items leave the recycled views as they were.
                    return;
                }

                binding.nameView.setText(app.getAppName());
                ImageLoader.loadImage(getContext(), app.getIcon(), binding.iconView, 14);
                // Reset to GONE first, so a recycled row does not keep an earlier discount. It is
                // shown only when discountShow is 1 and the text is non-empty.
                binding.discountView.setVisibility(GONE);
                if (app.getDiscountShow() == 1 && !TextUtils.isEmpty(app.getDiscount())) {
                    binding.discountView.setVisibility(VISIBLE);
                    binding.discountView.setText(app.getDiscount());
                }
                // %s formats the count whatever its type. For example, 120 becomes "120" followed
                // by the fixed suffix.
                binding.descView.setText(String.format("%s人在玩", app.getOnlineUserNum()));
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Three spans with the default vertical orientation.
        return new GridLayoutManager(getContext(), 3);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new ThreeColumnItemDecoration();
    }

    @Override
    public void onItemEvent(int position, AppInfo app) {
        // Null items are ignored.
        if (app != null) {
            JumpNavigator.openGameDetail(app.getAppId());
        }
    }
}
