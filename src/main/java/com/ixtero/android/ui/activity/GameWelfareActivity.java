/*
 * Hosts two tabbed fragments for one app's welfare, exclusive activities and rebate activities,
 * both built from the same app id. start puts the id under "app_id". onPreCreate reads it back,
 * along with an optional starting tab index, before onCreate builds the tabs.
 */
package com.ixtero.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.presenter.GameWelfarePresenter;

import com.ixtero.android.common.base.BaseTitleActivity;

import app.adapter.TabPagerAdapter;

import app.fragment.ActivityFragment;
import app.fragment.GameWelfareFragment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityTabAndViewpagerBinding;

public class GameWelfareActivity extends BaseTitleActivity<GameWelfarePresenter> {
    private ActivityTabAndViewpagerBinding binding;

    private String appId;
    private int tabIndex;

    private void setupTabs() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("独家活动");
        titles.add("返利活动");

        List<Fragment> fragments = new ArrayList<>();
        // This order must match the titles list, since the adapter pairs fragments and titles by
        // position.
        fragments.add(ActivityFragment.newInstance(appId));
        fragments.add(GameWelfareFragment.newInstance(appId));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        // Lets the tab layout take its labels from the adapter titles and follow page changes in
        // both directions.
        binding.layoutTab.setupWithViewPager(binding.viewPager);

        // Only an index below the tab count is applied; with two tabs, an index of 5 is ignored
        // and the pager stays on the first tab.
        if (tabIndex < fragments.size()) {
            binding.viewPager.setCurrentItem(tabIndex, false);
        }
    }

    public static void start(Context context, String appId) {
        Intent intent = new Intent(context, GameWelfareActivity.class);
        // Sets no tab index, so onPreCreate falls back to 0.
        intent.putExtra("app_id", appId);
        context.startActivity(intent);
    }

    @Override
    protected View createContentView() {
        binding = ActivityTabAndViewpagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("独家福利");
        setupTabs();
    }

    @Override
    protected void onPreCreate() {
        if (getIntent() != null) {
            appId = getIntent().getStringExtra("app_id");
            tabIndex = getIntent().getIntExtra("key_tab_index", 0);
        }
    }

    @Override
    public GameWelfarePresenter createPresenter() {
        return null;
    }
}
