/*
 * A transparent popup, placed above its anchor, that lists multi-choice apply dates in a bound
 * list view. Callers set the items and the click listener after construction, and the popup
 * forwards both to the list.
 */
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
    /**
     * Field initializers run right after the superclass constructor and before the constructor
     * body, so the binding exists when setContentView uses it.
     */
    private GameDateMultiChooseBinding binding = GameDateMultiChooseBinding.inflate(LayoutInflater.from(getContext()));

    public GameDateMultiChoosePop(Context context) {
        super(context);
        // Places the popup on the anchor's top side, 5 dp away, with a transparent background and
        // at most 150 by 200 dp.
        setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.TOP);
        setOffsetY(ViewUtils.dpToPx(getContext(), 5.0F));
        setBackgroundColor(0);
        setMaxWidth(ViewUtils.dpToPx(getContext(), 150.0F));
        setMaxHeight(ViewUtils.dpToPx(getContext(), 200.0F));
        setContentView(binding.getRoot());

    }

    public void setItems(List<WelfareApplyDateMultiInfo> items) {
        binding.dateRecyclerView.setDatas(items);
    }

    public void setItemClickListener(GameDateMultiListView.ItemClickListener listener) {
        binding.dateRecyclerView.setOnItemClickListener(listener);
    }
}
