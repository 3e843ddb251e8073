// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served by any registry). A billing
// service: there is no Alipay client behind it, so every payment ends as cancelled by the user
// (resultStatus 6001) and no web page is taken over.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers the order string the way Alipay answers a payment the user backed out of. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /**
     * Alipay takes over H5 cashier URLs when its client can pay them. Without a client nothing is
     * taken over: the callback is not called and the page loads as usual.
     */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        return false;
    }
}
