/*
 * Section with a horizontal tab strip above a ViewPager2 of four fragments. Tabs and pages are
 * matched by index: a tab click selects the page at the tab's position, and page selection marks
 * and bolds the matching tab. setupPager must be called with the host fragment before tabs or
 * pages exist. The constructor also listens to global scroll events and, when this layout sits
 * directly in a NestedScrollView2's first child, keeps its height equal to the window height minus
 * the status bar.
 */
package com.ixtero.android.ui2.widget.container;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseConstraintLayout;
import com.ixtero.android.ui2.widget.OnScrollListener;
import com.ixtero.android.ui2.widget.viewgroup.NestedScrollView2;

import java.util.ArrayList;
import java.util.List;

import app.list.item.FragmentTabAdapter;
import app.databinding.HomeMineMyGameBinding;
import app.game.ui.CommentListFragment;
import app.game.ui.GameTabFragment;
import scroll.ScrollManager;
import app.util2.AppUtils;

public class HomeMineMyGameLayout extends BaseConstraintLayout<HomeMineMyGameBinding> {
    public HomeMineMyGameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMineMyGameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDividerWidth();
        // The listener is registered under the key NestedScrollView2 in the shared ScrollManager,
        // and it captures this view.
        ScrollManager.getInstance().addListener("NestedScrollView2", new OnScrollListener() {
            @Override
            public void onScroll(View nestedScrollView, boolean userScroll, int dx, int dy, int windowWidth, int windowHeight) {
                // Events that arrive before the binding is ready are ignored.
                if (!isBound()) {
                    return;
                }
                if (nestedScrollView instanceof NestedScrollView2) {
                    //插在NestedScrollView里面的
                    if (((NestedScrollView2) nestedScrollView).getChildAt(0) instanceof ViewGroup) {
                        ViewGroup recyclerView2 = (ViewGroup) (((NestedScrollView2) nestedScrollView).getChildAt(0));
                        // Only acts when this layout's direct parent is the scroll view's first
                        // child.
                        if (recyclerView2 == getParent()) {
                            ViewGroup.LayoutParams layoutParams = getLayoutParams();
                            if (layoutParams != null) {
                                // Comparing first avoids calling setLayoutParams, and the relayout
                                // it triggers, on every scroll event; with window height 2000 and
                                // a status bar of 80 the target is 1920.
                                if (layoutParams.height != windowHeight - AppUtils.getStatusBarHeight(getContext())) {
                                    layoutParams.height = windowHeight - AppUtils.getStatusBarHeight(getContext());
                                    setLayoutParams(layoutParams);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void setupDividerWidth() {
        // 30 dp between tabs, applied once at construction.
        binding.horizontalScroll.setDividerWidth(AppUtils.dpToPx(30f));
    }

    public void setupPager(Fragment fragment) {
        // Four tabs with empty labels; only the first starts selected, to match page 0. The count
        // must match the four fragments, because the tab index is used as the page index.
        binding.horizontalScroll.getContentLayout().addView(createTab("", true));
        binding.horizontalScroll.getContentLayout().addView(createTab("", false));
        binding.horizontalScroll.getContentLayout().addView(createTab("", false));
        binding.horizontalScroll.getContentLayout().addView(createTab("", false));
        List<Fragment> list = new ArrayList<>();
        // Three GameTabFragment pages with arguments 1, 2 and 3, then a comment list page.
        list.add(GameTabFragment.newInstance(1));
        list.add(GameTabFragment.newInstance(2));
        list.add(GameTabFragment.newInstance(3));
        list.add(CommentListFragment.newInstance());
        FragmentTabAdapter adapter = new FragmentTabAdapter(fragment, list);
        // The offscreen limit equals the page count, so all four pages stay created once built.
        binding.viewPager.setOffscreenPageLimit(adapter.getItemCount());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(true);
        // Keeps the tab highlight in step with the page, whether the page changed by swipe or by
        // tab click.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A position past the last tab leaves every tab unchanged.
                if (position < binding.horizontalScroll.getContentLayout().getChildCount()) {
                    int childCount = binding.horizontalScroll.getContentLayout().getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = binding.horizontalScroll.getContentLayout().getChildAt(i);
                        if (childAt != null) {
                            // The selected state drives the ColorStateList text colour; fake bold
                            // is set alongside it.
                            childAt.setSelected(i == position);
                            if (childAt instanceof TextView) {
                                ((TextView) childAt).getPaint().setFakeBoldText(i == position);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a centred 15 dp TextView whose colour follows its selected state.
     */
    private View createTab(String tabName, boolean isSelected) {
        ColorStateList colors = createTabColors();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        TextView tabItem = new TextView(getContext());
        tabItem.setLayoutParams(layoutParams);
        tabItem.setText(tabName);
        tabItem.setTextColor(colors);
        tabItem.setGravity(Gravity.CENTER);
        tabItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        tabItem.setSelected(isSelected);
        tabItem.getPaint().setFakeBoldText(isSelected);
        // The index is read from the parent at click time, so the tabs' order in the content
        // layout is the page order.
        tabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabItem.getParent() instanceof ViewGroup) {
                    int index = ((ViewGroup) tabItem.getParent()).indexOfChild(tabItem);
                    if (index != -1) {
                        // Clicks before an adapter is set, or on a tab past the last page, do
                        // nothing. The jump is not smoothly scrolled, and the page callback then
                        // updates the highlight.
                        if (binding.viewPager.getAdapter() != null && index < binding.viewPager.getAdapter().getItemCount()) {
                            binding.viewPager.setCurrentItem(index, false);
                        }
                    }
                }
            }
        });
        return tabItem;
    }

    private ColorStateList createTabColors() {
        int tabColorSelected = Color.parseColor("#333333");
        int tabColorNormal = Color.parseColor("#999999");
        // Entries are matched in order and the empty state set matches anything, so the selected
        // entry must come first or it would never apply.
        int[][] states = new int[][]{{android.R.attr.state_selected}, new int[0]};
        int[] colors = new int[]{tabColorSelected, tabColorNormal};
        return new ColorStateList(states, colors);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_view_home_mine_my_game;
    }
}
