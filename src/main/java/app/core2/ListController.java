/*
 * Ties a RecyclerView, a LoadMoreAdapter, an optional SwipeRefreshLayout and a BaseListPresenter
 * together, while a ListHost supplies the layout manager, decoration and the header, footer, empty
 * and load-more views. The constructor configures the list and attaches the adapter callbacks, and
 * prepare or reload requests the first page. The presenter reports back through onRefreshSuccess,
 * onLoadMoreSuccess, onRefreshFailed and setLoadMode. Page numbers come from the adapter's page
 * counter, and pull-to-refresh stays disabled until a success handler calls stopLoading.
 */
package app.core2;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.ToastUtil.ToastUtils;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.framework.base.BaseApplication;

public class ListController<M> {

    private ListHost host;
    private Activity activity;
    private BaseListPresenter.ListView<M> listCallback;
    private BaseListPresenter<BaseListPresenter.ListView<M>, M> loader;
    private RecyclerView recyclerView;
    private LoadingStateController paginator;
    private LoadMoreAdapter<M, RecyclerView.ViewHolder> adapter;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Fields are stored before the null check, so an early return still leaves them set. In that
     * case no layout, refresh or adapter binding is done and paginator stays null, so stopLoading,
     * setLoadMode and updateEmptyView skip their paginator work.
     */
    public ListController(Activity activity, BaseListPresenter.ListView listCallback, ListHost host, BaseListPresenter listLoader, RecyclerView recyclerView, LoadMoreAdapter adapter, SwipeRefreshLayout refreshLayout) {

        this.activity = activity;
        this.listCallback = listCallback;
        this.host = host;
        this.loader = listLoader;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        if (this.activity == null || this.host == null || this.listCallback == null || loader == null || recyclerView == null) {
            return;
        }
        applyLayout(host.getLayoutManager(), host.getItemDecoration());
        recyclerView.setHasFixedSize(true);
        // With recycle-on-detach, child views go back to the recycled view pool when the
        // RecyclerView leaves the window.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).setRecycleChildrenOnDetach(true);
        }
        setupRefresh(refreshLayout);
        setHeaderView(host.getHeaderView());
        bindAdapter(adapter);
        // The paginator is created last, once the adapter is bound to the RecyclerView it wraps.
        paginator = new LoadingStateController(recyclerView);
    }

    /**
     * Built with the application context, so the manager keeps no reference to an activity.
     */
    public static RecyclerView.LayoutManager createLayoutManager(boolean isVertical) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getContext());
        layoutManager.setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    public static int getLayoutId() {
        return R.layout.app_fragment_common_list;
    }

    /**
     * Called only from the success handlers; this is where a refresh layout disabled by
     * setupRefresh becomes usable.
     */
    private void stopLoading() {
        if (paginator != null) {
            paginator.hide();
        }
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
        }
    }

    private void applyLayout(RecyclerView.LayoutManager manager, RecyclerView.ItemDecoration itemDecoration) {
        if (recyclerView == null || activity == null) {
            return;
        }
        if (manager != null) {
            recyclerView.setLayoutManager(manager);
        }
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    public ListController<M> prepare() {
        if (host.shouldLoadOnStart()) {
            reload();
        }
        return this;
    }

    /**
     * Mode 1 shows the host's load-more view as an error state. Any other value marks the
     * adapter's load-more as failed. Nothing happens while paginator is null.
     */
    public void setLoadMode(int mode) {
        if (paginator != null) {
            if (mode == 1) {
                paginator.showError(host.getLoadMoreView());
            } else {
                if (adapter != null) {
                    adapter.loadMoreFailed();
                }
            }
        }
    }

    /**
     * The adapter's items are replaced by this page's list, not appended to, and isNext tells the
     * adapter whether another page exists. data must be non-null because its list is read
     * directly.
     */
    public void onLoadMoreSuccess(CommonListInfo<M> data, boolean isNext) {
        stopLoading();
        if (adapter != null) {
            if (adapter.getEmptyView() == null) {
                this.setEmptyView(host.getEmptyView());
            }
            adapter.replaceItems(data.getList());
            adapter.loadMoreFinished(isNext);
        }
    }

    /**
     * stopLoading is not called here, so the paginator state and the refresh layout's enabled flag
     * stay as they were; only the refresh spinner stops and a failure toast is shown.
     */
    public void onRefreshFailed() {
        if (adapter != null) {
            adapter.resetLoadMore();
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show("刷新失败");
    }

    /**
     * Load-more is reset before the new items are set, so paging restarts from the adapter's
     * counter once the refresh result arrives. The spinner is stopped after the list is updated.
     */
    public void onRefreshSuccess(CommonListInfo<M> data, boolean isNext) {
        stopLoading();
        if (adapter != null) {
            if (adapter.getEmptyView() == null) {
                this.setEmptyView(host.getEmptyView());
            }
            adapter.resetLoadMore();
            adapter.setItems(data.getList());
            adapter.loadMoreFinished(isNext);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }


    /**
     * Shows the paginator's loading state using the host's footer view; reload calls this before
     * requesting a page.
     */
    public void updateEmptyView() {
        if (paginator != null) {
            paginator.showLoading(host.getFooterView());
        }
    }

    /**
     * Item clicks are forwarded to listCallback.onItemUpdated. A load-more request asks the
     * presenter for the page given by the adapter's counter. The RecyclerView is given
     * adapter.getRootAdapter(), not the LoadMoreAdapter itself.
     */
    public void bindAdapter(LoadMoreAdapter<M, RecyclerView.ViewHolder> adapter) {
        adapter.setOnItemClick(new LoadMoreAdapter.OnItemClickCallback<M>() {
            @Override
            public void onItemEvent(int position, M item) {
                if (listCallback != null) {
					listCallback.onItemUpdated(position, item);
				}
            }
        });
        adapter.setOnLoadMoreListener(new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (loader != null) {
                    loader.loadPage(adapter.getPageCounter().getCount());
                }
            }
        });
        recyclerView.setAdapter(adapter.getRootAdapter());
    }

    /**
     * A null layout leaves the refreshLayout field unset, so later spinner and enable calls are
     * skipped. The spinner is placed to travel from offset 0 to 250. A pull triggers
     * loader.refresh only when both the loader and the adapter exist.
     */
    public void setupRefresh(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        this.refreshLayout = refreshLayout;
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
				android.R.color.holo_green_light,
                android.R.color.holo_red_light,
				android.R.color.holo_purple);
        refreshLayout.setProgressViewOffset(false, 0, 250);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (loader != null && adapter != null) {
                    loader.refresh();
                }
            }
        });
    }

    /**
     * Requests the page given by the adapter's current counter value, without resetting it first.
     */
    public ListController<M> reload() {
        updateEmptyView();
        if (loader != null) {
            if (adapter != null) {
                loader.loadPage(adapter.getPageCounter().getCount());
            }
        }
        return this;
    }


    private void setHeaderView(View headerView) {
        this.adapter.addHeaderView(headerView);
    }


    /**
     * Adds the view as a footer; both success handlers call this only while adapter.getEmptyView()
     * returns null.
     */
    public void setEmptyView(View emptyView) {
        this.adapter.addFooterView(emptyView);
    }


    /**
     * A null layout manager or item decoration returned here is skipped by applyLayout, and
     * shouldLoadOnStart decides whether prepare triggers reload.
     */
    public interface ListHost {
        RecyclerView.LayoutManager getLayoutManager();

		View getEmptyView();

        View getHeaderView();

        View getFooterView();

        View getLoadMoreView();

        RecyclerView.ItemDecoration getItemDecoration();

        boolean shouldLoadOnStart();
    }


}
