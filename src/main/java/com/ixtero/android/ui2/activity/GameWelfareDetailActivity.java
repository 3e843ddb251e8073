/*
 * Shows the details of one welfare entry. The entry id is read from the launching intent and
 * passed to the presenter, and onCreate asks the presenter to load the detail. The presenter
 * reports back through showLoading, hideLoading and showDetail, which fill the header, the time
 * fields, the remark and a rebate list in a RecyclerView. The loaded detail is kept in a field so
 * a later click on the action button can pass it to the apply screen.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.GameWelfareDetailPresenter;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.FanLiInfo;
import com.ixtero.android.data.entity.GameWelfareDetailInfo;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;

import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

import app.list.item.FanLiAdapter;

import app.databinding.GameWelfareDetailBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GameWelfareDetailActivity extends BaseBindingTitleActivity<GameWelfareDetailBinding, GameWelfareDetailPresenter>
        implements GameWelfareDetailPresenter.GameWelfareDetailView, View.OnClickListener {

    private LoadingStateController statusView;
    /**
     * Set only from the "KEY_WELFARE_ID" extra in onPreCreate; it stays null when the intent is
     * missing or has no such extra.
     */
    private String welfareId;

    private FanLiAdapter fanLiAdapter;
    /**
     * Last detail shown; it stays null until showDetail gets a non-null result, and the click
     * handler does nothing while it is null.
     */
    private GameWelfareDetailInfo detailInfo;

    @Override
    protected GameWelfareDetailBinding createBinding() {
        return GameWelfareDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public GameWelfareDetailPresenter createPresenter() {
        // The presenter gets whatever welfareId holds at this call, so the id is only passed on if
        // onPreCreate has already run.
        return new GameWelfareDetailPresenter(this, welfareId);
    }

    @Override
    protected void onPreCreate() {
        Intent intent = getIntent();
        if (intent != null) {
            welfareId = intent.getStringExtra("KEY_WELFARE_ID");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before the load request, because it creates statusView and the adapter
        // that the presenter callbacks use.
        init();
        presenter.loadWelfareDetail();
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_white);
    }

    private void init() {
        setTitleWithGravity("福利详情", Gravity.LEFT);
        statusView = new LoadingStateController(binding.getRoot());
        binding.btnAction.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));
        binding.tvField12.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(10.0f)));
        binding.layoutTop.setBackground(DrawableUtils.createStrokeRoundRect(getResources().getColor(R.color.common_transparent), AppUtils.dpToPx(10.0f), AppUtils.dpToPx(1.0f), getResources().getColor(R.color.color_FF9700)));
        // The list does not take part in nested scrolling itself.
        binding.recyclerWelfare.setNestedScrollingEnabled(false);
        binding.recyclerWelfare.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider line below each item of the list.
        binding.recyclerWelfare.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int bottomSpacing = AppUtils.dpToPx(1.0f);
            private final int horizontalSpacing = AppUtils.dpToPx(1.0f);
            private Paint dividerPaint;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 1dp of space on the left, right and bottom; the bottom gap is
                // where onDraw paints the orange line.
                outRect.set(horizontalSpacing, 0, horizontalSpacing, bottomSpacing);
            }
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // The paint is created on the first draw and reused on every later draw.
                if (dividerPaint == null) {
                    dividerPaint = new Paint();
                    dividerPaint.setColor(getResources().getColor(R.color.color_FF9700));
                }
                final int childCount = state.getItemCount();
                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    // The rectangle fills the bottom gap, from the child's bottom edge down by
                    // bottomSpacing, shifted right by horizontalSpacing. For example, a child with
                    // bottom 100 px and width 500 px, with 3 px spacing, gives the rectangle
                    // (3,100)-(503,103).
                    final float top = child.getBottom();
                    final float left = horizontalSpacing;
                    final float right = child.getWidth() + horizontalSpacing;
                    final float bottom = child.getBottom() + bottomSpacing;
                    c.drawRect(left, top, right, bottom, dividerPaint);
                }
            }
        });
        fanLiAdapter = new FanLiAdapter();
        binding.recyclerWelfare.setAdapter(fanLiAdapter);
        binding.btnAction.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        // While isAlive() is false, each callback returns without touching any views.
        if (!isAlive()) {
            return;
        }
        statusView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (!isAlive()) {
            return;
        }
        statusView.hide();
    }

    @Override
    public void showDetail(GameWelfareDetailInfo detail) {
        if (!isAlive()) {
            return;
        }
        // A null detail shows the empty state instead of any content.
        if (detail == null) {
            statusView.showEmpty();
            return;
        }
        statusView.hide();
        detailInfo = detail;
        // The action button shows only when apply equals "1"; any other value, null included,
        // hides it.
        if ("1".equals(detail.getApply())) {
            binding.btnAction.setVisibility(View.VISIBLE);
        } else {
            binding.btnAction.setVisibility(View.GONE);
        }
        AppInfo app = detail.getApp();
        if (app != null) {
            ImageLoader.loadImage(app.getIcon(), binding.ivIcon);
        }
        binding.tvField13.setText(detail.getFanLiName() != null ? detail.getFanLiName() : "");
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
            // insertTime holds seconds, so it is scaled to milliseconds; "1" becomes 1000 ms. Null
            // or non-numeric text throws in parseLong, and the catch leaves the field blank.
            binding.tvField8.setText(sdf.format(new Date(Long.parseLong(detail.getInsertTime()) * 1000L)));
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvField8.setText("");
        }
        // Builds "start~end". The tilde is added only when both parts are present, so a start
        // alone or an end alone shows on its own.
        StringBuilder dateBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(detail.getStartTime())) {
            dateBuilder.append(detail.getStartTime());
        }
        if (!TextUtils.isEmpty(detail.getEndTime())) {
            if (dateBuilder.length() > 0) {
                dateBuilder.append("~");
            }
            dateBuilder.append(detail.getEndTime());
        }
        binding.tvField1.setText(dateBuilder.toString());
        binding.tvField6.setText(detail.getSendType() != null ? detail.getSendType() : "");
        binding.tvField4.setText(detail.getSendTime() != null ? detail.getSendTime() : "");
        List<FanLiInfo> list = detail.getFanLiList();
        // The card holding the list is hidden when the list is null or empty, and the adapter then
        // keeps whatever items it had before.
        if (list != null && list.size() > 0) {
            binding.cardBanner.setVisibility(View.VISIBLE);
            fanLiAdapter.setItems(list);
        } else {
            binding.cardBanner.setVisibility(View.GONE);
        }
        binding.tvField10.setText(detail.getRemark() != null ? detail.getRemark() : "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                // A click does nothing until a detail has been loaded.
                if (detailInfo != null) {
                    JumpNavigator.openWelfareApply(detailInfo);
                }
                break;
        }
    }
}
