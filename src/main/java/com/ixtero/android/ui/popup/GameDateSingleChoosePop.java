/*
 * A transparent popup, placed above its anchor, that lists single-choice apply dates in a bound
 * list view. Callers supply the items and the click listener, and the popup forwards both to the
 * list.
 */
package com.ixtero.android.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.ixtero.android.data.entity.WelfareApplyDateSingleInfo;
import com.ixtero.android.ui.widget.container.GameDateSingleListView;
import com.ixtero.android.ui.widget.popup.basepopup.BasePopupWindow;

import java.util.List;

import app.core.ToastUtil.ViewUtils;

import app.databinding.GameDateSingleChooseBinding;

public class GameDateSingleChoosePop extends BasePopupWindow {
    /**
     * Initialized after the superclass constructor but before the body, so the binding is ready
     * for setContentView.
     */
    private GameDateSingleChooseBinding binding = GameDateSingleChooseBinding.inflate(LayoutInflater.from(getContext()));

    public GameDateSingleChoosePop(Context context) {
        super(context);
        // Places the popup on the anchor's top side, 5 dp away, with a transparent background and
        // a size capped at 150 by 200 dp.
        setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.TOP);
        setOffsetY(ViewUtils.dpToPx(getContext(), 5.0F));
        setBackgroundColor(0);
        setMaxWidth(ViewUtils.dpToPx(getContext(), 150.0F));
        setMaxHeight(ViewUtils.dpToPx(getContext(), 200.0F));
        setContentView(binding.getRoot());

    }

    public void setItems(List<WelfareApplyDateSingleInfo> items) {
        binding.dateRecyclerView.setDatas(items);
    }

    public void setItemClickListener(GameDateSingleListView.ItemClickListener listener) {
        binding.dateRecyclerView.setOnItemClickListener(listener);
    }
}
