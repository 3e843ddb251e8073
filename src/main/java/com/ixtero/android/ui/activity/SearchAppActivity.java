/*
 * Runs an app search screen that switches between a recommendation panel (recommended apps plus
 * search history) and a paged result list inherited from BaseListActivity. initView wires up the
 * keyword field, history entries and buttons, then asks SearchAppPresenter for history and
 * recommendations. The presenter answers through showLoading, showApps and showHistory. Searches
 * go through presenter.search, and the base list's onLoadStart, onRefreshSuccess and
 * onRefreshFailed callbacks flip visibility between the two panels. Clearing the keyword returns
 * to the recommendation panel, and recommendsLoading blocks retry taps while a recommendation load
 * is running.
 */
package com.ixtero.android.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.GameListAdapter;
import app.adapter.GameNameAdapter;
import app.adapter.TextAdapter;
import app.core.RemoteConfig;
import app.databinding.AppActivitySearchAppBinding;
import app.core2.GameSdk;
import app.core2.JumpNavigator;
import app.presenter.SearchAppPresenter;
import app.core.ToastUtil.ToastUtils;
import recycler.SharedViewPool;

import com.gyf.immersionbar.ImmersionBar;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.ui.widget.recyclerview.FlowLayoutManager;

import java.util.List;

public class SearchAppActivity
        extends BaseListActivity<SearchAppPresenter, AppInfo>
        implements SearchAppPresenter.AppSearchView, View.OnClickListener {


    private AppActivitySearchAppBinding binding;
    private GameNameAdapter recommendAdapter;
    private TextAdapter historyAdapter;
    /**
     * True from showLoading until showApps runs; onClick checks it so tapping the tip text during
     * a load does not send a second recommendation request.
     */
    private boolean recommendsLoading = false;
    /**
     * Set on the first touch of the keyword field, so whatever text is in the field is wiped only
     * once per activity instance.
     */
    private boolean inputCleared = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must already be set by createContentView at this point, because the title bar
        // inset is applied to binding.barLayout.
        ImmersionBar.with(this).titleBar(binding.barLayout).init();
    }

    /**
     * Returning false keeps the base list from loading on start, so results appear only after a
     * keyword is searched.
     */
    @Override
    public boolean shouldLoadOnStart() {
        return false;
    }


    /**
     * Reuses the empty-state tip text as a loading message and hides the grid until showApps
     * replaces it.
     */
    @Override
    public void showLoading() {
        recommendsLoading = true;
        binding.recommendList.setVisibility(View.GONE);
        binding.noRecommendDataTipsText.setVisibility(View.VISIBLE);
        binding.noRecommendDataTipsText.setText(getString(R.string.app_loading_recommends));
    }

    /**
     * Presenter callback that can arrive after the user has left, so the finishing check avoids
     * touching views then. There are three cases: null means the request failed, an empty list
     * means there are none, and otherwise the grid shows them. Each case clears recommendsLoading
     * so the tip can be tapped to retry.
     */
    @Override
    public void showApps(List<AppInfo> recommends) {
        if (isFinishing()) {
            return;
        }
        recommendsLoading = false;
        if (recommends == null) {
            binding.recommendList.setVisibility(View.GONE);
            binding.noRecommendDataTipsText.setVisibility(View.VISIBLE);
            binding.noRecommendDataTipsText.setText(getString(R.string.app_not_get_recommends));
        } else {
            if (recommends.size() == 0) {
                binding.recommendList.setVisibility(View.GONE);
                binding.noRecommendDataTipsText.setVisibility(View.VISIBLE);
                binding.noRecommendDataTipsText.setText(getString(R.string.app_no_recommends_data));
            } else {
                binding.noRecommendDataTipsText.setVisibility(View.GONE);
                binding.recommendList.setVisibility(View.VISIBLE);
                recommendAdapter.setItems(recommends);
            }
        }
    }

    /**
     * Called by the base list after a search page arrives. With at least one result, the result
     * list replaces the recommendation panel and is scrolled back to the first item, so a new
     * search never opens mid-list. With none, the recommendation panel returns with the no-data
     * view, but its title and the history are hidden.
     */
    @Override
    public void onRefreshSuccess(CommonListInfo<AppInfo> list, boolean force) {
        super.onRefreshSuccess(list, force);
        if (list != null && list.getList() != null && list.getList().size() > 0) {
            binding.recommendLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            binding.recommendTitleLayout.setVisibility(View.GONE);
            // The cast assumes the base list's layout manager is a LinearLayoutManager or a
            // subclass; any other type would throw ClassCastException here.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            linearLayoutManager.setStackFromEnd(false);
        } else {
            binding.recommendLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.recommendTitleLayout.setVisibility(View.GONE);
            binding.historyList.setVisibility(View.GONE);
            binding.historyTitleLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Null and empty lists both hide the history section, yet the list still goes to the adapter
     * so stale entries are replaced.
     */
    @Override
    public void showHistory(List<String> historyList) {
        if (historyList == null || historyList.isEmpty()) {
            binding.historyTitleLayout.setVisibility(View.GONE);
            binding.historyList.setVisibility(View.GONE);
        } else {
            binding.historyTitleLayout.setVisibility(View.VISIBLE);
            binding.historyList.setVisibility(View.VISIBLE);
        }
        historyAdapter.setItems(historyList);
    }

    /**
     * Shows the result list as soon as a search starts, before any page arrives.
     */
    @Override
    public void onLoadStart() {
        super.onLoadStart();
        binding.recommendLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        super.initView();
        // The result list takes its recycled view pool from SharedViewPool, so its view holders
        // can be reused by any other list using the same pool.
        recyclerView.setRecycledViewPool(SharedViewPool.get());

        binding.recommendList.setHasFixedSize(false);
        // Nested scrolling is off so the grid moves with its parent panel instead of scrolling on
        // its own; the grid uses two columns.
        binding.recommendList.setNestedScrollingEnabled(false);
        recommendAdapter = new GameNameAdapter();
        binding.recommendList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recommendList.setAdapter(recommendAdapter);

        historyAdapter = new TextAdapter();
        // Tapping a history entry fills the field and searches it at once; setText also fires the
        // text watcher below.
        historyAdapter.setOnItemClick(new LoadMoreAdapter.OnItemClickCallback<String>() {
            @Override
            public void onItemEvent(int position, String item) {
                binding.keywordEdit.setText(item);
                presenter.search(item);
            }
        });
        binding.historyList.setNestedScrollingEnabled(false);
        // Special-game mode shows history as a two-column grid; otherwise entries wrap as chips
        // through FlowLayoutManager.
        if (GameSdk.getInstance().isSpecialGame()) {
            binding.historyList.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            binding.historyList.setLayoutManager(new FlowLayoutManager());
        }
        binding.historyList.setAdapter(historyAdapter);
        binding.keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Emptying the field returns to the recommendation panel and reloads history so
                // the latest searches appear.
                if (TextUtils.isEmpty(text)) {
                    binding.recommendLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.GONE);
                    binding.recommendTitleLayout.setVisibility(View.VISIBLE);
                    presenter.loadSearchHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // In special-game mode every non-empty edit starts a search, giving
                // search-as-you-type. Otherwise searching waits for the keyboard action or the
                // search icon.
                if (GameSdk.getInstance().isSpecialGame()) {
                    if (!binding.keywordEdit.getText().toString().equals("")) {
                        presenter.search(binding.keywordEdit.getText().toString());
                    }
                }

            }
        });
        binding.keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning false lets the default editor action handling still run after the
                // search request.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.search(binding.keywordEdit.getText().toString());
                }
                return false;
            }
        });
        binding.keywordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the first touch clears the field, for example a keyword prefilled from
                // RemoteConfig.searchKey. Returning false keeps normal focus and cursor handling.
                if (!inputCleared) {
                    binding.keywordEdit.setText(null);
                    inputCleared = true;
                }
                return false;
            }
        });

        // Starts on the recommendation panel and asks the presenter for both history and
        // recommendations.
        binding.recommendLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);

        presenter.loadSearchHistory();
        presenter.loadApps();

        // A non-empty remote search key prefills the field; through the text watcher, this
        // searches at once only in special-game mode.
        if (!TextUtils.isEmpty(RemoteConfig.searchKey)) {
            binding.keywordEdit.setText(RemoteConfig.searchKey);
        }

        binding.backButton.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        binding.noRecommendDataTipsText.setOnClickListener(this);

    }

    /**
     * A failed search shows the recommendation panel with both its title and the no-data view,
     * unlike the empty-result case, which hides the title.
     */
    @Override
    public void onRefreshFailed() {
        super.onRefreshFailed();
        binding.recommendLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.recommendTitleLayout.setVisibility(View.VISIBLE);

    }

    @Override
    protected View createContentView() {
        binding = AppActivitySearchAppBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected GameListAdapter createAdapter() {
        return new GameListAdapter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                hideSoftKeyboard();
                onBackPressed();
                break;
            case R.id.iv_search:
                presenter.search(binding.keywordEdit.getText().toString());
                break;
            // The tip text doubles as a retry button: while recommendations load it only shows a
            // toast, otherwise it requests them again.
            case R.id.tv_no_recommend_data_tips:
                if (recommendsLoading) {
                    ToastUtils.show("正在加载推荐数据...");
                } else {
                    presenter.loadApps();
                }
                break;
        }
    }

    @Override
    public SearchAppPresenter createPresenter() {
        return new SearchAppPresenter(this);
    }

    /**
     * Opens the detail page by app id; null items are ignored.
     */
    @Override
    public void onItemUpdated(int index, AppInfo item) {
        if (item != null) {
            JumpNavigator.openGameDetail(item.getAppId());
        }
    }

}
