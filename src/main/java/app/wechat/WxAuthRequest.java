/*
 * Asks the server whether an access token is still valid for an openid; WxLoginManager runs it
 * before reusing a stored token and reads the returned object's success flag and body.
 */
package app.wechat;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.ixtero.android.common.base.BaseRequest;

import app.constant.JsonRequestTask;

import java.util.ArrayList;

public class WxAuthRequest extends JsonRequestTask {

    public WxAuthRequest checkAccessToken(String accessToken, String openid){
        ArrayList parameterList = new ArrayList<>();

        SimpleArrayMap<String, String> parameters = new ArrayMap<>();
        parameters.put("access_token", accessToken);
        // Concatenating with an empty string turns a null openid into the text null rather than a
        // null map value.
        parameters.put("openid", "" + openid);

        parameterList.add(parameters);
        sendRequest(new AuthUrlProvider(), parameterList);

        return this;
    }

    static class AuthUrlProvider extends BaseRequest {
        @Override
        public String getHost() {
            return "https://api.weixin.qq.com/sns/auth";
        }
    }
}
