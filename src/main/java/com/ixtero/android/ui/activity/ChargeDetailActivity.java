/*
 * Shows the wallet history as three tabs over a ViewPager: consumption, main-coin and bound-coin
 * records, each a fragment. The middle tab's title uses the brand coin name from
 * LegacyConfig.brandInfo when one is set, otherwise a generic platform-coin label. Titles and
 * fragments are paired by list index, so both lists must keep the same order and length. The
 * activity itself has no presenter, because createPresenter returns null.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.adapter.TabPagerAdapter;
import app.core.LegacyConfig;
import app.databinding.ChargeDetailBinding;
import app.fragment.CoinBindFragment;
import app.fragment.CoinConsumeFragment;
import app.fragment.CoinJzFragment;
import app.presenter.CoinJzPresenter;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import java.util.ArrayList;
import java.util.List;

public class ChargeDetailActivity extends BaseBindingTitleActivity<ChargeDetailBinding, CoinJzPresenter> {

    private void setupTabs() {
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add("消费明细");
        if (LegacyConfig.brandInfo == null || TextUtils.isEmpty(LegacyConfig.brandInfo.getCoinName())) {
            mTitles.add("平台币明细");
        } else {
            mTitles.add(String.format("%s明细", LegacyConfig.brandInfo.getCoinName()));
        }
        mTitles.add("绑币明细");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CoinConsumeFragment.newInstance());
        fragments.add(CoinJzFragment.newInstance());
        fragments.add(CoinBindFragment.newInstance());

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        // The offscreen limit equals the tab count, so every tab's fragment is kept once it has
        // been created instead of being rebuilt when the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("钱包明细");
        setupTabs();
    }

    /**
     * The title bar and its background both use the same white colour.
     */
    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_white);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_white);
    }

    @Override
    protected ChargeDetailBinding createBinding() {
        return ChargeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public CoinJzPresenter createPresenter() {
        return null;
    }

}
