/*
 * Lists the rebate events for one app, read from the "KEY_TO_APP_ID" intent extra, in a list
 * screen run by the base list activity. onPreCreate stores the app id and createPresenter hands it
 * to GameWelfarePresenter, so createPresenter sees the id only if onPreCreate has already run.
 * Rows come from GameWelfareAdapter and are separated by thin inset dividers drawn by a custom
 * item decoration, and an empty result shows a centered tip.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommonListBinding;
import app.list.item.GameWelfareAdapter;
import app.presenter.GameWelfarePresenter;
import app.util2.AppUtils;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.GameWelfareInfo;
import com.ixtero.android.ui2.base.BaseBindingListActivity;
import com.ixtero.framework.base.BaseApplication;

public class RebateActivityActivity extends BaseBindingListActivity<CommonListBinding, GameWelfarePresenter, GameWelfareInfo> implements GameWelfarePresenter.GameWelfareView {
    /**
     * App id from the launching intent; it stays null when the intent has no such extra.
     */
    private String appId;

    private void init() {
        setTitleWithGravity("返利活动", Gravity.LEFT);
    }

    @Override
    public GameWelfarePresenter createPresenter() {
        return new GameWelfarePresenter(this, appId);
    }

    @Override
    protected GameWelfareAdapter createAdapter() {
        return new GameWelfareAdapter(isEditable());
    }

    @Override
    protected CommonListBinding createBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_white);
    }

    @Override
    public String getEmptyText() {
        return "暂无返利活动";
    }

    @Override
    public View getEmptyView() {
        LinearLayout emptyView = (LinearLayout) LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.app_view_load_empty2, recyclerView, false);
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
        View imageView = emptyView.findViewById(R.id.iv_empty);
        if (imageView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.topMargin = AppUtils.dpToPx(15);
            imageView.setLayoutParams(layoutParams);
        }
        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        String content = getEmptyText();
        if (!TextUtils.isEmpty(content)) {
            tvTips.setText(content);
        }
        return emptyView;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            // Divider thickness; the same value is reserved below each item in getItemOffsets and
            // painted in onDraw.
            private final int dividerHeight = AppUtils.dpToPx(0.5f);
            private final int horizontalMargin = AppUtils.dpToPx(15);
            // Created on first draw and reused after that, so no Paint is allocated on each frame.
            private Paint paint;

            @Override
            public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reserves space under every item, including the last, so the divider drawn there
                // does not overlap the next row.
                outRect.bottom = dividerHeight;
            }

            // draws an inset divider below each visible item
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);

                if (paint == null) {
                    paint = new Paint();
                    paint.setColor(getResources().getColor(R.color.common_g1));
                }

                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    // Insets the divider 15dp on each side. endX uses the child's width, so the
                    // inset is measured from the list's left edge: at density 2 and a 1080px row,
                    // the divider spans 30px to 1050px.
                    float startX = horizontalMargin;
                    float startY = child.getBottom();
                    float endX = child.getWidth() - horizontalMargin;
                    float endY = child.getBottom() + dividerHeight;
                    c.drawRect(startX, startY, endX, endY, paint);
                }
            }
        };
    }

    /**
     * Passed to the adapter constructor; always false here.
     */
    public boolean isEditable() {
        return false;
    }

    @Override
    protected void onPreCreate() {
        Intent intent = getIntent();
        if (intent != null) {
            appId = intent.getStringExtra("KEY_TO_APP_ID");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }
}
