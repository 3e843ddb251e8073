/*
 * Lists role-for-sale goods as rounded cards, each showing the game icon, title, game name, price
 * and a highlighted account summary. Sort and order codes travel in the fragment arguments, are
 * copied into fields by beforeCreatePresenter with 1 as the default, and reach the presenter
 * through getSort and getOrder. Tapping a card opens its trade detail page. refreshIfResumed lets
 * outside code reload the list, but only after the fragment has resumed at least once.
 */
package app.game.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.JumpNavigator;
import app.presenter.SaleListPresenter;
import app.databinding.TradingItemBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.framework.base.BaseApplication;

/**
 * 角色出售商品列表
 */
public class SaleListFragment extends BaseListFragment<SaleListPresenter, GoodsInfo>
        implements SaleListPresenter.GoodsListView {

    /**
     * Set on the first onResume and never cleared, so it means "has resumed at least once", not
     * "is resumed now".
     */
    private boolean hasResumed = false;
    /**
     * Filled by beforeCreatePresenter and read by the presenter through getSort and getOrder.
     */
    private int sortType;
    private int orderType;

    /**
     * Callers use the factory methods below, so the sort and order arguments are always set
     * through the Bundle; the framework restores them when it recreates the fragment.
     */
    public SaleListFragment() {}

    /**
     * No order is stored here, so beforeCreatePresenter falls back to an order of 1.
     */
    public static SaleListFragment createWithSort(int sort) {
        SaleListFragment instance = new SaleListFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_SORT", sort);
        instance.setArguments(args);
        return instance;
    }

    public static SaleListFragment createWithSortAndOrder(int sort, int order) {
        SaleListFragment instance = new SaleListFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_SORT", sort);
        args.putInt("KEY_ORDER", order);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public String getLoadingText() {
        return "暂无角色出售";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_common_list;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            private final int space = AppUtils.dpToPx(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                if (position == 0) {
                    outRect.set(space, space, space, space);
                } else {
                    outRect.set(space, 0, space, space);
                }
            }
        };
    }

    @Override
    protected LoadMoreAdapter<GoodsInfo, BindingViewHolder<TradingItemBinding>> createAdapter() {
        // onCreateViewHolder styles each holder once when it is created, and bindItem only fills
        // in text and image per item, so recycled rows keep the card look without restyling.
        return new BindingAdapter<GoodsInfo, TradingItemBinding>(isPriceVisible()) {
            @Override
            public BindingViewHolder<TradingItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                BindingViewHolder<TradingItemBinding> viewHolder = super.onCreateViewHolder(context, parent, viewType);
                viewHolder.getBinding().getRoot().setBackground(DrawableUtils.createRoundRect(SaleListFragment.this.getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
                viewHolder.getBinding().tvGameName.setBackground(DrawableUtils.createRoundRect(SaleListFragment.this.getResources().getColor(R.color.color_FFEAEA), AppUtils.dpToPx(5)));
                viewHolder.getBinding().getRoot().setPadding(AppUtils.dpToPx(10), AppUtils.dpToPx(15), AppUtils.dpToPx(10), AppUtils.dpToPx(15));
                // The icon is forced to a 65 dp square only when it sits in a ConstraintLayout;
                // other parents keep the layout's size.
                if(viewHolder.getBinding().ivIcon.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.getBinding().ivIcon.getLayoutParams();
                    layoutParams.width = layoutParams.height = AppUtils.dpToPx(65);
                    viewHolder.getBinding().ivIcon.setLayoutParams(layoutParams);
                }
                return viewHolder;
            }

            @Override
            public void bindItem(TradingItemBinding binding, GoodsInfo item, int position) {
                // A null item returns before any view of the row is touched.
                if (item == null) {
                    return;
                }

                // Missing app info or icon becomes an empty URL, so the loader is still called
                // with a non-null string.
                String iconUrl = (item.getAppInfo() != null && item.getAppInfo().getIcon() != null) ? item.getAppInfo().getIcon() : "";
                ImageLoader.loadRoundedImage(getContext(), iconUrl, binding.ivIcon, 14);
                binding.tvGoodsTitle.setText(!TextUtils.isEmpty(item.getGoodsTitle()) ? item.getGoodsTitle() : "");
                // The game name is wrapped in hash marks, so a name X shows as #X#; with no name
                // the text is cleared.
                binding.tvGameName.setText(item.getAppName() != null ? String.format("#%s#", item.getAppName()) : "");
                binding.tvPrice.setText(String.format("¥%s元", item.getGoodsPrice()));
                // Font tags give the two numbers a highlight color and the entity puts a
                // non-breaking space between the two phrases; payMoney is divided by 100 before
                // display, so a stored 2500 is shown as 25.
                String htmlStr = String.format("该小号创建<font color='#FF2828'>%s</font>天&nbsp;累计消费<font color='#FF2828'>%s</font>元", item.getCreateDay(), item.getPayMoney() / 100);
                binding.tvTradingDesc.setText(Html.fromHtml(htmlStr));
            }
        };
    }

    public boolean isPriceVisible() {
        return false;
    }

    @Override
    public SaleListPresenter createPresenter() {
        return new SaleListPresenter(this);
    }

    @Override
    protected void beforeCreatePresenter() {
        // Missing arguments and missing keys both give 1 for sort and order; these fields must be
        // set before the presenter reads getSort and getOrder.
        Bundle args = getArguments();
        if (args != null) {
            this.sortType = args.getInt("KEY_SORT", 1);
            this.orderType = args.getInt("KEY_ORDER", 1);
        } else {
            this.sortType = 1;
            this.orderType = 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the first resume for refreshIfResumed.
        hasResumed = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(refreshLayout != null) {
            refreshLayout.setBackground(null);
        }
    }

    @Override
    public View getEmptyView() {
        // Same empty layout as the comment list but without the image margin change; the tip text
        // is replaced because getLoadingText is non-empty here.
        LinearLayout emptyView = (LinearLayout) LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.app_view_load_empty2, recyclerView, false);
        TextView textView = emptyView.findViewById(R.id.tv_tips);
        String loadingText = getLoadingText();
        if (!TextUtils.isEmpty(loadingText)) {
            textView.setText(loadingText);
        }
        return emptyView;
    }

    public void refreshIfResumed() {
        // Calls made before the first resume are dropped, not queued.
        if(hasResumed) {
            loadData();
        }
    }

    @Override
    public void onItemUpdated(int position, GoodsInfo data) {
        // Only the goods id is needed to open the detail page.
        if (data != null) {
            JumpNavigator.openTradeDetail(data.getId());
        }
    }

    @Override
    public int getSort() {
        return sortType;
    }

    @Override
    public int getOrder() {
        return orderType;
    }
}
