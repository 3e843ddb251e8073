/*
 * Drives a paged RecyclerView screen on top of the binding title base. Once the binding root is
 * the content view, initView finds the list and swipe-refresh views by id, takes the adapter from
 * createAdapter, and hands both, with the presenter, to a ListController. Presenter results and
 * failures are forwarded to that controller. The ListHost getters supply the layout manager and
 * the empty, footer and load-more views built by LoadingStateController.
 */
package com.ixtero.android.ui2.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core2.ListController;
import app.core2.LoadingStateController;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.CommonListInfo;

public abstract class BaseBindingListActivity<Binding extends ViewDataBinding, P extends BaseListPresenter<?, ?>, M> extends BaseBindingTitleActivity<Binding, P> implements BaseListPresenter.ListView<M>, ListController.ListHost {

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    protected ListController<M> listController;
    protected LoadMoreAdapter<M, ? extends RecyclerView.ViewHolder> adapter;

    /**
     * Must run after super.onCreate. findViewById only finds the two views once the binding root
     * has been set as content, and presenter is read here to build the controller before prepare()
     * is called.
     */
    private void initView() {
        recyclerView = findViewById(getRecyclerViewId());
        refreshLayout = findViewById(getRefreshLayoutId());
        adapter = createAdapter();
        listController = new ListController<>(this, this, this, presenter, recyclerView, adapter, refreshLayout);
        listController.prepare();
    }

    @Override
    public void onLoadMoreSuccess(CommonListInfo<M> list, boolean hasMore) {
        // The null check drops any result that arrives before initView has built the controller;
        // the other forwarding callbacks guard the same way.
        if (listController != null) {
            listController.onLoadMoreSuccess(list, hasMore);
        }
    }

    @Override
    public View getEmptyView() {
        // Builds the empty view with state type 1, attached to the RecyclerView, using
        // getEmptyText as its tips; that getter's default of null is passed on unchanged.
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
        // Builds a type 2 view carrying getErrorText; tapping it calls onRetry, which reloads
        // through the controller.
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

    @Override
    public void onRefreshFailed() {
        if (listController != null) {
            listController.onRefreshFailed();
        }
    }

    @Override
    public void onLoadFailed(int offset) {
        if (listController != null) {
            // The failing offset is handed to the controller's load mode unchanged.
            listController.setLoadMode(offset);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    protected abstract LoadMoreAdapter<M, ? extends RecyclerView.ViewHolder> createAdapter();

    /**
     * Has no null check, so it must not be called before initView has run.
     */
    public void onRetry() {
        listController.reload();
    }

    /**
     * Subclasses override this getter and the next two to give the empty, error and loading views
     * their text; all three return null by default.
     */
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

    protected int getRecyclerViewId() {
        return R.id.recycler_view;
    }

    @Override
    public boolean shouldLoadOnStart() {
        return true;
    }
}
