/*
 * Shows a paged, refreshable feed of apps in a home-screen tab, with AppListPresenter loading the
 * data and AppListAdapter drawing the rows inside BaseListFragment. While its view exists, it
 * subscribes to the shared ScrollManager under the "HomeTopNavigationScrollView" key and passes
 * each scroll's previous vertical offset to setMarinTop. onDestroyView removes that same listener
 * object. A centered caption is added to the list header, and tapping an item records a click
 * event and then opens the game detail page with a source label.
 */
package app.game.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.list.item.AppListAdapter;
import app.presenter.AppListPresenter;
import app.report.UmengHelper;
import app.core2.JumpNavigator;
import scroll.ScrollManager;
import app.util2.AppUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.ui2.widget.OnScrollListener;

public class DiscountFragment extends BaseListFragment<AppListPresenter, AppInfo> implements
        AppListPresenter.AppListView {
    public static DiscountFragment newInstance() {
        return new DiscountFragment();
    }

    /**
     * Holds the listener registered in onViewCreated so that onDestroyView can hand the very same
     * object to removeListener.
     */
    private OnScrollListener scrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens once per view, not once per fragment, and is paired with the
        // removal in onDestroyView. The callback forwards oldScrollY, the offset before this
        // scroll step, rather than the new scrollY.
        ScrollManager.getInstance().addListener("HomeTopNavigationScrollView", scrollListener = new OnScrollListener() {
            @Override
            public void onScroll(View view, boolean isUserScroll, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setMarinTop(oldScrollY);
            }
        });

        // headerLayout comes from the base class and may be null, so the caption is added only
        // when it exists. The text size uses COMPLEX_UNIT_DIP, so the 9 does not grow with the
        // system font-scale setting. There is 12dp of padding below the text.
        if (headerLayout != null) {
            TextView textView = new TextView(view.getContext());
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 0, 0, AppUtils.dpToPx(12));
            textView.setTextColor(getResources().getColor(R.color.common_w3));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
            textView.setText("-根据最近7天在玩人数统计-");
            headerLayout.addView(textView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ScrollManager.getInstance().removeListener("HomeTopNavigationScrollView", scrollListener);
    }

    @Override
    protected LoadMoreAdapter<AppInfo, BindingViewHolder<androidx.viewbinding.ViewBinding>> createAdapter() {
        return new AppListAdapter(false);
    }

    @Override
    public AppListPresenter createPresenter() {
        return new AppListPresenter(this);
    }

    @Override
    public String getLoadingText() {
        return "暂无该分类游戏";
    }

    @Override
    public void onItemUpdated(int position, AppInfo info) {
        // Null items are ignored. The same label string serves as the analytics event and as the
        // detail page's source, and the two are kept identical.
        if (info != null) {
            UmengHelper.getInstance().trackGameClick("首页0.1折");
            JumpNavigator.openGameDetailWithSource(info.getAppId(), "首页0.1折");
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Every row gets the same insets: 14dp left and right, nothing above and 12dp below. The
        // first row therefore sits flush with whatever is above it, and rows are 12dp apart.
        return new RecyclerView.ItemDecoration() {
            private final int verticalSpacing = AppUtils.dpToPx(12);
            private final int horizontalSpacing = AppUtils.dpToPx(14);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                parent.getChildLayoutPosition(view);
                outRect.set(horizontalSpacing, 0, horizontalSpacing, verticalSpacing);
            }
        };
    }
}
