/*
 * Shows a paged list of comments for one app, with a header that shows the total count and a popup
 * that switches between two sort orders. onPreCreate reads appId from the intent; it is then used
 * by the adapter, the presenter and comment-detail navigation. init inflates the popup content
 * once, and toggleSortPopup builds a new PopupWindow around it each time it opens. Choosing the
 * popup option flips sortType between 1 and 2, swaps the two labels and refreshes through the
 * presenter; onDestroy dismisses any open popup.
 */
package com.ixtero.android.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.presenter.GameCommentListPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.data.entity.CommonListInfo;

import app.adapter.CommentAdapter;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;

import app.databinding.GameCommentListBinding;

import app.util2.AppUtils;

public class GameCommentListActivity extends BaseListActivity<GameCommentListPresenter, CommentInfo> implements GameCommentListPresenter.CommentListView, View.OnClickListener {

    private GameCommentListBinding binding;

    /**
     * Shows the label of the sort order that is not selected; choosing it swaps its text with
     * binding.sortText.
     */
    private TextView sortTypeView;

    private String appId;

    private View sortPopupView;

    private PopupWindow sortPopup;

    /**
     * Only ever 1 or 2: starts at 1 and is flipped on each choice in the popup.
     */
    private int sortType = 1;

    private void toggleSortPopup() {
        // A showing sortPopup counts as open. One dismissed by an outside touch is no longer
        // showing, so the next tap opens a new popup.
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
            sortPopup = null;
        } else {
            // Each open builds a new PopupWindow around the same sortPopupView, sized to its
            // content and anchored directly below sortText.
            sortPopup = new PopupWindow(sortPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sortPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            //设置点击外部范围，点击外部popwondow消失
            sortPopup.setOutsideTouchable(true);
            //设置popwondow能响应点击事件
            sortPopup.setTouchable(true);
            sortPopup.showAsDropDown(binding.sortText, 0, 0);
        }

    }

    private void init() {
        setTitleText("评论");
        refreshLayout.setBackground(null);
        // Inflated once with no parent, so its size comes from the popup's WRAP_CONTENT
        // parameters.
        sortPopupView = LayoutInflater.from(this).inflate(R.layout.app_view_comment_sort, null, false);
        sortTypeView = sortPopupView.findViewById(R.id.tv_sort_type);
        sortTypeView.setOnClickListener(this);
        binding.sortText.setOnClickListener(this);
        binding.sortIcon.setOnClickListener(this);
    }

    /**
     * Updates the header from the page's total count, for example 12 shows as "(12)"; this is
     * skipped if the activity is gone or binding is not set.
     */
    @Override
    public void onRefreshSuccess(CommonListInfo<CommentInfo> datas, boolean hasMore) {
        super.onRefreshSuccess(datas, hasMore);
        if (datas != null && AppUtils.isActivityAlive(this) && binding != null) {
            binding.commentNum.setText(String.format("全部评论(%s)", datas.getTotalNum()));
        }
    }

    /**
     * Sets the header the same way as onRefreshSuccess, so the count follows the most recently
     * loaded page.
     */
    @Override
    public void onLoadMoreSuccess(CommonListInfo<CommentInfo> datas, boolean hasMore) {
        super.onLoadMoreSuccess(datas, hasMore);
        if (datas != null && AppUtils.isActivityAlive(this) && binding != null) {
            binding.commentNum.setText(String.format("全部评论(%s)", datas.getTotalNum()));
        }
    }

    @Override
    public View getEmptyView() {
        // Empty state placed in recyclerView, with the rounded white bottom background and 30dp
        // top padding.
        return LoadingStateController.StateViewBuilder.forType(1)
                .setParent(recyclerView)
                .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.app_bg_white_bottom_r6, null))
                .setPaddingTop(AppUtils.dpToPx(30))
                .setTips("暂无该游戏的评论").build();
    }

    /**
     * Error view at the foot of the list; tapping it calls listHelper.reload to retry.
     */
    @Override
    public View getLoadMoreView() {
        return LoadingStateController.StateViewBuilder.forType(2)
                .setTips(getErrorText())
                .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.app_bg_white_bottom_r6, null))
                .setPaddingTop(AppUtils.dpToPx(30))
                .setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listHelper.reload();
                    }
                }).build();
    }


    @Override
    protected View createContentView() {
        binding = GameCommentListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_sort:
            // Both the sort arrow and the sort text open or close the popup.
            case R.id.tv_sort:
                toggleSortPopup();
                break;

            // Closes the popup, flips the order and swaps the labels: with sortType 1, the choice
            // sets 2, sortText takes the popup's text and the popup shows the old header text.
            case R.id.tv_sort_type:
                if (sortPopup != null) {
                    sortPopup.dismiss();
                    sortPopup = null;
                }
                sortType = (sortType == 1 ? 2 : 1);
                String tmp = sortTypeView.getText().toString();
                sortTypeView.setText(binding.sortText.getText());
                binding.sortText.setText(tmp);
                // The order is set before refresh so that the reloaded first page uses the new
                // sort.
                presenter.setSortOrder(sortType);
                presenter.refresh();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Dismisses any open popup before the base teardown, so it does not outlive the activity
     * window.
     */
    @Override
    public void onDestroy() {
        if (sortPopup != null) {
            sortPopup.dismiss();
            sortPopup = null;
        }
        super.onDestroy();
    }

    @Override
    protected CommentAdapter createAdapter() {
        return new CommentAdapter(CommentAdapter.TYPE_PLAIN, appId);
    }

    @Override
    public GameCommentListPresenter createPresenter() {
        return new GameCommentListPresenter(this, appId);
    }

    /**
     * Opens the detail screen for the tapped comment using this screen's appId and the comment's
     * id.
     */
    @Override
    public void onItemUpdated(int position, CommentInfo info) {
        if (info != null) {
            JumpNavigator.openCommentDetail(appId, info.getCommentId());
        }
    }

    @Override
    protected void onPreCreate() {
        // Reads the "key_app_id" extra; adapter, presenter and detail navigation all use this
        // value, and it is null when the extra is missing.
        appId = getIntent().getStringExtra("key_app_id");
    }

}
