/*
 * Runs app search and keeps a persisted search history. search stores the keyword, records it in
 * the history through AppConfig, and, when the keyword is non-empty, calls refresh on the list
 * presenter for command 10004. A separate call, loadApps, fetches an app list with command 10005
 * and reports it through showApps.
 */
package app.presenter;

import android.text.TextUtils;

import app.core2.AppConfig;
import app.core2.GameSdk;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import request.RequestBuilder;
import callback.ListCallback;
import listener.RequestStartListener;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.AppInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchAppPresenter extends BaseListPresenter<SearchAppPresenter.AppSearchView, AppInfo> {
    /**
     * Set by search before it calls refresh, and read by buildParams.
     */
    private String keyword;

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        // The keyword is sent as it is; it is null if search has not been called.
        params.put("keyword", keyword);
        return params;
    }

    @Override
    protected int getCmd() {
        return 10004;
    }

    public SearchAppPresenter(AppSearchView view) {
        super(view);
    }

    public interface AppSearchView extends BaseListPresenter.ListView<AppInfo> {

        void showApps(List<AppInfo> appInfos);

        void showLoading();

        void showHistory(List<String> history);
    }

    /**
     * Keeps the most recent keywords first, up to 10, or 12 when GameSdk reports a special game.
     */
    public void saveSearchHistory(String keyword) {
        List<String> history = AppConfig.getInstance().getAppSearchHistory();
        if (null == history) {
            history = new ArrayList<String>();
        }
        // Removing the keyword before inserting it at index 0 moves a repeated keyword to the
        // front instead of adding a duplicate. For example, [b, a, c] plus a gives [a, b, c].
        history.remove(keyword);
        history.add(0, keyword);
        int maxHistoryCount = 10;
        if (GameSdk.getInstance().isSpecialGame()) {
            maxHistoryCount = 12;
        }
        // Example: 10 stored entries, no special game, and a new keyword make 11 entries, so
        // subList(0, 10) drops the oldest, last entry.
        List<String> keptHistory = history.size() > maxHistoryCount ? history.subList(0, maxHistoryCount) : history;
        AppConfig.getInstance().setAppSearchHistory(keptHistory);
    }

    public void loadSearchHistory() {
        List<String> history = AppConfig.getInstance().getAppSearchHistory();
        view.showHistory(history);
    }

    public void loadApps() {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10005)
                        .build())
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        view.showLoading();
                    }
                })
                .addCallback(10005, new ListCallback<AppInfo>() {

                    @Override
                    public void onFailure(String error) {
                        // On failure the view receives null rather than an empty list.
                        view.showApps(null);
                    }

                    @Override
                    public void onSuccess(ArrayList<AppInfo> data, String msg) {
                        view.showApps(data);
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    public void search(String keyword) {
        this.keyword = keyword;
        saveSearchHistory(keyword);
        if (!TextUtils.isEmpty(this.keyword)) {
            // The view is told a load is starting before refresh runs.
            view.onLoadStart();
            refresh();
        }
    }
}
