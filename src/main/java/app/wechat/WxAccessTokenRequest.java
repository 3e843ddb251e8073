/*
 * Exchanges a WeChat login code for an access token by sending the app id, secret, code and
 * authorization-code grant type; the request object itself is returned so the caller can check
 * success and read the response text.
 */
package app.wechat;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.ixtero.android.common.base.BaseRequest;

import app.constant.JsonRequestTask;

import java.util.ArrayList;

public class WxAccessTokenRequest extends JsonRequestTask {
    public WxAccessTokenRequest requestAccessToken(String code){
        ArrayList parameterList = new ArrayList<>();

        SimpleArrayMap<String, String> parameters = new ArrayMap<>();
        parameters.put("appid", "YOUR_WECHAT_APP_ID");
        parameters.put("secret", "YOUR_WECHAT_APP_SECRET");
        parameters.put("code", code);
        parameters.put("grant_type", "authorization_code");

        // The parameters are sent as a single-element list holding one map, the same shape each
        // request class here gives sendRequest.
        parameterList.add(parameters);
        sendRequest(new AccessTokenUrlProvider(), parameterList);

        return this;
    }

    /**
     * Supplies only the endpoint through getHost; the request parameters come from the map built
     * above.
     */
    static class AccessTokenUrlProvider extends BaseRequest {
        @Override
        public String getHost() {
            return "https://api.weixin.qq.com/sns/oauth2/access_token";
        }
    }
}
