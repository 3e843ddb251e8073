/*
 * Submits and reads real-name identity details against the server, hashing the token with
 * PasswordHasher before either request. submitIdentity posts to the union URL and, when the server
 * returns state 1, copies the submitted name and card number into the session user. loadIdentity
 * takes its credentials from UserSession and shows stored details only when the server reports
 * state 1.
 */
package app.presenter;

import com.ixtero.android.data.entity.CollectIdentityInfo;
import com.ixtero.android.data.entity.QueryIdentityInfo;

import app.config.ServerConfig;
import app.core.UserSession;
import app.core.ToastUtil.PasswordHasher;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BackgroundPresenter;
import callback.ResponseCallback;
import listener.RequestStartListener;
import request.RequestBuilder;

public class IdentityPresenter extends BackgroundPresenter<IdentityPresenter.IdentityView> {
    public IdentityPresenter(IdentityView view) {
        super(view);
    }

    /**
     * The token comes from the caller here, while loadIdentity reads it from UserSession; both are
     * hashed the same way.
     */
    public void submitIdentity(String username, String token, String name, String idCard) {
        RequestManager.getInstance().execute(
                new RequestBuilder()
                        .setTag(instanceId)
                        .setUrl(ServerConfig.getUnionUrl())
                        .addParams(new ParamsBuilder().put("cmd", 113).put("username", username).put("token", PasswordHasher.hash(token)).put("name", name).put("idcard", idCard).build())
                        .setListener(new RequestStartListener() {
                            @Override
                            public void onRequestStart() {
                                // There is no end hook, so showIdentityResult or showIdentityError
                                // is the view's only signal that the submission finished.
                                view.showSubmitLoading();
                            }
                        })
                        .addCallback(113, new ResponseCallback<CollectIdentityInfo>() {
                            @Override
                            public void onSuccess(CollectIdentityInfo resultInfo, String msg) {
                                // The local user record is updated from the submitted values
                                // before the view hears the result, only when the server
                                // returns state 1.
                                if (resultInfo.getState() == 1) {
                                    UserSession.getUser().setIsIdentityReg(1);
                                    UserSession.getUser().setCardName(name);
                                    UserSession.getUser().setCardNumber(idCard);
                                }
                                // The view receives the server's state and tip for every
                                // successful reply, including states other than 1.
                                view.showIdentityResult(resultInfo.getState(),resultInfo.getTip());
                            }
                            @Override
                            public void onFailure(String msg) {
                                // Failure text is passed to the view unchanged.
                                view.showIdentityError(msg);
                            }
                        }).build()
        );
    }

    /**
     * Sets no URL, unlike submitIdentity, which sends to ServerConfig.getUnionUrl.
     */
    public void loadIdentity() {
        String username = UserSession.getUserName();
        String token = UserSession.getToken();
        RequestManager.getInstance().execute(
                new RequestBuilder()
                        .setTag(instanceId)
                        .addParams(new ParamsBuilder().put("cmd", 112).put("username", username).put("token", PasswordHasher.hash(token)).build())
                        .addCallback(112, new ResponseCallback<QueryIdentityInfo>() {
                            @Override
                            public void onSuccess(QueryIdentityInfo identityInfo, String msg) {
                                // Any state other than 1 leaves the view untouched.
                                if (identityInfo.getState() == 1){
                                    view.showIdentity(identityInfo.getName(),identityInfo.getIdcard());
                                }
                            }
                            // Failures are ignored, so the view keeps whatever it showed before.
                            @Override
                            public void onFailure(String msg) {
                            }
                        })
                        .build());
    }

    public interface IdentityView {
        void showIdentityError(String msg);
        void showIdentity(String name, String idCard);
        void showSubmitLoading();
        void showIdentityResult(int state, String tip);
    }
}
