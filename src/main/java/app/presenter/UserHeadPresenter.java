/*
 * Uploads a local image file as the user's avatar with a POST request, command 116, to the union
 * server. On success the returned head URL is written into the session's cached UserInfo when a
 * user is present, a toast confirms the change, and the view receives the URL. On failure the
 * error is only logged.
 */
package app.presenter;

import app.config.ServerConfig;
import app.core.UserSession;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;
import callback.ResponseCallback;
import app.net.HttpMethod;
import app.core.ToastUtil.ToastUtils;
import com.ixtero.android.data.entity.HeadUrlInfo;
import com.ixtero.android.data.entity.UserInfo;
import net.rentarex.UploadBody;

public class UserHeadPresenter extends BackgroundPresenter<UserHeadPresenter.UserHeadView> {

    public UserHeadPresenter(UserHeadView view) {
        super(view);
    }

    public void uploadHeadUrl(String filePath) {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .setUrl(ServerConfig.getUnionUrl())
                .setMethod(HttpMethod.POST)
                .addParams(new ParamsBuilder().put("cmd", 116).build())
                .setBody(UploadBody.buildStreamUpload(filePath))
                .addCallback(116, new ResponseCallback<HeadUrlInfo>() {
                    @Override
                    public void onSuccess(HeadUrlInfo data, String message) {
                        String headUrl = data.getHeadurl();
                        UserInfo userInfo = UserSession.getUser();
                        // With no session user the cache update is skipped, but the toast and the
                        // view update still happen.
                        if (userInfo != null) {
                            userInfo.setUserHeadUrl(headUrl);
                        }
                        ToastUtils.show("头像更新成功");
                        view.showHeadUrl(headUrl);
                    }

                    @Override
                    public void onFailure(String error) {
                        // The view receives nothing on failure.
                        UserHeadPresenter.this.logMessage(error);
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    public interface UserHeadView {
        void showHeadUrl(String headUrl);
    }
}
