/*
 * Base HTTP callback that keeps the raw reply bytes and turns them into success and message state.
 * A body starting with "{" is read as an error object, and anything else is passed to the subclass
 * parseBody.
 */
package com.ixtero.android.common.base;

import android.text.TextUtils;

import http.HttpCallback;

import org.json.JSONObject;

public abstract class BaseResponse implements HttpCallback {
    protected byte[] data;
    protected boolean success;
    protected String message;

    @Override
    public void onResponse(byte[] bytes) {
        data = bytes;
        // A null or empty body leaves success and message unchanged; an empty array still makes
        // isDataEmpty false, because data is assigned first.
        if (data == null || data.length <= 0) {
            return;
        }
        try {
            // The bytes are decoded with the platform default charset.
            String dataStr = new String(data);
            if (!TextUtils.isEmpty(dataStr)) {
                if (dataStr.startsWith("{")) {
                    JSONObject json = new JSONObject(dataStr);
                    setSuccess(false);
                    setMessage(json.optString("message", "网络请求失败"));
                } else {
                    parseBody(dataStr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getMessage() {
        if (TextUtils.isEmpty(message)) {
            // These fallback texts are used only when no message has been set.
            return isSuccess() ? "result_ok" : "网络连接异常，请稍后重试";
        } else {
            return message;
        }
    }

    protected abstract void parseBody(String body);

    public boolean isSuccess() {
        return success;
    }

    public boolean isDataEmpty() {
        return data == null;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
