/*
 * Searches apps by name with command 10030, sending the key as appname, and passes the outcome to
 * the view. Loading is shown when the request starts. No URL is set on this builder, unlike the
 * presenters that call setUrl with the union URL.
 */
package app.presenter;

import android.text.TextUtils;
import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import java.util.LinkedHashMap;
import listener.RequestStartListener;
import app.mvp.BasePresenter;
import request.RequestBuilder;

public class AppSearchPresenter extends BasePresenter<AppSearchPresenter.AppSearchView> {

    public AppSearchPresenter(AppSearchView view) {
        super(view);
    }

    public void searchApp(String key) {
        // A null or empty key returns at once: no request is sent and the view gets neither
        // loading nor any result call.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        RequestBuilder builder = new RequestBuilder().setTag(instanceId);
        LinkedHashMap<String, Object> params = new ParamsBuilder().put("cmd", 10030)
                .put("appname", key)
                .build();
        builder.addParams(params).addCallback(10030, new ResponseCallback<String>() {
            @Override
            public void onFailure(String data) {
                if (view != null) {
                    view.showSearchResult(data);
                }
            }

            @Override
            public void onSuccess(String code, String msg) {
                if (view != null) {
                    view.showSearchError();
                }
            }
        }).setListener(new RequestStartListener() {
            @Override
            public void onRequestStart() {
                if (view != null) {
                    view.showLoading();
                }
            }
        });
        RequestManager.getInstance().execute(builder.build());
    }

    /**
     * Callbacks for the search screen. Every call to them is made only while view is non-null.
     */
    public interface AppSearchView {
        void showLoading();

        void showSearchResult(String data);

        void showSearchError();
    }
}
