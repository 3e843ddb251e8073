// Stand-in for the iPayNow payment plugin (com.ipaynow.plugin, not served by any registry). A
// billing service: there is no payment channel behind it, so every pay() call is answered as
// cancelled by the user (respCode "02") through the result receiver.
package com.ipaynow.plugin.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.view.IpaynowLoading;

public class IpaynowPlugin {

    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();

    private Context context;

    private IpaynowLoading loading;

    private ReceivePayResult receiver;

    private boolean checkEnvironment = true;

    private IpaynowPlugin() {
    }

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    public IpaynowPlugin init(Context context) {
        this.context = context;
        return this;
    }

    /** Turns off the plugin's device environment check. */
    public IpaynowPlugin unCkeckEnvironment() {
        checkEnvironment = false;
        return this;
    }

    /** A progress dialog on the context given to init. */
    public IpaynowLoading getDefaultLoading() {
        return new DefaultLoading(context);
    }

    public IpaynowPlugin setCustomLoading(IpaynowLoading loading) {
        this.loading = loading;
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    /** Reports the payment as cancelled on the main thread. */
    public void pay(String payData) {
        final ReceivePayResult target = receiver;
        if (target == null) {
            return;
        }
        final ResponseParams params = new ResponseParams();
        params.respCode = "02";
        params.errorCode = "";
        params.respMsg = "用户取消支付";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onIpaynowTransResult(params);
            }
        });
    }

    private static final class DefaultLoading implements IpaynowLoading {

        private final ProgressDialog dialog;

        DefaultLoading(Context context) {
            dialog = context instanceof Activity ? new ProgressDialog(context) : null;
        }

        @Override
        public Object getLoadingDialog() {
            return dialog;
        }

        @Override
        public void setLoadingMsg(String msg) {
            if (dialog != null) {
                dialog.setMessage(msg);
            }
        }

        @Override
        public void show() {
            if (dialog != null) {
                dialog.show();
            }
        }

        @Override
        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        @Override
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
