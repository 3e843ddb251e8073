/*
 * Issues three independent startup requests, each tagged with instanceId. loadVersionInfo feeds
 * its response to RemoteConfig. loadSession feeds its response to LegacyConfig and then tells the
 * view the session is ready. loadSplashAd parses a JSON ad description into an image URL and an
 * action object. Only the ad request reports failure to the view; the other two do nothing on
 * error.
 */
package app.presenter;

import android.text.TextUtils;

import callback.ResponseCallback;
import app.config.ServerConfig;
import app.core.LegacyConfig;
import app.core.RemoteConfig;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class StartupPresenter extends BackgroundPresenter<StartupPresenter.StartupView>  {

    public interface StartupView {

        void onAdLoaded(String imageUrl, String actobj);

        void onAdFailed();

        void onSessionReady();
    }

    public StartupPresenter(StartupView view) {
        super(view);
    }

    public void loadVersionInfo() {
        RequestManager.getInstance().execute(new RequestBuilder().setTag(instanceId)
                .addParams(
                        new ParamsBuilder()
                                .put("cmd", 10010)
                                .build()
                )
                .addCallback(10010, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String value, String optMsg) {
                        RemoteConfig.parse(value);
                    }

                    // A failed version request leaves RemoteConfig unchanged and notifies nobody.
                    @Override
                    public void onFailure(String error) {
                    }
                })
                .build()
        );
    }

    public void loadSession() {
        RequestManager.getInstance().execute(new RequestBuilder()
                        .setTag(instanceId)
                        .setUrl(ServerConfig.getUnionUrl())
                        .addParams(
                                new ParamsBuilder()
                                        .put("cmd", 802)
                                        .build()
                        )
                        .addCallback(802, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String value, String optMsg) {
                                // Config is parsed before onSessionReady, so the view already sees
                                // the parsed values when it is notified.
                                LegacyConfig.parse(value);

                                if (view != null) {
                                    view.onSessionReady();
                                }
                            }

                            // A session failure does nothing, so onSessionReady is not called in
                            // that case.
                            @Override
                            public void onFailure(String error) {
                            }
                        })
                        .build()
        );
    }

    public void loadSplashAd() {
        RequestManager.getInstance().execute(new RequestBuilder().setTag(instanceId)
                .addParams(
                        new ParamsBuilder()
                                .put("cmd", 10009)
                                .build()
                )
                .addCallback(10009, new ResponseCallback<String>() {
                    @Override
                    public void onFailure(String error) {
                        if (view != null) {
                            view.onAdFailed();
                        }
                    }

                    @Override
                    public void onSuccess(String value, String optMsg) {
                        if (view != null) {
                            // Every path with a view ends in exactly one view call. An empty body
                            // or malformed JSON gives onAdFailed. Valid JSON gives onAdLoaded,
                            // with missing fields arriving as empty strings from optString.
                            // Example: {"url":"u"} yields onAdLoaded("u", "").
                            if (!TextUtils.isEmpty(value)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(value);
                                    String url = jsonObject.optString("url");
                                    String actobj = jsonObject.optString("actobj");
                                    view.onAdLoaded(url, actobj);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    view.onAdFailed();
                                }
                            } else {
                                view.onAdFailed();
                            }
                        }
                    }
                })
                .build()
        );
    }
}
