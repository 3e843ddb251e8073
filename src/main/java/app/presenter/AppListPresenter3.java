package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.AppInfo;

/**
 * List presenter for cmd 10107. Everything else comes from BaseListPresenter.
 */
public class AppListPresenter3 extends BaseListPresenter<AppListPresenter3.AppListView, AppInfo> {

    public interface AppListView extends ListView<AppInfo> {

    }

    public AppListPresenter3(AppListView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10107;
    }
}
