/*
 * Drives a home-screen tab with one featured subscription recommendation shown on a card, plus a
 * vertical list of game modules grouped by label, both loaded by SubscribeRecPresenter. Loading is
 * lazy: loadData, pull-to-refresh, login and logout all call presenter.loadSubscriptions, and the
 * presenter reports back through showLoading, showRecommendApps, showSubscribeRec and hideLoading.
 * createContentView sets binding, and onViewCreated builds loadingStateController and
 * newGameModuleAdapter, so those callbacks depend on the view having been created. Each callback
 * is guarded by AppUtils.isContextAlive. A listener on the shared ScrollManager moves the refresh
 * layout's top margin as the home top bar scrolls.
 */
package app.game.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core2.JumpNavigator;
import app.core2.ListController;
import app.core2.LoadingStateController;
import app.databinding.FragmentHomeNewGameBinding;
import app.list.item.NewGameModuleAdapter;
import app.mvp.PresenterFragment;
import app.presenter.SubscribeRecPresenter;
import scroll.ScrollManager;
import app.transform.CropTransform;
import image.RoundedTransform;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

import com.google.android.flexbox.FlexboxLayout;
import com.ixtero.android.R;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.NewGameModuleListInfo;
import com.ixtero.android.data.entity.SubscribeRecInfo;
import com.ixtero.android.ui2.widget.OnScrollListener;
import com.ixtero.framework.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewGameFragment extends PresenterFragment<SubscribeRecPresenter> implements SubscribeRecPresenter.SubscribeRecView {
    /**
     * View binding created in createContentView, through which every view access goes. setMarinTop
     * is the only method that checks it for null before using it.
     */
    private FragmentHomeNewGameBinding binding;
    /**
     * Wraps flRefresh to show the loading indicator, hide it, or show the empty message. It is
     * created in initViews, and showLoading and hideLoading use it without a null check.
     */
    private LoadingStateController loadingStateController;
    private NewGameModuleAdapter newGameModuleAdapter;
    private OnScrollListener scrollListener;

    @Override
    protected View createContentView() {
        binding = FragmentHomeNewGameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Marks this fragment as lazy for PresenterFragment, which decides when loadData is called.
     * The actual request is made in loadData.
     */
    @Override
    protected boolean isLazy() {
        return true;
    }

    @Override
    protected void loadData() {
        // Requests data only while AppUtils.isContextAlive reports the fragment alive. The same
        // guard wraps refresh, login, logout and every presenter callback.
        if (AppUtils.isContextAlive(this)) {
            presenter.loadSubscriptions();
        }
    }

    @Override
    public void showRecommendApps(Map<String, List<AppInfo>> appInfoMap) {
        if (AppUtils.isContextAlive(this)) {
            // Each map key becomes one module, using the key as its label and the key's list as
            // its apps. For example, {"A":[a1,a2],"B":[b1]} yields two modules, in the map's
            // iteration order, so the order depends on the Map the presenter supplies. A null or
            // empty map clears the adapter, so no stale modules remain.
            if (appInfoMap != null && appInfoMap.size() > 0) {
                List<NewGameModuleListInfo> list = new ArrayList<>();
                for (String key : appInfoMap.keySet()) {
                    NewGameModuleListInfo info = new NewGameModuleListInfo();
                    info.setLabel(key);
                    info.setAppInfoList(appInfoMap.get(key));
                    list.add(info);
                }
                newGameModuleAdapter.setItems(list);
            } else {
                newGameModuleAdapter.clearData();
            }
        }
    }

    public static NewGameFragment newInstance() {
        return new NewGameFragment();
    }

    @Override
    public SubscribeRecPresenter createPresenter() {
        return new SubscribeRecPresenter(this);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Must run before any presenter callback, because showLoading, hideLoading and
        // showRecommendApps dereference loadingStateController and newGameModuleAdapter without
        // checking them.
        loadingStateController = new LoadingStateController(binding.flRefresh);
        binding.flRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light, android.R.color.holo_purple);
        binding.flRefresh.setProgressViewOffset(false, 0, 250);
        binding.flRefresh.setDistanceToTriggerSync(100);
        // A swipe reloads through the same presenter call as loadData. hideLoading later stops the
        // spinner with setRefreshing(false).
        binding.flRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (AppUtils.isContextAlive(NewGameFragment.this)) {
                    presenter.loadSubscriptions();
                }
            }
        });
        // A transparent 10dp square drawn only between tags (SHOW_DIVIDER_MIDDLE) works as a fixed
        // 10dp gap, with no extra space before the first tag or after the last.
        binding.vgGameThemeTags.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getResources().getColor(R.color.common_transparent));
        gradientDrawable.setSize(AppUtils.dpToPx(10), AppUtils.dpToPx(10));
        binding.vgGameThemeTags.setDividerDrawable(gradientDrawable);

        float r = AppUtils.dpToPx(10);
        // GradientDrawable reads the radii as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left. {r,r,0,0,r,r,0,0} therefore rounds only the top-left and bottom-right
        // corners, by 10dp.
        float[] leftRadii = new float[]{r, r, 0, 0, r, r, 0, 0};
        // Vertical gradient from the first color at the top to the second at the bottom, outlined
        // with a 1dp stroke, used as the background of clLeftTop.
        GradientDrawable mGroupDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
                getResources().getColor(R.color.color_FF7624),
                getResources().getColor(R.color.color_FF2828)
        });
        mGroupDrawable.setCornerRadii(leftRadii);
        mGroupDrawable.setStroke(AppUtils.dpToPx(1), getResources().getColor(R.color.color_FFC398));
        binding.clLeftTop.setBackground(mGroupDrawable);

        // 初始化列表
        binding.rvGameModule.setHasFixedSize(false);
        // Nested scrolling is turned off, so this list does not take part in nested scrolling with
        // its parent. The layout manager comes from ListController.
        binding.rvGameModule.setNestedScrollingEnabled(false);
        binding.rvGameModule.setLayoutManager(ListController.createLayoutManager(true));
        binding.rvGameModule.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int verticalSpacing = AppUtils.dpToPx(15);
            private final int horizontalSpacing = AppUtils.dpToPx(15);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Same spacing rule as the list fragments: 15dp above the first module only, 15dp
                // below every module, and 15dp on both sides.
                int pos = parent.getChildLayoutPosition(view);
                if (pos == 0) {
                    outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
                } else {
                    outRect.set(horizontalSpacing, 0, horizontalSpacing, verticalSpacing);
                }
            }
        });
        // One adapter per view. showRecommendApps fills it, and hideLoading reads its item count.
        newGameModuleAdapter = new NewGameModuleAdapter();
        binding.rvGameModule.setAdapter(newGameModuleAdapter);
    }

    @Override
    public void showLoading() {
        if (AppUtils.isContextAlive(this)) {
            loadingStateController.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Hides the loading state, stops the swipe spinner, and then shows the empty message if
        // the adapter holds no modules at that moment. The result therefore depends on what
        // showRecommendApps set before this call.
        if (AppUtils.isContextAlive(this)) {
            loadingStateController.hide();
            binding.flRefresh.setRefreshing(false);
            if (newGameModuleAdapter.getItems().size() == 0) {
                loadingStateController.showEmpty("暂时没有新游戏哦");
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Registered after initViews, so flRefresh is configured before the first scroll callback
        // reaches setMarinTop. onDestroyView removes the listener using the same key and the
        // stored object.
        ScrollManager.getInstance().addListener("HomeTopNavigationScrollView", scrollListener = new OnScrollListener() {
            @Override
            public void onScroll(View view, boolean isUserScroll, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setMarinTop(oldScrollY);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ScrollManager.getInstance().removeListener("HomeTopNavigationScrollView", scrollListener);
    }

    @Override
    public void onLoginSuccess() {
        if (AppUtils.isContextAlive(this)) {
            presenter.loadSubscriptions();
        }
    }

    @Override
    public void onLogoutSuccess() {
        if (AppUtils.isContextAlive(this)) {
            presenter.loadSubscriptions();
        }
    }

    @Override
    public void showSubscribeRec(SubscribeRecInfo recInfo) {
        if (AppUtils.isContextAlive(this)) {
            // A null recInfo hides the card and clears its click listener. A card without an
            // action object is shown but cannot be tapped.
            binding.cvRec.setVisibility(recInfo != null ? View.VISIBLE : View.GONE);
            binding.cvRec.setOnClickListener(recInfo == null || recInfo.getActObj() == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the recInfo parameter and hands its action object to
                    // JumpNavigator when tapped.
                    JumpNavigator.handleJumpInfo(recInfo.getActObj());
                }
            });
            if (recInfo != null) {
                // Loads the same image URL twice. The first load uses a rounded transform that
                // matches ivRecBg's scale type, for the background image. The second is
                // center-cropped with radius and margin 10 and becomes clAppInfo's background.
                // DiskCacheStrategy.DATA caches the fetched source data, so both transforms can
                // reuse one download. Both requests use the application context, so they are not
                // tied to this fragment's lifecycle.
                com.bumptech.glide.request.BaseRequestOptions requestBuilder = com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).load(recInfo.getImgUrl())
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedTransform.RoundedTransformBuilder().setScaleType(binding.ivRecBg.getScaleType()).build()));
                com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;
                ((com.bumptech.glide.RequestBuilder) requestBuilder.diskCacheStrategy(diskCacheStrategy))
                        .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                                // The load finishes asynchronously, so a result arriving after the
                                // fragment is no longer alive is dropped instead of touching its
                                // views.
                                if (!AppUtils.isContextAlive(NewGameFragment.this)) {
                                    return;
                                }
                                binding.ivRecBg.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).load(recInfo.getImgUrl())
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CropTransform.Builder().setScaleType(ImageView.ScaleType.CENTER_CROP).setRadius(10).setMargin(10).build()))
                        .diskCacheStrategy(diskCacheStrategy))
                        .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                                // Same guard for the second image, whose result becomes
                                // clAppInfo's background rather than an image drawable.
                                if (!AppUtils.isContextAlive(NewGameFragment.this)) {
                                    return;
                                }
                                binding.clAppInfo.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                // The count view is shown only when the number is positive, but its text is set
                // either way. For example, 1200 produces "1200" followed by the suffix.
                binding.tvSubscribeNum.setVisibility(recInfo.getNum() > 0 ? View.VISIBLE : View.GONE);
                binding.tvSubscribeNum.setText(String.format("%s已预约", recInfo.getNum()));
                ImageLoader.loadRounded(getContext(), recInfo.getIcon(), binding.ivAppIcon, 14);
                // A null name becomes an empty string, so a previous game's name does not remain
                // after a refresh.
                binding.tvGameName.setText(recInfo.getAppName() != null ? recInfo.getAppName() : "");

                // Removes tags from an earlier call, since refresh, login and logout can each call
                // this method again and would otherwise stack duplicate tags.
                if (binding.vgGameThemeTags.getChildCount() > 0) {
                    binding.vgGameThemeTags.removeAllViews();
                }
                // Adds at most two tags, one for className and one for secondClassName, each only
                // when non-empty. Both share one style: at least 50dp wide, 10dp bold centered
                // text, 2.5dp vertical padding and a rounded background with a 5dp radius.
                if (!TextUtils.isEmpty(recInfo.getClassName())) {
                    TextView textView = new TextView(getContext());
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMinWidth(AppUtils.dpToPx(50));
                    textView.setLayoutParams(layoutParams);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    textView.getPaint().setFakeBoldText(true);
                    textView.setTextColor(getResources().getColor(R.color.common_w5));
                    textView.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_F5F6F7), AppUtils.dpToPx(5)));
                    int padding = AppUtils.dpToPx(2.5f);
                    textView.setPadding(0, padding, 0, padding);
                    textView.setText(recInfo.getClassName());
                    binding.vgGameThemeTags.addView(textView);
                }

                if (!TextUtils.isEmpty(recInfo.getSecondClassName())) {
                    TextView textView = new TextView(getContext());
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMinWidth(AppUtils.dpToPx(50));
                    textView.setLayoutParams(layoutParams);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    textView.getPaint().setFakeBoldText(true);
                    textView.setTextColor(getResources().getColor(R.color.common_w5));
                    textView.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_F5F6F7), AppUtils.dpToPx(5)));
                    int padding = AppUtils.dpToPx(2.5f);
                    textView.setPadding(0, padding, 0, padding);
                    textView.setText(recInfo.getSecondClassName());
                    binding.vgGameThemeTags.addView(textView);
                }

                // Hides the tag row when neither class name produced a tag, so the empty row takes
                // up no space.
                binding.vgGameThemeTags.setVisibility(binding.vgGameThemeTags.getChildCount() > 0 ? View.VISIBLE : View.GONE);

                // The open time is shown with its prefix only when present. Otherwise the view is
                // set to GONE, so an earlier value does not linger.
                if (!TextUtils.isEmpty(recInfo.getTime())) {
                    binding.tvOpenTime.setVisibility(View.VISIBLE);
                    binding.tvOpenTime.setText(String.format("首发·%s", recInfo.getTime()));
                } else {
                    binding.tvOpenTime.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sets flRefresh's top margin to the value passed in. The scroll listener passes oldScrollY,
     * so if the top navigation had scrolled to 40 before a step, the margin becomes 40 on that
     * callback. The cast requires flRefresh's layout params to be MarginLayoutParams.
     */
    private void setMarinTop(int height) {
        if (binding != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.flRefresh.getLayoutParams();
            layoutParams.topMargin = height;
            binding.flRefresh.setLayoutParams(layoutParams);
        }
    }
}
