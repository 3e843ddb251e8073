/*
 * Shows service messages with a formatted time, an HTML-rendered body, an optional title and an
 * optional detail button that follows the message's jump target when tapped.
 */
package app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.data.entity.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core2.JumpNavigator;
import app.databinding.ServiceMsgItemBinding;

public class MessageAdapter extends BindingAdapter<MessageInfo, ServiceMsgItemBinding> {

    /**
     * Formats as month.day hour:minute in the default locale; one instance is shared by all rows
     * of this adapter.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault());

    public MessageAdapter() {
        setChildClickListener(R.id.tv_detail, MessageAdapter::onDetailClick);
    }

    @Override
    public void bindItem(ServiceMsgItemBinding b, MessageInfo datas, int position) {
        if(datas != null){
            // getTime() is taken as seconds since the epoch and scaled to milliseconds, so 60
            // formats as one minute past the epoch in the default time zone.
            b.tvTime.setText(dateFormat.format(new Date(datas.getTime() * 1000L)));

            // Empty content clears the text so a reused row does not show an old message.
            if(!TextUtils.isEmpty(datas.getContent())) {
                b.tvMsg.setText(Html.fromHtml(datas.getContent()));
            } else {
                b.tvMsg.setText("");
            }

            if(!TextUtils.isEmpty(datas.getTitle())) {
                b.tvTitle.setText(datas.getTitle());
                b.tvTitle.setVisibility(View.VISIBLE);
                b.viewLine1.setVisibility(View.VISIBLE);
            } else {
                b.tvTitle.setVisibility(View.GONE);
                b.viewLine1.setVisibility(View.GONE);
            }

            JumpInfo actObj = datas.getActObj();
            // The detail button and its divider appear only for a jump target whose type is above
            // 0; otherwise both are hidden.
            if (actObj != null && actObj.getType() > 0) {
                b.viewLine2.setVisibility(View.VISIBLE);
                b.tvDetail.setVisibility(View.VISIBLE);
                b.tvDetail.setTag(actObj);

                // Without button text the default label is shown.
                if (!TextUtils.isEmpty(datas.getButtonTxt())) {
                    b.tvDetail.setText(Html.fromHtml(datas.getButtonTxt()));
                } else {
                    b.tvDetail.setText("点击查看");
                }
            } else {
                b.viewLine2.setVisibility(View.GONE);
                b.tvDetail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Jumps using the item's own jump target, not the tag stored on the button.
     */
    private static void onDetailClick(View v, int position, MessageInfo item) {
        if(item != null) {
            JumpNavigator.handleJumpInfo(item.getActObj());
        }
    }
}
