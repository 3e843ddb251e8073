/*
 * Changes the nickname with command 115 on the union server and shows loading when the request
 * starts. On success the cached UserSession user, if there is one, takes the new nickname before
 * the view is told, so the local copy matches what was sent. On failure the error is shown, and
 * every view call sits behind a null check.
 */
package app.presenter;

import com.ixtero.android.data.entity.UserInfo;

import request.RequestBuilder;
import callback.ResponseCallback;
import app.config.ServerConfig;
import app.core.UserSession;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestStartListener;
import app.mvp.BasePresenter;

public class NicknamePresenter extends BasePresenter<NicknamePresenter.NicknameView> {

    public NicknamePresenter(NicknameView view) {
        super(view);
    }

    public interface NicknameView {
        void onNicknameUpdated();
        void showLoading();
        void showError(String error);
    }

    public void updateNickname(String nickname) {
        RequestBuilder builder = new RequestBuilder()
            .setTag(instanceId)
                .setUrl(ServerConfig.getUnionUrl())
            .addParams(new ParamsBuilder()
                .put("cmd", 115)
                .put("nickname", nickname)
                .build())
            .setListener(new RequestStartListener() {
                @Override
                public void onRequestStart() {
                    if (view != null) {
                        view.showLoading();
                    }
                }
            })
            .addCallback(115, new ResponseCallback<String>() {
                @Override
                public void onSuccess(String response, String msg) {
                    // The nickname written here is the argument that was sent; the String response
                    // is not read.
                    UserInfo userInfo = UserSession.getUser();
                    // With no cached user only the view is notified.
                    if (userInfo != null) {
                        userInfo.setNickName(nickname);
                    }
                    if (view != null) {
                        view.onNicknameUpdated();
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (view != null) {
                        view.showError(error);
                    }
                }
            });
        RequestManager.getInstance().execute(builder.build());
    }
}
