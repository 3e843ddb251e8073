/*
 * Legacy rebate application list. BaseListFragment pages RebateInfo items from RebatePresenter,
 * and the presenter pushes intro HTML, notices and selected rebates back through the view methods.
 * The newest pay time is saved in the static lastPayTime after a refresh, or when the page counter
 * reads 1 after a load-more. When there is no user or the presenter reports failure, the error
 * text and reload both turn into a login prompt, and a failed refresh resets the page counter.
 */
package app.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.adapter.RebateApplyAdapter;
import app.core.UserSession;
import app.core2.JumpNavigator;
import app.presenter.RebatePresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.RebateInfo;
import com.ixtero.android.ui.widget.container.RebateTipsCollectionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版返利申请页面
 */
@Deprecated
public class RebateListFragment extends BaseListFragment<RebatePresenter, RebateInfo> implements RebatePresenter.RebateView {
    /**
     * Static, so the value is shared by every instance and outlives this fragment. It stays null
     * until a non-empty list is saved.
     */
    public static Long lastPayTime;
    private TextView introView;
    private RebateTipsCollectionView tipsView;
    private View lineView;

    private void saveLatestPayTime(List<RebateInfo> rebates) {
        // 记录最新一条的支付时间
        if (rebates != null && rebates.size() > 0) {
            // Stores the first item's pay time as the newest one.
            lastPayTime = rebates.get(0).getPayTime();
        }
    }

    @Override
    public void onLoadMoreSuccess(CommonListInfo<RebateInfo> data, boolean won) {
        super.onLoadMoreSuccess(data, won);
        // 第一页 记录最新一条的数据的时间
        if (adapter.getPageCounter().getCount() == 1) {
            saveLatestPayTime(data.getList());
        }
    }

    @Override
    public void showTips(String tips) {
        // Non-empty tips are rendered as HTML in the intro view.
        if (!TextUtils.isEmpty(tips)) {
            introView.setVisibility(View.VISIBLE);
            introView.setText(Html.fromHtml(tips));
        } else {
            introView.setVisibility(View.GONE);
        }
    }

    @Override
    public void reload() {
        // 如果请求标记错误 则需要判断是否进行了登录
        if (!UserSession.hasUser() || getPresenter().isFailed()) {
            JumpNavigator.openLogin();
        } else {
            super.reload();
        }
    }

    @Override
    public void onRefreshSuccess(CommonListInfo<RebateInfo> data, boolean won) {
        super.onRefreshSuccess(data, won);
        saveLatestPayTime(data.getList());
    }

    @Override
    public String getErrorText() {
        // Uses the same condition as reload, so the login hint is shown exactly when a retry would
        // open login.
        if (UserSession.hasUser() && !getPresenter().isFailed()) {
            return super.getErrorText();
        } else {
            return "请登录后查看返利信息";
        }
    }

    @Override
    public void showNotices(List<String> data) {
        // The notices row and its divider line are shown only together, and only when there is at
        // least one notice.
        if (tipsView != null && data != null && data.size() > 0) {
            tipsView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            tipsView.setDatas(data);
        } else {
            if (tipsView != null) {
                tipsView.setVisibility(View.GONE);
            }
            lineView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshFailed() {
        // 如果标记错误 则切换页码回去
        if (getPresenter().isFailed()) {
            // Resetting before super handles the failure makes the next load start from the first
            // page again.
            adapter.getPageCounter().reset();
        }
        super.onRefreshFailed();
    }

    @Override
    public void clearRebate() {
        // 切回到第一页
        adapter.getPageCounter().reset();
        // 清空数据
        tipsView.setDatas(new ArrayList<>());
        // Clears the list items; the header views are hidden below.
        adapter.clearData();
        introView.setVisibility(View.GONE);
        if (tipsView != null)
            tipsView.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }

    @Override
    public View getHeaderView() {
        // Header views are looked up here, so showTips, showNotices and clearRebate rely on this
        // having run first.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.app_view_header_rebate_list, null);
        introView = headerView.findViewById(R.id.tv_rebate_intro);
        tipsView = headerView.findViewById(R.id.collection_rebate_tips);
        lineView = headerView.findViewById(R.id.view_line);
        return headerView;
    }

    public static RebateListFragment newInstance() {
        return new RebateListFragment();
    }

    @Override
    public void showRebateInfo(RebateInfo rebate) {// 跳转到申请页面
        // Opens the apply page for the chosen rebate, with 1 as the second argument.
        JumpNavigator.openApplyRebate(rebate, 1);
    }

    @Override
    public String getLoadingText() {
        return "暂无可申请的返利\n如有疑问，请联系客服";
    }

    @Override
    protected RebateApplyAdapter createAdapter() {
        return new RebateApplyAdapter(presenter);
    }

    @Override
    public RebatePresenter createPresenter() {
        return new RebatePresenter(this);
    }
}
