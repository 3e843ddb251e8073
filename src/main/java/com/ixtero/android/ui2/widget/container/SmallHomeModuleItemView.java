/*
 * Shows a horizontal strip of games with an icon, a name and a category text for each, and adds no
 * item decoration. A tap on an extended item that carries a jump source records a click. The tap
 * then routes by the item's jump info, falling back to the game's detail page.
 */
package com.ixtero.android.ui2.widget.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.AppInfoExt;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.ui.widget.container.ItemCollectionView;

import app.databinding.HomeModuleSmallBinding;
import app.report.UmengHelper;
import app.core2.JumpNavigator;
import app.util2.ImageLoader;

public class SmallHomeModuleItemView extends ItemCollectionView<AppInfo, BindingViewHolder<HomeModuleSmallBinding>> {
    public SmallHomeModuleItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallHomeModuleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<AppInfo, BindingViewHolder<HomeModuleSmallBinding>> createAdapter() {
        return new BindingAdapter<AppInfo, HomeModuleSmallBinding>() {
            @Override
            public void bindItem(HomeModuleSmallBinding binding, AppInfo itemData, int position) {
                if (itemData != null) {
                    ImageLoader.load(getContext(), itemData.getIcon(), binding.appIcon, 14);
                    // Null names and class names become empty text, so a recycled row never keeps
                    // a previous game's label.
                    binding.gameName.setText(itemData.getAppName() != null ? itemData.getAppName() : "");
                    binding.gameTheme.setText(itemData.getClassName() != null ? itemData.getClassName() : "");
                }
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // No spacing decoration is supplied for this strip.
        return null;
    }

    @Override
    public void onItemEvent(int position, AppInfo itemData) {
        if (itemData != null) {
            // Extended items carry a jump source: a non-empty one is tracked before navigating,
            // and it is passed to whichever route follows even when empty.
            if (itemData instanceof AppInfoExt) {
                AppInfoExt itemExt = (AppInfoExt) itemData;
                if (!TextUtils.isEmpty(itemExt.getJumpSource())) {
                    UmengHelper.getInstance().trackGameClick(itemExt.getJumpSource());
                }
                // An explicit jump target wins; without one, the detail page opens with the same
                // source, and plain AppInfo items just open the detail page.
                JumpInfo jumpInfo = itemExt.getActObjExt();
                if (jumpInfo != null) {
                    JumpNavigator.handleJumpInfoWithSource(jumpInfo, itemExt.getJumpSource());
                } else {
                    JumpNavigator.openGameDetailWithSource(itemData.getAppId(), itemExt.getJumpSource());
                }
            } else {
                JumpNavigator.openGameDetail(itemData.getAppId());
            }
        }
    }

}
