/*
 * Refreshes account data whenever the session changes. On the LOGIN_SUCCESS and LOGOUT_SUCCESS
 * broadcasts it requests command 10010 and command 802, hands their raw responses to
 * RemoteConfig.parse and LegacyConfig.parse, and tells the callback which change happened.
 * onResume also asks RedDotManager for red dots.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;

import request.RequestBuilder;
import callback.ResponseCallback;
import app.config.ServerConfig;
import app.core.LegacyConfig;
import app.core.RemoteConfig;
import app.core2.RedDotManager;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BackgroundPresenter;

public class SessionReceiver extends BackgroundPresenter<SessionReceiver.SessionCallback> {
    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if(TextUtils.equals("com.ixtero.android.LOGIN_SUCCESS",intent.getAction())){
            // onLogin is called after both requests are handed to RequestManager; this code does
            // not wait for their responses.
            this.fetchUserInfo();
            this.fetchWallet();
            view.onLogin();
        }else if(TextUtils.equals("com.ixtero.android.LOGOUT_SUCCESS",intent.getAction())){
            // Logout triggers the same two fetches as login, so the parsed data is also refreshed
            // after logging out.
            this.fetchUserInfo();
            this.fetchWallet();
            view.onLogout();
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        // These two actions are the only ones onReceive2 handles beyond whatever the base class
        // handles.
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }

    public interface SessionCallback {
        void onLogin();
        void onLogout();
    }

    public SessionReceiver(SessionCallback view) {
        super(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        RedDotManager.getInstance().requestRedDots();
    }

    /**
     * No URL is set here, unlike fetchWallet, which uses the union URL.
     */
    public void fetchUserInfo(){
        RequestBuilder builder = new RequestBuilder()
                .setTag(this.instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10010)
                        .build())
                .addCallback(10010, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        RemoteConfig.parse(data);
                    }

                    // Failures are ignored, and RemoteConfig.parse is simply not called.
                    @Override
                    public void onFailure(String message) {
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    public void fetchWallet(){
        RequestBuilder builder = new RequestBuilder()
                .setTag(this.instanceId)
                .setUrl(ServerConfig.getUnionUrl())
                .addParams(new ParamsBuilder()
                        .put("cmd", 802)
                        .build())
                .addCallback(802, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        LegacyConfig.parse(data);
                    }

                    // Failures are ignored, and LegacyConfig.parse is simply not called.
                    @Override
                    public void onFailure(String message) {
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }
}
