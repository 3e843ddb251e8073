/*
 * List of AppInfo items shown through an AppListAdapter fixed to type 0 and one text line, with no
 * item decoration. Item clicks are routed to navigation, and extended items also carry a jump
 * source.
 */
package com.ixtero.android.ui2.widget.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.AppInfoExt;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.ui.widget.container.ItemCollectionView;

import app.list.item.AppListAdapter;
import app.core2.JumpNavigator;
import app.report.UmengHelper;

public class BigHomeModuleItemView extends ItemCollectionView<AppInfo, BindingViewHolder<androidx.viewbinding.ViewBinding>> {

    public BigHomeModuleItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigHomeModuleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected AppListAdapter createAdapter() {
        // Anonymous AppListAdapter that forces fixed type 0 and a maximum of one line for every
        // item.
        return new AppListAdapter() {
            @Override
            protected int getFixedType() {
                return 0;
            }

            @Override
            protected int getMaxLines() {
                return 1;
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void onItemEvent(int position, AppInfo appInfo) {
        // Null items are ignored, so a click on an empty slot does nothing.
        if (appInfo == null) return;
        if (appInfo instanceof AppInfoExt) {
            AppInfoExt appInfoExt = (AppInfoExt) appInfo;
            // The click is reported only when the jump source is non-empty.
            if (!TextUtils.isEmpty(appInfoExt.getJumpSource())) {
                UmengHelper.getInstance().trackGameClick(appInfoExt.getJumpSource());
            }
            JumpInfo jumpInfo = appInfoExt.getActObjExt();
            // An explicit jump target takes precedence; without one the game detail opens, still
            // tagged with the source.
            if (jumpInfo != null) {
                JumpNavigator.handleJumpInfoWithSource(jumpInfo, appInfoExt.getJumpSource());
            }else {
                JumpNavigator.openGameDetailWithSource(appInfo.getAppId(), appInfoExt.getJumpSource());
            }
        }else {
            // Plain AppInfo items have no source, so only the app id is passed.
            JumpNavigator.openGameDetail(appInfo.getAppId());
        }
    }
}
