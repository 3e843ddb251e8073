/*
 * Hosts the role-buying home page: five sort tabs in a horizontal scroll, kept in step with a
 * ViewPager2 of five SaleListFragment pages, plus a title-bar link and three shortcut cards. Tab
 * views and fragments are added in the same order, so a tab's child index is its page index.
 * Tapping a tab moves the pager, and each page change restyles the tabs and asks the selected
 * fragment to refresh. No presenter is used.
 */
package com.ixtero.android.ui2.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import callback.Consumer;

import app.mvp.BasePresenter;

import app.core2.JumpNavigator;

import app.core.RemoteConfig;

import app.databinding.BuyRoleHomePageBinding;

import app.list.item.FragmentTabAdapter;

import app.game.ui.SaleListFragment;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyRoleHomePageActivity extends BaseBindingTitleActivity<BuyRoleHomePageBinding, BasePresenter<?>> implements View.OnClickListener {
    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_transparent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Builds one tab whose colour follows its selected state, with size and bold set from
     * isSelected. onPageSelected later restyles the tabs the same way, 15dp bold when selected and
     * 12dp otherwise.
     */
    private View createTabView(String text, boolean isSelected) {
        ColorStateList colorStateList = createTabColors();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        TextView textView = new TextView(this);
        textView.setLayoutParams(layoutParams);
        textView.setText(text);
        textView.setTextColor(colorStateList);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, isSelected ? 15 : 12);
        textView.setSelected(isSelected);
        textView.getPaint().setFakeBoldText(isSelected);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tab finds its page from its index in the parent, so tabs must be added in page
                // order. An index outside the adapter's range is ignored, and the jump is made
                // without smooth scrolling.
                if (textView.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) textView.getParent();
                    int itemIndex = parent.indexOfChild(textView);
                    if (itemIndex != -1 && binding.pager.getAdapter() != null && itemIndex < binding.pager.getAdapter().getItemCount()) {
                        binding.pager.setCurrentItem(itemIndex, false);
                    }
                }
            }
        });
        return textView;
    }

    /**
     * ColorStateList uses the first matching state set. The selected entry therefore comes first,
     * and the empty set catches every other state.
     */
    private ColorStateList createTabColors() {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},           // 选中状态
                        new int[]{}                                         // 默认状态
                },
                new int[]{
                        Color.parseColor("#333333"),
                        Color.parseColor("#999999"),
                }
        );
    }

    /**
     * Takes the fragment at position from FragmentTabAdapter's list and, only when it is a
     * SaleListFragment, calls refreshIfResumed on it.
     */
    private void notifyFragmentSelected(int position) {
        if (binding.pager.getAdapter() instanceof FragmentTabAdapter) {
            FragmentTabAdapter adapter = (FragmentTabAdapter) binding.pager.getAdapter();
            List<Fragment> fragments = adapter.getFragments();
            if (position < binding.pager.getAdapter().getItemCount()) {
                Fragment fragment = fragments.get(position);
                if (fragment instanceof SaleListFragment) {
                    SaleListFragment saleListFragment = (SaleListFragment) fragment;
                    saleListFragment.refreshIfResumed();
                }
            }
        }
    }

    private void init() {
        setTitleWithGravity("购买", Gravity.LEFT);

        addTitleBarTextWithCallback("我的收藏", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openMyBuyRoleCollect();
            }
        }, new Consumer<View>() {
            @Override
            public void accept(View view) {
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextColor(getResources().getColor(R.color.common_w3));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                }
            }
        });

        binding.firstTab.setBackground(DrawableUtils.createRoundRect(
                getResources().getColor(R.color.common_g1),
                AppUtils.dpToPx(10))
        );
        binding.secondTab.setBackground(DrawableUtils.createRoundRect(
                getResources().getColor(R.color.common_g1),
                AppUtils.dpToPx(10))
        );
        float radius = AppUtils.dpToPx(10);
        binding.rootLayout.setBackground(DrawableUtils.createRadiiRect(
                getResources().getColor(R.color.common_g1),
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0})
        );
        binding.thirdTab.setBackground(DrawableUtils.createRoundRect(
                getResources().getColor(R.color.common_white),
                AppUtils.dpToPx(17.5f))
        );

        // Tab order here must match the fragment order below. Index 0 starts selected and pairs
        // with the sort-1 page.
        binding.horizontalScroll.setDividerWidth(AppUtils.dpToPx(15));
        binding.horizontalScroll.getContentLayout().addView(createTabView("性价比", true));
        binding.horizontalScroll.getContentLayout().addView(createTabView("时间升序", false));
        binding.horizontalScroll.getContentLayout().addView(createTabView("时间降序", false));
        binding.horizontalScroll.getContentLayout().addView(createTabView("价格升序", false));
        binding.horizontalScroll.getContentLayout().addView(createTabView("价格降序", false));

        List<Fragment> fragments = new ArrayList<>();
        // Page i pairs with tab i, and the sort/order arguments are passed to SaleListFragment
        // unchanged.
        fragments.add(SaleListFragment.createWithSort(1));
        fragments.add(SaleListFragment.createWithSortAndOrder(2, 2));
        fragments.add(SaleListFragment.createWithSortAndOrder(2, 1));
        fragments.add(SaleListFragment.createWithSortAndOrder(3, 2));
        fragments.add(SaleListFragment.createWithSortAndOrder(3, 1));

        FragmentTabAdapter fragmentNavigatorAdapter = new FragmentTabAdapter(this, fragments);
        // The offscreen limit equals the page count, so all five pages stay attached. Switching
        // pages relies on notifyFragmentSelected to refresh.
        binding.pager.setOffscreenPageLimit(fragments.size());
        binding.pager.setAdapter(fragmentNavigatorAdapter);
        binding.pager.setUserInputEnabled(true);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Restyles only when the position has a matching tab. For example, selecting page
                // 2 makes child 2 selected, bold and 15dp, and every other tab unselected, normal
                // and 12dp.
                if (position < binding.horizontalScroll.getContentLayout().getChildCount()) {
                    int childCount = binding.horizontalScroll.getContentLayout().getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = binding.horizontalScroll.getContentLayout().getChildAt(i);
                        if (childAt != null) {
                            childAt.setSelected(i == position);
                            if (childAt instanceof TextView) {
                                TextView textView = (TextView) childAt;
                                textView.getPaint().setFakeBoldText(i == position);
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == position ? 15 : 12);
                            }
                        }
                    }
                }
                // Runs even when no tab matches the position.
                notifyFragmentSelected(position);
            }
        });

        // The three cards share onClick, which switches on the view id.
        binding.firstTab.setOnClickListener(this);
        binding.secondTab.setOnClickListener(this);
        binding.thirdTab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_search:
                JumpNavigator.openSearchRole(1, "搜索游戏/出售标题");
                break;
            case R.id.cl_record:
                // 交易记录
                JumpNavigator.openRoleTradeHistory(0);
                break;
            case R.id.cl_rule:
                // 交易规则
                JumpNavigator.openUrl(RemoteConfig.tradeRuleUrl2);
                break;
        }
    }

    @Override
    protected BuyRoleHomePageBinding createBinding() {
        return BuyRoleHomePageBinding.inflate(getLayoutInflater());
    }

    /**
     * This page has no presenter, so the base class receives null.
     */
    @Override
    public BasePresenter<?> createPresenter() {
        return null;
    }
}
