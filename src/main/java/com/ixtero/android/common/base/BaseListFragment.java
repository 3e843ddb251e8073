/*
 * Fragment version of the list activity, built on PresenterFragment and marked lazy. Its data
 * loads through loadData, which calls listHelper.reload. onViewCreated runs initViews, which finds
 * the recycler, refresh and header layouts and creates the adapter. It then builds a
 * ListController bound to the host activity, this fragment and the presenter. Presenter callbacks
 * are passed to the controller behind null checks. setMarinTop pushes the refresh layout down by a
 * top margin.
 */
package com.ixtero.android.common.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.CommonListInfo;

import app.core2.ListController;
import app.core2.LoadingStateController;
import app.mvp.PresenterFragment;

public abstract class BaseListFragment<P extends BaseListPresenter, M> 
    extends PresenterFragment<P> 
    implements BaseListPresenter.ListView<M>, ListController.ListHost {

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    protected LoadMoreAdapter<M, RecyclerView.ViewHolder> adapter;
    protected ListController<M> listHelper;
    protected LinearLayout headerLayout;

    protected abstract LoadMoreAdapter createAdapter();

    @Override
    protected int getLayoutId() {
        // The layout comes from ListController and must contain recycler_view, layout_refresh and
        // layout_header, which initViews looks up.
        return ListController.getLayoutId();
    }

    @Override
    protected boolean isLazy() {
        return true;
    }

    @Override
    protected void loadData() {
        // Relies on listHelper, which exists only once initViews has run from onViewCreated; if it
        // runs earlier, this throws a NullPointerException.
        listHelper.reload();
    }

    protected void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.layout_refresh);
        headerLayout = (LinearLayout) view.findViewById(R.id.layout_header);
        adapter = createAdapter();
        // Unlike BaseListActivity.initView, prepare is not called on the controller here.
        listHelper = new ListController<>(getActivity(), this, this, 
            (BaseListPresenter) presenter, recyclerView, adapter, refreshLayout);
    }

    /**
     * The clicked view is ignored; retry goes through the public reload, so a subclass that
     * overrides reload changes what retry does.
     */
    private void onErrorRetry(View view) {
        reload();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onItemUpdated(int position, M item) {
    }

    @Override
    public void onLoadFailed(int page) {
        // The null checks here and below cover callbacks that arrive before onViewCreated has
        // built the controller.
        if (listHelper != null) {
            listHelper.setLoadMode(page);
        }
    }

    @Override
    public void onLoadStart() {
        if (listHelper != null) {
            listHelper.updateEmptyView();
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
        return LoadingStateController.StateViewBuilder.forType(1)
                .setParent(recyclerView)
                .setTips(getLoadingText())
                .build();
    }

    @Override
    public View getFooterView() {
        return LoadingStateController.StateViewBuilder.forType(0)
                .setTips(getEmptyText())
                .build();
    }

    @Override
    public View getLoadMoreView() {
        // Type 2 view with the error text; a click on it calls onErrorRetry.
        LoadingStateController.StateViewBuilder builderBegin = LoadingStateController.StateViewBuilder.forType(2);
        return builderBegin.setTips(getErrorText())
                .setClickListener(v -> {
                    onErrorRetry(v);
                })
                .build();
    }

    public void setMarinTop(int top) {
        if (refreshLayout != null) {
            // The refresh layout's parent must supply MarginLayoutParams, or this cast throws a
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams 
                = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
            // The value is in pixels, so passing 48 places the list 48 pixels below the parent's
            // top edge.
            layoutParams.topMargin = top;
            // Setting the params again makes the changed margin take effect in layout.
            refreshLayout.setLayoutParams(layoutParams);
        }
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
    public boolean shouldLoadOnStart() {
        return true;
    }

    /**
     * Has the same precondition as loadData: it works only after initViews has created listHelper.
     */
    public void reload() {
        listHelper.reload();
    }
}
