/*
 * Fetches the detail of one welfare configuration, identified by the id given at construction, in
 * a single request with command 10604. The start listener shows a loading state. A failure hides
 * it and logs the message, and a success passes the parsed detail to showDetail. Each view call is
 * guarded against a null view.
 */
package app.presenter;

import java.util.LinkedHashMap;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestStartListener;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;
import com.ixtero.android.data.entity.GameWelfareDetailInfo;

public class GameWelfareDetailPresenter extends BackgroundPresenter<GameWelfareDetailPresenter.GameWelfareDetailView> {

    private String configId;

    public GameWelfareDetailPresenter(GameWelfareDetailView view, String configId) {
        super(view);
        this.configId = configId;
    }

    /**
     * 加载福利详情
     */
    public void loadWelfareDetail() {
        // The request is tagged with this presenter's instance id. The callback is keyed by the
        // same code, 10604, that is put in the cmd parameter.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10604)
                        .put("configid", configId)
                        .build())
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                })
                .addCallback(10604, new ResponseCallback<GameWelfareDetailInfo>() {
                    @Override
                    public void onFailure(String message) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        logMessage(message);
                    }

                    @Override
                    public void onSuccess(GameWelfareDetailInfo data, String message) {
                        // Success calls only showDetail; hideLoading is called on the failure path
                        // alone.
                        if (view != null) {
                            view.showDetail(data);
                        }
                    }
                })
                .build());
    }


    public interface GameWelfareDetailView {

        void showLoading();

        void showDetail(GameWelfareDetailInfo info);

        void hideLoading();
    }
}
