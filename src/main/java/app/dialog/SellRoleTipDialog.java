package app.dialog;

import android.app.Activity;

/**
 * Shows the trade rules (HTML text from the remote config) before a trade. Type 1 is the buyer
 * notice: "取消" or "同意", and agreeing calls the OnConfirmListener. Type 2 is the seller notice,
 * read-only with the single "知道了" button of MessageDialog.
 */
public class SellRoleTipDialog extends MessageDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener onConfirmListener;

    public SellRoleTipDialog(Activity activity, String rule, int type) {
        super(activity, rule);
        setHtml(true);
        if (type == 1) {
            setCancelButton("取消", null);
            setConfirmButton("同意", v -> {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            });
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }
}
