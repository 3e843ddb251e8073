/*
 * Lists comment messages and remembers the id of the first item of the newest first page. When the
 * page becomes visible to the user, that id is written to AppConfig as the last comment message id
 * and an open event is tracked.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import app.adapter.CommentMsgAdapter;
import app.report.LegacyEventTracker;
import app.core2.AppConfig;
import app.presenter.CommentMsgPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.CommentMsgInfo;
import com.ixtero.android.data.entity.CommonListInfo;

import java.util.List;

public class CommentMsgFragment extends BaseListFragment<CommentMsgPresenter, CommentMsgInfo> implements CommentMsgPresenter.CommentMsgView {

    /**
     * Holds a pending id until the page next becomes visible; null means there is nothing to
     * store.
     */
    private String lastId;

    private void saveLastId(List<CommentMsgInfo> list) {
        // A null or empty list keeps the earlier pending id rather than clearing it.
        if (list != null && list.size() > 0) {
            lastId = String.valueOf(list.get(0).getId());
        }
    }

    @Override
    protected CommentMsgAdapter createAdapter() {
        return new CommentMsgAdapter();
    }

    @Override
    public void onLoadMoreSuccess(CommonListInfo<CommentMsgInfo> dataInfo, boolean secondRequest) {
        super.onLoadMoreSuccess(dataInfo, secondRequest);
        // Only a page-1 result sets the id (the counter then names page 2, the next to load).
        // Later pages must not move the marker.
        if (adapter.getPageCounter().getCount() == 2) {
            saveLastId(dataInfo.getList());
        }
    }

    @Override
    public void onRefreshSuccess(CommonListInfo<CommentMsgInfo> dataInfo, boolean secondRequest) {
        super.onRefreshSuccess(dataInfo, secondRequest);
        saveLastId(dataInfo.getList());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setBackgroundResource(R.color.common_transparent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The id is cleared after storing, so each loaded first page is saved once. If no page
            // has loaded yet, nothing is stored, and a later load waits for the next visible call.
            if (lastId != null) {
                AppConfig.getInstance().setCommentMsgLastId(lastId);
                lastId = null;
            }
            // Tracked on every visible call, whether or not an id was stored.
            LegacyEventTracker.trackSimpleEvent("OPEN_COMMENT_MSG");
        }
    }

    @Override
    public CommentMsgPresenter createPresenter() {
        return new CommentMsgPresenter(this);
    }

    @Override
    public String getLoadingText() {
        return "暂无消息哦！";
    }


    public static CommentMsgFragment newInstance() {
        return new CommentMsgFragment();
    }
}
