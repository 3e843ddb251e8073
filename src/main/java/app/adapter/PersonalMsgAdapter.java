/*
 * Binds personal messages to rows with a title, a formatted time and HTML content. The content is
 * cleared when empty. The time field is treated as seconds and formatted with one date format held
 * by the adapter.
 */
package app.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.MessageInfo;

import app.databinding.PersonalMsgItemBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PersonalMsgAdapter extends BindingAdapter<MessageInfo, PersonalMsgItemBinding> {

    /**
     * Uses month-day and 24-hour time in the device's default locale. One instance is reused for
     * every row, so binding must stay on one thread.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());

    @Override
    public void bindItem(PersonalMsgItemBinding binding, MessageInfo data, int pos) {
        if (data == null) {
            return;
        }
        binding.tvTitle.setText(data.getTitle());
        // 1000L makes the multiplication long, so large second counts do not overflow before the
        // Date is built.
        binding.tvTime.setText(dateFormat.format(new Date(data.getTime() * 1000L)));
        if (!TextUtils.isEmpty(data.getContent())) {
            binding.tvMsg.setText(Html.fromHtml(data.getContent()));
        } else {
            binding.tvMsg.setText(null);
        }
    }

}
