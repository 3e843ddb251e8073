/*
 * Turns a list of per-request parameter maps into one flat map with a JSON-array "params" string
 * and a "sign" built from it. Each request map becomes one JSON object, and any of its keys
 * already in the common map is removed there, so the common map does not repeat it at top level.
 */
package net.rentarex;

import com.ixtero.android.ThisApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.ToastUtil.Base64Util2;
import app.core.ToastUtil.HtmlUtil;
import app.util2.AppUtils;

public class RequestSigner {
    public static LinkedHashMap<String, Object> signRequest(ArrayList<LinkedHashMap<String, Object>> requestParams) {
        LinkedHashMap<String, Object> commonParams = CommonParams.buildCommonParams();
        try {
            JSONArray paramsArray = new JSONArray();
            for (LinkedHashMap<String, Object> requestParam : requestParams) {
                JSONObject jsonObject = new JSONObject();
                for (Map.Entry<String, Object> entry : requestParam.entrySet()) {
                    commonParams.remove(entry.getKey());
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
                paramsArray.put(jsonObject);
            }
            // An empty list still yields "[]" and a sign.
            String params = paramsArray.toString();
            commonParams.put("params", params);
            // The sign input is app key + SDK version + channel id + params JSON, encoded by
            // Base64Util2 and then HtmlUtil.
            commonParams.put("sign", HtmlUtil.encode(Base64Util2.encode(ThisApplication.getAppKey() + ThisApplication.getSdkVersion() + AppUtils.getChannelId() + params)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commonParams;
    }

}
