/*
 * Fetches the user profile for an access token and openid; WxLoginManager runs it as the final
 * login step and parses a successful body into WxUserInfo.
 */
package app.wechat;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.ixtero.android.common.base.BaseRequest;

import app.constant.JsonRequestTask;

import java.util.ArrayList;

public class WxUserInfoRequest extends JsonRequestTask {
    public WxUserInfoRequest requestUserInfo(String accessToken, String openid){
        ArrayList parameterList = new ArrayList<>();

        SimpleArrayMap<String, String> parameters = new ArrayMap<>();
        parameters.put("access_token", accessToken);
        // As in WxAuthRequest, a null openid becomes the text null through the empty-string
        // concatenation.
        parameters.put("openid", "" + openid);

        parameterList.add(parameters);
        sendRequest(new UserInfoUrlProvider(), parameterList);

        return this;
    }

    static class UserInfoUrlProvider extends BaseRequest {
        @Override
        public String getHost() {
            return "https://api.weixin.qq.com/sns/userinfo?";
        }
    }
}
