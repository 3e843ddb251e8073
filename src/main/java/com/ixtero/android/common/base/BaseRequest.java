/*
 * Builds the request URL as host plus a query string of device, app and session parameters, the
 * command list given to setParamList as JSON, and a sign value. The other HttpRequestParams
 * getters return a fixed method, fixed timeouts and null headers and body, and subclasses supply
 * getHost. setParamList has to be called before getUrl, because signedQuery reads the list when
 * the URL is built.
 */
package com.ixtero.android.common.base;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.ixtero.android.ThisApplication;
import com.ixtero.framework.base.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.RequestBody;

import app.core.ToastUtil.Base64Util2;
import app.core.ToastUtil.HtmlUtil;
import app.core.ToastUtil.NetworkUtils;
import app.core.ToastUtil.PasswordHasher;
import app.core.UserSession;
import log.Logger;
import app.util2.AppUtils;
import app.util2.OaidHelper;
import http.HttpRequestParams;

public abstract class BaseRequest implements HttpRequestParams {

    private ArrayList<ArrayMap<String, Object>> paramList;

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return getHost() + signedQuery();
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return null;
    }

    @Override
    public RequestBody getBody() {
        return null;
    }

    @Override
    public int getConnectTimeout() {
        return 10;
    }

    @Override
    public int getReadTimeout() {
        return 20;
    }

    /**
     * Entries are joined in the map's insertion order without escaping; callers pass values that
     * need it through HtmlUtil.encode. Example: start true with {a=1, b=2} builds "?a=1&b=2&" and
     * the trailing "&" is dropped, giving "?a=1&b=2"; start false gives "&a=1&b=2"; a null or
     * empty map gives "".
     */
    public static String buildQuery(boolean start, LinkedHashMap<String, Object> form) {
        if (form != null && form.size() > 0) {
            StringBuilder data = new StringBuilder();
            data.append(start ? "?" : "&");
            for (String key : form.keySet()) {
                data.append(key + "=" + form.get(key) + "&");
            }
            data.deleteCharAt(data.length() - 1);
            return data.toString();
        }
        return "";
    }

    /**
     * A new map is built on each call, so user id, user name and token reflect the current
     * session; optional keys are left out when empty rather than sent blank.
     */
    public static LinkedHashMap<String, Object> commonParams() {
        BaseApplication.getInstance();
        LinkedHashMap<String, Object> form = new LinkedHashMap<String, Object>();
        form.put("platform", 1);
        form.put("appid", ThisApplication.getSdkVersion());
        form.put("imei", HtmlUtil.encode(AppUtils.getDeviceId2()));
        form.put("androidid", HtmlUtil.encode(AppUtils.getAndroidId()));
        form.put("model", AppUtils.getDeviceModel());
        form.put("nettype", NetworkUtils.getNetworkType());
        form.put("sdkversioncode", "104");
        form.put("sdkversionname", "1.0.4");
        form.put("appversioncode", String.valueOf(AppUtils.getVersionCode()));
        form.put("appversionname", AppUtils.getVersionName());
        form.put("channelid", HtmlUtil.encode(AppUtils.getChannelId()));
        form.put("sdktype", 0);
        form.put("sdkid", 10000);
        form.put("mid", AppUtils.getDeviceUniqueId());
        if (!TextUtils.isEmpty(OaidHelper.getInstance().getOaid())) {
            form.put("oaid", OaidHelper.getInstance().getOaid());
        }
        if (!TextUtils.isEmpty(UserSession.getUserId())) {
            form.put("userid", UserSession.getUserId());
        }
        if (!TextUtils.isEmpty(UserSession.getUserName())) {
            form.put("username", HtmlUtil.encode(UserSession.getUserName()));
        }
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            // The token is passed through PasswordHasher.hash before encoding, so the raw session
            // token is not placed in the query.
            form.put("token", HtmlUtil.encode(PasswordHasher.hash(UserSession.getToken())));
        }
        return form;
    }

    public String signedQuery() {
        LinkedHashMap<String, Object> form = commonParams();
        String urlParams = "";
        // Each map in the list becomes one JSON object in the "params" array, e.g. [{cmd=5,
        // page=1}] becomes [{"cmd":5,"page":1}].
        if (paramList != null && paramList.size() >= 0) {
            int count = paramList.size();
            try {
                JSONArray array = new JSONArray();
                for (int i = 0; i < count; i++) {
                    ArrayMap<String, Object> cmdData = paramList.get(i);
                    JSONObject json = new JSONObject();
                    for (String key : cmdData.keySet()) {
                        // A command key that matches a common parameter is removed from the
                        // top-level query, so that value is sent only inside "params".
                        form.remove(key);
                        json.put(key, cmdData.get(key));
                    }
                    array.put(json);
                }
                urlParams = array.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            form.put("params", HtmlUtil.encode(urlParams));
        }
        // The sign is computed from the same urlParams string that is sent as "params"; with no
        // list set, it is built with an empty string in that position.
        form.put("sign", HtmlUtil.encode(Base64Util2.encode(ThisApplication.getAppKey() + ThisApplication.getSdkVersion() + AppUtils.getChannelId() + urlParams)));
        String query = buildQuery(true, form);
        Logger.debug("request", getHost() + query);
        return query;
    }

    public void setParamList(ArrayList<ArrayMap<String, Object>> paramList) {
        this.paramList = paramList;
    }
}
