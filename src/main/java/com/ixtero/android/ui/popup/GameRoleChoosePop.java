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
    private GameRolePopupBinding binding = GameRolePopupBinding.inflate(LayoutInflater.from(n()));

    public GameRoleChoosePop(Context context) {
        super(context);
        c0(BasePopupWindow.f_2.ALIGN_TO_ANCHOR_SIDE, Gravity.END | Gravity.TOP);
        a0(ViewUtils.dpToPx(n(), 5.0F));
        U(0);
        Y(ViewUtils.dpToPx(n(), 150.0F));
        Z(ViewUtils.dpToPx(n(), 200.0F));
        W(binding.getRoot());

    }

    public void setItems(List<RoleInfo> items) {
        binding.roleRecyclerView.setDatas(items);
        binding.roleRecyclerView.requestLayout();
    }

    public void setItemClickListener(GameRoleListView.ItemClickListener listener) {
        binding.roleRecyclerView.setOnItemClickListener(listener);
    }
}
