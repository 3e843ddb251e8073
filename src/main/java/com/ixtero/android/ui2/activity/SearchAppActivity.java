/*
 * Builds an app search screen with an edit box placed in the title bar and several panels that are
 * swapped by visibility: an idle panel (scrollView) with history tags, hot-keyword tags and a
 * featured-app grid, a live suggestion list while typing, and a results list after a keyword is
 * submitted. Typing and tapping call SearchPresenter, and the presenter answers through the
 * SearchView callbacks further down, which fill the adapters and then decide which panel to show.
 * The canShow* checks keep the panels apart: a callback only reveals its panel when the competing
 * panels are hidden. The text watcher is detached whenever the edit box text is set from code, and
 * is reattached when a refresh succeeds or fails. onCreate must run init before loadSearchData,
 * because init creates the adapters that the callbacks write to.
 */
package com.ixtero.android.ui2.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.item.AppInfoAdapter;
import app.list.item.AppListAdapter;
import app.list.item.FeaturedAppAdapter;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.HighKeywordInfo;
import com.ixtero.android.ui.widget.button.AlphaTextView;
import com.ixtero.android.ui2.base.BaseBindingListActivity;

import app.core.RemoteConfig;
import app.core.UserSession;

import app.databinding.SearchAppBinding;
import app.databinding.SearchAppEditBinding;

import app.dialog2.InquireDialog;

import app.core2.JumpNavigator;
import app.core2.ListController;

import java.util.List;

import listener.DialogClickCallback;
import callback.SimpleTextWatcher;

import app.presenter.SearchPresenter;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

/**
 * Acts as the presenter's view. The base class supplies binding, presenter and the paged list
 * adapter, and this class adds the edit bar and three further adapters.
 */
public class SearchAppActivity extends BaseBindingListActivity<SearchAppBinding, SearchPresenter, AppInfo>
        implements
        SearchPresenter.SearchView {

    /**
     * Binding of the edit bar that setupSearchBar inflates. Every path that reads the edit text
     * goes through it, so it must be set before init attaches the text watcher.
     */
    private SearchAppEditBinding binding2;

    /**
     * Backs the four-column hotList grid. showAppResults fills it from showRecommendApps.
     */
    private FeaturedAppAdapter appAdapter;

    /**
     * Backs resultList. showAppList fills it, and tapping an item opens that app's detail page.
     */
    private AppListAdapter searchResultAdapter;

    /**
     * Backs suggestList. showSearchResults fills it, and tapping an item submits that app's name
     * as the search keyword.
     */
    private AppInfoAdapter suggestAdapter;

    // Runs a live search while the user types; detached while the text is set from code.
    private final SimpleTextWatcher searchTextWatcher = new SimpleTextWatcher() {
        // Typing hides headerLayout, hotLayout and suggestList. An empty box goes back to the idle
        // scrollView. Any other text hides scrollView and asks the presenter for live matches, and
        // whichever answer arrives first then reveals its own panel.
        @Override
        public void afterTextChanged(Editable editable) {
            // The listener can still fire while isAlive() is false, so every binding access below
            // is skipped in that case.
            if (!isAlive()) {
                return;
            }
            String keyword = binding2.searchEdit
                    .getText()
                    .toString();
            // The clear icon only makes sense when there is text to clear, so it tracks emptiness
            // on every keystroke.
            binding2.clearIcon
                    .setVisibility(
                            TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);

            binding.headerLayout
                    .setVisibility(
                            View.GONE);

            binding.hotLayout
                    .setVisibility(
                            View.GONE);
            binding.suggestList
                    .setVisibility(
                            View.GONE);
            // For example, deleting the last character leaves "", which restores scrollView and
            // sends no request. Typing "ab" hides scrollView and calls searchApps("ab").
            if (TextUtils.isEmpty(keyword)) {
                binding.scrollView
                        .setVisibility(
                                View.VISIBLE);
            } else {
                binding.scrollView
                        .setVisibility(
                                View.GONE);
                // No debounce: each text change sends its own request, and the panel checks decide
                // which answer is shown.
                presenter.searchApps(keyword);
            }
        }
    };

    /**
     * Gives list items 15dp on the left, right and bottom, and adds 15dp on top only for the first
     * item. The gap between two items is therefore 15dp, not 30dp.
     */
    public static class SpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * Both spacings are protected so that the anonymous subclasses in init can reuse the same
         * dp values in their own offsets.
         */
        protected int verticalSpacing = AppUtils.dpToPx(15.0F);

        protected int horizontalSpacing = AppUtils.dpToPx(15.0F);

        @Override
        public void getItemOffsets(
                @NonNull Rect outRect,
                @NonNull View view,
                @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {

            super.getItemOffsets(
                    outRect,
                    view,
                    parent,
                    state
            );

            // The layout position decides which item counts as first, and that is the item that
            // also gets top spacing.
            int position = parent.getChildLayoutPosition(view);

            // Position 0 gets top and bottom padding, which separates the first item from the top
            // edge of the list.
            if (position == 0) {
                outRect.set(
                        horizontalSpacing,
                        verticalSpacing,
                        horizontalSpacing,
                        verticalSpacing
                );
            } else {
                // Every later item gets only bottom spacing, because the item above already
                // supplies the gap.
                outRect.set(
                        horizontalSpacing,
                        0,
                        horizontalSpacing,
                        verticalSpacing
                );
            }
        }
    }

    /**
     * Refills the featured-app grid and shows historyLayout only when the grid has items. The
     * count is read from the adapter after setItems, so it reflects what the adapter actually
     * kept.
     */
    private void showAppResults(List<AppInfo> appList) {
        appAdapter.setItems(
                appList);
        // An empty result hides the whole historyLayout section instead of leaving an empty grid
        // with its heading.
        if (appAdapter.getItemCount() > 0) {
            binding.historyLayout
                    .setVisibility(
                            View.VISIBLE);
        } else {
            binding.historyLayout
                    .setVisibility(
                            View.GONE);
        }
    }

    /**
     * Rebuilds the history tag row from scratch, one tappable pill per non-empty keyword, and
     * shows resultLayout only if at least one pill was added.
     */
    private void showHistoryTags(List<String> keywordList) {
        // Old tags are removed first, so repeated callbacks replace the row instead of appending
        // duplicates.
        if (binding.limitTagFlow
                .getChildCount() > 0) {
            binding.limitTagFlow
                    .removeAllViews();
        }
        // A null or empty list leaves the flow empty, and the check at the end then hides
        // resultLayout.
        if (keywordList != null && keywordList.size() > 0) {
            for (String keyword : keywordList) {
                // TextUtils.isEmpty is true for both null and "". For the list ["a", "", null],
                // only "a" becomes a tag.
                if (!TextUtils.isEmpty(keyword)) {
                    AlphaTextView tag = new AlphaTextView(
                            this);
                    // The same params object is kept by the tag, so the minimum height set just
                    // after setLayoutParams still applies when the tag is laid out.
                    FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    tag.setLayoutParams(
                            lp);
                    // Each pill is at least 28dp tall. The 14dp corner radius below is half of
                    // that, so a pill at minimum height has fully round ends.
                    lp.setMinHeight(
                            AppUtils.dpToPx(
                                    28));
                    tag.setGravity(
                            Gravity.CENTER);
                    tag.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12
                    );
                    tag.getPaint()
                            .setFakeBoldText(
                                    true);
                    tag.setTextColor(
                            getResources().getColor(
                                    R.color.common_w5));

                    // Each pill gets its own drawable, so changing one tag's background never
                    // affects the others.
                    tag.setBackground(
                            DrawableUtils.createRoundRect(
                                    getResources().getColor(
                                            R.color.common_white),
                                    AppUtils.dpToPx(
                                            14)));
                    // Only horizontal padding is set. The vertical size comes from the 28dp
                    // minimum height and centered gravity.
                    int hPadding = AppUtils.dpToPx(
                            9.5f
                    );
                    tag.setPadding(
                            hPadding,
                            0,
                            hPadding,
                            0
                    );

                    tag.setText(
                            keyword);
                    // The click handler reads the text back from the tag itself, which is the same
                    // keyword that was just set.
                    tag.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    performSearch(
                                            tag.getText()
                                                    .toString());
                                }
                            });
                    binding.limitTagFlow
                            .addView(
                                    tag);
                }
            }
        }
        // Visibility is decided from the real child count, not from the input size, so a list of
        // only blank keywords still hides the section.
        if (binding.limitTagFlow
                .getChildCount() > 0) {
            binding.resultLayout
                    .setVisibility(
                            View.VISIBLE);
        } else {
            binding.resultLayout
                    .setVisibility(
                            View.GONE);
        }
    }

    /**
     * Sets up the title bar, the edit bar, every list and the click handlers. It creates
     * appAdapter, searchResultAdapter and suggestAdapter, so a presenter callback that ran before
     * init would find them null.
     */
    private void init() {
        // The plain title text is hidden because setupSearchBar puts the edit bar in its place
        // inside the title bar.
        hideTitleText();
        addTitleBarText(
                "搜索",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding2 == null) {
                            showToast2(
                                    "搜索发生错误，请关闭当前页面后重新进入");
                        } else {
                            String keyword = binding2.searchEdit
                                    .getText()
                                    .toString();
                            if (!TextUtils.isEmpty(
                                    keyword)) {
                                performSearch(
                                        keyword);
                            } else {
                                showToast2(
                                        "请输入搜索词");
                            }
                        }
                    }
                });

        // Must come before addSearchWatcher further down, which reads binding2.searchEdit.
        setupSearchBar();

        binding.hotList
                .setHasFixedSize(
                        false);
        binding.hotList
                .setNestedScrollingEnabled(
                        false);
        // Four columns: for example, eight featured apps fill two rows.
        binding.hotList
                .setLayoutManager(
                        new GridLayoutManager(
                                this, 4));
        binding.hotList
                .setAdapter(
                        appAdapter = new FeaturedAppAdapter());

        // The history row is capped at three lines. The hot-keyword tagFlow gets no cap here.
        binding.limitTagFlow
                .setMaxLinesLimit(
                        3);

        // One transparent 10dp by 10dp drawable serves as the divider in both flows, so the tags
        // are spaced 10dp apart on both axes.
        GradientDrawable horizontalDrawable = new GradientDrawable();
        horizontalDrawable.setColor(
                getResources().getColor(
                        R.color.common_transparent));
        horizontalDrawable.setSize(
                AppUtils.dpToPx(
                        10),
                AppUtils.dpToPx(
                        10
                ));

        // SHOW_DIVIDER_MIDDLE puts dividers only between tags, with none before the first or after
        // the last.
        binding.tagFlow
                .setShowDivider(
                        FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        binding.tagFlow
                .setDividerDrawable(
                        horizontalDrawable);

        binding.limitTagFlow
                .setShowDivider(
                        FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        binding.limitTagFlow
                .setDividerDrawable(
                        horizontalDrawable);
        // Attaches the live-search watcher for the first time. Later, performSearch detaches it
        // and the refresh callbacks put it back.
        addSearchWatcher();

        // The array holds eight values, two per corner. Only the first and last pairs get 12dp, so
        // two corners of the button are rounded and the other two stay square.
        float corners = AppUtils.dpToPx(
                12
        );
        float[] cornersArray = {
                corners, corners,
                0, 0,
                0, 0,
                corners, corners
        };
        binding.searchButton
                .setBackground(
                        DrawableUtils.createRadiiRect(
                                getResources().getColor(
                                        R.color.color_44bdFF),
                                cornersArray));

        // Overrides the base offsets so that every result item, including the first, gets no top
        // spacing: 15dp left, 15dp right and 15dp bottom.
        binding.resultList
                .addItemDecoration(
                        new SpacingDecoration() {
                            @Override
                            public void getItemOffsets(
                                    @NonNull Rect outRect,
                                    @NonNull View view,
                                    @NonNull RecyclerView parent,
                                    @NonNull RecyclerView.State state) {

                                super.getItemOffsets(
                                        outRect,
                                        view,
                                        parent,
                                        state
                                );

                                // Replaces whatever the superclass set, so the first-item top
                                // padding of SpacingDecoration never reaches this list.
                                outRect.set(
                                        horizontalSpacing, 0,
                                        horizontalSpacing, verticalSpacing
                                );
                            }
                        });

        // The resultList setup mirrors createAdapter's item styling, so results in this list and
        // in the base list look the same.
        binding.resultList
                .setLayoutManager(
                        ListController.createLayoutManager(
                                true));
        // Passes false to AppListAdapter. getFixedType below returns 0 for every item.
        binding.resultList
                .setAdapter(
                        searchResultAdapter = new AppListAdapter(
                                false) {
                            @Override
                            public void bindItem(
                                    ViewBinding holder,
                                    AppInfo item,
                                    int position) {
                                super.bindItem(
                                        holder,
                                        item,
                                        position
                                );
                                // The rounded white background and padding are set on every bind,
                                // because recycled holders may come from any position.
                                holder.getRoot()
                                        .setBackground(
                                                DrawableUtils.createRoundRect(
                                                        SearchAppActivity.this.getResources().getColor(
                                                                R.color.common_white),
                                                        AppUtils.dpToPx(
                                                                10.0F)));
                                // The existing horizontal padding is kept and only the vertical
                                // padding is replaced. For example, a root with 20dp left and 20dp
                                // right padding keeps them and gets 15dp top and bottom.
                                int PHp = holder.getRoot()
                                        .getPaddingLeft();
                                int PHr = holder.getRoot()
                                        .getPaddingRight();
                                int Pv = AppUtils.dpToPx(
                                        15
                                );
                                holder.getRoot()
                                        .setPadding(
                                                PHp,
                                                Pv,
                                                PHr,
                                                Pv
                                        );
                            }

                            @Override
                            protected int getFixedType() {
                                return 0;
                            }
                        });
        // A null item is ignored. Otherwise the app's id is passed to the detail page.
        searchResultAdapter
                .setOnItemClick(
                        new LoadMoreAdapter.OnItemClickCallback<AppInfo>() {
                            @Override
                            public void onItemEvent(
                                    int position,
                                    AppInfo item) {
                                if (item != null) {
                                    JumpNavigator.openGameDetail(
                                            item.getAppId());
                                }
                            }
                        });


        // suggestList has one white rounded card behind the whole list, not one card per item.
        binding.suggestList
                .setBackground(
                        DrawableUtils.createRoundRect(
                                getResources().getColor(
                                        R.color.common_white),
                                AppUtils.dpToPx(
                                        10)));
        // No horizontal offsets here. The first item gets 15dp above and below, and each later
        // item gets 29dp below.
        binding.suggestList
                .addItemDecoration(
                        new SpacingDecoration() {
                            @Override
                            public void getItemOffsets(
                                    @NonNull Rect outRect,
                                    @NonNull View view,
                                    @NonNull RecyclerView parent,
                                    @NonNull RecyclerView.State state) {

                                super.getItemOffsets(
                                        outRect,
                                        view,
                                        parent,
                                        state
                                );

                                // The layout position again picks out the first row for different
                                // spacing.
                                int position = parent.getChildLayoutPosition(
                                        view);

                                if (position == 0) {
                                    outRect.set(
                                            0,
                                            verticalSpacing,
                                            0,
                                            verticalSpacing
                                    );
                                } else {
                                    // For example, with three suggestions: row 0 has 15dp above
                                    // and 15dp below, and rows 1 and 2 have 29dp below.
                                    outRect.set(
                                            0,
                                            0,
                                            0,
                                            AppUtils.dpToPx(
                                                    29
                                            ));
                                }
                            }
                        });

        binding.suggestList
                .setLayoutManager(
                        ListController.createLayoutManager(
                                true));
        binding.suggestList
                .setAdapter(
                        suggestAdapter = new AppInfoAdapter());
        // Tapping a suggestion searches for the app's name. performSearch also writes that name
        // into the edit box.
        suggestAdapter
                .setOnItemClick(
                        new LoadMoreAdapter.OnItemClickCallback<AppInfo>() {
                            @Override
                            public void onItemEvent(
                                    int position,
                                    AppInfo item) {
                                // A null item would have no name, so the tap is dropped.
                                if (item != null) {
                                    performSearch(
                                            item.getAppName());
                                }
                            }
                        });


        // Clearing history asks for confirmation first. Only the confirm button triggers the
        // presenter.
        binding.clearButton
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new InquireDialog.Builder(
                                        SearchAppActivity.this)
                                        .setTitleText(
                                                "提示")
                                        .setContent(
                                                "是否删除所有搜索历史记录")
                                        .setConfirmListener(
                                                new DialogClickCallback() {
                                                    @Override
                                                    public void onDialogClick(
                                                            @NonNull DialogInterface dialog) {
                                                        // The dialog is dismissed before the presenter is
                                                        // called, so it closes even if the presenter's
                                                        // follow-up is slow.
                                                        dialog.dismiss();
                                                        // The presenter is expected to answer with
                                                        // showKeywordHistory, whose empty-list path hides
                                                        // resultLayout.
                                                        presenter.clearKeywordHistory();
                                                    }
                                                })
                                        .create()
                                        .show();
                            }
                        });

        // The searchButton does not search. It opens the apply page for a signed-in user and the
        // login page otherwise.
        binding.searchButton
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // For a user without a session, the login page opens and a toast
                                // explains why.
                                if (UserSession.hasUser()) {
                                    JumpNavigator.openApplyGame();
                                } else {
                                    JumpNavigator.openLogin();
                                    showToast2(
                                            "请先登录");
                                }
                            }
                        });
    }

    /**
     * Inflates the edit bar and, when the title bar is a ConstraintLayout, fits it between the
     * back button and the right container. The editor action listener is attached in either case.
     */
    private void setupSearchBar() {
        // binding2 is created here unconditionally, so code after this point may use it even when
        // the bar was never added to the title bar.
        binding2 = SearchAppEditBinding.inflate(
                getLayoutInflater());
        // A remote hint replaces the layout's default only when it is non-empty.
        if (!TextUtils.isEmpty(
                RemoteConfig.searchKey)) {
            binding2.searchEdit
                    .setHint(
                            RemoteConfig.searchKey);
        }
        // Only a ConstraintLayout title bar can take these constraints. In any other case the bar
        // is never attached and the clear icon gets no listener.
        if (getTitleBarView() instanceof ConstraintLayout) {
            // Width 0 means match constraints: the bar stretches across the whole gap between the
            // back button and the right container.
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                    0,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            );
            // These two constraints give the left and right edges of that gap.
            lp.leftToRight = getBackButtonId();
            lp.rightToLeft = getRightContainerId();
            // Constraining the top and bottom to the parent centers the bar vertically in the
            // title bar.
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            // 15dp on the right keeps the bar off the right-side controls.
            lp.rightMargin = AppUtils.dpToPx(
                    15
            );
            binding2.getRoot()
                    .setLayoutParams(
                            lp);
            // The minimum height can only be set when the root is a ConstraintLayout. Otherwise
            // the bar's own layout decides its height.
            if (binding2.getRoot() instanceof ConstraintLayout) {
                ((ConstraintLayout) binding2.getRoot())
                        .setMinHeight(
                                AppUtils.dpToPx(
                                        35));
            }
            // The 17.5dp radius is half of the 35dp minimum height, so at minimum height the bar
            // is a full pill.
            binding2.getRoot()
                    .setBackground(
                            DrawableUtils.createRoundRect(
                                    getResources().getColor(
                                            R.color.common_white),
                                    AppUtils.dpToPx(
                                            17.5f)));
            ((ConstraintLayout) getTitleBarView()).addView(
                    binding2.getRoot());
            // The clear icon hides the keyboard and returns to the idle panel through resetSearch,
            // which clears the text without firing a live search.
            binding2.clearIcon
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    hideSoftKeyboard();
                                    resetSearch();
                                }
                            });
        }
        // Lets the keyboard's search key submit the keyword. An empty box shows a toast instead of
        // searching.
        binding2.searchEdit
                .setOnEditorActionListener(
                        new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(
                                    TextView v,
                                    int actionId,
                                    KeyEvent event) {
                                // Only IME_ACTION_SEARCH is handled. Other editor actions fall
                                // through untouched.
                                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                    String keyword = binding2.searchEdit
                                            .getText()
                                            .toString();
                                    if (!TextUtils.isEmpty(
                                            keyword)) {
                                        performSearch(
                                                keyword);
                                    } else {
                                        showToast2(
                                                "请输入搜索词");
                                    }
                                }
                                // Returning false leaves the event unconsumed, so the default
                                // editor handling still runs after the search starts.
                                return false;
                            }
                        });
    }

    /**
     * Registers the watcher exactly once. Removing it before adding means that repeated calls, for
     * example after several refreshes, do not stack duplicate listeners that would fire searchApps
     * more than once per keystroke.
     */
    private void addSearchWatcher() {
        if (!isAlive()) {
            return;
        }
        // The field is final and initialised inline, so this check always passes.
        if (searchTextWatcher != null) {
            binding2.searchEdit
                    .removeTextChangedListener(
                            searchTextWatcher);
            binding2.searchEdit
                    .addTextChangedListener(
                            searchTextWatcher);
        }
    }

    /**
     * Detaches the watcher so that code can set the edit text without triggering a live search.
     */
    private void removeSearchWatcher() {
        if (!isAlive()) {
            return;
        }
        if (searchTextWatcher != null) {
            binding2.searchEdit
                    .removeTextChangedListener(
                            searchTextWatcher);
        }
    }

    /**
     * Submits a keyword from any entry point: a tag, a suggestion, the keyboard or the title-bar
     * action. Empty keywords are ignored.
     */
    private void performSearch(String keyword) {
        if (!isAlive() || TextUtils.isEmpty(
                keyword)) {
            return;
        }
        // The keyboard is closed first so the results area isn't covered.
        hideSoftKeyboard();
        // Switches to the results state before the request: clears old results, hides the other
        // panels and shows headerLayout.
        showSearchingState();
        // Must come before setText. If the watcher were still attached, setText would hide
        // headerLayout again and send a live searchApps request for the same keyword.
        removeSearchWatcher();

        // Writes the keyword back into the box, for example when it came from a tag, so the box
        // always shows what was searched.
        binding2.searchEdit
                .setText(
                        keyword);
        // Puts the cursor after the last character. For a keyword of length 6 the selection goes
        // to index 6.
        binding2.searchEdit
                .setSelection(
                        keyword.length());
        binding2.clearIcon
                .setVisibility(
                        View.VISIBLE);

        // The watcher stays detached until onRefreshSuccess or onRefreshFailed reattaches it.
        presenter.submitKeyword(
                keyword);
    }

    /**
     * Returns to the idle state: only scrollView visible, box empty, clear icon hidden.
     */
    private void resetSearch() {
        binding.headerLayout
                .setVisibility(
                        View.GONE);
        binding.hotLayout
                .setVisibility(
                        View.GONE);
        binding.suggestList
                .setVisibility(
                        View.GONE);
        binding.scrollView
                .setVisibility(
                        View.VISIBLE);

        // Detaching first stops setText("") from running the watcher, which would repeat these
        // visibility changes.
        removeSearchWatcher();

        binding2.searchEdit
                .setText(
                        "");
        binding2.clearIcon
                .setVisibility(
                        View.GONE);

        // Reattached at the end so that the next keystroke runs a live search again.
        addSearchWatcher();
    }

    /**
     * Clears the base list and shows only headerLayout. The canShow* checks then refuse to reveal
     * hotLayout or suggestList while the submitted results are on screen.
     */
    private void showSearchingState() {
        // adapter comes from the base class and may not exist yet, so clearing is guarded.
        if (adapter != null) {
            adapter.clearData();
        }
        binding.scrollView
                .setVisibility(
                        View.GONE);
        binding.hotLayout
                .setVisibility(
                        View.GONE);
        binding.suggestList
                .setVisibility(
                        View.GONE);
        binding.headerLayout
                .setVisibility(
                        View.VISIBLE);
    }

    /**
     * Rebuilds the hot-keyword flow, one pill per entry that has content. Each pill uses the
     * entry's own color when it parses, and rootLayout is shown only if at least one pill was
     * added.
     */
    private void showHighKeywords2(List<HighKeywordInfo> keywordList) {
        if (binding.tagFlow
                .getChildCount() > 0) {
            binding.tagFlow
                    .removeAllViews();
        }
        if (keywordList != null && keywordList.size() > 0) {
            for (HighKeywordInfo keyword : keywordList) {
                // Entries that are null or have empty content are skipped, so they never produce
                // blank pills.
                if (keyword != null && !TextUtils.isEmpty(
                        keyword.getContent())) {
                    AlphaTextView tag = new AlphaTextView(
                            this);
                    FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    tag.setLayoutParams(
                            lp);
                    lp.setMinHeight(
                            AppUtils.dpToPx(
                                    28));
                    tag.setGravity(
                            Gravity.CENTER);
                    tag.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12
                    );
                    tag.getPaint()
                            .setFakeBoldText(
                                    true);

                    // Falls back to common_w5 both when no color is given and when parsing fails.
                    int color;

                    // For example, "#FF5722" parses to an opaque color. A malformed value such as
                    // "abc" makes Color.parseColor throw IllegalArgumentException and lands in the
                    // fallback.
                    if (!TextUtils.isEmpty(
                            keyword.getColor())) {
                        try {
                            color = Color.parseColor(
                                    keyword.getColor());
                        } catch (Exception e) {
                            e.printStackTrace();

                            color = getResources().getColor(
                                    R.color.common_w5);
                        }
                    } else {
                        color = getResources().getColor(
                                R.color.common_w5);
                    }

                    tag.setTextColor(
                            color);

                    tag.setBackground(
                            DrawableUtils.createRoundRect(
                                    getResources().getColor(
                                            R.color.common_white),
                                    AppUtils.dpToPx(
                                            14)));
                    int hPadding = AppUtils.dpToPx(
                            9.5f
                    );
                    tag.setPadding(
                            hPadding,
                            0,
                            hPadding,
                            0
                    );

                    tag.setText(
                            keyword.getContent());
                    tag.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    performSearch(
                                            tag.getText()
                                                    .toString());
                                }
                            });
                    binding.tagFlow
                            .addView(
                                    tag);
                }
            }
        }
        // As with the history row, visibility follows the real child count after filtering.
        if (binding.tagFlow
                .getChildCount() > 0) {
            binding.rootLayout
                    .setVisibility(
                            View.VISIBLE);
        } else {
            binding.rootLayout
                    .setVisibility(
                            View.GONE);
        }
    }

    /**
     * The title bar background and the title bar color both use view_bg, so the bar blends into
     * the page behind the edit bar.
     */
    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(
                R.color.view_bg);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(
                R.color.view_bg);
    }

    /**
     * Presenter callback carrying the featured apps for the grid. Every callback first checks
     * isAlive() before touching views.
     */
    @Override
    public void showRecommendApps(List<AppInfo> appList) {
        if (!isAlive()) {
            return;
        }
        showAppResults(
                appList);
    }

    @Override
    public void showKeywordHistory(List<String> historyList) {
        if (!isAlive()) {
            return;
        }
        showHistoryTags(
                historyList);
    }

    /**
     * Presenter callback for searchResultAdapter. The items are stored even when hotLayout stays
     * hidden.
     */
    @Override
    public void showAppList(List<AppInfo> appList) {
        if (!isAlive()) {
            return;
        }
        // The data is updated first, so a later visibility change already shows current items.
        searchResultAdapter.setItems(
                appList);

        // hotLayout appears only if scrollView, headerLayout and suggestList are all hidden. If
        // suggestList came up first for this keystroke, this answer stays invisible.
        if (canShowSuggestList()) {
            binding.hotLayout
                    .setVisibility(
                            View.VISIBLE);
        }
    }

    /**
     * Base-list success callback, which follows a submitted keyword.
     */
    @Override
    public void onRefreshSuccess(
            CommonListInfo<AppInfo> response,
            boolean clearData) {
        // The superclass handles the list data before this method adjusts panels.
        super.onRefreshSuccess(
                response,
                clearData);

        if (!isAlive()) {
            return;
        }
        // Restores live search, which performSearch turned off before the request.
        addSearchWatcher();

        // A null response, a null list or a list of size 0 hides headerLayout, so no empty results
        // area is shown.
        if (response == null || response.getList() == null || response.getList()
                .size() == 0) {
            binding.headerLayout
                    .setVisibility(
                            View.GONE);
        } else {
            // With results, headerLayout is shown only if scrollView, hotLayout and suggestList
            // are all hidden. If the user has started typing again, for example, the new panel
            // wins.
            binding.headerLayout
                    .setVisibility(
                            canShowHistoryList() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Presenter callback with the hot keywords. It forwards to the builder that parses per-tag
     * colors.
     */
    @Override
    public void showHighKeywords(List<HighKeywordInfo> keywordList) {
        if (!isAlive()) {
            return;
        }
        showHighKeywords2(
                keywordList);
    }

    /**
     * Base-list failure callback. It mirrors the success path: live search comes back and the
     * results area is hidden.
     */
    @Override
    public void onRefreshFailed() {
        super.onRefreshFailed();

        if (!isAlive()) {
            return;
        }
        // Without this, a failed request would leave the watcher detached and typing would stop
        // searching.
        addSearchWatcher();
        binding.headerLayout
                .setVisibility(
                        View.GONE);
    }

    /**
     * Builds the screen and then starts the first load.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(
                savedInstanceState);

        // init must come before loadSearchData, because the presenter's callbacks write to
        // adapters that init creates.
        init();

        // The presenter comes from the base class. When it is null, no initial data is requested.
        if (presenter != null) {
            presenter.loadSearchData();
        }
    }

    /**
     * Presenter callback for the live matches in suggestAdapter. Like showAppList, it stores the
     * data unconditionally and only reveals the panel if no rival panel is showing.
     */
    @Override
    public void showSearchResults(List<AppInfo> appList) {
        if (!isAlive()) {
            return;
        }
        suggestAdapter.setItems(
                appList);

        // suggestList is shown only when scrollView, headerLayout and hotLayout are all hidden.
        // Once it is visible, a following showAppList is blocked.
        if (canShowResultList()) {
            binding.suggestList
                    .setVisibility(
                            View.VISIBLE);
        }
    }

    /**
     * Decides whether suggestList may appear. The rivals are scrollView, headerLayout and
     * hotLayout, and the answer is false once isAlive() is false.
     */
    boolean canShowResultList() {
        if (!isAlive()) {
            return false;
        }
        return binding.scrollView.getVisibility() != View.VISIBLE
                && binding.headerLayout.getVisibility() != View.VISIBLE
                && binding.hotLayout.getVisibility() != View.VISIBLE;
    }

    /**
     * Decides whether hotLayout may appear. The rivals are scrollView, headerLayout and
     * suggestList.
     */
    boolean canShowSuggestList() {
        if (!isAlive()) {
            return false;
        }
        return binding.scrollView.getVisibility() != View.VISIBLE
                && binding.headerLayout.getVisibility() != View.VISIBLE
                && binding.suggestList.getVisibility() != View.VISIBLE;
    }

    /**
     * Decides whether headerLayout may appear after a refresh. The rivals are scrollView,
     * hotLayout and suggestList.
     */
    boolean canShowHistoryList() {
        if (!isAlive()) {
            return false;
        }
        return binding.scrollView.getVisibility() != View.VISIBLE
                && binding.hotLayout.getVisibility() != View.VISIBLE
                && binding.suggestList.getVisibility() != View.VISIBLE;
    }

    /**
     * Returns false, so the base class is told not to load on start. This screen's first request
     * comes from onCreate through loadSearchData.
     */
    @Override
    public boolean shouldLoadOnStart() {
        return false;
    }

    /**
     * Supplies the default SpacingDecoration to the base list. First items get 15dp on top, and
     * every item gets 15dp on the sides and bottom.
     */
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacingDecoration();
    }

    /**
     * The layout binding the base class uses as binding throughout this activity.
     */
    @Override
    protected SearchAppBinding createBinding() {
        return SearchAppBinding.inflate(
                getLayoutInflater());
    }

    /**
     * Builds the base class's adapter with the same item styling as resultList. Taps on it arrive
     * through onItemUpdated.
     */
    @NonNull
    @Override
    protected AppListAdapter createAdapter() {
        return new AppListAdapter(
                false) {
            @Override
            public void bindItem(
                    ViewBinding holder,
                    AppInfo item,
                    int position) {
                super.bindItem(
                        holder,
                        item,
                        position
                );
                // The card background and vertical padding are applied on every bind, because
                // holders are recycled across positions.
                holder.getRoot()
                        .setBackground(
                                DrawableUtils.createRoundRect(
                                        SearchAppActivity.this.getResources().getColor(
                                                R.color.common_white),
                                        AppUtils.dpToPx(
                                                10.0F)));
                // The existing horizontal padding is kept, and the top and bottom padding become
                // 15dp.
                int PHp = holder.getRoot()
                        .getPaddingLeft();
                int PHr = holder.getRoot()
                        .getPaddingRight();
                int Pv = AppUtils.dpToPx(
                        15
                );
                holder.getRoot()
                        .setPadding(
                                PHp,
                                Pv,
                                PHr,
                                Pv
                        );
            }

            @Override
            protected int getFixedType() {
                return 0;
            }
        };
    }

    /**
     * The activity passes itself as the SearchView, so the presenter calls back into the show*
     * methods above.
     */
    @NonNull
    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    /**
     * Called with the tapped item of the base list. A non-null item opens its detail page by app
     * id, the same as a tap in resultList.
     */
    @Override
    public void onItemUpdated(int position, AppInfo item) {
        if (item != null) {
            JumpNavigator.openGameDetail(item.getAppId());
        }
    }
}
