/*
 * Watches broadcasts about app installs, removals, replacements, install state, download state and
 * download service binding, and tells the view each time one arrives. It also loads special-game
 * info with command 10037 on demand. The same six actions appear in registerActions and in the
 * onReceive2 check, so adding an action means adding it to both.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;
import com.ixtero.android.data.entity.SpecialGameInfo;

import java.util.ArrayList;
import java.util.Map;

public class AppStatePresenter extends BackgroundPresenter<AppStatePresenter.AppStateView> {
    public interface AppStateView {
        void onAppStateChanged();
        void onSpecialGamesLoaded(SpecialGameInfo games);
    }

    public AppStatePresenter(AppStateView appStateView) {
        super(appStateView);
    }

    /**
     * A failure is reported as onSpecialGamesLoaded(null), so the view gets that one callback
     * either way and must handle null.
     */
    public void loadSpecialGames() {
        Map<String, Object> params = new ParamsBuilder()
                .put("cmd", 10037)
                .build();
        // Tagged with instanceId, like the other presenters' requests.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(params)
                .addCallback(10037, new ResponseCallback<SpecialGameInfo>() {
                    @Override
                    public void onSuccess(SpecialGameInfo specialGameInfo, String message) {
                        if (view != null) {
                            view.onSpecialGamesLoaded(specialGameInfo);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (view != null) {
                            view.onSpecialGamesLoaded(null);
                        }
                    }
                }).build());
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // Any of the six actions triggers the same single callback; the intent's extras are not
        // read.
        if (TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_INSTALL") ||
                TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_REMOVE") ||
                TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_REPLACE") ||
                TextUtils.equals(intent.getAction(), "com.ixtero.android.INSTALL_STATE_CHANGED") ||
                TextUtils.equals(intent.getAction(), "com.ixtero.android.ACTION_DOWNLOAD_STATE_CHANGED")||
                TextUtils.equals(intent.getAction(), "com.ixtero.android.DOWNLOAD_SERVICE_BIND")) {
            view.onAppStateChanged();
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        // super first keeps any base-class actions alongside these six.
        super.registerActions(actions);
        actions.add("com.ixtero.android.APP_INSTALL");
        actions.add("com.ixtero.android.APP_REMOVE");
        actions.add("com.ixtero.android.APP_REPLACE");
        actions.add("com.ixtero.android.INSTALL_STATE_CHANGED");
        actions.add("com.ixtero.android.ACTION_DOWNLOAD_STATE_CHANGED");
        actions.add("com.ixtero.android.DOWNLOAD_SERVICE_BIND");
    }
}
