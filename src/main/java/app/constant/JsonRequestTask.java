/*
 * Sends a parameter list through HttpHelper and keeps the raw response text. sendRequest clears
 * success, message and data, and stops with a no-network message when NetworkUtils reports no
 * connection. Otherwise it attaches the parameters to the provider and hands both to
 * HttpHelper.request. The reply comes back through onResponse, which decodes the bytes and passes
 * them to parseBody, where non-empty text marks success and is stored.
 */
package app.constant;

import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.ixtero.android.common.base.BaseRequest;
import com.ixtero.android.common.base.BaseResponse;

import java.util.ArrayList;

import app.core.ToastUtil.NetworkUtils;
import http.HttpHelper;

public class JsonRequestTask extends BaseResponse {

    private String responseText;

    @Override
    public void onResponse(byte[] data) {
        this.data = data;
        // Null or empty data skips parsing, so success keeps its current value, which is false
        // right after sendRequest.
        if (data != null && data.length > 0) {
            // Uses the platform default charset, which is UTF-8 on Android.
            String body = new String(data);
            parseBody(body);
        }
    }

    @Override
    protected void parseBody(String responseText) {
        Log.v("devlog", "respJsonStr=" + responseText);
        if (TextUtils.isEmpty(responseText)) {
            setSuccess(false);
            return;
        }

        setSuccess(true);
        setResponseText(responseText);
    }


    protected void sendRequest(BaseRequest provider, ArrayList<ArrayMap<String, Object>> paramList) {
        // The reset comes first, so an early return for no network leaves success false and data
        // null.
        success = false;
        message = null;
        data = null;
        if (!NetworkUtils.isNetworkAvailable()) {
            setMessage("无网络连接，请检查网络配置");
            return;
        }
        provider.setParamList(paramList);
        HttpHelper.request(provider, this);
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

}
