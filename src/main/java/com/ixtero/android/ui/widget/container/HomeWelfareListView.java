/*
 * Shows a vertical list of welfare cards. Each card is a white rounded rectangle with an optional
 * title and an image loaded by Glide with rounded corners. The card background is set once per
 * view holder, while the title and image are set on every bind. A custom decoration replaces the
 * base divider. Tapping a card passes its jump info to JumpNavigator.handleJumpInfo.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.HomeWelfareInfo;
import com.ixtero.framework.base.BaseApplication;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.core2.JumpNavigator;

import app.databinding.HomeWelfareItemBinding;

import app.util2.AppUtils;

import app.util2.DrawableUtils;

public class HomeWelfareListView extends ItemCollectionView<HomeWelfareInfo, BindingViewHolder<HomeWelfareItemBinding>> {

    public HomeWelfareListView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so both constructors reach the same super constructor and
        // init runs exactly once.
        this(context, attrs, 0);
    }

    public HomeWelfareListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<HomeWelfareInfo, BindingViewHolder<HomeWelfareItemBinding>> createAdapter() {
        return new BindingAdapter<HomeWelfareInfo, HomeWelfareItemBinding>() {
            @Override
            protected BindingViewHolder<HomeWelfareItemBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
                // The background is applied when the holder is created, not in bindItem. It is the
                // same for every card and survives recycling, so it is built once per holder.
                BindingViewHolder<HomeWelfareItemBinding> holder = super.onCreateViewHolder(context, viewGroup, viewType);
                HomeWelfareItemBinding binding = holder.getBinding();
                binding.getRoot().setBackground(DrawableUtils.createRoundRect(
                        HomeWelfareListView.this.getResources().getColor(R.color.common_white), AppUtils.dpToPx(10f)));
                return holder;
            }

            @Override
            public void bindItem(HomeWelfareItemBinding binding, HomeWelfareInfo welfare, int position) {
                if (welfare != null) {
                    // A null title is shown as empty text. A null or empty title also hides the
                    // view with GONE, so no blank line remains.
                    binding.titleText.setText(welfare.getTitle() != null ? welfare.getTitle() : "");
                    binding.titleText.setVisibility(TextUtils.isEmpty(welfare.getTitle()) ? View.GONE : View.VISIBLE);
                    // Glide is bound to the application, so the request follows the application
                    // lifecycle rather than an activity's. The rounding transform receives the
                    // image view's current scale type and a 10dp radius. DiskCacheStrategy.DATA
                    // caches the original downloaded data, not the transformed bitmap.
                    com.bumptech.glide.Glide.with(BaseApplication.getInstance())
                            .load(welfare.getImageUrl())
                            .apply(RequestOptions.bitmapTransform(new image.RoundedTransform.RoundedTransformBuilder()
                                    .setScaleType(binding.imageView.getScaleType())
                                    .setRadius(AppUtils.dpToPx(10f))
                                    .build()))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(binding.imageView);
                }
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {

            // Computed once, when the decoration is created, and reused for every offset call.
            private final int edgeSpacing = AppUtils.dpToPx(15f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only position 0 gets a top offset. Every card gets 15dp on both sides and 15dp
                // below. The first card also gets 15dp above, so the gap between cards stays 15dp
                // instead of 30dp.
                int position = parent.getChildLayoutPosition(view);
                if (position == 0) {
                    outRect.set(edgeSpacing, edgeSpacing, edgeSpacing, edgeSpacing);
                } else {
                    outRect.set(edgeSpacing, 0, edgeSpacing, edgeSpacing);
                }
            }
        };
    }

    @Override
    public void onItemEvent(int position, HomeWelfareInfo welfare) {
        // Null items are ignored. Otherwise the card's jump info decides where navigation goes.
        if (welfare != null) {
            JumpNavigator.handleJumpInfo(welfare.getJumpInfo());
        }
    }
}
