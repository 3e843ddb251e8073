/*
 * Checks a payment request, maps its type to an internal code, stores type, tag and order in
 * static fields and opens PayOrderActivity for a result. State is process-wide: each successful
 * startPay overwrites the previous values, and the static getters expose them.
 */
package pay;

import android.app.Activity;
import android.content.Intent;

import com.ixtero.android.common.pay.activity.PayOrderActivity;

import model.PayOrder;
import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;

public class PayLauncher {
    private static int payTag;
    private static PayOrder payInfo;
    private static String payMessage;
    private static int payType;
    
    public static boolean startPay(final Activity activity, final int payType, final int payTag, final PayOrder payInfo) {
        if (payType == -1 || payTag == -1 || payInfo == null) {
            ToastUtils.show("\u652f\u4ed8\u53c2\u6570\u9519\u8bef");
            return false;
        }
        // While PayOrderActivity.paying is set, new requests are dropped without a toast.
        if (PayOrderActivity.paying) {
            return false;
        }
        // Mapping traced: 32 gives 2, 33 gives 3 only when a required app package is installed, 34
        // gives 99999, and anything else is rejected.
        int payType2 = 2;
        if (payType == 32) {
            payType2 = 2;
        }
        else if (payType == 33) {
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                ToastUtils.show("\u624b\u673a\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1");
                return false;
            }
            payType2 = 3;
        }
        else {
            if (payType != 34) {
                ToastUtils.show("\u6682\u4e0d\u652f\u6301\u6b64\u652f\u4ed8\u65b9\u5f0f");
                return false;
            }
            payType2 = 99999;
        }
        // Written only after every check passes, so a rejected call leaves earlier values intact.
        PayLauncher.payType = payType2;
        PayLauncher.payTag = payTag;
        PayLauncher.payInfo = payInfo;
        // 16 is the request code the activity's onActivityResult receives.
        activity.startActivityForResult(new Intent(activity, PayOrderActivity.class), 16);
        return true;
    }
    
    public static String getPayMessage() {
        return PayLauncher.payMessage;
    }
    
    public static PayOrder getPayInfo() {
        return PayLauncher.payInfo;
    }
    
    public static int getPayTag() {
        return PayLauncher.payTag;
    }
    
    public static int getPayType() {
        return PayLauncher.payType;
    }
    
    public static void setPayMessage(final String payMessage) {
        PayLauncher.payMessage = payMessage;
    }
    
    public static void setPayType(final int payType) {
        PayLauncher.payType = payType;
    }
}
