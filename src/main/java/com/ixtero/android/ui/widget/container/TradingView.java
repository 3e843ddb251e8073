/*
 * Lists goods for trade vertically. Each row shows the game icon, the goods title, the game name
 * in a tinted rounded tag, the price, and an HTML description line with the server name and total
 * spending. Tapping a row opens the trade detail screen for that goods id. The first row gets an
 * extra top margin so the list does not start flush against its container.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.JumpNavigator;
import app.databinding.TradingItemBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.GoodsInfo;

public class TradingView extends ItemCollectionView<GoodsInfo, BindingViewHolder<TradingItemBinding>> {
    public TradingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TradingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    protected LoadMoreAdapter<GoodsInfo, BindingViewHolder<TradingItemBinding>> createAdapter() {
        return new BindingAdapter<GoodsInfo, TradingItemBinding>() {
            @Override
            public BindingViewHolder<TradingItemBinding> onCreateViewHolder(Context parent, ViewGroup type, int viewType) {
                // The tag background is built once per view holder here rather than in bindItem,
                // so a recycled row reuses it when it is rebound.
                BindingViewHolder<TradingItemBinding> viewHolder = super.onCreateViewHolder(parent, type, viewType);
                viewHolder.getBinding().tvGameName.setBackground(DrawableUtils.createRoundRect(
                        TradingView.this.getResources().getColor(R.color.color_FFEAEA), AppUtils.dpToPx(5)));
                return viewHolder;
            }

            @Override
            public void bindItem(TradingItemBinding binding, GoodsInfo item, int position) {

                if (item == null) {
                    return;
                }
                // A missing app info or icon falls back to an empty path instead of null, and an
                // empty title to an empty string. A non-null app name is shown as #name#.
                String icon = item.getAppInfo() != null && item.getAppInfo().getIcon() != null ?
                        item.getAppInfo().getIcon() : "";
                ImageLoader.load(getContext(), icon, binding.ivIcon, 14);
                binding.tvGoodsTitle.setText(!TextUtils.isEmpty(item.getGoodsTitle()) ?
                        item.getGoodsTitle() : "");
                binding.tvGameName.setText(item.getAppName() != null ?
                        String.format("#%s#", item.getAppName()) : "");
                binding.tvPrice.setText(String.format("¥%s元", item.getGoodsPrice()));
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(item.getServerName())) {
                    // The server name is HTML-escaped before it goes inside the markup, so
                    // characters such as < or & show as text instead of being read as tags.
                    sb.append(String.format("游戏区服：<font color='#FF2828'>%s</font>"
                            , TextUtils.htmlEncode(item.getServerName())));
                }
                // The non-breaking space separator is added only when the server part was written,
                // because sb is otherwise still empty.
                if (sb.length() > 0) {
                    sb.append("&nbsp;");
                }
                // The pay amount is divided by 100 before it is shown.
                sb.append(String.format("累计消费<font color='#FF2828'>%s</font>元",
                        item.getPayMoney() / 100));

                binding.tvTradingDesc.setText(Html.fromHtml(sb.toString()));
            }
        };
    }

    @Override
    public void onItemEvent(int position, GoodsInfo item) {
        // Null items are ignored; otherwise the goods id selects the detail screen.
        if (item != null) {
            JumpNavigator.openTradeDetail(item.getId());
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            private final int sideMargin = AppUtils.dpToPx(10);
            private final int topMargin = AppUtils.dpToPx(13.5f);
            private final int bottomMargin = AppUtils.dpToPx(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 10 dp on both sides and 15 dp below. Only the row at layout
                // position 0 also gets 13.5 dp above, so rows are spaced by the bottom margin
                // alone.
                int index = parent.getChildLayoutPosition(view);
                if (index == 0) {
                    outRect.set(sideMargin, topMargin, sideMargin, bottomMargin);
                } else {
                    outRect.set(sideMargin, 0, sideMargin, bottomMargin);
                }
            }
        };
    }
}
