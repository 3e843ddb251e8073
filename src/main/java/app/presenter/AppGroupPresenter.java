/*
 * Loads grouped app lists for a screen and passes login changes on to its view. loadWarmApps sends
 * one command-10015 request tagged with the presenter's instanceId. The view is told when the
 * request starts, then gets either the map of app lists keyed by string or an error callback.
 * Login and logout broadcasts, registered in registerActions, arrive in onReceive2, which posts
 * the view callback as a task instead of calling it directly.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestStartListener;
import app.mvp.BasePresenter;
import request.RequestBuilder;
import com.ixtero.android.data.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppGroupPresenter extends BasePresenter<AppGroupPresenter.AppGroupView> {
    public interface AppGroupView {
        void showLoading();
        void showApps(Map<String, List<AppInfo>> listMap);
        void onLoggedIn();
        void onLoggedOut();
        void showAppsError();
    }

    public AppGroupPresenter(AppGroupView appGroupView) {
        super(appGroupView);
    }

    @Override
    public void onReceive2(final Context context, final Intent intent) {
        super.onReceive2(context, intent);
        if (view != null) {
            // The null check happens before the task is posted; the task reads view again when it
            // runs.
            postTask(new Runnable() {
                @Override
                public void run() {
                    String action = intent.getAction();
                    if (TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")) {
                        view.onLoggedIn();
                    } else if (TextUtils.equals(action, "com.ixtero.android.LOGOUT_SUCCESS")) {
                        view.onLoggedOut();
                    }
                }
            });
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        // super runs first so any actions the base class registers stay in the list; the two added
        // here are the ones onReceive2 matches.
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }

    public void loadWarmApps(int warmLevel) {
        // iswarm carries the caller's warmLevel unchanged, with no range check here.
        Map<String, Object> homeParams = new ParamsBuilder()
                .put("cmd", 10015)
                .put("iswarm", warmLevel)
                .build();
        RequestBuilder requestBuilder = new RequestBuilder();
        RequestManager.getInstance().execute(requestBuilder
                .setTag(instanceId)
                .addParams(homeParams)
                .addCallback(10015, new ResponseCallback<Map<String, List<AppInfo>>>() {
                    @Override
                    public void onSuccess(Map<String, List<AppInfo>> data, String message) {
                        view.showApps(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showAppsError();
                    }
                })
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        view.showLoading();
                    }
                })
                .build());
    }
}
