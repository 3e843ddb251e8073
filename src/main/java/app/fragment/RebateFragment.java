/*
 * Shows a two-page rebate screen, with an application list and an FAQ, under a tab strip, plus
 * title bar buttons for apply history and customer service. Whenever the fragment resumes or is
 * shown while the first tab is selected, it checks login. Without a user it shows a login prompt;
 * with one it posts a task that copies RebateListFragment.lastPayTime into AppConfig after 2
 * seconds and then clears it. The apply history button also needs login.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.adapter.TabPagerAdapter;
import app.core.ActivityStack;
import app.core.UserSession;
import app.core2.AppConfig;
import app.core2.JumpNavigator;
import app.databinding.ActivityTabAndViewpagerBinding;
import app.dialog.MessageDialog;
import app.mvp.PresenterFragment;
import app.presenter.PlaceholderPresenter;

import com.ixtero.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利
 */
@Deprecated
@SuppressLint("NonConstantResourceId")
public class RebateFragment extends PresenterFragment<PlaceholderPresenter> implements PlaceholderPresenter.PlaceholderView, View.OnClickListener {

    public static RebateFragment newInstance() {
        return new RebateFragment();
    }

    private ActivityTabAndViewpagerBinding binding;

    @Override
    protected View createContentView() {
        binding = ActivityTabAndViewpagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.layoutTitlebar.tvTitleTextBtn.setVisibility(View.VISIBLE);
        binding.layoutTitlebar.ivTitleApplyRecord.setVisibility(View.VISIBLE);

        binding.layoutTitlebar.tvTitleTextBtn.setText("申请返利");
        ArrayList<String> tabTitleList = new ArrayList<>();
        // Titles follow the same order as the fragments below, so each page gets its matching tab
        // label.
        tabTitleList.add("返利申请");
        tabTitleList.add("返利FAQ");

        List<Fragment> tabFragmentList = new ArrayList<>();
        tabFragmentList.add(RebateListFragment.newInstance());
        tabFragmentList.add(FaqFragment.newInstance());

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragmentList, tabTitleList);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // The tab strip takes its tabs and titles from the pager's adapter.
        binding.layoutTab.setupWithViewPager(binding.viewPager);

        binding.layoutTitlebar.ivTitleApplyRecord.setOnClickListener(this);
        binding.layoutTitlebar.ivTitleService.setOnClickListener(this);
    }

    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_apply_record) {
            // Without a logged-in user the login prompt is shown instead of the history screen.
            if (!UserSession.hasUser()) {
                showLoginDialog();
            } else {
                JumpNavigator.openRebateApplyHistory();
            }
        } else if (id == R.id.iv_title_service) {
            JumpNavigator.openServiceCenter();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkLoginState();
    }

    private void checkLoginState() {
        // Acts only while visible with the first tab selected; since it runs on every resume and
        // show, the prompt can appear each time.
        if (!isHidden() && binding.layoutTab.getSelectedTabPosition() == 0) {
            if (!UserSession.hasUser()) {
                showLoginDialog();
            } else {
                scheduleClearRecord();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLoginState();
    }

    // 延迟2秒保存最近的支付时间
    private void scheduleClearRecord() {
        // The Handler binds to the calling thread's looper, so the copy runs on that thread after
        // 2000 ms.
        new Handler().postDelayed(() -> clearPendingRecord(), 2000L);
    }

    private static void clearPendingRecord() {
        // The pay time is saved once and then nulled, so later runs do nothing until
        // RebateListFragment sets it again.
        if (RebateListFragment.lastPayTime != null) {
            // The time is stored as its string form.
            AppConfig.getInstance().setRebateListLastPayTime(String.valueOf(RebateListFragment.lastPayTime));
            RebateListFragment.lastPayTime = null;
        }
    }

    // 提示登录
    private void showLoginDialog() {
        // The dialog is attached to the top activity from ActivityStack rather than to this
        // fragment's own activity.
        MessageDialog dialog = new MessageDialog(
                ActivityStack.getInstance().getTopActivity(),
                "登录后才可查看可申请的返利，是否登录？");
        dialog.setCancelText("关闭");
        // The confirm button opens login; the cancel button only closes the dialog.
        dialog.setConfirmButton("立即登录", RebateFragment::onLoginClick);
        dialog.show();
    }

    private static void onLoginClick(View v) {
        JumpNavigator.openLogin();
    }
}
