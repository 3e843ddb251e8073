/*
 * Submits a real-name check to the union URL, using command 113 with name and idcard. A
 * RequestListener reports both start and finish to the view. The 113 callback either shows the
 * error message, or records the verification on the session user and passes the returned state and
 * tip to the view.
 */
package app.presenter;

import callback.ResponseCallback;
import com.ixtero.android.data.entity.CollectIdentityInfo;
import app.config.ServerConfig;
import app.core.UserSession;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import java.util.LinkedHashMap;
import listener.RequestListener;
import app.mvp.BasePresenter;
import request.RequestBuilder;

public class IdentityVerifyPresenter extends BasePresenter<IdentityVerifyPresenter.IdentityVerifyView> {

    public IdentityVerifyPresenter(IdentityVerifyView view) {
        super(view);
    }

    public interface IdentityVerifyView {
        void showLoading();

        void showVerifyError(String msg);

        void onIdentityVerified(int state, String tip);

        void onVerifySuccess();
    }

    public void verifyIdentity(String name, String num) {
        RequestBuilder builder = new RequestBuilder().setTag(instanceId);
        String unionUrl = ServerConfig.getUnionUrl();
        LinkedHashMap<String, Object> params = new ParamsBuilder().put("cmd", 113)
                .put("name", name)
                .put("idcard", num)
                .build();
        builder.setUrl(unionUrl)
                .addParams(params)
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestFinish() {
                        if (view != null) {
                            view.onVerifySuccess();
                        }
                    }
                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                })
                .addCallback(113, new ResponseCallback<CollectIdentityInfo>() {
                    @Override
                    public void onFailure(String msg) {
                        if (view != null) {
                            view.showVerifyError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(CollectIdentityInfo info, String msg) {
                        // The session user is updated before the view is called, setting the
                        // identity flag to 1 and storing the submitted name and number. getUser()
                        // is dereferenced directly, so a user must be in the session when this
                        // reply arrives.
                        UserSession.getUser().setIsIdentityReg(1);
                        UserSession.getUser().setCardName(name);
                        UserSession.getUser().setCardNumber(num);
                        if (view != null) {
                            view.onIdentityVerified(info.getState(), info.getTip());
                        }
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

}
