/*
 * Requests a new access token using a saved refresh token, sending the app id, the refresh grant
 * type and the token; WxLoginManager runs it when a stored token is rejected and passes a
 * successful body to the same handling as a code exchange.
 */
package app.wechat;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.ixtero.android.common.base.BaseRequest;

import app.constant.JsonRequestTask;

import java.util.ArrayList;

public class WxRefreshTokenRequest extends JsonRequestTask {
    public WxRefreshTokenRequest requestRefresh(String refreshToken){
        ArrayList parameterList = new ArrayList<>();

        SimpleArrayMap<String, String> parameters = new ArrayMap<>();
        parameters.put("appid", "YOUR_WECHAT_APP_ID");
        parameters.put("grant_type", "refresh_token");
        // Concatenating with an empty string turns a null refresh token into the text null instead
        // of a null map value.
        parameters.put("refresh_token", "" + refreshToken);

        parameterList.add(parameters);
        sendRequest(new RefreshUrlProvider(), parameterList);

        return this;
    }

    static class RefreshUrlProvider extends BaseRequest {
        @Override
        public String getHost() {
            return "https://api.weixin.qq.com/sns/oauth2/refresh_token";
        }
    }
}
