/*
 * Shows the signed-in user's coupons in three tabs: unused, used and expired. These are
 * CouponFragment instances built with 1, 2 and 3, in the same order as the titles, and paged by a
 * ViewPager linked to a TabLayout. The tab to open comes from the INTENT_KEY_TABINDEX extra,
 * defaulting to the first. With no user in UserSession, the activity closes before any view is
 * built. No presenter is used.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.adapter.TabPagerAdapter;
import app.game.ui.CouponFragment;
import app.databinding.MyCouponBinding;
import app.mvp.BasePresenter;
import app.core.UserSession;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import java.util.ArrayList;

public class MyCouponActivity extends BaseBindingTitleActivity<MyCouponBinding, BasePresenter<?>> {

    /**
     * A position in the titles and fragments lists: 0 is unused, 1 used, 2 expired. onCreate sets
     * it before initView reads it.
     */
    private int tabIndex = 0;

    private void initView() {

        ArrayList<String> titles = new ArrayList<>();
        titles.add("未使用");
        titles.add("已使用");
        titles.add("已过期");

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(CouponFragment.newInstance(1));
        fragments.add(CouponFragment.newInstance(2));
        fragments.add(CouponFragment.newInstance(3));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // The offscreen limit is the fragment count, 3, so once created every tab's fragment is
        // kept rather than rebuilt when the user switches between the far tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setCurrentItem(tabIndex);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() alone would not stop onCreate, so the return is needed to keep initView from
        // running without a session.
        if (!UserSession.hasUser()) {
            finish();
            return;
        }

        setTitleText("我的代金券");
        tabIndex = getIntent().getIntExtra("INTENT_KEY_TABINDEX", 0);

        initView();
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    public BasePresenter<?> createPresenter() {
        return null;
    }

    @Override
    protected MyCouponBinding createBinding() {
        return MyCouponBinding.inflate(getLayoutInflater());
    }
}
