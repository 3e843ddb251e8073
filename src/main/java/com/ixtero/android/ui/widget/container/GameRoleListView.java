/*
 * Lists roles, each row naming the role and its server, with a divider between rows but not after
 * the last. Item events are forwarded with their position to the ItemClickListener. Like the date
 * lists, it answers false to shouldWrapHeight.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.RoleInfo;

import app.databinding.GameRoleInfoChooseBinding;

public class GameRoleListView extends ItemCollectionView<RoleInfo, BindingViewHolder<GameRoleInfoChooseBinding>> {
    /**
     * Public, so callers may assign it directly instead of calling setOnItemClickListener; it is
     * checked for null before each use.
     */
    public ItemClickListener itemClickListener;

    public GameRoleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameRoleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<RoleInfo, BindingViewHolder<GameRoleInfoChooseBinding>> createAdapter() {
        return new BindingAdapter<RoleInfo, GameRoleInfoChooseBinding>() {
            @Override
            public void bindItem(GameRoleInfoChooseBinding binding, RoleInfo info, int position) {
                if (info != null) {

                    binding.roleName.setText(info.getRoleName());

                    binding.serverName.setText(info.getServerName());

                    // Hidden only at position getItemCount() - 1; with a single role, position 0
                    // is last and shows no divider.
                    binding.viewLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

                }
            }
        };
    }

    @Override
    public void onItemEvent(int position, RoleInfo info) {
        // Passes on the same position and RoleInfo the event carried, without checking the entry
        // for null.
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
        void onItemClick(int position, RoleInfo info);
    }
}
