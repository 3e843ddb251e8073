/*
 * Shows the user's role trades on two pages, bought and sold, with a row of text tabs kept in step
 * with a ViewPager2. onPreCreate picks the starting page from KEY_TRADE_TYPE, init builds the tabs
 * and a page callback that moves the selection, and onCreate asks GoodsListPresenter to load both
 * lists. The first showGoodsLists call builds the pager with one TradeListFragment per list, and
 * later calls hand the new lists to the existing fragments. onRequestStart and showLoadFailed
 * drive a LoadingStateController, and its retry reloads the lists.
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

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.presenter.GoodsListPresenter;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.GoodsInfoAndDate;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.core2.LoadingStateController;

import java.util.ArrayList;
import java.util.List;

import app.list.item.FragmentTabAdapter;

import app.databinding.RoleTradeHistoryBinding;

import app.game.ui.TradeListFragment;

/**
 * 我的交易记录
 */
public class RoleTradeHistoryActivity extends BaseBindingTitleActivity<RoleTradeHistoryBinding, GoodsListPresenter> implements GoodsListPresenter.GoodsListView {

    /**
     * Always 0 (buy) or 1 (sell) after onPreCreate; it picks the tab highlighted at start and the
     * page shown once the pager is built.
     */
    private int tradeType;
    private  LoadingStateController loadingDialog;

    private View createTab(String text,boolean selected) {
        ColorStateList colors = createTabColors();
        // 创建布局参数 (可以设置宽高与距离)
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        TextView tab = new TextView(this);
        tab.setLayoutParams(layoutParams);
        tab.setText(text);
        tab.setTextColor(colors);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // selected controls both the color from createTabColors and the bold text; the page
        // callback later updates both together.
        tab.setSelected(selected);
        tab.getPaint().setFakeBoldText(selected);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab's index in its parent is used as the page index, so tab order must match
                // fragment order (0 buy, 1 sell). Until showGoodsLists sets an adapter, taps do
                // nothing; once it is set, the page switches without animation.
                if (tab.getParent() instanceof ViewGroup) {
                    int index = ((ViewGroup) tab.getParent()).indexOfChild(tab);
                    if (index != -1) {
                        if (binding.historyPager.getAdapter() != null && index < binding.historyPager.getAdapter().getItemCount()) {
                            binding.historyPager.setCurrentItem(index, false);
                        }
                    }
                }
            }
        });
        return tab;
    }

    private ColorStateList createTabColors() {
        // Rows are matched in order, so the selected state must come first; the empty state set
        // matches every view and gives unselected tabs the grey color.
        return new ColorStateList(new int[][]{
                {android.R.attr.state_selected},
                {}
        }, new int[]{
                Color.parseColor("#333333"),
                Color.parseColor("#999999"),
        });
    }

    private void init(){
        setTitleWithGravity("交易记录", Gravity.LEFT);
        loadingDialog = new LoadingStateController(binding.getRoot());
        // The tab for tradeType starts selected and bold. For example, tradeType 1 highlights the
        // sell tab while the pager still has no pages.
        binding.tabScrollView.getContentLayout().addView(createTab("购买",tradeType == 0));
        binding.tabScrollView.getContentLayout().addView(createTab("出售",tradeType == 1));
        binding.historyPager.setUserInputEnabled(true);
        binding.historyPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions beyond the tab count are ignored; otherwise only the tab at position
                // is selected and bold, and every other tab is cleared.
                if (position < binding.tabScrollView.getContentLayout().getChildCount()) {
                    int childCount = binding.tabScrollView.getContentLayout().getChildCount();
                    for(int i=0;i<childCount;i++){
                        View childTab = binding.tabScrollView.getContentLayout().getChildAt(i);
                        if (childTab != null) {
                            childTab.setSelected(i == position);
                            if (childTab instanceof TextView) {
                                ((TextView) childTab).getPaint().setFakeBoldText(i == position);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        presenter.loadGoodsLists();
    }

    @Override
    public void showGoodsLists(ArrayList<GoodsInfoAndDate> buylist,ArrayList<GoodsInfoAndDate> sellList) {
        if(isAlive()){
            loadingDialog.hide();
            // Only the first result builds the pager; every later call takes the else branch and
            // updates the fragments in place.
            if (binding.historyPager.getAdapter() == null) {
                //购买，出售列表
                List<Fragment> fragmentList = new ArrayList<>();
                fragmentList.add(TradeListFragment.newInstance(0,buylist));
                fragmentList.add(TradeListFragment.newInstance(1,sellList));
                FragmentTabAdapter adapter = new FragmentTabAdapter(this, fragmentList);
                // An off-screen limit equal to the page count keeps both pages created while the
                // other one is shown.
                binding.historyPager.setOffscreenPageLimit(fragmentList.size());
                binding.historyPager.setAdapter(adapter);
                // Page 0 is the default, so only tradeType 1 needs a jump; the jump is not
                // animated, and the page callback then updates the tabs.
                if (tradeType!=0 && binding.historyPager.getAdapter()!=null && tradeType < binding.historyPager.getAdapter().getItemCount()) {
                    binding.historyPager.setCurrentItem(tradeType,false);
                }
            } else {
                if (binding.historyPager.getAdapter() instanceof FragmentTabAdapter) {
                    List<Fragment> fragmentList = ((FragmentTabAdapter) binding.historyPager.getAdapter()).getFragments();
                    if (fragmentList != null) {
                        for(Fragment fragment:fragmentList){
                            if (fragment instanceof TradeListFragment) {
                                TradeListFragment trade = ((TradeListFragment) fragment);
                                // Each fragment gets the list that matches the type it was created
                                // with, 1 for sell and 0 for buy; a fragment of any other type is
                                // left alone.
                                if (trade.getType() == 1) {
                                    trade.getPresenter().setGoodsList(sellList);
                                } else if (trade.getType() == 0) {
                                    trade.getPresenter().setGoodsList(buylist);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showLoadFailed() {
        if (isAlive()) {
            loadingDialog.showError("加载失败，请点击屏幕重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retrying calls the presenter again to load both lists.
                    onRetryClick(v);
                }
            });
        }
    }

    private void onRetryClick(View view){
        presenter.loadGoodsLists();
    }

    @Override
    public void onRequestStart() {
        if (isAlive()) {
            // Loading view of type 0, with a background matching the title bar color, common_g1.
            View loadingView = LoadingStateController.StateViewBuilder
                    .forType(0)
                    .setTips("正在加载中...")
                    .setBgColor(getTitleBarBackgroundColor())
                    .build();
            loadingDialog.showLoadingView(loadingView);
        }
    }

    @Override
    protected void onPreCreate() {
        tradeType = getIntent().getIntExtra("KEY_TRADE_TYPE",0);
        // Any value other than 0 or 1 falls back to 0; for example, an extra of 5 opens the buy
        // page.
        if (tradeType !=0 && tradeType != 1) {
            tradeType = 0;
        }
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    public GoodsListPresenter createPresenter() {
        return new GoodsListPresenter(this);
    }

    @Override
    protected RoleTradeHistoryBinding createBinding() {
        return RoleTradeHistoryBinding.inflate(getLayoutInflater());
    }
}
