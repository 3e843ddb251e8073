/*
 * Shows one comment and all of its replies. The comment id and app id arrive as intent extras in
 * onPreCreate. CommentDetailPresenter, created with the comment id, feeds replies into the base
 * list, and onCommentLoaded renders the comment itself as a single card in a RecyclerView inside
 * the list header. After every refresh or load-more, updateEmptyVisibility hides the header layer
 * while there are no replies, and a deletion report for this comment closes the screen.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CommentAdapter;
import app.adapter.ReplyAdapter;
import app.core2.ListController;
import app.core2.LoadingStateController;
import app.presenter.CommentDetailPresenter;
import app.util2.AppUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.UserInfo;

public class CommentDetailActivity extends BaseListActivity<CommentDetailPresenter, CommentInfo> implements CommentDetailPresenter.CommentListView, View.OnClickListener {

    /**
     * Intent extra keys read by onPreCreate; callers must use them to pass the app id and the
     * comment id.
     */
    public static String EXTRA_APP_ID = "KEY_APPID_ID";
    public static String EXTRA_COMMENT_ID = "KEY_COMMENT_ID";

    private String appId;
    private String commentId;
    private UserInfo commentUser;
    private CommentInfo comment;
    private RecyclerView headerRecyclerView;
    private CommentAdapter headerAdapter;
    private View headerLayer;

    /**
     * headerLayer comes from getHeaderView, so this relies on the header having been inflated
     * before any list callback arrives.
     */
    private void updateEmptyVisibility() {
        if (adapter.getItemCount() == 0) {
            headerLayer.setVisibility(View.GONE);
        }else {
            headerLayer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreSuccess(CommonListInfo<CommentInfo> commonListInfo, boolean isLoadToEnd) {
        super.onLoadMoreSuccess(commonListInfo, isLoadToEnd);
        updateEmptyVisibility();
    }

    /**
     * The empty state is a fixed 400 dp view inside recyclerView that uses the loading text as its
     * tip.
     */
    @Override
    public View getEmptyView() {
        return LoadingStateController
                .StateViewBuilder.forType(1)
                .setParent(recyclerView)
                .setHeight(AppUtils.dpToPx(400))
                .setTips(getLoadingText())
                .build();
    }

    @Override
    public void onRefreshSuccess(CommonListInfo<CommentInfo> commonListInfo, boolean hasMore) {
        super.onRefreshSuccess(commonListInfo, hasMore);
        updateEmptyVisibility();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCommentLoaded(CommentInfo commentInfo) {
        // A null comment leaves the header card empty.
        if (commentInfo == null) return;
        comment = commentInfo;
        commentUser = commentInfo.getUserInfo();
        // Each call builds a fresh layout manager and adapter, so a repeated load replaces the
        // card rather than adding a second one.
        headerRecyclerView.setLayoutManager(ListController.createLayoutManager(true));
        headerAdapter = new CommentAdapter(CommentAdapter.TYPE_CARD, appId);
        headerAdapter.addItem(comment);
        headerRecyclerView.setAdapter(headerAdapter);
    }

    @Override
    public void onCommentDeleted(CommentInfo commentInfo) {
        if (commentInfo == null || TextUtils.isEmpty(commentInfo.getCommentId())) return;
        // Only a deletion of the comment this screen shows closes it. Other ids are ignored, and
        // so are null comments or comments with no id.
        if (TextUtils.equals(commentInfo.getCommentId(), commentId)) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("查看全部回复");
    }

    @Override
    protected void onPreCreate() {
        Intent intent = getIntent();
        if (intent != null) {
            // createPresenter reads commentId, so the presenter only receives the id if this has
            // already run. Without an intent, both ids stay null.
            appId = intent.getStringExtra(EXTRA_APP_ID);
            commentId = intent.getStringExtra(EXTRA_COMMENT_ID);
        }
    }

    @Override
    public View getHeaderView() {
        View view = View.inflate(this, R.layout.app_view_header_comment_detail, null);
        headerRecyclerView = view.findViewById(R.id.recycler_view);
        headerLayer = view.findViewById(R.id.view_header_layer);
        return view;
    }

    @Override
    public String getLoadingText() {
        return "快来发表有趣的评论";
    }

    @Override
    protected ReplyAdapter createAdapter() {
        return new ReplyAdapter();
    }

    @Override
    public CommentDetailPresenter createPresenter() {
        return new CommentDetailPresenter(this, commentId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.app_activity_comment_detail;
    }

}
