/*
 * Shows the signed-in user's own comments as a list of cards, and swaps the list for a login
 * prompt when no user is signed in. Loading on start is turned off, so loading goes through
 * loadData, which checks the session first, and through onLoginStateChanged, which switches
 * between the list and the prompt and asks the presenter to refresh after a login. The emptyView
 * field holds the lazily added prompt and is shared by both paths, so the prompt is added to the
 * parent only once. Taps on an item's icon or game name open the game page, while item updates
 * open the comment's detail page.
 */
package app.game.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.UserSession;
import app.core2.JumpNavigator;
import app.list.item.CommentAdapter;
import app.presenter.LoginAwareCommentPresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.ui.widget.button.AlphaTextView;
import com.ixtero.framework.base.BaseApplication;

public class CommentListFragment extends BaseListFragment<LoginAwareCommentPresenter, CommentInfo> implements LoginAwareCommentPresenter.LoginAwareCommentView, LoadMoreAdapter.OnItemChildClickListener<CommentInfo> {

    /**
     * Create instances with newInstance.
     */
    public CommentListFragment() {}

    public static CommentListFragment newInstance() {
        return new CommentListFragment();
    }

    @Override
    public LoginAwareCommentPresenter createPresenter() {
        return new LoginAwareCommentPresenter(this);
    }

    @Override
    public String getLoadingText() {
        return "您还没发表过评论，点击游戏详情页左下角点评论按钮发表您的评论意见哦~";
    }

    @Override
    protected CommentAdapter createAdapter() {
        // The header flag comes from isHeaderVisible, which returns true here; only the icon and
        // game-name child views are routed to onItemChildClick.
        CommentAdapter adapter = new CommentAdapter("全部加载完毕！", isHeaderVisible());
        adapter.setChildClickListener(R.id.iv_app_icon, this);
        adapter.setChildClickListener(R.id.tv_game_name, this);
        return adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded against a null refresh layout; clearing its background lets whatever is behind
        // the list show through.
        if(refreshLayout != null) {
            refreshLayout.setBackground(null);
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            // Computed once per decoration instance rather than on each layout pass.
            private final int value = AppUtils.dpToPx(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                // Only the first row gets top space; later rows get none on top, so the gap
                // between two cards is the previous card's 15 dp bottom offset, not 30 dp.
                if (position == 0) {
                    outRect.set(value, value, value, value);
                } else {
                    outRect.set(value, 0, value, value);
                }
            }
        };
    }

    @Override
    public void onItemChildClick(View view, int position, CommentInfo data) {
        // Rows without app info are ignored because the game page is opened by app id.
        if (data != null && data.getAppInfo() != null) {
            JumpNavigator.openGameDetail(data.getAppInfo().getAppId());
        }
    }

    @Override
    public void onItemUpdated(int position, CommentInfo data) {
        if (data != null && data.getAppInfo() != null) {
            // Needs both the app id and the comment id; rows without app info do nothing.
            JumpNavigator.openCommentDetail(data.getAppInfo().getAppId(), data.getCommentId());
        }
    }

    @Override
    protected void loadData() {
        // Skipped when the fragment's context is no longer alive, so late calls do not touch
        // views.
        if(AppUtils.isContextAlive(this)) {
            if(UserSession.hasUser()) {
                super.loadData();
            } else {
                // Logged out: the list is hidden and the prompt is created on first need, then
                // reused on later calls.
                refreshLayout.setVisibility(View.GONE);
                if(emptyView == null) {
                    emptyView = addLoginPrompt();
                }
                // addLoginPrompt can return null, in which case the field stays null and the next
                // call tries again.
                if(emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLoginStateChanged() {
        if(AppUtils.isContextAlive(this)) {
            if(UserSession.hasUser()) {
                // Logged in again: the list comes back, any prompt is hidden rather than removed,
                // and the presenter reloads from scratch.
                refreshLayout.setVisibility(View.VISIBLE);
                if(emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                presenter.refresh();
            } else {
                refreshLayout.setVisibility(View.GONE);
                if(emptyView == null) {
                    emptyView = addLoginPrompt();
                }
                if(emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private View addLoginPrompt() {
        // The prompt is only added when the list's parent is a FrameLayout; any other parent
        // yields null and no prompt. The WRAP_CONTENT constants come from ConstraintLayout but
        // hold the same value as FrameLayout's.
        if(refreshLayout.getParent() instanceof FrameLayout) {
            TextView promptView = new AlphaTextView(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // Centered horizontally, 35 dp below the parent's top, on a white 10 dp rounded
            // background with a minimum size of 150 by 34 dp.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = AppUtils.dpToPx(35);
            promptView.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
            promptView.setMinWidth(AppUtils.dpToPx(150));
            promptView.setMinHeight(AppUtils.dpToPx(34));
            promptView.setGravity(Gravity.CENTER);
            promptView.setTextColor(getResources().getColor(R.color.common_w5));
            promptView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            promptView.getPaint().setFakeBoldText(true);
            promptView.setText("点击登录查看我的游戏");
            promptView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpNavigator.openLogin();
                }
            });
            ((FrameLayout)refreshLayout.getParent()).addView(promptView, layoutParams);
            return promptView;
        }
        return null;
    }

    @Override
    public boolean shouldLoadOnStart() {
        // Returning false opts out of the base class's load on start, leaving loading to the login
        // checks in loadData and onLoginStateChanged.
        return false;
    }

    @Override
    public View getEmptyView() {
        // Inflated with the application context and not attached, so the recycler view only
        // supplies layout parameters.
        LinearLayout emptyView = (LinearLayout) LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.app_view_load_empty2, recyclerView, false);
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
        //调整一下间距
        View imageView = emptyView.findViewById(com.ixtero.android.R.id.iv_empty);
        // The top-margin change only applies when the image sits in a LinearLayout; otherwise the
        // layout's own spacing stays.
        if(imageView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.topMargin = AppUtils.dpToPx(15);
            imageView.setLayoutParams(layoutParams);
        }
        TextView textView = emptyView.findViewById(R.id.tv_tips);
        String loadingText = getLoadingText();
        // The tip is replaced only for non-empty text; here getLoadingText returns a non-empty
        // string.
        if (!TextUtils.isEmpty(loadingText)) {
            textView.setText(loadingText);
        }
        return emptyView;
    }

    /**
     * Holds the login prompt, not the view built by getEmptyView, whose local variable has the
     * same name.
     */
    private View emptyView;

    /**
     * Read when the adapter is built in createAdapter.
     */
    public boolean isHeaderVisible() {
        return true;
    }
}
