/*
 * Lists the user's own comments in a BaseListActivity page, loaded by CommentPresenter and drawn
 * by MyCommentAdapter. When an item comes in through onItemUpdated, the page opens the detail
 * screen for the game that comment belongs to. Refresh and load-more results go straight to the
 * base list handling.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;

import app.adapter.MyCommentAdapter;
import app.core2.JumpNavigator;
import app.presenter.CommentPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.data.entity.CommonListInfo;

public class MyCommentsActivity extends BaseListActivity<CommentPresenter, CommentInfo> implements CommentPresenter.CommentView2 {

    @Override
    protected MyCommentAdapter createAdapter() {
        return new MyCommentAdapter();
    }


    @Override
    public void onItemUpdated(int position, CommentInfo item) {
        // A null item, or an item without AppInfo, does nothing, so no detail page opens.
        if (item != null) {
            AppInfo appInfo = item.getAppInfo();
            if (appInfo != null) {
                JumpNavigator.openGameDetail(appInfo.getAppId());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout.setBackgroundResource(R.color.common_transparent);
        setTitleText("我的点评");
    }

    @Override
    public void onRefreshSuccess(CommonListInfo<CommentInfo> data, boolean append) {
        // Adds nothing to the base handling, and append is passed through unchanged. The same
        // holds for onLoadMoreSuccess below.
        super.onRefreshSuccess(data, append);

    }

    @Override
    public void onLoadMoreSuccess(CommonListInfo<CommentInfo> data, boolean append) {
        super.onLoadMoreSuccess(data, append);
    }

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }


    @Override
    public String getLoadingText() {
        // The returned text is a no-comments-yet message, so it serves as the empty-list text.
        return "暂无点评哦！";
    }


}
