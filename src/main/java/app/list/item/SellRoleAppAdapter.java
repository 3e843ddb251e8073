/*
 * Shows sell-role entries grouped by game. Each outer row has the game's icon, name and account
 * count, plus an inner list of its roles. Each holder builds its own non-scrolling inner list with
 * item spacing and a SellRoleAdapter whose selection callback points back to this adapter. Role
 * taps then pass through onItemClick to the listener given to setItemClickListener.
 */
package app.list.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.OnItemClickListener;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.data.entity.SellRoleInfo;
import com.ixtero.android.data.entity.SellRoleAppInfo;

import app.databinding.SellRoleItemBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

/**
 * 出售角色外层列表
 */
public class SellRoleAppAdapter extends BindingAdapter<SellRoleAppInfo, SellRoleItemBinding> implements OnItemClickListener<SellRoleInfo> {
    /**
     * Set after construction through setItemClickListener; while it is null, role taps are
     * dropped.
     */
    private callback.OnItemClickListener<SellRoleInfo> listener;

    @Override
    public BindingViewHolder<SellRoleItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BindingViewHolder<SellRoleItemBinding> holder  = super.onCreateViewHolder(context, parent, viewType);
        holder.getBinding().getRoot().setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        //使用线性布局管理器，不能让其垂直滚动
        holder.getBinding().rvRoles.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //每个item项设置间隔
        holder.getBinding().rvRoles.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int horizontalPadding = AppUtils.dpToPx(10);
            private final int verticalPadding = AppUtils.dpToPx(15);

            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // set replaces whatever super wrote. Each inner item gets 10dp left and right and
                // 15dp top and bottom, so two neighbouring items sit 30dp apart vertically.
                outRect.set(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            }
        });
        //小号列表adapter
        holder.getBinding().rvRoles.setAdapter(new SellRoleAdapter().setSelectListener(this));
        return holder;
    }

    @Override
    public void bindItem(SellRoleItemBinding binding, SellRoleAppInfo item, int position) {
        if (item != null) {
            bindRoles(binding, item);
        }
    }

    @Override
    public void onItemClick(View view, SellRoleInfo item) {
        if (this.listener != null) {
            // Forwards the tapped view and role unchanged.
            this.listener.onItemClick(view, item);
        }
    }

    void bindRoles(SellRoleItemBinding binding, SellRoleAppInfo data) {
        if (data != null) {
            ImageLoader.load(getContext(), data.getIcon(), binding.ivIcon, 14);
            // tvPrice shows the app name and tvName shows the count; an alt count of 3 gives
            // "3个小号".
            binding.tvPrice.setText(data.getAppName() != null ? data.getAppName() : "");
            binding.tvName.setText(String.format("%s个小号", data.getAltCount()));

            // Items are pushed only when the inner adapter is a SellRoleAdapter, such as the one
            // created with the holder.
            if (binding.rvRoles.getAdapter() instanceof SellRoleAdapter) {
                ((SellRoleAdapter) binding.rvRoles.getAdapter()).setItems(data.getAltList());
            }
        }
    }

    public SellRoleAppAdapter(boolean diffCallback) {
        super(diffCallback);
    }

    /**
     * Returns this so the call can be chained after the constructor. It may be called at any time,
     * because the field is read on each tap.
     */
    public SellRoleAppAdapter setItemClickListener(callback.OnItemClickListener<SellRoleInfo> listener) {
        this.listener = listener;
        return this;
    }
}
