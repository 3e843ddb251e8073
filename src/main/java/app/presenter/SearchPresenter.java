/*
 * Backs an app search screen with several independent requests. The constructor queues a 10107
 * request whose list goes to showAppList. loadSearchData shows the stored history and fetches hot
 * keywords (10026) and recommended apps (10027) in one batched request. searchApps runs a one-off
 * 10029 search. submitKeyword saves the keyword and refreshes the paged list, which is sent as
 * command 10028 with the keyword. Every failure callback passes null to its matching show method
 * instead of reporting the message.
 */
package app.presenter;

import android.text.TextUtils;

import callback.ListCallback;
import callback.ResponseCallback;
import app.core2.AppConfig;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import request.RequestBuilder;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.HighKeywordInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchPresenter extends BaseListPresenter<SearchPresenter.SearchView, AppInfo> {

    private String keyword;

    public SearchPresenter(SearchView view) {
        super(view);
        // Queued through addPendingRequest rather than executed here, with page 1, lastid "0" and
        // pagesize 10.
        addPendingRequest(10107, new ParamsBuilder()
                .put("cmd", 10107)
                .put("page", 1)
                .put("lastid", "0")
                .put("pagesize", 10)
                .build(), new ResponseCallback<CommonListInfo<AppInfo>>() {
            @Override
            public void onFailure(String message) {
                // A failure passes null to showAppList rather than leaving the view without a
                // call.
                if (SearchPresenter.this.view != null) {
                    SearchPresenter.this.view.showAppList(null);
                }
            }

            @Override
            public void onSuccess(CommonListInfo<AppInfo> data, String message) {
                if (SearchPresenter.this.view != null) {
                    // A null response body is also mapped to null.
                    SearchPresenter.this.view.showAppList(data != null ? data.getList() : null);
                }
            }
        });
    }

    /**
     * 保存关键词
     */
    private void saveKeywordHistory(String keyword) {
        // Moves the keyword to the front without duplicating it; for example, [b, a] plus a
        // becomes [a, b]. Unlike the goods search history, no size cap is applied.
        List<String> history = AppConfig.getInstance().getAppSearchHistory();
        if (history == null) {
            history = new ArrayList<>();
        }
        history.remove(keyword);
        history.add(0, keyword);
        AppConfig.getInstance().setAppSearchHistory(history);

        if (view != null) {
            view.showKeywordHistory(history);
        }
    }

    /**
     * 清空关键词
     */
    public void clearKeywordHistory() {
        // An empty list is stored, but the view is given null.
        AppConfig.getInstance().setAppSearchHistory(new ArrayList<String>());
        if (view != null) {
            view.showKeywordHistory(null);
        }
    }

    /**
     * 加载搜索历史、热门关键词和推荐应用
     */
    public void loadSearchData() {
        // The history is shown from local storage first, independent of the two network calls that
        // follow.
        List<String> history = AppConfig.getInstance().getAppSearchHistory();
        if (view != null) {
            view.showKeywordHistory(history);
        }
        // Both commands travel in one request with two parameter sets, and each has its own
        // callback keyed by its code.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10026)
                        .build())
                .addParams(new ParamsBuilder()
                        .put("cmd", 10027)
                        .build())
                .addCallback(10026, new ListCallback<HighKeywordInfo>() {
                    @Override
                    public void onFailure(String message) {
                        if (view != null) {
                            view.showHighKeywords(null);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<HighKeywordInfo> data, String message) {
                        if (view != null) {
                            view.showHighKeywords(data);
                        }
                    }
                })
                .addCallback(10027, new ListCallback<AppInfo>() {
                    @Override
                    public void onFailure(String message) {
                        if (view != null) {
                            view.showRecommendApps(null);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<AppInfo> data, String message) {
                        if (view != null) {
                            view.showRecommendApps(data);
                        }
                    }
                })
                .build());
    }

    /**
     * 搜索APP
     */
    public void searchApps(String keyword) {
        // A null or empty keyword sends nothing and calls no view method.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // This search is separate from the paged list. Its result goes to showSearchResults, and
        // it does not touch the keyword field used by buildParams.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10029)
                        .put("keyword", keyword)
                        .build())
                .addCallback(10029, new ResponseCallback<CommonListInfo<AppInfo>>() {
                    @Override
                    public void onFailure(String message) {
                        if (view != null) {
                            view.showSearchResults(null);
                        }
                    }

                    @Override
                    public void onSuccess(CommonListInfo<AppInfo> data, String message) {
                        if (view != null) {
                            view.showSearchResults(data != null ? data.getList() : null);
                        }
                    }
                })
                .build());
    }

    /**
     * 搜索数据
     */
    public void submitKeyword(String keyword) {
        // The keyword is stored even when empty, so buildParams sends it on the next refresh. Only
        // a non-empty keyword is saved to history and triggers a reload.
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword)) {
            saveKeywordHistory(keyword);
            view.onLoadStart();
            refresh();
        }

    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        // Sent even when null, because no emptiness check is made here.
        params.put("keyword", keyword);
        return params;
    }

    @Override
    protected int getCmd() {
        return 10028;
    }

    public interface SearchView extends BaseListPresenter.ListView<AppInfo> {

        void showHighKeywords(List<HighKeywordInfo> keywords);

        void showRecommendApps(List<AppInfo> apps);

        void showKeywordHistory(List<String> keywords);

        void showSearchResults(List<AppInfo> apps);

        void showAppList(List<AppInfo> apps);

    }


}
