/*
 * Shows one "my games" tab whose kind is set by the integer argument "KEY_GAME_TYPE": 1 for games
 * being played, 2 for reserved games and 3 for favourites. newInstance stores the type,
 * beforeCreatePresenter reads it back, and createPresenter hands it to AppListByTypePresenter, so
 * that read must happen before the presenter is built. The presenter calls back through the view
 * methods to push guess-you-like rows, show or hide the order dialog and report reservation
 * changes. Logged-out users see a login tip that is lazily added next to the list instead of the
 * list itself. The adapter and empty view adjust rows, tags and buttons to the tab type.
 */
package app.game.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.AppListByTypePresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.AppInfoGuessLike;
import com.ixtero.android.data.entity.AppInfoPlaceholder;
import com.ixtero.android.ui.widget.button.AlphaTextView;
import com.ixtero.framework.base.BaseApplication;

import app.core.UserSession;
import app.core2.JumpNavigator;
import app.core2.PermissionManager;
import app.databinding.HomeModuleBigBinding;
import app.databinding.PlaceholderItemBinding;
import app.list.item.AppListAdapter;
import app.util2.AppUtils;
import app.util2.CalendarHelper;
import app.util2.DrawableUtils;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public class GameTabFragment extends BaseListFragment<AppListByTypePresenter, AppInfo> implements AppListByTypePresenter.AppListByTypeView {
    protected ProgressDialog progressDialog;
    /**
     * Also drives the adapter: type 1 hides feature tags and shows the last login time, type 2
     * turns on status mode and the reservation button in the empty view.
     */
    private int gameType;//1-在玩游戏  2-预约游戏  3-收藏游戏
    /**
     * Created on first need by createLoginTip and then only shown or hidden; it stays null while
     * refreshLayout's parent is not a FrameLayout, so creation is tried again on each call.
     */
    private View emptyTipView;

    public static GameTabFragment newInstance(int type) {
        GameTabFragment fragment = new GameTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_GAME_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public GameTabFragment() {}

    @Override
    protected void beforeCreatePresenter() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            gameType = bundle.getInt("KEY_GAME_TYPE");
        }
    }

    @Override
    protected void loadData() {
        if (AppUtils.isContextAlive(this)) {
            if (UserSession.hasUser()) {
                super.loadData();
            } else {
                refreshLayout.setVisibility(View.GONE);
                if (emptyTipView == null) {
                    emptyTipView = createLoginTip();
                }
                if (emptyTipView != null) {
                    emptyTipView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLoginStateChanged() {
        if (AppUtils.isContextAlive(this)) {
            if (UserSession.hasUser()) {
                refreshLayout.setVisibility(View.VISIBLE);
                if (emptyTipView != null) {
                    emptyTipView.setVisibility(View.GONE);
                }
                presenter.refresh();
            } else {
                refreshLayout.setVisibility(View.GONE);
                if (emptyTipView == null) {
                    emptyTipView = createLoginTip();
                }
                if (emptyTipView != null) {
                    emptyTipView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showGuessLikes(List<AppInfoGuessLike> appInfoGuessLikes) {
        if (AppUtils.isContextAlive(this)) {
            if (adapter != null) {
                List<AppInfo> removedItems = null;
                List<AppInfo> listData = adapter.getItems();
                for (AppInfo appInfo : listData) {
                    if (appInfo instanceof AppInfoPlaceholder || appInfo instanceof AppInfoGuessLike) {
                        if (removedItems == null) removedItems = new ArrayList<>();
                        removedItems.add(appInfo);
                    }
                }
                if (removedItems != null)
                    for (AppInfo appInfo : removedItems) {
                        listData.remove(appInfo);
                    }
                // A null or empty result only clears the old rows; otherwise a titled placeholder
                // header is added before the new guess-like items are passed to replaceItems.
                if (appInfoGuessLikes != null && appInfoGuessLikes.size() > 0) {
                    AppInfoPlaceholder appInfoPlaceholder = new AppInfoPlaceholder();
                    appInfoPlaceholder.setPlaceholderTitle("猜你喜欢");
                    adapter.addItem(appInfoPlaceholder);
                    adapter.replaceItems(appInfoGuessLikes);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a dialog still showing from showOrderLoading so it is not left attached to a
        // dead window.
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showOrderSuccess(String appName) {
        if (AppUtils.isContextAlive(this)) {
            showToast4("已取消预约");
            launchGame(appName);
        }
    }

    @Override
    protected LoadMoreAdapter<AppInfo, BindingViewHolder<ViewBinding>> createAdapter() {
        // Only the playing tab passes null for the end-of-list text; the second argument is true
        // for every other tab.
        return new AppListAdapter(gameType != 1 ? "全部加载完毕！" : null, isNotPlayingTab()) {
            // Returned by getItemViewType for AppInfoPlaceholder rows and checked again in
            // onCreateViewHolder to inflate the header layout.
            final private int placeholderViewType = 2;

            @Override
            public void bindItem(ViewBinding viewBinding, AppInfo appInfo, int position) {
                super.bindItem(viewBinding, appInfo, position);
                if (viewBinding instanceof HomeModuleBigBinding) {
                    HomeModuleBigBinding binding = (HomeModuleBigBinding) viewBinding;
                    ImageView image = binding.ivAppIcon;
                    ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                    if (null != layoutParams) {
                        if (appInfo instanceof AppInfoGuessLike) {
                            // Guess-like rows use an 80dp icon; other rows keep the size from the
                            // layout.
                            layoutParams.width = layoutParams.height = AppUtils.dpToPx(80);
                            image.setLayoutParams(layoutParams);
                        }
                    }
                    //最近游戏---去掉游戏特色数据
                    if (gameType == 1 && !(appInfo instanceof AppInfoGuessLike)) {
                        binding.vgGameThemeTags.setVisibility(View.GONE);
                        binding.tvOpenTime.setVisibility(View.GONE);
                        binding.llTags.setVisibility(View.GONE);
                        //上次登录时间
                        binding.tvGameTheme.setVisibility(appInfo == null || TextUtils.isEmpty(appInfo.getLastLoginTime()) ? View.GONE : View.VISIBLE);
                        binding.tvGameTheme.setText(appInfo == null ? "" : "上次登录时间：" + appInfo.getLastLoginTime());

                    }

                    if (isStatusMode()) {
                        // On the reservations tab, rows already reserved get their subscribe
                        // tag wired to toggleAppOrder.
                        if (appInfo != null && appInfo.getWarmUpState() == AppInfo.WARM_UP_STATE_HAS_ORDERED) {
                            // getTagViewId resolves to R.id.subscribe_id in status mode, so that
                            // view is what gets the listener.
                            View tagView = viewBinding.getRoot().findViewById(getTagViewId());
                            if (tagView != null) {
                                tagView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (GameTabFragment.this.presenter != null) {
                                            GameTabFragment.this.presenter.toggleAppOrder(appInfo);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
                if (viewBinding instanceof PlaceholderItemBinding) {
                    if (appInfo instanceof AppInfoPlaceholder) {
                        ((PlaceholderItemBinding) viewBinding).tvContent.setText(TextUtils.isEmpty(((AppInfoPlaceholder) appInfo).getPlaceholderTitle()) ? "" : ((AppInfoPlaceholder) appInfo).getPlaceholderTitle());
                    }
                }
            }

            @Override
            public BindingViewHolder<ViewBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
                // Placeholder rows get their own binding; every other type goes through the base
                // adapter and then has its root restyled.
                if (viewType == placeholderViewType) {
                    return new BindingViewHolder<ViewBinding>(PlaceholderItemBinding.inflate(LayoutInflater.from(context), viewGroup, false));
                } else {
                    BindingViewHolder<ViewBinding> viewHolder = super.onCreateViewHolder(context, viewGroup, viewType);
                    // White card with 10dp corners; the horizontal padding from the layout is kept
                    // while top and bottom are set to 15dp.
                    viewHolder.getBinding().getRoot().setBackground(DrawableUtils.createRoundRect(GameTabFragment.this.getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
                    int leftPadding = viewHolder.getBinding().getRoot().getPaddingLeft();
                    int rightPadding = viewHolder.getBinding().getRoot().getPaddingRight();
                    int topPadding = AppUtils.dpToPx(15);
                    viewHolder.getBinding().getRoot().setPadding(leftPadding, topPadding, rightPadding, topPadding);

                    return viewHolder;
                }
            }

            @Override
            protected int getItemViewType(int position, @NonNull List<? extends AppInfo> items) {
                // Placeholders are matched before the base adapter sees the item, so the base only
                // types real app rows.
                AppInfo object = items.get(position);
                if (object instanceof AppInfoPlaceholder) {
                    return placeholderViewType;
                } else {
                    return super.getItemViewType(position, items);
                }

            }

            @Override
            protected int getFixedType() {
                return 0;
            }

            @Override
            protected float getIconSize() {
                return 60f;
            }

            @Override
            protected boolean isStatusMode() {
                return gameType == 2;
            }

            @Override
            protected int getTagViewId() {
                return isStatusMode() ? R.id.subscribe_id : super.getTagViewId();
            }

            @Override
            public String getItemKey(AppInfo appInfo) {
                // On the reservations tab rows are keyed by app id alone.
                return isStatusMode() ? appInfo.getAppId() : super.getItemKey(appInfo);
            }
        };
    }

    @Override
    public void hideOrderLoading() {
        if (AppUtils.isContextAlive(this)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onItemUpdated(int position, AppInfo item) {
        if (item != null && !(item instanceof AppInfoPlaceholder)) {
            JumpNavigator.openGameDetail(item.getAppId());
        }
    }

    @Override
    public boolean shouldLoadOnStart() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            private final int verticalSpacing = AppUtils.dpToPx(15);
            private final int horizontalSpacing = AppUtils.dpToPx(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildLayoutPosition(view);
                if (itemPosition == 0) {
                    outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
                } else {
                    outRect.set(horizontalSpacing, 0, horizontalSpacing, verticalSpacing);
                }
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (refreshLayout != null) {
            // Cleared so the fragment's own background shows through behind the white cards.
            refreshLayout.setBackground(null);
        }
    }

    private View createLoginTip() {
        // The tip is added as a sibling of refreshLayout in the FrameLayout parent, 35dp from the
        // top and centred horizontally; any other parent type gives null and no tip.
        if (refreshLayout.getParent() instanceof FrameLayout) {
            TextView textView = new AlphaTextView(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = AppUtils.dpToPx(35);
            textView.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
            textView.setMinWidth(AppUtils.dpToPx(150));
            textView.setMinHeight(AppUtils.dpToPx(34));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.common_w5));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            textView.getPaint().setFakeBoldText(true);
            textView.setText("点击登录查看我的游戏");
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpNavigator.openLogin();
                }
            });
            ((FrameLayout) refreshLayout.getParent()).addView(textView, layoutParams);
            return textView;
        }
        return null;
    }

    private void launchGame(String appName) {
        // Runs only with calendar permission, and any exception from the calendar lookup or delete
        // is printed and swallowed so the toast flow is not interrupted.
        if (PermissionManager.hasCalendarPermission()) {
            //删除预约数据
            try {
                // The same built string is passed to both the lookup and the delete, so only the
                // event with exactly that text is removed.
                if (CalendarHelper.hasEvent(getContext(), buildShareText(appName))) {
                    CalendarHelper.deleteEvent(getContext(), buildShareText(appName));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View getEmptyView() {
        // Inflated from the application context with recyclerView as the layout parent but not
        // attached to it.
        LinearLayout view = (LinearLayout) LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.app_view_load_empty2, recyclerView, false);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        View image = view.findViewById(com.ixtero.android.R.id.iv_empty);
        if (image.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
            layoutParams.topMargin = AppUtils.dpToPx(15);
            image.setLayoutParams(layoutParams);
        }
        TextView textView = view.findViewById(R.id.tv_tips);
        String loadingText = getLoadingText();
        // getLoadingText returns null for types other than 1 to 3, and then the layout's own tip
        // text stays.
        if (!TextUtils.isEmpty(loadingText)) {
            textView.setText(loadingText);
        }
        // The reservations tab adds a button that opens the main screen at index 0 with
        // NewGameFragment passed as the tab class name.
        if (gameType == 2) {
            //构建一个点击跳转
            TextView textBtn = new AlphaTextView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.topMargin = AppUtils.dpToPx(14.5f);
            textBtn.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_w3), AppUtils.dpToPx(5)));
            textBtn.setMinWidth(AppUtils.dpToPx(85));
            textBtn.setMinHeight(AppUtils.dpToPx(34));
            textBtn.setGravity(Gravity.CENTER);
            textBtn.setTextColor(getResources().getColor(R.color.common_white));
            textBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textBtn.getPaint().setFakeBoldText(true);
            textBtn.setText("前往预约");
            textBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_TAB_CLASS_NAME", NewGameFragment.class.getName());
                    JumpNavigator.openMain(0, bundle);
                }
            });
            view.addView(textBtn, lp);
        }
        return view;
    }

    @Override
    public void showOrderLoading() {
        // The dialog is created once with a fixed message and then only shown again on later
        // calls.
        if (AppUtils.isContextAlive(this)) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage("正在请求服务器...");
            }
            progressDialog.show();
        }
    }

    private String buildShareText(String appName) {
        // Combines the app name resource and the game name into the text used to find the calendar
        // event.
        return String.format("%s %s首发上线啦！快去下载游玩吧！", getContext().getString(com.ixtero.android.R.string.app_name), appName);
    }

    @Override
    public AppListByTypePresenter createPresenter() {
        return new AppListByTypePresenter(this, gameType);
    }

    @Override
    public String getLoadingText() {
        switch (gameType) {
            case 1:
                return "暂无在玩游戏~";
            case 2:
                return "暂无预约游戏，点击前往新游预约感兴趣的游戏哦~";
            case 3:
                return "您还没收藏游戏，点击游戏详情页左下角收藏按钮可关注喜欢的游戏哦~";
        }
        return null;
    }

    public boolean isNotPlayingTab() {
        return gameType != 1;
    }
}
