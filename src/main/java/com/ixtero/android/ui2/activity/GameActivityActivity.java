/*
 * Lists one app's exclusive events in the RecyclerView provided by the list base class.
 * onPreCreate reads the app id from the launching intent, and createPresenter hands it to
 * ActivityListPresenter, so the id has to be read before the presenter is built. The adapter is
 * built without filtering, an empty list shows a custom placeholder centred horizontally, and an
 * item decoration draws a thin inset divider under each row.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.ActivityInfo;
import com.ixtero.android.ui2.base.BaseBindingListActivity;
import com.ixtero.framework.base.BaseApplication;

import app.databinding.CommonListBinding;
import app.presenter.ActivityListPresenter;
import app.list.item.ActivityAdapter;
import app.util2.AppUtils;

public class GameActivityActivity extends BaseBindingListActivity<CommonListBinding, ActivityListPresenter, ActivityInfo>
        implements ActivityListPresenter.ActivityListView {

    /**
     * Null when the intent or the extra is missing; it is passed to the presenter unchanged.
     */
    private String appId;

    @Override
    protected void onPreCreate() {
        Intent intent = getIntent();
        if (intent != null) {
            appId = intent.getStringExtra("KEY_TO_APP_ID");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {
        setTitleWithGravity("独家活动", Gravity.LEFT);
    }

    @Override
    protected ActivityAdapter createAdapter() {
        // isFilterEnabled is read here, so an override of it changes how the adapter is built.
        return new ActivityAdapter(isFilterEnabled());
    }

    @Override
    public ActivityListPresenter createPresenter() {
        return new ActivityListPresenter(this, appId);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_white);
    }

    @Override
    protected CommonListBinding createBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns false here, so the adapter is built with filtering off.
     */
    public boolean isFilterEnabled() {
        return false;
    }

    @Override
    public String getEmptyText() {
        return "暂无独家活动";
    }

    @Override
    public View getEmptyView() {
        // Inflated with recyclerView as parent but not attached, so the root gets layout params
        // from the list without being added to it.
        LinearLayout emptyView = (LinearLayout) LayoutInflater.from(BaseApplication.getContext())
                .inflate(R.layout.app_view_load_empty2, recyclerView, false);
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL);

        View iv_empty = emptyView.findViewById(R.id.iv_empty);
        // The 15 dp top margin is applied only when the icon's params are LinearLayout params;
        // other kinds are left untouched.
        if (iv_empty.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_empty.getLayoutParams();
            params.topMargin = AppUtils.dpToPx(15);
            iv_empty.setLayoutParams(params);
        }

        TextView tvEmpty = emptyView.findViewById(R.id.tv_tips);

        String emptyText = getEmptyText();
        // An empty text leaves the tip text that the layout already shows.
        if (!TextUtils.isEmpty(emptyText)) {
            tvEmpty.setText(emptyText);
        }

        return emptyView;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            // Thickness of each divider and its inset from both edges of the row.
            private final int dividerHeight = AppUtils.dpToPx(0.5f);
            private final int dividerMargin = AppUtils.dpToPx(15);
            // Created on the first draw and reused by every later draw.
            private Paint dividerPaint;

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reserves dividerHeight below every row so the drawn line does not overlap the
                // next row.
                outRect.bottom = dividerHeight;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);

                if (dividerPaint == null) {
                    dividerPaint = new Paint();
                    dividerPaint.setColor(getResources().getColor(R.color.common_g1));
                }

                // only attached children can be drawn; the adapter may hold more items than are on screen
                for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    // With a 45 px margin on a 1080 px wide row, the line spans x 45 to 1035,
                    // starting at the row's bottom and dividerHeight tall.
                    float left = dividerMargin;
                    float top = child.getBottom();
                    float right = child.getWidth() - dividerMargin;
                    float bottom = child.getBottom() + dividerHeight;
                    c.drawRect(left, top, right, bottom, dividerPaint);
                }
            }
        };
    }
}
