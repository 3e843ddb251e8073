/*
 * Renders an HTML string as formatted text in the shared dialog frame, with a close image that
 * dismisses it.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import app.databinding.CommentRuleDialogBinding;

public class HtmlMessageDialog extends BaseDialog {

    CommentRuleDialogBinding binding;
    private String htmlText;

    public HtmlMessageDialog(Context context, String htmlText) {
        super(context);
        this.htmlText = htmlText;
    }

    @Override
    protected View createContentView() {
        // This runs from BaseDialog's constructor before htmlText is assigned, so only the binding
        // is made here and the text is set in onCreate. binding has no field initializer, so the
        // value stored here survives after the super constructor returns.
        binding = CommentRuleDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.contentView.setText(Html.fromHtml(htmlText));
        binding.closeImage.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view){
        dismiss();
    }

}
