/*
 * A white rounded card that passes a list of apps others are playing to its inner view.
 */
package com.ixtero.android.ui.widget.game;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.OthersPlayingBinding;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseConstraintLayout;
import com.ixtero.android.data.entity.AppInfo;

import java.util.List;

public class OthersPlayingLayout extends BaseConstraintLayout<OthersPlayingBinding> {
    public OthersPlayingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OthersPlayingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBackground();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_view_others_playing;
    }

    private void applyBackground() {
        setBackgroundResource(R.drawable.app_bg_white_r6);
    }

    public void setData(List<AppInfo> infos) {
        // An unbound view or a null list is ignored. An empty list is still passed on, unlike
        // TradingLayout, which returns early for it.
        if (!isBound() || binding == null || infos == null) {
            return;
        }

        binding.othersPlayingView.setDatas(infos);
    }

}
