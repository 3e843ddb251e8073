/*
 * Does the same paged-list wiring as the binding variant, but directly on the title base, with no
 * binding. The list and refresh views are looked up by id in whatever content view the parent's
 * onCreate set. Controller callbacks are null-guarded, and retry reloads through the controller.
 * The state views come from LoadingStateController, with text from three overridable getters that
 * return null by default.
 */
package com.ixtero.android.ui2.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core2.ListController;
import app.core2.LoadingStateController;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.CommonListInfo;

public abstract class BaseListActivity<P extends BaseListPresenter<?, ?>, M> extends BaseTitleActivity<P> implements BaseListPresenter.ListView<M>, ListController.ListHost {

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    protected ListController<M> listController;
    /**
     * Typed to RecyclerView.ViewHolder exactly, unlike the binding variant's wildcard, so
     * createAdapter must return an adapter declared with that holder type.
     */
    protected LoadMoreAdapter<M, RecyclerView.ViewHolder> adapter;

    @Override
    public void onLoadMoreSuccess(CommonListInfo<M> list, boolean hasMore) {
        // Results that arrive before initView has built the controller are dropped here and in the
        // other forwarding callbacks.
        if (listController != null) {
            listController.onLoadMoreSuccess(list, hasMore);
        }
    }

    @Override
    public View getEmptyView() {
        // Builds the empty view with state type 1, attached to the RecyclerView, with getEmptyText
        // as its tips.
        return LoadingStateController.StateViewBuilder.forType(1)
                .setParent(recyclerView)
                .setTips(getEmptyText())
                .build();
    }

    @Override
    public void onRefreshSuccess(CommonListInfo<M> list, boolean hasMore) {
        if (listController != null) {
            listController.onRefreshSuccess(list, hasMore);
        }
    }

    @Override
    public View getLoadMoreView() {
        // Builds a type 2 view with getErrorText as its tips; a tap on it reloads through onRetry.
        return LoadingStateController.StateViewBuilder.forType(2)
                .setTips(getErrorText())
                .setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRetry();
                    }
                })
                .build();
    }

    @Override
    public View getFooterView() {
        // Builds the footer with state type 0 and getLoadingText as its tips.
        return LoadingStateController.StateViewBuilder.forType(0)
                .setTips(getLoadingText()).build();
    }

    @Override
    public void onItemUpdated(int position, M item) {
    }

    @Override
    public void onLoadStart() {
        if (listController != null) {
            listController.updateEmptyView();
        }
    }

    /**
     * Protected so subclasses can extend it. onCreate calls it after super.onCreate, so the view
     * lookups see the content view and presenter is read before the ListController is built and
     * prepared.
     */
    protected void initView() {
        recyclerView = findViewById(getRecyclerViewId());
        refreshLayout = findViewById(getRefreshLayoutId());
        adapter = createAdapter();
        listController = new ListController<>(this, this, this, presenter, recyclerView, adapter, refreshLayout);
        listController.prepare();
    }

    @Override
    public void onRefreshFailed() {
        if (listController != null) {
            listController.onRefreshFailed();
        }
    }

    @Override
    public void onLoadFailed(int offset) {
        // The failing offset goes into the controller's load mode unchanged.
        if (listController != null) {
            listController.setLoadMode(offset);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutId();
        initView();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return ListController.createLayoutManager(true);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    protected int getLayoutId() {
        return R.layout.app_activity_common_list2;
    }

    protected abstract LoadMoreAdapter<M, RecyclerView.ViewHolder> createAdapter();

    public void onRetry() {
        // Assumes initView has already created listController.
        listController.reload();
    }

    public String getEmptyText() {
        return null;
    }

    public String getErrorText() {
        return null;
    }

    public String getLoadingText() {
        return null;
    }

    /**
     * 子类自己设置
     */
    protected int getRefreshLayoutId() {
        return R.id.layout_refresh;
    }

    /**
     * The default ids are R.id.recycler_view and R.id.layout_refresh. If the content has no view
     * with one of these ids, findViewById returns null and the controller receives that null.
     */
    protected int getRecyclerViewId() {
        return R.id.recycler_view;
    }

    @Override
    public boolean shouldLoadOnStart() {
        return true;
    }
}
