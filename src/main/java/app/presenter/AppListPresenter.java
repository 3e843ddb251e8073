/*
 * Plugs an app-list view into the shared list presenter, adding only command 10032 as the value
 * getCmd reports.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.AppInfo;

public class AppListPresenter extends BaseListPresenter<AppListPresenter.AppListView, AppInfo> {

    public AppListPresenter(AppListView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10032;
    }

    public interface AppListView extends BaseListPresenter.ListView<AppInfo> {
    }
}
