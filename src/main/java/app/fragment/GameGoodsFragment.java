/*
 * Shows the goods list for one game inside a game detail screen, built on a list base class that
 * wires this presenter, adapter and view together. The game id comes from the "appId" argument, is
 * read in onCreate before the base setup runs, and is handed to the presenter's view interface
 * through getAppId. After each refresh or load-more, the total count is pushed up to the hosting
 * GameDetailActivity. Once the view exists, a sell entrance row is filled from text supplied by
 * that activity.
 */
package app.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.adapter.GoodsListAdapter;
import app.core.UserSession;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.databinding.GameTradeListBinding;
import app.presenter.DefaultGoodsListPresenter;
import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.android.ui.activity.GameDetailActivity;

/**
 * 游戏详情 交易Tab
 */
public class GameGoodsFragment extends BaseListFragment<DefaultGoodsListPresenter, GoodsInfo> implements DefaultGoodsListPresenter.DefaultGoodsListView {

    private String appId;

    /**
     * Stores the id under the key "appId", the same key onCreate reads back.
     */
    public static GameGoodsFragment newInstance(String gameId) {
        GameGoodsFragment fragment = new GameGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("appId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private GameTradeListBinding binding;

    @Override
    protected View createContentView() {
        binding = GameTradeListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected GoodsListAdapter createAdapter() {
        // The true flag is passed to the adapter unexplained here; its meaning lives in
        // GoodsListAdapter.
        return new GoodsListAdapter(true);
    }

    @Override
    public DefaultGoodsListPresenter createPresenter() {
        return new DefaultGoodsListPresenter(this);
    }

    @Override
    public void onItemUpdated(int position, GoodsInfo item) {
        // A null item is ignored; otherwise the item's id opens its trade detail screen.
        if (item != null) {
            JumpNavigator.openTradeDetail(item.getId());
        }
    }

    @Override
    public void onRefreshSuccess(CommonListInfo<GoodsInfo> data, boolean hasMore) {
        // The base class updates the list first, then the total is sent to the host so its trade
        // tab can show it; a null payload leaves the tab count unchanged.
        super.onRefreshSuccess(data, hasMore);
        if (data != null) {
            updateTotalCount(data.getTotalNum());
        }
    }

    @Override
    public void onLoadMoreSuccess(CommonListInfo<GoodsInfo> data, boolean hasMore) {
        super.onLoadMoreSuccess(data, hasMore);
        if (data != null) {
            updateTotalCount(data.getTotalNum());
        }
    }

    @Override
    public String getLoadingText() {
        // Also used as the tip of the empty view built in getEmptyView.
        return "暂无角色出售";
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so appId is already set for anything the base onCreate
        // triggers; without arguments it stays null.
        if (getArguments() != null) {
            appId = getArguments().getString("appId");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filled here because the binding and the host activity are both available by this point.
        updateDescription();
    }

    public void updateDescription() {
        // Does nothing when the fragment's context is gone or the view was never inflated.
        if (!AppUtils.isContextAlive(this) || binding == null) return;
        if (getActivity() instanceof GameDetailActivity) {
            String text = ((GameDetailActivity) getActivity()).getCanTradeText();
            // Empty or null text clears the label and hides the whole entrance container;
            // non-empty text is parsed as HTML and shown.
            binding.tvSellEntrance.setText(!TextUtils.isEmpty(text) ? Html.fromHtml(text) : "");
            binding.clSellEntrance.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(text)) {
                // The listener re-checks the context because it can fire later; a user who is not
                // logged in gets a toast and the login screen, a logged-in user goes to choosing a
                // role to sell for this appId.
                binding.tvSellEntrance.setOnClickListener(v -> {
                    if (!AppUtils.isContextAlive(this)) return;
                    if (!UserSession.hasUser()) {
                        ToastUtils.show("请先登录");
                        JumpNavigator.openLogin();
                    } else {
                        JumpNavigator.openChoseSellRole(appId);
                    }
                });
            }
        }
    }

    public void updateTotalCount(int totalCount) {
        // Only a live fragment hosted by GameDetailActivity forwards the count; any other host
        // ignores it.
        if (!AppUtils.isContextAlive(this)) return;
        if (getActivity() instanceof GameDetailActivity) {
            ((GameDetailActivity) getActivity()).updateTradeTab(totalCount);
        }
    }

    @Override
    public View getEmptyView() {
        // Empty state: an empty-type view attached to recyclerView, with a white bottom-rounded
        // background, 30dp top padding and the getLoadingText tip.
        return LoadingStateController.StateViewBuilder.forType(LoadingStateController.StateViewBuilder.STATE_VIEW_TYPE_EMPTY)
                .setParent(recyclerView)
                .setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.app_bg_white_bottom_r6,null))
                .setPaddingTop(AppUtils.dpToPx(30.0F))
                .setTips(getLoadingText())
                .build();
    }

    @Override
    public View getLoadMoreView() {
        // Built as an error-type state view with the error text; tapping it asks listHelper to
        // reload.
        return LoadingStateController.StateViewBuilder.forType(LoadingStateController.StateViewBuilder.STATE_VIEW_TYPE_ERROR)
                .setTips(getErrorText())
                .setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.app_bg_white_bottom_r6,null))
                .setPaddingTop(AppUtils.dpToPx(30.0F))
                .setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listHelper.reload();
                    }
                })
                .build();
    }
}
