/*
 * A card showing an app's exclusive activities, where tapping the card or any activity item opens
 * the activity screen for the stored app id.
 */
package com.ixtero.android.ui.widget.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.core2.JumpNavigator;
import app.databinding.ExclusiveActivityBinding;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseCardView;
import com.ixtero.android.data.entity.ExclusiveActivityInfo;
import com.ixtero.android.ui.widget.container.ExclusiveActivityView;

import java.util.List;

public class ExclusiveActivityLayout extends BaseCardView<ExclusiveActivityBinding> {
    private String appId;

    public ExclusiveActivityLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExclusiveActivityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindListeners();
    }

    private void bindListeners() {
        // Both handlers read appId when clicked, not when bound, so setAppId may be called after
        // construction; until then they pass null.
        if (binding != null) {
            binding.containerLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpNavigator.openGameActivity(appId);
                }
            });

            binding.activityView.setOnItemClickListener(new ExclusiveActivityView.OnItemClickListener() {
                @Override
                public void onClick() {
                    JumpNavigator.openGameActivity(appId);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_view_exclusive_activity;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setData(List<ExclusiveActivityInfo> infos) {
        // An unbound view or a null list is ignored; an empty list is still passed to the activity
        // view.
        if (!isBound() || binding == null || infos == null) {
            return;
        }
        binding.activityView.setDatas(infos);
    }
}
