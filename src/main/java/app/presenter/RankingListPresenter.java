/*
 * Supplies command 10107 to the inherited list loading, with no request parameters, broadcast
 * actions or result handling of its own.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.AppInfo;

/**
 * List presenter for cmd 10107. Everything else comes from BaseListPresenter.
 */
public class RankingListPresenter extends BaseListPresenter<RankingListPresenter.AppListView, AppInfo> {

    public interface AppListView extends ListView<AppInfo> {

    }

    public RankingListPresenter(AppListView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10107;
    }
}
