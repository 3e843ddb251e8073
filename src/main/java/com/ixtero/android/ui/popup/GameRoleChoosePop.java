/*
 * A transparent popup aligned to the end and top of its anchor that lists game roles for
 * selection. Items and the click listener are forwarded to the bound role list view.
 */
package com.ixtero.android.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.ixtero.android.data.entity.RoleInfo;
import com.ixtero.android.ui.widget.container.GameRoleListView;
import com.ixtero.android.ui.widget.popup.basepopup.BasePopupWindow;

import java.util.List;

import app.core.ToastUtil.ViewUtils;

import app.databinding.GameRolePopupBinding;

public class GameRoleChoosePop extends BasePopupWindow {
    /**
     * Inflated right after the superclass constructor runs, so setContentView below receives a
     * ready binding.
     */
    private GameRolePopupBinding binding = GameRolePopupBinding.inflate(LayoutInflater.from(getContext()));

    public GameRoleChoosePop(Context context) {
        super(context);
        // END|TOP aligns the popup with the anchor's end edge as well as its top side; it is
        // offset 5 dp and capped at 150 by 200 dp.
        setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END | Gravity.TOP);
        setOffsetY(ViewUtils.dpToPx(getContext(), 5.0F));
        setBackgroundColor(0);
        setMaxWidth(ViewUtils.dpToPx(getContext(), 150.0F));
        setMaxHeight(ViewUtils.dpToPx(getContext(), 200.0F));
        setContentView(binding.getRoot());

    }

    public void setItems(List<RoleInfo> items) {
        binding.roleRecyclerView.setDatas(items);
        // Requests a new layout after the data changes, so the list is measured again for the new
        // item count.
        binding.roleRecyclerView.requestLayout();
    }

    public void setItemClickListener(GameRoleListView.ItemClickListener listener) {
        binding.roleRecyclerView.setOnItemClickListener(listener);
    }
}
