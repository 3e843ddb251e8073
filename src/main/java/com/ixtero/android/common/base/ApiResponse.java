/*
 * Decodes a server reply that is a JSON array of per-command results and hands each entry to a
 * success, session or error hook that subclasses can override. execute starts a request with this
 * object as its own callback. State lives in the success, message and data fields inherited from
 * BaseResponse, which execute clears before each request.
 */
package com.ixtero.android.common.base;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.ToastUtil.NetworkUtils;
import app.core.ToastUtil.ToastUtils;
import log.Logger;
import http.HttpHelper;

public class ApiResponse extends BaseResponse {

    @Override
    protected void parseBody(String str) {
        try {
            JSONArray arr = new JSONArray(str);
            int count = arr.length();
            for (int i = 0; i < count; i++) {
                JSONObject json = arr.getJSONObject(i);
                // optInt returns 0 when a key is missing, so an entry without "code" takes the
                // error branch.
                int cmd = json.optInt("cmd");
                int code = json.optInt("code");
                String msg = json.optString("message");

                Logger.debug("response-cmd", "cmd=" + cmd + " json=" + json.toString());

                // Example: entries with codes 1, 5, 1 call onSuccess, handleError and onSuccess in
                // turn while each hook returns true; code 200011 always ends the loop after
                // onSessionInvalid.
                if (code == 1) {
                    if (!onSuccess(cmd, json.optString("data"), msg)) {
                        break;
                    }
                } else if (code == 200011) {
                    onSessionInvalid(cmd, msg);
                    break;
                } else {
                    // The default handleError returns true, so later entries are still processed
                    // and the message ends up as the last failing entry's.
                    if (!handleError(cmd, msg)) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            setSuccess(false);
        }
    }

    protected boolean onSuccess(int cmd, String data, String message) {
        throw null;
    }

    protected boolean handleError(int cmd, String message) {
        setMessage(message);
        setSuccess(false);
        return true;
    }

    protected void onSessionInvalid(int cmd, String message) {
        ToastUtils.show(message);
    }

    protected void execute(BaseRequest request, ArrayList<ArrayMap<String, Object>> paramList) {
        // Clearing first keeps an earlier reply from leaking into this call; with no network the
        // request is never sent, data stays null and getMessage returns the message set below.
        success = false;
        message = null;
        data = null;
        if (!NetworkUtils.isNetworkAvailable()) {
            setMessage("无网络连接，请检查网络配置");
            return;
        }
        request.setParamList(paramList);
        HttpHelper.request(request, this);
    }
}
