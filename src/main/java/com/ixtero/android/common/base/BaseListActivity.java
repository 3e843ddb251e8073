/*
 * Activity with a title bar that shows a paged list driven by a BaseListPresenter. onCreate
 * finishes the super chain first, which sets the common list layout and creates the presenter. It
 * then runs initView, which finds the recycler and refresh views, gets the subclass's adapter, and
 * hands all of them to a ListController before calling prepare. Presenter results arriving through
 * the ListView methods are passed on to the controller. The ListHost hooks supply the layout
 * manager and the state views, using null texts by default.
 */
package com.ixtero.android.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.CommonListInfo;

import app.core2.ListController;
import app.core2.LoadingStateController;

public abstract class BaseListActivity<P extends BaseListPresenter, M> 
    extends BaseTitleActivity<P> 
    implements BaseListPresenter.ListView<M>, ListController.ListHost {

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    protected LoadMoreAdapter<M, RecyclerView.ViewHolder> adapter;
    protected ListController<M> listHelper;

    /**
     * Called once from initView; the result becomes both the adapter field and the adapter given
     * to the controller.
     */
    protected abstract LoadMoreAdapter createAdapter();

    @Override
    protected int getLayoutResId() {
        // This layout must hold recycler_view and layout_refresh, which initView looks up by id,
        // and the title bar ids that BaseTitleActivity looks for.
        return R.layout.app_activity_common_list;
    }

    public String getLoadingText() {
        return null;
    }

    public String getEmptyText() {
        return null;
    }

    public String getErrorText() {
        return null;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return ListController.createLayoutManager(true);
    }

    @Override
    public void onItemUpdated(int position, M item) {
    }

    @Override
    public boolean shouldLoadOnStart() {
        return true;
    }

    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.layout_refresh);
        adapter = createAdapter();
        // presenter is set by BaseMvpActivity.onCreate, which completes before initView, so it is
        // null here only if createPresenter returned null.
        listHelper = new ListController<>(this, this, this, 
            (BaseListPresenter) presenter, recyclerView, adapter, refreshLayout);
        listHelper.prepare();
    }

    public void onRetryClick() {
        listHelper.reload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because the content view and the presenter are set there.
        initView();
    }

    @Override
    public void onLoadStart() {
        // The null check covers presenter callbacks that arrive before initView has built the
        // controller; the same guard is in each forwarding method below.
        if (listHelper != null) {
            listHelper.updateEmptyView();
        }
    }

    @Override
    public void onLoadFailed(int page) {
        if (listHelper != null) {
            listHelper.setLoadMode(page);
        }
    }

    @Override
    public void onRefreshFailed() {
        if (listHelper != null) {
            listHelper.onRefreshFailed();
        }
    }

    @Override
    public void onRefreshSuccess(CommonListInfo<M> listData, boolean isLastPage) {
        if (listHelper != null) {
            listHelper.onRefreshSuccess(listData, isLastPage);
        }
    }

    @Override
    public void onLoadMoreSuccess(CommonListInfo<M> listData, boolean isLastPage) {
        if (listHelper != null) {
            listHelper.onLoadMoreSuccess(listData, isLastPage);
        }
    }

    @Override
    public View getEmptyView() {
        // Its tips come from getLoadingText, while getFooterView uses getEmptyText and
        // getLoadMoreView uses getErrorText; with the default null texts the builder gets null.
        return LoadingStateController.StateViewBuilder.forType(1)
                .setParent(recyclerView)
                .setTips(getLoadingText())
                .build();
    }

    @Override
    public View getLoadMoreView() {
        return LoadingStateController.StateViewBuilder.forType(2)
                .setTips(getErrorText())
                .setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the error view goes through onRetryClick, so a subclass that
                        // overrides it changes what retry does; by default it reloads through the
                        // controller.
                        BaseListActivity.this.onRetryClick();
                    }
                })
                .build();
    }

    @Override
    public View getFooterView() {
        return LoadingStateController.StateViewBuilder.forType(0)
                .setTips(getEmptyText())
                .build();
    }
}
