/*
 * Shows a refund card in the message list: a label, a state text with an icon selected only for
 * the "success" state, and one text row per item. All of it comes from the message's
 * RefundAttachment.
 */
package com.qiyukf.unicorn.ui.message.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.bot.template.RefundAttachment;
import com.qiyukf.unicorn.util.ScreenUtils;

public class RefundMessageHolder extends BaseMessageHolder {

    private TextView titleView;

    private ImageView stateIcon;

    private TextView stateView;

    private LinearLayout itemContainer;

    @Override
    protected final void bindAttachment() {
        // The cast assumes this holder is only bound to messages whose attachment is a
        // RefundAttachment.
        RefundAttachment refundAttachment = (RefundAttachment) this.message.getAttachment();
        this.titleView.setText(refundAttachment.getLabel());
        this.stateView.setText(refundAttachment.getRefundState().getText());
        // TextUtils.equals tolerates a null state and then leaves the icon unselected.
        this.stateIcon.setSelected(TextUtils.equals(refundAttachment.getRefundState().getState(), "success"));

        // Clearing first stops repeated binds from stacking new item rows on top of the old ones.
        this.itemContainer.removeAllViews();
        for (String value : refundAttachment.getItems()) {
            // Inflated with the container as parent so layout params are created, but not attached
            // (false); addView below attaches it.
            LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.ysf_message_item_bot_text, this.itemContainer, false);
            TextView textView = (TextView) itemLayout.findViewById(R.id.ysf_tv_message_item_bot);
            textView.setTextSize(14.0f);
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.ysf_grey_666666));
            textView.setText(value);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // Each row gets a 10 dp top margin, including the first.
            params.topMargin = ScreenUtils.dpToPx(10);
            this.itemContainer.addView(itemLayout, params);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.ysf_message_item_refund;
    }

    @Override
    protected void inflateContentView() {
        // bindAttachment reads these four fields, so they must be filled before it runs.
        this.titleView = (TextView) this.findViewById(R.id.ysf_tv_refund_label);
        this.stateIcon = (ImageView) this.findViewById(R.id.ysf_iv_refund_state_icon);
        this.stateView = (TextView) this.findViewById(R.id.ysf_tv_refund_state);
        this.itemContainer = (LinearLayout) this.findViewById(R.id.ysf_ll_refund_item_container);
    }
}
