// Stand-in for the Tengtren pay API (com.tengtren.api, no registry serves it). A billing service:
// there is no payment channel behind it, so every toPay() is answered as cancelled through the
// registered listener.
package com.tengtren.api;

import android.os.Handler;
import android.os.Looper;

import com.tengtren.api.dto.ReqParams;
import com.tengtren.api.dto.RespParams;
import com.tengtren.api.enums.PayStatus;
import com.tengtren.api.listener.PayResultListener;

public class PayApi {

    private static final PayApi INSTANCE = new PayApi();

    private PayResultListener listener;

    private PayApi() {
    }

    public static PayApi getInstance() {
        return INSTANCE;
    }

    public void setPayResultListener(PayResultListener listener) {
        this.listener = listener;
    }

    /** Reports the order as cancelled on the main thread, to the listener set at that time. */
    public void toPay(ReqParams reqParams) {
        final RespParams resp = new RespParams();
        resp.payStatus = PayStatus.CANCEL;
        resp.errorCode = null;
        resp.errorMsg = "用户取消支付";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PayResultListener l = listener;
                if (l != null) {
                    l.onPayResult(resp);
                }
            }
        });
    }
}
