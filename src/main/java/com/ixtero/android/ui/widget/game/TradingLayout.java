/*
 * A white rounded card listing at most three goods for trade, with a price label that opens a role
 * search prefilled with a keyword.
 */
package com.ixtero.android.ui.widget.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.core2.JumpNavigator;
import app.databinding.TradingBinding;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseConstraintLayout;
import com.ixtero.android.data.entity.GoodsInfo;

import java.util.ArrayList;
import java.util.List;

public class TradingLayout extends BaseConstraintLayout<TradingBinding> {
    private String appId;

    public TradingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBackground();
    }

    private void applyBackground() {
        setBackgroundResource(R.drawable.app_bg_white_r6);
    }

    public void bindSearchAction(String appId, String keyword) {
        // Does nothing while the binding is null. The keyword is captured when this is called, so
        // searching for a different one needs another call.
        if (binding != null) {
            this.appId = appId;
            binding.priceText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpNavigator.openSearchRoleWithKeyword(1, "搜索游戏/出售标题", keyword);
                }
            });
        }
    }

    public void setData(List<GoodsInfo> infos) {
        // An unbound view, or a null or empty list, leaves the previous goods in place. Otherwise
        // only the first three are kept: 8 goods show items 0 to 2.
        if (!isBound() || binding == null || infos == null || infos.size() == 0) {
            return;
        }

        List<GoodsInfo> newInfos = new ArrayList<>();
        int totalCount = infos.size();
        for (int i = 0; i < totalCount; i++) {
            newInfos.add(infos.get(i));
            if (newInfos.size() == 3) {
                break;
            }
        }
        binding.tradingView.setDatas(newInfos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_view_trading;
    }
}
