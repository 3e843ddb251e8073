/*
 * A card that shows an app's top-up rebate entries and opens the rebate screen for the stored app
 * id when the card area or any entry is tapped.
 */
package com.ixtero.android.ui.widget.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.core2.JumpNavigator;
import app.databinding.TopUpRebateViewBinding;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseCardView;
import com.ixtero.android.data.entity.TopUpRebateInfo;
import com.ixtero.android.ui.widget.container.TopUpRebateView;

import java.util.List;

public class TopUpRebateLayout extends BaseCardView<TopUpRebateViewBinding> {
    private String appId;

    public TopUpRebateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopUpRebateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindListeners();
    }

    private void bindListeners() {
        // The handlers read appId when clicked, so setAppId may come after construction; before it
        // they pass null.
        if (binding != null) {
            binding.alphaLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpNavigator.openRebateActivity(appId);
                }
            });

            binding.rebateView.setOnItemClickListener(new TopUpRebateView.OnItemClickListener() {
                @Override
                public void onItemClick() {
                    JumpNavigator.openRebateActivity(appId);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_view_top_up_rebate;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setData(List<TopUpRebateInfo> infos) {
        // An unbound view or a null list is ignored; an empty list is still handed to the rebate
        // view.
        if (!isBound() || binding == null || infos == null) {
            return;
        }

        binding.rebateView.setDatas(infos);
    }
}
