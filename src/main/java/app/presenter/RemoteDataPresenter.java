/*
 * Requests command 802 from the union server URL and passes the result to LegacyConfig. The view
 * only hears start and finish: the start listener fires first, and onRequestFinished is called on
 * both success and failure. The payload itself is read in the error listener, which hands the data
 * field of the raw JSON to LegacyConfig.parse.
 */
package app.presenter;

import java.util.Map;

import org.json.JSONObject;

import callback.ResponseCallback;
import app.config.ServerConfig;
import app.core.LegacyConfig;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.ErrorListener;
import listener.RequestStartListener;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;

public class RemoteDataPresenter extends BackgroundPresenter<RemoteDataPresenter.RemoteDataView> {
    public interface RemoteDataView {
        void onRequestStart();
        void onRequestFinished();
    }

    public RemoteDataPresenter(RemoteDataView remoteDataView) {
        super(remoteDataView);
    }

    public void requestData() {
        Map<String, Object> params = new ParamsBuilder().put("cmd", 802)
                .build();
        RequestBuilder requestBuilder = new RequestBuilder();
        RequestManager.getInstance().execute(requestBuilder
                .setTag(instanceId)
                .setUrl(ServerConfig.getUnionUrl())
                .addParams(params)
                .addCallback(802, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Both outcomes end the same way for the view, so it cannot tell success
                        // from failure.
                        view.onRequestFinished();
                    }

                    @Override
                    public void onFailure(String message) {
                        view.onRequestFinished();
                    }
                })
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        view.onRequestStart();
                    }
                })
                .setErrorListener(new ErrorListener() {
                    @Override
                    public void onError(int cmd, JSONObject jsonObject) {
                        // Only command 802 is parsed; any other command reaching this listener is
                        // ignored.
                        if (cmd == 802) {
                            // optString yields the field as text, so parse receives a string, not
                            // a JSON object.
                            String msg = jsonObject.optString("data");
                            logMessage(msg);
                            LegacyConfig.parse(msg);
                        }
                    }
                })
                .build());
    }
}
