/*
 * Runs a trade goods search screen that shows recent keywords as tags until a search starts, then
 * a paged result list from BaseListActivity. historyKeywords is read from AppConfig when the
 * activity is constructed, and historyTags mirrors it entry by entry. saveHistory keeps both lists
 * in step and writes the keywords back. The search icon, and tag taps that click it, record the
 * keyword and call GoodsSortPresenter.search, while the keyboard search action searches without
 * recording. Clearing the field brings the history panel back.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.GoodsListAdapter;
import app.databinding.ActivitySearchTransGoodsBinding;
import app.core2.AppConfig;
import app.core2.JumpNavigator;
import app.presenter.GoodsSortPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.android.data.entity.TagInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchTransGoodsActivity
        extends BaseListActivity<GoodsSortPresenter, GoodsInfo>
        implements GoodsSortPresenter.GoodsSortView, View.OnClickListener {

    private ActivitySearchTransGoodsBinding binding;
    /**
     * Loaded once at construction and kept index-aligned with historyTags, so position i in both
     * lists refers to the same keyword.
     */
    List<String> historyKeywords = AppConfig.getInstance().getTradeSearchHistory();
    /**
     * Filled from historyKeywords in initView, so moves and removals can use the same index in
     * both lists.
     */
    List<TagInfo> historyTags = new ArrayList<>(historyKeywords.size());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must already be set by createContentView here, since the title bar inset is
        // applied to binding.layoutTitleBar.
        ImmersionBar.with(this).titleBar(binding.layoutTitleBar).init();
    }


    @Override
    public boolean shouldLoadOnStart() {
        // Returning false means nothing loads until the user searches.
        return false;
    }

    @Override
    public String getLoadingText() {
        return "暂无相关内容";
    }

    /**
     * Any completed search hides the history panel; only a non-empty page scrolls the list back to
     * its first item.
     */
    @Override
    public void onRefreshSuccess(CommonListInfo<GoodsInfo> list, boolean force) {
        super.onRefreshSuccess(list, force);
        binding.searchHistoryLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        if (list != null && list.getList() != null && list.getList().size() > 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            linearLayoutManager.setStackFromEnd(false);
        }
    }

    @Override
    public void onLoadStart() {
        super.onLoadStart();
        binding.searchHistoryLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the history most-recent-first, with no duplicates and at most 10 entries. A repeated
     * keyword moves to the front: with [a, b, c], searching b gives [b, a, c]. A new keyword goes
     * to the front after the oldest is dropped when 10 are stored, so the count stays 10. Each
     * change is saved to AppConfig and pushed to the tag view; empty keywords are ignored.
     */
    private void saveHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        for (int i = 0; i < historyKeywords.size(); i++) {
            if (keyword.equals(historyKeywords.get(i))) {
                historyKeywords.remove(i);
                historyKeywords.add(0, keyword);
                // The existing tag object is moved rather than rebuilt, which keeps the two lists
                // aligned.
                TagInfo item = historyTags.remove(i);
                historyTags.add(0, item);
                AppConfig.getInstance().setTradeSearchHistory(historyKeywords);
                binding.searchHistoryTags.setTags(historyTags);
                return;
            }
        }
        if (historyKeywords.size() >= 10) {
            int lastIndex = historyKeywords.size() - 1;
            historyKeywords.remove(lastIndex);
            historyTags.remove(lastIndex);
        }
        historyKeywords.add(0, keyword);
        historyTags.add(0, createTag(keyword));
        AppConfig.getInstance().setTradeSearchHistory(historyKeywords);
        binding.searchHistoryTags.setTags(historyTags);
    }

    /**
     * History tags share one fixed background color and one fixed text color.
     */
    private TagInfo createTag(String keyword) {
        TagInfo tag = new TagInfo();
        tag.setTag(keyword);
        tag.setColor("#F4F4F4");
        tag.setTextColor("#999999");
        return tag;
    }

    /**
     * Routes through the search icon's click handler so the tag's keyword also moves to the front
     * of the history.
     */
    private void onTagSelected(TagInfo tag) {
        binding.etKeyword.setText(tag.getTag());
        binding.ivSearch.performClick();
    }


    @Override
    protected void initView() {
        super.initView();
        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Emptying the field returns to the history panel.
                if (TextUtils.isEmpty(text)) {
                    binding.searchHistoryLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // This path searches without calling saveHistory; returning false leaves the
                // default editor handling in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.search(binding.etKeyword.getText().toString());
                }
                return false;
            }
        });
        binding.searchHistoryTags.setOnTagClickListener(tag -> onTagSelected(tag));
        binding.searchHistoryLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        // Rebuilt from historyKeywords so each tag lines up with its keyword.
        historyTags.clear();
        for (String keyword : historyKeywords) {
            historyTags.add(createTag(keyword));
        }
        binding.searchHistoryTags.setTags(historyTags);

        binding.btnBack.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);

    }


    /**
     * A failed search also keeps the result list in view instead of the history panel.
     */
    @Override
    public void onRefreshFailed() {
        super.onRefreshFailed();
        binding.searchHistoryLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);

    }


    @Override
    protected View createContentView() {
        binding = ActivitySearchTransGoodsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected GoodsListAdapter createAdapter() {
        return new GoodsListAdapter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                hideSoftKeyboard();
                onBackPressed();
                break;

            // Clears focus and hides the keyboard before the keyword is saved and searched.
            case R.id.iv_search:
                binding.etKeyword.clearFocus();
                hideSoftKeyboard();
                String keyword = binding.etKeyword.getText().toString();
                saveHistory(keyword);
                presenter.search(keyword);
                break;
        }
    }

    @Override
    public GoodsSortPresenter createPresenter() {
        return new GoodsSortPresenter(this);
    }

    /**
     * Opens trade details by the goods id; null items are ignored.
     */
    @Override
    public void onItemUpdated(int index, GoodsInfo item) {
        if (item != null) {
            JumpNavigator.openTradeDetail(item.getId());
        }
    }

}
