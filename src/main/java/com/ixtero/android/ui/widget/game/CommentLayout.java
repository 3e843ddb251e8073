/*
 * A white rounded card that shows up to three comments for one app and opens that app's full
 * comment list when its title is tapped.
 */
package com.ixtero.android.ui.widget.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core2.JumpNavigator;
import app.databinding.CommentViewBinding;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseConstraintLayout;
import com.ixtero.android.data.entity.CommentInfo;

import java.util.ArrayList;
import java.util.List;

public class CommentLayout extends BaseConstraintLayout<CommentViewBinding> {
    private String appId;

    public CommentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBackground();
    }

    private void applyBackground() {
        setBackgroundResource(R.drawable.app_bg_white_r6);
    }

    public void setAppId(String appId) {
        // While the binding is null the call does nothing, not even storing the id. The click
        // handler reads the field at click time, so a later call changes the target.
        if (binding != null) {
            this.appId = appId;
            binding.commentView.setAppId(appId);
            binding.titleText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpNavigator.openGameComments(CommentLayout.this.appId);
                }
            });
        }
    }

    public void setData(List<CommentInfo> infos) {
        // Nothing changes when the view is unbound or the list is null or empty, so earlier
        // comments stay. Otherwise only the first three are copied: five comments show items 0 to
        // 2.
        if (isBound() && binding != null && infos != null && infos.size() != 0) {
            List<CommentInfo> newInfos = new ArrayList<>();
            int totalCount = infos.size();
            for (int i = 0; i < totalCount; i++) {
                newInfos.add(infos.get(i));
                if (newInfos.size() == 3) {
                    break;
                }
            }
            binding.commentView.setDatas(newInfos);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_view_comment;
    }
}
