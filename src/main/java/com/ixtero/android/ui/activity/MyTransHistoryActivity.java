/*
 * Shows the user's trade records in two tabs, buy then sell, with both lists coming from a single
 * GoodsListPresenter load. The pager starts with no fragments. When the data arrives,
 * showGoodsLists swaps in one TradeFragment per list. A LoadingStateController placed over the
 * root view shows loading text when a request starts, an error with retry on failure, and is
 * hidden on success. The "show_type" extra chooses the starting tab: 2 opens sell, and anything
 * else opens buy.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.adapter.TabPagerAdapter;
import app.core2.LoadingStateController;
import app.databinding.ActivityTabAndViewpagerBinding;
import app.fragment.TradeFragment;
import app.presenter.GoodsListPresenter;

import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.data.entity.GoodsInfoAndDate;

import java.util.ArrayList;
import java.util.List;

public class MyTransHistoryActivity extends BaseTitleActivity<GoodsListPresenter> implements GoodsListPresenter.GoodsListView {


    /**
     * Only the value 2 is acted on, and it means the sell tab. Any other value behaves like the
     * default 1. showGoodsLists resets it to 1 after its first use.
     */
    private int initialTab = 1;
    private TabPagerAdapter pagerAdapter;
    private ActivityTabAndViewpagerBinding binding;

    @Override
    public GoodsListPresenter createPresenter() {
        return new GoodsListPresenter(this);
    }

    @Override
    protected View createContentView() {
        // 使用View Binding
        binding = ActivityTabAndViewpagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private LoadingStateController loadingView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Without the extra, initialTab stays 1.
        if (intent != null) {
            if (intent.hasExtra("show_type")) {
                initialTab = intent.getIntExtra("show_type", 1);
            }
        }

        // initView has to come first, because the presenter callbacks use the loadingView and
        // pagerAdapter it creates.
        initView();

        // 加载数据
        presenter.loadGoodsLists();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The adapter has no fragments yet at this point. showGoodsLists selects page 1 again once
        // the fragments have been added.
        if (initialTab == 2) {
            binding.viewPager.setCurrentItem(1);
        }

    }


    private void initView() {
        loadingView = new LoadingStateController(binding.getRoot());

        setTitleText("我的交易");
        binding.layoutTitlebar.btnTitlebarBack.setVisibility(View.VISIBLE);

        // 设置返回按钮
        binding.layoutTitlebar.btnTitlebarBack.setOnClickListener(this::onBackClick);

        // 初始化 ViewPager
        ArrayList<String> titles = new ArrayList<>();
        titles.add("购买");
        titles.add("出售");

        // Two titles with an empty fragment list. setFragments in showGoodsLists fills it later.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), new ArrayList<>(), titles);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.layoutTab.setupWithViewPager(binding.viewPager);
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        presenter.loadGoodsLists();
    }


    @Override
    public void showGoodsLists(ArrayList<GoodsInfoAndDate> buyGoodsList, ArrayList<GoodsInfoAndDate> sellGoodsList) {
        loadingView.hide();

        // 更新ViewPager
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TradeFragment.newInstance(buyGoodsList));
        fragments.add(TradeFragment.newInstance(sellGoodsList));
        pagerAdapter.setFragments(fragments);
        pagerAdapter.notifyDataSetChanged();

        // 同步TabLayout
        if (initialTab == 2) {
            initialTab = 1;
            binding.viewPager.setCurrentItem(1);
        } else {
            // Re-selects the tab that is currently highlighted, so the pager stays on the user's
            // page after notifyDataSetChanged.
            binding.viewPager.setCurrentItem(binding.layoutTab.getSelectedTabPosition());
        }
    }

    @Override
    public void showLoadFailed() {
        // Retry runs the same load as onCreate, which calls onRequestStart and shows the loading
        // text again.
        loadingView.showError("加载失败，请点击屏幕重试", this::onRetryClick);
    }

    @Override
    public void onRequestStart() {
        loadingView.showLoading("正在加载中...");
    }
}
