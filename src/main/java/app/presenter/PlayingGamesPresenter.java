/*
 * Pages AppInfo items through BaseListPresenter under cmd 10502. Separately, loadAppList sends cmd
 * 10507 with a limit param of 6. The 10507 reply is a CommonListInfo wrapper whose inner list goes
 * to showAppList; a null wrapper and a failure both deliver null.
 */
package app.presenter;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestStartListener;
import request.RequestBuilder;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.CommonListInfo;

import java.util.List;

public class PlayingGamesPresenter extends BaseListPresenter<PlayingGamesPresenter.AppListView, AppInfo> {

    public PlayingGamesPresenter(AppListView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10502;
    }

    /**
     * Shows loading when the request starts, and passes on only the wrapper's list, never the
     * wrapper itself.
     */
    public void loadAppList() {
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder().put("cmd", 10507)
                        .put("limit", 6)
                        .build())
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        view.showLoading();
                    }
                })
                .addCallback(10507, new ResponseCallback<CommonListInfo<AppInfo>>() {
                    @Override
                    public void onSuccess(CommonListInfo<AppInfo> data, String msg) {
                        // The wrapper is null-checked, so a success with no body still yields
                        // showAppList(null) rather than an exception.
                        view.showAppList(data != null ? data.getList() : null);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showAppList(null);
                    }
                })
                .build());
    }

    public interface AppListView extends BaseListPresenter.ListView<AppInfo> {

        void showAppList(List<AppInfo> data);

        void showLoading();
    }
}
