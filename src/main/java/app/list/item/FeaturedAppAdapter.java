/*
 * Shows AppInfo entries as full-width rows with a 64dp rounded icon, the game name and a category
 * line, and handles taps on whole rows. The constructor registers the adapter as its own
 * item-click callback. onItemEvent then records a click event and opens the game detail page, both
 * tagged with the same source label.
 */
package app.list.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;

import app.core2.JumpNavigator;
import app.databinding.HomeModuleSmallBinding;
import app.report.UmengHelper;
import app.util2.AppUtils;
import app.util2.ImageLoader;

public class FeaturedAppAdapter extends BindingAdapter<AppInfo, HomeModuleSmallBinding> implements LoadMoreAdapter.OnItemClickCallback<AppInfo> {
    public FeaturedAppAdapter() {
        setOnItemClick(this);
    }

    @Override
    public BindingViewHolder<HomeModuleSmallBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BindingViewHolder<HomeModuleSmallBinding> holder = super.onCreateViewHolder(context, parent, viewType);
        // The width override is applied only when the root's params are RecyclerView params; other
        // layout params are left untouched.
        if (holder.getBinding().getRoot().getLayoutParams() instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.getBinding().getRoot().getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.getBinding().getRoot().setLayoutParams(lp);
        }
        if (holder.getBinding().appIcon.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams icon_lp = (ConstraintLayout.LayoutParams) holder.getBinding().appIcon.getLayoutParams();
            // The icon is forced to a 64dp square only when it sits in a ConstraintLayout.
            icon_lp.width = icon_lp.height = AppUtils.dpToPx(64f);
            holder.getBinding().appIcon.setLayoutParams(icon_lp);
        }
        return holder;
    }

    @Override
    public void onItemEvent(int position, AppInfo item) {
        if (item != null) {
            // The same label is passed to tracking and to navigation, so the click event and the
            // opened page name one source.
            UmengHelper.getInstance().trackGameClick("精品热搜");
            JumpNavigator.openGameDetailWithSource(item.getAppId(), "精品热搜");
        }
    }

    void bindAppInfo(HomeModuleSmallBinding binding, AppInfo item) {
        if (item != null) {
            ImageLoader.loadRoundImage(getContext(), item.getIcon(), binding.appIcon, 14);
            binding.gameName.setText(item.getAppName() != null ? item.getAppName() : "");
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(item.getClassName()))
                builder.append(item.getClassName());
            if (!TextUtils.isEmpty(item.getSecondClassName())) {
                // The "·" separator appears only between two non-empty parts. "RPG" and "Card"
                // give "RPG·Card", while a lone second name shows without it.
                if (builder.length() > 0) builder.append("·");
                builder.append(item.getSecondClassName());
            }
            binding.gameTheme.setText(builder.toString());

            int left = binding.gameTheme.getPaddingLeft();
            int right = binding.gameTheme.getPaddingRight();
            int top = binding.gameTheme.getPaddingTop();
            // Bottom padding is set to 15dp on every bind, while the other three sides keep the
            // values the view already has.
            int bottom = AppUtils.dpToPx(15f);
            binding.gameTheme.setPadding(left, top, right, bottom);

        }
    }

    @Override
    public void bindItem(HomeModuleSmallBinding binding, AppInfo item, int pos) {
        if (item != null) {
            bindAppInfo(binding, item);
        }
    }
}
