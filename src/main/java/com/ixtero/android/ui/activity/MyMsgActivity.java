/*
 * Shows messages in two tabs, notifications (MessageListFragment) and interactions
 * (CommentMsgFragment), each with a red unread-count badge. The counts come from RedDotManager:
 * type 8 for the first tab and type 9 for the second. The activity registers as a RedDotManager
 * listener once the tabs exist and unregisters in onDestroy. Each onChanged redraws both badges.
 */
package com.ixtero.android.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.adapter.TabPagerAdapter;
import app.core2.RedDotManager;
import app.databinding.ActivityTabAndViewpagerBinding;
import app.fragment.CommentMsgFragment;
import app.fragment.MessageListFragment;
import app.mvp.BasePresenter;
import app.core.ToastUtil.ViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.ixtero.android.common.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.badge.BadgeDrawable;

public class MyMsgActivity extends BaseTitleActivity implements RedDotManager.Listener {


    private ActivityTabAndViewpagerBinding binding;

    @Override
    protected View createContentView() {
        binding = ActivityTabAndViewpagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("我的消息");
        initTabs();


    }

    private void initTabs() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("通知消息");
        titles.add("互动消息");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MessageListFragment.newInstance());

        fragments.add(CommentMsgFragment.newInstance());

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.layoutTab.setupWithViewPager(binding.viewPager);

        // Registration happens only after setupWithViewPager, so onChanged always finds both tabs.
        // The direct call then shows counts that already exist before any change arrives.
        RedDotManager.getInstance().addListener(this);
        updateTabBadges();

    }

    /**
     * A null tab is ignored. getOrCreateBadge returns the tab's existing badge, so repeated calls
     * restyle one badge instead of stacking new ones.
     */
    private void setTabBadge(TabLayout.Tab tab, int number) {
        if (tab != null) {
            BadgeDrawable badge = tab.getOrCreateBadge();
            // A count of 0 or less hides the badge, but its number is still set below.
            badge.setVisible(number > 0);
            badge.setHorizontalOffset(ViewUtils.dpToPx(this, -5.0F));
            badge.setBackgroundColor(Color.RED);
            badge.setBadgeTextColor(Color.WHITE);
            // Three characters caps the label at 99, so a count of 150 shows as "99+".
            badge.setMaxCharacterCount(3);
            badge.setNumber(number);
        }
    }

    public void updateTabBadges() {
        // Tab positions 0 and 1 follow the order in which initTabs added the titles and fragments.
        int num = RedDotManager.getInstance().getUnreadNum(8);
        TabLayout.Tab tab1 = binding.layoutTab.getTabAt(0);
        setTabBadge(tab1, num);
        num = RedDotManager.getInstance().getUnreadNum(9);
        TabLayout.Tab tab2 = binding.layoutTab.getTabAt(1);
        setTabBadge(tab2, num);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops RedDotManager from calling updateTabBadges on a destroyed activity's
        // views.
        RedDotManager.getInstance().removeListener(this);
    }

    @Override
    public void onChanged() {
        updateTabBadges();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
