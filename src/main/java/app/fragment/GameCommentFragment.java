/*
 * Shows the comment list for one game, in one of two sort orders that the user switches through a
 * small popup beside the sort label. Refresh and load-more results forward the total comment count
 * to a hosting GameDetailActivity. The empty view invites a comment: a user who is not logged in
 * is sent to login, and otherwise the host's clickDownload is called. The app id from the
 * arguments feeds both the adapter and the presenter, and tapping a comment opens its detail.
 */
package app.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.core.UserSession;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.presenter.CommentListPresenter;
import app.util2.AppUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.ui.activity.GameDetailActivity;

import app.adapter.CommentAdapter;

import app.databinding.CommonListNoRefreshBinding;

/**
 * 专门的游戏评价，有评论按钮
 */
public class GameCommentFragment extends BaseListFragment<CommentListPresenter, CommentInfo> implements CommentListPresenter.CommentListView, View.OnClickListener {
    /**
     * 排序类型
     */
    private static final int SORT_TYPE_PARISE = 1;
    private static final int SORT_TYPE_TIME = 2;
    /**
     * Set in onCreate ahead of the super call; createAdapter and createPresenter both pass it, so
     * it has to be in place before either runs.
     */
    private String appId;
    private CommonListNoRefreshBinding binding;

    // sort
    private View sortView;
    /**
     * Holds sortView, inflated once; showSortPopup wraps it in a new window on each open.
     */
    private PopupWindow sortPopup;
    private TextView sortTypeText;
    /**
     * Starts at SORT_TYPE_PARISE; with only two orders, each option click flips it to the other
     * one.
     */
    private int sortType = SORT_TYPE_PARISE;

    public static GameCommentFragment newInstance(String appId) {
        GameCommentFragment fragment = new GameCommentFragment();
        Bundle args = new Bundle();
        args.putString("appId", appId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts as a toggle: if a popup is showing, this call closes it instead of opening one. A new
     * PopupWindow wraps the same sortView each time.
     */
    private void showSortPopup() {
        if (null != sortPopup && sortPopup.isShowing()) {
            sortPopup.dismiss();
            sortPopup = null;
            return;
        }
        sortPopup = new PopupWindow(sortView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        sortPopup.setOutsideTouchable(true);
        sortPopup.setTouchable(true);
        // Dropped directly under tvSort with no offset; the white ColorDrawable gives the window a
        // background.
        sortPopup.showAsDropDown(binding.tvSort, 0, 0);
    }

    @Override
    protected CommentAdapter createAdapter() {
        return new CommentAdapter(CommentAdapter.TYPE_PLAIN, appId);
    }

    @Override
    public void onLoadMoreSuccess(CommonListInfo<CommentInfo> dataInfo, boolean secondRequest) {
        super.onLoadMoreSuccess(dataInfo, secondRequest);
        if (dataInfo != null) {
            // The total count is forwarded rather than the page size, so the host shows the count
            // for all comments.
            notifyCommentCount(dataInfo.getTotalNum());
        }
    }

    @Override
    public View createContentView() {
        binding = CommonListNoRefreshBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public View getEmptyView() {
        return LoadingStateController.StateViewBuilder.forType(LoadingStateController.StateViewBuilder.STATE_VIEW_TYPE_EMPTY)
                .setParent(recyclerView)
                .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.app_bg_white_bottom_r6, null))
                .setPaddingTop(AppUtils.dpToPx(30))
                .setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a logged-in user the tap opens login and shows a toast, and goes
                        // no further.
                        if (!UserSession.hasUser()) {
                            JumpNavigator.openLogin();
                            showToast4("请先登录");
                            return;
                        }
                        // Only a GameDetailActivity host reacts; with any other host the tap does
                        // nothing more.
                        if (getActivity() instanceof GameDetailActivity) {
                            ((GameDetailActivity) getActivity()).clickDownload();
                        }
                    }
                })
                .setTips("写写你对游戏的评价")
                .build();
    }

    @Override
    public CommentListPresenter createPresenter() {
        return new CommentListPresenter(this, appId);
    }

    @Override
    public void onRefreshSuccess(CommonListInfo<CommentInfo> dataInfo, boolean secondRequest) {
        super.onRefreshSuccess(dataInfo, secondRequest);
        if (dataInfo != null) {
            notifyCommentCount(dataInfo.getTotalNum());
        }
    }

    @Override
    public View getLoadMoreView() {
        // The load-more slot uses the error-type state view with getErrorText, and a tap retries
        // through listHelper.reload.
        return LoadingStateController.StateViewBuilder.forType(LoadingStateController.StateViewBuilder.STATE_VIEW_TYPE_ERROR)
                .setTips(getErrorText())
                .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.app_bg_white_bottom_r6, null))
                .setPaddingTop(AppUtils.dpToPx(30))
                .setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listHelper.reload();
                    }
                })
                .build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sort_type:
                // Closes the open popup first so the chosen option does not stay on screen.
                if (null != sortPopup) {
                    sortPopup.dismiss();
                    sortPopup = null;
                }
                // Example: sortType 1 becomes 2, the header takes the option's label and the
                // option takes the old header label, and then the presenter gets the new sort and
                // refresh is called.
                sortType = sortType == SORT_TYPE_PARISE ? SORT_TYPE_TIME : SORT_TYPE_PARISE;
                String sortTypeT = sortTypeText.getText().toString();
                sortTypeText.setText(binding.tvSort.getText());
                binding.tvSort.setText(sortTypeT);
                presenter.setSort(sortType);
                presenter.refresh();
                break;
            case R.id.tv_sort:
            case R.id.img_sort:
                showSortPopup();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        appId = this.getArguments().getString("appId");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated with no parent because it becomes the content of the PopupWindow, not part of
        // the fragment's view.
        sortView = LayoutInflater.from(getContext()).inflate(R.layout.app_view_comment_sort, null, false);
        sortTypeText = sortView.findViewById(R.id.tv_sort_type);
        sortTypeText.setOnClickListener(this);
        binding.tvSort.setOnClickListener(this);
        binding.imgSort.setOnClickListener(this);
    }

    @Override
    public void onItemUpdated(int position, CommentInfo data) {
        if (data != null) {
            JumpNavigator.openCommentDetail(appId, data.getCommentId());
        }
    }

    /**
     * Does nothing when the host is not a GameDetailActivity, including when getActivity() returns
     * null.
     */
    public void notifyCommentCount(int count) {
        if (getActivity() instanceof GameDetailActivity) {
            ((GameDetailActivity) getActivity()).refreshCommentCount(count);
        }
    }
}
