/*
 * Shows a gift code and its usage text in the shared dialog frame. The copy action puts the code
 * on the clipboard, shows a toast and closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixtero.android.R;

import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;

public class GiftCodeDialog extends BaseDialog {

    private TextView giftCodeView, copyView, methodView;
    private String giftCode, methodText;

    public GiftCodeDialog(Context context, String giftCode, String methodText) {
        super(context);
        this.giftCode = giftCode;
        this.methodText = methodText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate builds the frame and attaches the inflated body, so the lookups below can
        // only come after it.
        super.onCreate(savedInstanceState);
        giftCodeView = findViewById(R.id.tv_gift_code);
        copyView = findViewById(R.id.tv_copy);
        methodView = findViewById(R.id.tv_method);

        // With an empty code, the copy view gets no listener and does nothing when tapped.
        if(!TextUtils.isEmpty(giftCode)){
            giftCodeView.setText(giftCode);
            copyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.copyToClipboard(giftCode);
                    ToastUtils.show("已复制");
                    dismiss();
                }
            });
        }

        if(!TextUtils.isEmpty(methodText)){
            methodView.setText(methodText);
        }
    }

    @Override
    protected View createContentView() {
        return View.inflate(context, R.layout.app_dialog_game_gift, null);
    }

}
