/*
 * Shows a message, as plain text or parsed HTML, in the shared dialog frame with a preset cancel
 * label and no confirm button by default. setHtml and setMessageGravity only store values that
 * onCreate reads, so they must be called before the dialog is first shown.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixtero.android.R;

public class MessageDialog extends BaseDialog {

    private String message;
    private TextView messageView;
    private boolean html;
    private int gravity = Gravity.LEFT;

    public MessageDialog(Context context, String message) {
        super(context);
        this.message = message;
        // With only a cancel text set, BaseDialog draws the cancel button in its single-button
        // style.
        setCancelText("知道了");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageView = findViewById(R.id.tv_dialog_message);
        if(!TextUtils.isEmpty(message)){
            if (html) {
                messageView.setText(Html.fromHtml(message));
            } else {
                messageView.setText(message);
            }
        }
        // Gravity is applied even when the message is empty, and it defaults to left.
        messageView.setGravity(gravity);
    }

    @Override
    protected View createContentView() {
        return View.inflate(context, R.layout.app_dialog_message, null);
    }

    public void setHtml(boolean html) {
        this.html = html;
    }

    public void setMessageGravity(int gravity) {
        this.gravity = gravity;
    }
}
