/*
 * Shows home categories as tiles in a four-column vertical grid, each tile's name colored and
 * background tinted from color strings on ClassInfo. An item event first opens the main screen
 * with 1 and a null argument. It then sends a local broadcast with a fixed action string and the
 * classId extra.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.ClassInfo;

import app.core2.JumpNavigator;
import app.databinding.SpecialClassBinding;
import app.core.ToastUtil.BroadcastUtil;

public class HomeClassView extends ItemCollectionView<ClassInfo, BindingViewHolder<SpecialClassBinding>> {
    public HomeClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeClassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<ClassInfo, BindingViewHolder<SpecialClassBinding>> createAdapter() {
        return new BindingAdapter<ClassInfo, SpecialClassBinding>() {
            @Override
            public void bindItem(SpecialClassBinding binding, ClassInfo info, int position) {
                if (info != null) {

                    binding.tvClassName.setText(info.getClassName());
                    // Color.parseColor throws on a malformed or null string. The exception is
                    // printed and the name keeps its earlier color, which on a recycled tile is
                    // the previous category's.
                    try {
                        binding.tvClassName.setTextColor(Color.parseColor(info.getColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The background update is guarded separately: if the tile background is not a
                    // GradientDrawable or the color string does not parse, the error is printed
                    // and the tile keeps its previous color.
                    try {
                        GradientDrawable bgDrawable = (GradientDrawable) binding.layoutClass.getBackground();
                        bgDrawable.setColor(Color.parseColor(info.getBackgroundColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void onItemEvent(int position, ClassInfo classInfo) {
        if (classInfo != null) {

            // The main screen is opened before the broadcast is sent; the intent carries only the
            // class id.
            JumpNavigator.openMain(1, null);
            Intent intent = new Intent("com.ixtero.android.HOME_GAME_HUB_SHOW_CLASS");
            intent.putExtra("classId", classInfo.getClassId());
            BroadcastUtil.sendLocal(intent);
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // GridLayoutManager extends LinearLayoutManager, so the assignment compiles; with 4 spans
        // and vertical orientation, 10 categories fill rows of 4, 4 and 2.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }
}
