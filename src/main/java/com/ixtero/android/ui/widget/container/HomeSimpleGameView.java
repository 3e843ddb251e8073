/*
 * Shows games in a single horizontal row, each with a name and an icon loaded with radius 14. A
 * tap opens the game's detail page by app id. Only the adapter, layout manager and click handler
 * are overridden. The base class's transparent divider and wrap-height measuring still apply.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;

import app.core2.JumpNavigator;

import app.databinding.AppItemSimpleGameBinding;

import app.util2.ImageLoader;

public class HomeSimpleGameView extends ItemCollectionView<AppInfo, BindingViewHolder<AppItemSimpleGameBinding>> {

    public HomeSimpleGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSimpleGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<AppInfo, BindingViewHolder<AppItemSimpleGameBinding>> createAdapter() {
        return new BindingAdapter<AppInfo, AppItemSimpleGameBinding>() {
            @Override
            public void bindItem(AppItemSimpleGameBinding binding, AppInfo app, int position) {
                // Null items are skipped, so the views keep whatever they last showed.
                if (app == null) {
                    return;
                }

                binding.nameText.setText(app.getAppName());
                ImageLoader.loadImage(getContext(), app.getIcon(), binding.iconImage, 14);
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Replaces the base vertical manager. It runs during the base constructor's init, before
        // this class's constructor body, so it must not read fields of this class.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @Override
    public void onItemEvent(int position, AppInfo app) {
        // Null items are ignored, the same as in the other game lists.
        if (app != null) {
            JumpNavigator.openGameDetail(app.getAppId());
        }
    }
}
