/*
 * Shows a vertical list of new-game modules. Each row has an optional rounded label, an optional
 * left line and a nested list (rvNewGame) that receives the module's apps. The base
 * ItemCollectionView calls createAdapter from its constructor, so the adapter here exists before
 * any setDatas call. Taps on a whole module row do nothing.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.NewGameModuleListInfo;

import java.util.List;

import app.databinding.ItemNewGameModuleBinding;

public class HomeNewGameModuleView extends ItemCollectionView<NewGameModuleListInfo, BindingViewHolder<ItemNewGameModuleBinding>> {

    public HomeNewGameModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNewGameModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<NewGameModuleListInfo, BindingViewHolder<ItemNewGameModuleBinding>> createAdapter() {
        return new BindingAdapter<NewGameModuleListInfo, ItemNewGameModuleBinding>() {
            @Override
            public void bindItem(ItemNewGameModuleBinding binding, NewGameModuleListInfo item, int position) {
                if (item != null) {
                    String moduleLabel = item.getLabel();
                    if (!TextUtils.isEmpty(moduleLabel)) {
                        binding.tvModuleLabel.setVisibility(View.VISIBLE);
                        binding.tvModuleLabel.setText(moduleLabel);
                        // The label background is rebuilt on every bind as a filled rounded
                        // rectangle. It uses the status_bar_top color and a 14dp corner radius
                        // converted to pixels by dpToPx.
                        GradientDrawable bg = createCornerDrawable(
                                HomeNewGameModuleView.this.getResources().getColor(R.color.status_bar_top), dpToPx(14));
                        binding.tvModuleLabel.setBackground(bg);
                    } else {
                        // GONE rather than INVISIBLE, so a null or empty label takes no space.
                        // This also hides a label left on a recycled row by an earlier module.
                        binding.tvModuleLabel.setVisibility(View.GONE);
                    }
                    int lineVis = item.isNeedLeftLine() ? View.VISIBLE : View.GONE;
                    binding.vLine.setVisibility(lineVis);
                    List<AppInfo> appInfoList = item.getAppInfoList();
                    // The open-time flag is set before setDatas, so nested rows bound for the new
                    // data read the new flag.
                    if (appInfoList != null) {
                        binding.rvNewGame.setNeedOpenTimeLabel(item.isNeedOpenTimeLabel());
                        binding.rvNewGame.setDatas(appInfoList);
                    }
                }
            }
        };
    }

    /**
     * Module rows have no tap action of their own.
     */
    @Override
    public void onItemEvent(int position, NewGameModuleListInfo item) {

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 14dp at density
     * 2.75 gives 38.5 + 0.5 = 39.0, which becomes 39 px.
     */
    private int dpToPx(float dp){
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private GradientDrawable createCornerDrawable(int color, float cornerRadius){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
}
