package com.ixtero.android.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.ixtero.android.data.entity.WelfareApplyDateMultiInfo;
import com.ixtero.android.ui.widget.container.GameDateMultiListView;
import com.ixtero.android.ui.widget.popup.basepopup.BasePopupWindow;

import java.util.List;

import app.core.ToastUtil.ViewUtils;

import app.databinding.GameDateMultiChooseBinding;

public class GameDateMultiChoosePop extends BasePopupWindow {
    private GameDateMultiChooseBinding binding = GameDateMultiChooseBinding.inflate(LayoutInflater.from(n()));

    public GameDateMultiChoosePop(Context context) {
        super(context);
        c0(BasePopupWindow.f_2.ALIGN_TO_ANCHOR_SIDE, Gravity.TOP);
        a0(ViewUtils.dpToPx(n(), 5.0F));
        U(0);
        Y(ViewUtils.dpToPx(n(), 150.0F));
        Z(ViewUtils.dpToPx(n(), 200.0F));
        W(binding.getRoot());

    }

    public void setItems(List<WelfareApplyDateMultiInfo> items) {
        binding.dateRecyclerView.setDatas(items);
    }

    public void setItemClickListener(GameDateMultiListView.ItemClickListener listener) {
        binding.dateRecyclerView.setOnItemClickListener(listener);
    }
}
