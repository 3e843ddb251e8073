/*
 * Shows three gift lists in tabs, each a GiftFragment created with its own type number. init pairs
 * the title list and the fragment list by index, so both must keep the same length and order, then
 * connects the tab layout to the pager. No presenter is used, because createPresenter returns
 * null.
 */
package com.ixtero.android.ui2.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.adapter.TabPagerAdapter;
import app.databinding.MyGiftBinding;
import app.game.ui.GiftFragment;
import app.mvp.BasePresenter;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import java.util.ArrayList;
import java.util.List;

public class MyGiftActivity extends BaseBindingTitleActivity<MyGiftBinding, BasePresenter<?>> {

    private void init() {
        setTitleText("我的礼包");

        List<String> titleLists = new ArrayList<>();
        titleLists.add("游戏礼包");
        titleLists.add("648礼包");
        titleLists.add("转游礼包");

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(GiftFragment.newInstance(1));
        fragmentList.add(GiftFragment.newInstance(5));
        fragmentList.add(GiftFragment.newInstance(6));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, titleLists);
        // A limit equal to the page count keeps all three fragments alive while the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.setAdapter(adapter);
        // Tab labels are taken from the adapter's titles, so this call must come after setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected MyGiftBinding createBinding() {
        return MyGiftBinding.inflate(getLayoutInflater());
    }

    @Override
    public BasePresenter<?> createPresenter() {
        // Returns null, so this screen has no presenter.
        return null;
    }

}
