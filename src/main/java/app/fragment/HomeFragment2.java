/*
 * Builds the home page content that sits inside HomeFragment. onViewCreated calls initViews, which
 * sets up the pull-to-refresh, loading-state, banner and scroll wiring and then asks HomePresenter
 * for the home data. The presenter calls back through the show* methods, each of which hides its
 * section when the list is null or empty. setActive starts and stops the rolling message flipper
 * and the video autoplay. It is driven by hide/show, pause/resume and the user-visible hint, and
 * fragmentHidden keeps onResume from restarting playback while the fragment is hidden.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core2.LoadingStateController;
import app.core2.VideoAutoPlayHelper;
import app.databinding.HomeRecBinding;
import app.mvp.PresenterFragment;
import app.presenter.HomePresenter;
import app.util2.AppUtils;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.BannerInfo;
import com.ixtero.android.data.entity.ClassInfo;
import com.ixtero.android.data.entity.EntranceInfo;
import com.ixtero.android.data.entity.MessageInfo;
import com.ixtero.android.data.entity.HomeModuleAppListInfo;
import com.ixtero.android.data.entity.NewUserActivityInfo;
import com.ixtero.android.ui.widget.StateNestedScrollView;
import com.ixtero.android.ui2.widget.container.HomePageEntryItemView;
import com.zhpan.bannerview.BannerViewPager;

import guide.ActivityPopManager;

import java.util.ArrayList;

/**
 * 嵌于 HomeFragment 中的首页内容
 */
public class HomeFragment2 extends PresenterFragment<HomePresenter> implements HomePresenter.HomeView {
    /**
     * View binding set in createContentView. Methods that touch it after inflation assume it is
     * non-null, and only setActive and setMarinTop check for null.
     */
    private HomeRecBinding binding;
    private BannerViewPager<BannerInfo> bannerView;
    /**
     * Wraps the swipe refresh layout to show loading, error and content states. It is created in
     * initViews, so showLoading, onDataLoaded and hideLoading must not run before onViewCreated.
     */
    private LoadingStateController stateHelper;
    // 标记自身隐藏
    private boolean fragmentHidden;

    /**
     * Called from lifecycle and visibility callbacks that can arrive before the view exists, which
     * is why a null binding is a no-op.
     */
    private void setActive(boolean active) {
        if (binding == null) {
            return;
        }

        if (!active) {
            binding.vfRollMsg.stopFlipping();
            VideoAutoPlayHelper.getInstance().pauseVideo(binding.collectionGameModule);
        } else {
            binding.vfRollMsg.startFlipping();
            // Autoplay is posted to the module view's queue, so it runs on a later UI-thread pass
            // after the current callback returns.
            binding.collectionGameModule.post(new Runnable() {
                @Override
                public void run() {
                    VideoAutoPlayHelper.getInstance().autoPlay(binding.collectionGameModule);
                }
            });
        }
    }

    private void initViews() {
        stateHelper = new LoadingStateController(binding.swipeRefreshLayout);

        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light, android.R.color.holo_purple);
        // The refresh spinner starts at offset 0 and comes to rest 250 px from the top, with no
        // scale animation.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, 250);
        // A pull of 100 px is enough to start a refresh.
        binding.swipeRefreshLayout.setDistanceToTriggerSync(100);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());

        binding.pageEntryView2.setOnPageEntryRefreshListener(new HomePageEntryItemView.OnPageEntryRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadEntrances();
            }
        });


        bannerView = binding.viewBanner;
        bannerView.setLifecycleRegistry(this.getLifecycle());

        // The cast throws if the parent is some other fragment type. The result is null when there
        // is no parent, which the scroll listener checks for.
        HomeFragment parentFragment = (HomeFragment) getParentFragment();
        binding.viewScroll.addScrollListener(new StateNestedScrollView.ScrollListener() {
            @Override
            public void onScrollStateChanged(StateNestedScrollView.ScrollState scrollState) {
            }

            @Override
            public void onScrolled(int x, int y, int dx, int dy) {
                if (parentFragment != null) {
                    // Passes the absolute vertical scroll offset, not the delta, so the parent can
                    // set the title bar opacity from how far the page has scrolled.
                    parentFragment.updateTitleBarAlpha(y);
                }
            }
        });
        // First load happens here, once the state controller and listeners above exist.
        presenter.loadHomeData();
    }

    @Override
    protected View createContentView() {
        binding = HomeRecBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onLoginSuccess() {
        // Reloads only the parts that depend on the user: banners, entrances and the new-user
        // activity. A logout reloads only the activity.
        if (AppUtils.isContextAlive(this)) {
            presenter.loadBanners();
            presenter.loadEntrances();
            presenter.loadNewUserActivity();
        }
    }

    @Override
    public void showBanners(ArrayList<BannerInfo> list) {
        if (list == null || list.size() <= 0) {
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.create(list);
        }
    }

    @Override
    public void onLogoutSuccess() {
        if (AppUtils.isContextAlive(this)) {
            presenter.loadNewUserActivity();
        }
    }

    @Override
    public void showModuleApps(ArrayList<HomeModuleAppListInfo> list) {
        if (list == null || list.size() <= 0) {
            binding.collectionGameModule.setVisibility(View.GONE);
        } else {
            binding.collectionGameModule.setDatas(list);
            binding.collectionGameModule.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends both the loading overlay and any pull-to-refresh spinner that started this load.
     */
    @Override
    public void onDataLoaded() {
        stateHelper.hide();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEntrances(ArrayList<ArrayList<EntranceInfo>> list) {
        if(list != null && list.size() > 0) {
            binding.pageEntryView2.refreshData(list);
            binding.pageEntryView2.setVisibility(View.VISIBLE);
        }else{
            binding.pageEntryView2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Remembered so that a later onResume does not restart flipping and video while the
        // fragment is hidden.
        this.fragmentHidden = hidden;
        setActive(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        setActive(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume while hidden leaves the page inactive until onHiddenChanged(false).
        if (!this.fragmentHidden) {
            setActive(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Needs clBanner to sit in a LinearLayout, since its layout params are cast to that type.
     * Before the view exists the call is ignored.
     */
    public void setMarinTop(int margin) {
        if (binding != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.clBanner.getLayoutParams();
            layoutParams.topMargin = margin;
            binding.clBanner.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility from a pager adapter also toggles flipping and autoplay.
        setActive(isVisibleToUser);
    }

    @Override
    public void showMessages(ArrayList<MessageInfo> list) {
        // Each call rebuilds the flipper from scratch, so messages from an earlier load never pile
        // up.
        binding.vfRollMsg.removeAllViews();
        binding.vfRollMsg.stopFlipping();
        if (list != null && list.size() > 0) {
            // 添加对应的消息
            for (MessageInfo info : list) {
                // Items with empty text are skipped, so a non-empty list can still leave the
                // flipper with no children.
                if (!TextUtils.isEmpty(info.getContent())) {
                    TextView msgView = new TextView(binding.clRollMsg.getContext());
                    msgView.setMaxLines(1);
                    msgView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    // With density 2.0, 9.5dp becomes 19 px and 8.5dp becomes 17 px, each through
                    // dpToPx's rounding.
                    msgView.setPadding(dpToPx(9.5f), dpToPx(8.5f), dpToPx(9.5f), dpToPx(8.5f));
                    msgView.setTextColor(getResources().getColor(R.color.common_w5));
                    msgView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    msgView.setText(info.getContent());
                    binding.vfRollMsg.addView(msgView);
                }
            }
            // The row is shown only if at least one message had text.
            if (binding.vfRollMsg.getChildCount() > 0) {
                binding.clRollMsg.setVisibility(View.VISIBLE);
                binding.vfRollMsg.startFlipping();
            } else {
                binding.clRollMsg.setVisibility(View.GONE);
            }
        } else {
            binding.clRollMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        binding.swipeRefreshLayout.setRefreshing(false);
        // The error state's retry click reruns the full home load, the same as a pull-to-refresh.
        stateHelper.showError(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadHomeData();
            }
        });
    }

    @Override
    public void showClasses(ArrayList<ClassInfo> list) {
        if (list == null || list.size() <= 0) {
            binding.collectionSpecialClass.setVisibility(View.GONE);
        } else {
            binding.collectionSpecialClass.setDatas(list);
            binding.collectionSpecialClass.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNewUserActivity(NewUserActivityInfo info) {
        if(AppUtils.isContextAlive(this)) {
            binding.newUserCoupon.setData(info);
            // The new-user pop is requested, then dismissAllPops is called right after, in that
            // order.
            ActivityPopManager.getInstance().showNewUserPop(getActivity(), info);
            ActivityPopManager.getInstance().dismissAllPops();
        }
    }

    private int dpToPx(float dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Adds 0.5 before truncating so the value rounds to the nearest pixel. For example, 9.5dp
        // at density 3.0 gives 28.5 + 0.5, which becomes 29.
        return (int) (dp * metrics.density + 0.5f);
    }

    private void onRefresh() {
        presenter.loadHomeData();
    }

    public static HomeFragment2 newInstance() {
        return new HomeFragment2();
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void showLoading() {
        stateHelper.showLoading();
    }
}
