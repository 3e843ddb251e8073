/*
 * Hosts the home screen: a ViewPager of top-level pages, a custom top navigation strip, and a
 * title bar whose background, status bar font and icon colors follow the selected page and the
 * scroll position. onViewCreated builds the navigation views and the page list in the same order,
 * so view index i switches to page i. It then selects the page named by the "KEY_TAB_CLASS_NAME"
 * argument and asks the presenter for a special game, which, if it arrives with an icon and URL,
 * adds an H5 page and an icon tab. Red dot and scroll listeners registered in onViewCreated are
 * removed in onDestroyView.
 */
package app.fragment;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.back.BackPressHelper;
import base.BackPressable;
import callback.Consumer;
import app.core.RemoteConfig;
import app.core2.JumpNavigator;
import app.core2.RedDotManager;
import app.core2.SdkConfigManager;
import app.databinding.HomeMainBinding;
import app.game.ui.DiscountFragment;
import app.game.ui.NewGameFragment;
import app.game.ui.RankingFragment;
import app.math.MathUtils;
import app.mvp.LazyFragment;
import app.mvp.PresenterFragment;
import guide.ActivityPopManager;
import app.presenter.AppStatePresenter;
import scroll.ScrollManager;
import app.tab.TabItem;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.ixtero.android.R;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.data.entity.SdkGlobalConfigInfo;
import com.ixtero.android.data.entity.SpecialGameInfo;
import com.ixtero.android.ui.fragment.H5Fragment;
import com.ixtero.android.ui.widget.topnavigation.TopNavigationImageView;
import com.ixtero.android.ui.widget.topnavigation.TopNavigationLayout;
import com.ixtero.android.ui.widget.topnavigation.TopNavigationTextView;
import com.ixtero.android.ui2.widget.OnScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页Fragment
 */
public class HomeFragment extends PresenterFragment<AppStatePresenter> implements AppStatePresenter.AppStateView,
        RedDotManager.Listener, View.OnClickListener, BackPressable {

    /**
     * Class name of the page to open first; defaults to HomeFragment2 when arguments exist but
     * lack the key.
     */
    private String tabClassName;
    private HomeMainBinding binding;
    /**
     * The plain and divider title bar drawables; currentBackground holds whichever
     * updateTitleBarAlpha last chose, starting with the plain one.
     */
    private Drawable titleBarBackground;
    private Drawable titleBarDividerBackground;
    private Drawable currentBackground;
    /**
     * End color of the icon and text blend at full alpha, and the fixed icon tint on pages other
     * than the recommended one.
     */
    private int iconColor;

    /**
     * Static, so every instance shares it; written by the scroll listener and used as the divisor
     * in updateTitleBarAlpha.
     */
    public static int currentScrollY; // "HomeTopNavigationScrollView"最近一次回调的滑动距离
    /**
     * Last distance given to updateTitleBarAlpha, reapplied when the recommended page is selected
     * again.
     */
    private int scrollDistance;
    /**
     * Kept so the very same listener instance can be removed in onDestroyView.
     */
    private OnScrollListener scrollListener;

    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected View createContentView() {
        binding = HomeMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void initHelper() {
    }

    // 沉浸式一 初始化沉浸式
    private void initImmersionBar() {
        ImmersionBar.with(this)
                .reset()
                .init();
    }

    @Override
    public AppStatePresenter createPresenter() {
        return new AppStatePresenter(this);
    }

    @Override
    public void onAppStateChanged() {
    }

    @Override
    public void onChanged() {
        // Any red dot change re-evaluates the bubble on the navigation strip.
        updateBubbleVisibility();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments tabClassName stays null, and findTabIndexByName then falls back to
            // page 0.
            tabClassName = getArguments().getString("KEY_TAB_CLASS_NAME", HomeFragment2.class.getName());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every time this fragment becomes visible, all pop-ups managed by ActivityPopManager are
        // dismissed.
        addListener(new LazyFragment.VisibilityListener() {
            @Override
            public void onVisible(boolean changed, boolean userInvisible) {
                ActivityPopManager.getInstance().dismissAllPops();
            }

            @Override
            public void onInvisible() {
            }
        });

        // 沉浸式二
        initImmersionBar();

        // The listener is stored in the field in the same expression that registers it.
        ScrollManager.getInstance().addListener("HomeTopNavigationScrollView", scrollListener = new OnScrollListener() {
            @Override
            public void onScroll(View view, boolean parent, int scrollX, int scrollY, int before, int current) {
                currentScrollY = current;
            }
        });

        iconColor = getResources().getColor(R.color.common_w1);

        titleBarBackground = getResources().getDrawable(R.drawable.app_bg_home_title_bar);
        titleBarDividerBackground = getResources().getDrawable(R.drawable.app_bg_home_title_bar_divider);
        currentBackground = titleBarBackground;

        // 初始化导航项
        initTopNavigation();

        List<Fragment> fragments = createFragments();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, 1);

        binding.pager.setAdapter(tabPagerAdapter);
        // Keeps every page alive: with 4 pages the limit is 3, so no page is destroyed while
        // swiping.
        binding.pager.setOffscreenPageLimit(fragments.size() - 1);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and programmatic page changes restyle the tabs and scroll the strip
                // to the chosen view.
                onTabSelected(position);
                binding.indicator.scrollToChild(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A fresh pager is already on page 0, so when the target is 0, setCurrentTab would skip
        // its equal-position guard and never style the tabs; onTabSelected is called directly
        // instead.
        int initialTab = findTabIndexByName(tabClassName);
        if (initialTab == getCurrentTabIndex()) {
            onTabSelected(initialTab);
        } else {
            setCurrentTab(initialTab);
        }

        // Registered here and removed in onDestroyView; the first bubble state is then applied at
        // once.
        RedDotManager.getInstance().addListener(this);
        updateBubbleVisibility(); // 初次更新气泡

        backHandler = new BackPressHelper();

        initHelper();

        binding.ivSearch.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivSignIn.setOnClickListener(this);

        // The result comes back through onSpecialGamesLoaded.
        presenter.loadSpecialGames();
    }

    private void initTopNavigation() {
        final LinearLayout linearLayout = binding.indicator.getContentLayout();
        List<TabItem> tabs = new ArrayList<>();

        // Tabs follow the same order as createFragments, so their indexes match the pager's pages.
        tabs.add(new TopNavigationTextView(linearLayout.getContext())
                .setTitle("推荐")
                .setShowBubble(true)
                .setPadding(true, AppUtils.dpToPx(7.5F), AppUtils.dpToPx(22.0F), AppUtils.dpToPx(4.0F))
                .setIndicatorColor(getResources().getColor(R.color.common_transparent)));

        tabs.add(new TopNavigationTextView(linearLayout.getContext())
                .setTitle("新游")
                .setPadding(true, AppUtils.dpToPx(7.5F), AppUtils.dpToPx(22.0F), AppUtils.dpToPx(4.0F))
                .setIndicatorColor(getResources().getColor(R.color.view_bg)));

        tabs.add(new TopNavigationTextView(linearLayout.getContext())
                .setTitle("排行榜")
                .setPadding(true, AppUtils.dpToPx(7.5F), AppUtils.dpToPx(22.0F), AppUtils.dpToPx(4.0F))
                .setIndicatorColor(getResources().getColor(R.color.common_white)));

        // The image tab is added only when verifyModel is false, the same condition that adds
        // DiscountFragment as a page.
        if (!RemoteConfig.verifyModel) {
            tabs.add(new TopNavigationImageView(linearLayout.getContext())
                    .setIconRes(R.drawable.app_ic_home_tab_zero_point_one)
                    .setIndicatorColor(getResources().getColor(R.color.common_white)));
        }

        // Clears any earlier children so a rebuild does not duplicate tabs.
        if (linearLayout.getChildCount() > 0) {
            linearLayout.removeAllViews();
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;
        for (int i = 0, size = tabs.size(); i < size; i++) {
            final int index = i;
            final View tabView = tabs.get(i).getView();
            // Each tab captures its index; the click is ignored when that index is past the page
            // count, and only a TopNavigationLayout tab also marks red dot 6 as read.
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 切换Tab
                    if (binding.pager.getAdapter() != null
                            && index < binding.pager.getAdapter().getCount()) {
                        binding.pager.setCurrentItem(index, false);
                        if (tabView instanceof TopNavigationLayout) {
                            RedDotManager.getInstance().markRead(6);
                        }
                    }
                }
            });
            linearLayout.addView(tabView, layoutParams);
        }
        LinearLayout.LayoutParams layoutParamsSpace = new LinearLayout.LayoutParams(
                AppUtils.dpToPx(5.0F),
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParamsSpace.gravity = Gravity.CENTER;
        // A trailing 5dp Space; addSpecialTab looks for it as the last child to know where to
        // insert.
        linearLayout.addView(new Space(linearLayout.getContext()), layoutParamsSpace);
    }

    @Override
    public void onSpecialGamesLoaded(SpecialGameInfo info) {
        // The special tab needs a live fragment and both an icon and a URL; anything missing skips
        // it.
        if (info != null
                && AppUtils.isContextAlive(this)
                && !TextUtils.isEmpty(info.getIcon())
                && !TextUtils.isEmpty(info.getUrl())) {
            addSpecialTab(info);
        }
    }

    private void addSpecialTab(SpecialGameInfo info) {
        if (binding.pager.getAdapter() instanceof TabPagerAdapter) {
            final LinearLayout linearLayout = binding.indicator.getContentLayout();
            // With four tabs plus the trailing Space the strip has five children, so the new tab
            // goes at index 4, just before the Space, matching the page appended at index 4.
            // Without a trailing Space it is inserted at index 0.
            int insertIndex = 0;
            if (linearLayout.getChildCount() > 0
                    && linearLayout.getChildAt(linearLayout.getChildCount() - 1) instanceof Space) {
                insertIndex = linearLayout.getChildCount() - 1;
            }
            final int finalInsertIndex = insertIndex;
            final View tabView = new TopNavigationImageView(linearLayout.getContext())
                    .setIconUrl(info.getIcon())
                    .setIndicatorColor(getResources().getColor(R.color.common_transparent))
                    .getView();
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 切换Tab
                    if (binding.pager.getAdapter() != null
                            && finalInsertIndex < binding.pager.getAdapter().getCount()) {
                        binding.pager.setCurrentItem(finalInsertIndex, false);
                    }
                }
            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.gravity = Gravity.CENTER;
            linearLayout.addView(tabView, insertIndex, layoutParams);

            ((TabPagerAdapter) binding.pager.getAdapter())
                    .getFragments()
                    .add(H5Fragment.newInstance(info.getUrl()));
            binding.pager.getAdapter().notifyDataSetChanged();
            binding.pager.setOffscreenPageLimit(((TabPagerAdapter) binding.pager.getAdapter()).getFragments().size() - 1);
        }
    }

    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(HomeFragment2.newInstance());
        fragments.add(NewGameFragment.newInstance());
        fragments.add(RankingFragment.newInstance());
        if (!RemoteConfig.verifyModel) {
            fragments
                    .add(DiscountFragment.newInstance());
        }
        return fragments;
    }

    /**
     * Matches pages by class name and falls back to 0 when the class is null or not found.
     */
    private int findTabIndex(Class<?> clazz) {
        if (clazz != null && binding.pager.getAdapter() instanceof TabPagerAdapter) {
            List<Fragment> fragments = ((TabPagerAdapter) binding.pager.getAdapter()).getFragments();
            if (fragments != null
                    && fragments.size() > 0) {
                for (int i = 0, size = fragments.size(); i < size; i++) {
                    if (fragments.get(i) != null
                            && fragments.get(i).getClass().getName().equals(clazz.getName())) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Same lookup by a class-name string, with 0 for an empty name or no match.
     */
    private int findTabIndexByName(String name) {
        if (!TextUtils.isEmpty(name) && binding.pager.getAdapter() instanceof TabPagerAdapter) {
            List<Fragment> fragments = ((TabPagerAdapter) binding.pager.getAdapter()).getFragments();
            if (fragments != null
                    && fragments.size() > 0) {
                for (int i = 0, size = fragments.size(); i < size; i++) {
                    if (fragments.get(i) != null
                            && fragments.get(i).getClass().getName().equals(name)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns -1 instead of 0 when absent, so callers can tell no match from the first page.
     */
    private int findTabIndexOrNone(Class<?> clazz) {
        if (clazz != null && binding.pager.getAdapter() instanceof TabPagerAdapter) {
            List<Fragment> fragments = ((TabPagerAdapter) binding.pager.getAdapter()).getFragments();
            if (fragments != null
                    && fragments.size() > 0) {
                for (int i = 0, size = fragments.size(); i < size; i++) {
                    if (fragments.get(i) != null
                            && fragments.get(i).getClass().getName().equals(clazz.getName())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    private int getTabStatusBarColor(int position) {
        // Falls back to transparent when the index is past the strip's children or the child is
        // not a TabItem; callers treat transparent as the signal for white text.
        if (position < binding.indicator.getContentLayout().getChildCount()) {
            View childAt = binding.indicator.getContentLayout().getChildAt(position);
            if (childAt instanceof TabItem) {
                return ((TabItem) childAt).getStatusBarColor();
            }
        }
        return getResources().getColor(R.color.common_transparent);
    }

    // 更新条目的颜色
    public void onTabSelected(int position) {
        if (binding == null) {
            return;
        }
        if (position < 0) {
            return;
        }
        // Every TabItem gets selected state, 18dip text when selected or 15dip otherwise, and bold
        // only when selected. All tabs turn white when the selected tab's status bar color is
        // transparent, and common_w1 otherwise.
        for (int i = 0, childCount = binding.indicator.getContentLayout().getChildCount(); i < childCount; i++) {
            View childAt = binding.indicator.getContentLayout().getChildAt(i);
            if (childAt instanceof TabItem) {
                ((TabItem) childAt).setSelected(position == i);
                ((TabItem) childAt).setTextSize(TypedValue.COMPLEX_UNIT_DIP, position == i ? 18f : 15f);
                ((TabItem) childAt).setTextColor(getTabStatusBarColor(position) == getResources().getColor(R.color.common_transparent) ?
                        getResources().getColor(R.color.common_white) :
                        getResources().getColor(R.color.common_w1));
                ((TabItem) childAt).setFakeBoldText(position == i);
            }
        }

        // The recommended page reapplies the stored scroll alpha and the background it picked;
        // other pages hide the white overlay, use dark status bar text, fill the title bar with
        // the tab's color and tint the icons with iconColor.
        int homeTabIndex = findTabIndexOrNone(HomeFragment2.class); // 推荐Tab的位置
        if (homeTabIndex != -1 && position == homeTabIndex) {
            // In this branch position equals homeTabIndex, so the stored scrollDistance is what
            // gets passed.
            updateTitleBarAlpha(homeTabIndex == position ? scrollDistance : 0);
            binding.titleBar.setBackground(currentBackground);
        } else {
            // 恢复状态
            binding.whiteBgView.setAlpha(0);
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(true)
                    .init();
            binding.titleBar.setBackgroundColor(getTabStatusBarColor(position));
            binding.ivSearch.setColorFilter(iconColor);
            binding.ivDownload.setColorFilter(iconColor);
        }
        // The gradient shade is refreshed last, based on the pager's current item.
        updateTitleBarBackground();
    }

    public void setCurrentTab(final int position) {
        if (binding == null) {
            return;
        }
        // Only switches and restyles when the target differs from the current page; the switch has
        // no animation.
        if (position != getCurrentTabIndex()) {
            binding.pager.setCurrentItem(position, false);
            onTabSelected(position);
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            // Arguments can arrive after the view exists; then the pager switches here and the
            // page change listener restyles the tabs. Before that, binding is null and
            // onViewCreated picks tabClassName up instead.
            tabClassName = args.getString("KEY_TAB_CLASS_NAME", HomeFragment2.class.getName());
            if (binding == null) {
                return;
            }
            int position = findTabIndexByName(tabClassName);
            // Moves only when the adapter exists, the index is within range and it differs from
            // the current page.
            if (binding.pager.getAdapter() != null
                    && position < binding.pager.getAdapter().getCount()
                    && position != binding.pager.getCurrentItem()) {
                binding.pager.setCurrentItem(position, false);
            }
        }
    }

    public void setCurrentTabByClass(Class<?> clazz) {
        if (binding == null) {
            return;
        }
        // An unknown or null class resolves to page 0.
        int position = findTabIndex(clazz);
        if (position != getCurrentTabIndex()) {
            binding.pager.setCurrentItem(position, false);
            onTabSelected(position);
        }
    }

    public int getCurrentTabIndex() {
        // Returns -1 until the view is created.
        return binding != null ? binding.pager.getCurrentItem() : -1;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_search) {
            JumpNavigator.openSearchApp();
        } else if (id == R.id.iv_download) {
            JumpNavigator.openDownloadManager();
        } else if (id == R.id.iv_sign_in) {
            // Sign-in loads the config keyed by this fragment's hashCode, then hands the sign-in
            // URL to a type 4 JumpInfo. Its callback reloads the config and opens the refreshed
            // URL, and a missing URL at either step shows a toast instead.
            SdkConfigManager.getInstance().loadConfig(String.valueOf(hashCode()), new Consumer<SdkGlobalConfigInfo>() {
                @Override
                public void accept(SdkGlobalConfigInfo sdkGlobalConfigInfo) {
                    if (sdkGlobalConfigInfo != null && !TextUtils.isEmpty(sdkGlobalConfigInfo.getSignInUrl())) {
                        JumpInfo jumpInfo = new JumpInfo();
                        jumpInfo.setType(4);
                        jumpInfo.setUrl(sdkGlobalConfigInfo.getSignInUrl());
                        JumpNavigator.handleJumpInfoWithCallback(jumpInfo, new Runnable() {
                            @Override
                            public void run() {
                                SdkConfigManager.getInstance().loadConfig(String.valueOf(HomeFragment.this.hashCode()), new Consumer<SdkGlobalConfigInfo>() {
                                    @Override
                                    public void accept(SdkGlobalConfigInfo refreshedConfig) {
                                        if (refreshedConfig != null && !TextUtils.isEmpty(refreshedConfig.getSignInUrl())) {
                                            JumpNavigator.openUrl(refreshedConfig.getSignInUrl());
                                        } else {
                                            showToast4("签到地址异常");
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        showToast4("签到地址异常");
                    }
                }
            });
        }
    }

    // 更新气泡的显示
    private void updateBubbleVisibility() {
        // Only the first TopNavigationLayout gets the bubble, shown while red dot 6 is new; the
        // loop stops after it.
        for (int i = 0, childCount = binding.indicator.getContentLayout().getChildCount(); i < childCount; i++) {
            View childAt = binding.indicator.getContentLayout().getChildAt(i);
            if (childAt instanceof TopNavigationLayout) {
                ((TabItem) childAt).setBubbleVisibility(RedDotManager.getInstance().hasNewRedDot(6) ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both unregistrations mirror the registrations made in onViewCreated.
        RedDotManager.getInstance().removeListener(this);
        ScrollManager.getInstance().removeListener("HomeTopNavigationScrollView", scrollListener);
    }

    /**
     * 处理返回键事件
     */
    @Override
    public boolean onBackPressed() {
        // Delegates to the current page when it implements BackPressable; otherwise returns false
        // so the caller handles the press.
        if (binding != null
                && binding.pager.getAdapter() instanceof TabPagerAdapter) {
            TabPagerAdapter adapter = (TabPagerAdapter) binding.pager.getAdapter();
            int currentTabIndex = binding.pager.getCurrentItem();
            if (currentTabIndex < adapter.getCount()) {
                if (adapter.getItem(currentTabIndex) instanceof BackPressable) {
                    return ((BackPressable) adapter.getItem(currentTabIndex)).onBackPressed();
                }
            }
        }
        return false;
    }

    private BackPressHelper backHandler;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the hidden state on to the page currently shown.
        if (binding.pager.getAdapter() instanceof TabPagerAdapter) {
            ((TabPagerAdapter) binding.pager.getAdapter())
                    .getItem(getCurrentTabIndex())
                    .onHiddenChanged(hidden);
        }
    }


    // 更新状态栏背景颜色的透明度
    public void updateTitleBarAlpha(int distance) {
        this.scrollDistance = distance;
        // Alpha is distance divided by currentScrollY, clamped to 0 to 1, with 1 used when
        // currentScrollY is 0. Distance 150 over 300 gives 0.5, which keeps light status bar text,
        // since dark text needs more than 0.5. Distance 300 gives 1 and switches to the divider
        // background. When currentScrollY is 0, any positive distance gives 1.
        final float alpha = MathUtils.clamp(distance * 1f
                        / (currentScrollY == 0 ? 1 : currentScrollY),
                0f, 1f);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(alpha > 0.5f ? true : false)
                .init();
        binding.whiteBgView.setAlpha(alpha);

        if (alpha >= 1) {
            currentBackground = titleBarDividerBackground;
        } else {
            currentBackground = titleBarBackground;
        }
        // Compares references so the background is reset only when the chosen drawable changes.
        if (binding.titleBar.getBackground() != currentBackground) {
            binding.titleBar.setBackground(currentBackground);
        }

        // Blends from white at alpha 0 to iconColor at alpha 1; at 0.5 each channel sits halfway
        // between the two.
        int color = (int) argbEvaluator.evaluate(alpha,
                Color.WHITE,
                iconColor);
        setNavTextColor(binding.indicator.getContentLayout(), color);
        binding.ivSearch.setColorFilter(color);
        binding.ivDownload.setColorFilter(color);
    }

    // 设置状态栏下面导航栏的文字颜色
    private void setNavTextColor(LinearLayout linearLayout, int color) {
        for (int i = 0, cc = linearLayout.getChildCount(); i < cc; i++) {
            View childAt = linearLayout.getChildAt(i);
            if (childAt instanceof TabItem) {
                ((TabItem) childAt).setTextColor(color);
            }
        }
    }

    // 更新首页背景颜色
    private void updateTitleBarBackground() {
        // A transparent tab color removes the shade; any other color draws a left-to-right
        // gradient from transparent to that color with corner radius 0.
        final int tabStatusBarColor = getTabStatusBarColor(binding.pager.getCurrentItem());
        if (tabStatusBarColor == getResources().getColor(R.color.common_transparent)) {
            binding.optionShadeView.setBackground(null);
        } else {
            binding.optionShadeView.setBackground(DrawableUtils.createGradientRoundRect(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                    getResources().getColor(R.color.common_transparent),
                    tabStatusBarColor
            }, 0.0F));
        }
    }
}
