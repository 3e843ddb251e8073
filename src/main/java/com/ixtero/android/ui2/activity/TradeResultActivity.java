/*
 * Shows a purchase-result screen with a left-aligned title and one outlined action view; tapping
 * that view calls JumpNavigator.openBuyRoleHomePage(). The layout comes from the generated
 * TradeResultBinding.
 */
package com.ixtero.android.ui2.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.core2.JumpNavigator;
import app.databinding.TradeResultBinding;
import app.mvp.BasePresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

public class TradeResultActivity extends BaseBindingTitleActivity<TradeResultBinding, BasePresenter<?>> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because that call builds the binding and, through
        // setContentView, the title bar. setTitleWithGravity does nothing while the title view is
        // still null.
        init();
    }

    private void init() {
        setTitleWithGravity("购买成功", Gravity.LEFT);
        // The four arguments are a transparent color, 21dp and 1dp converted to pixels, and
        // color_FF2828. The drawable replaces any background the view had from its layout.
        binding.tvAction.setBackground(
                DrawableUtils.createStrokeRoundRect(
                        getResources().getColor(R.color.common_transparent),
                        AppUtils.dpToPx(21.0F),
                        AppUtils.dpToPx(1.0F),
                        getResources().getColor(R.color.color_FF2828)));
        binding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openBuyRoleHomePage();
            }
        });
    }

    @Override
    protected TradeResultBinding createBinding() {
        return TradeResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public BasePresenter<?> createPresenter() {
        return null;
    }
}
