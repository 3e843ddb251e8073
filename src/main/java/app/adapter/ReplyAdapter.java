/*
 * Binds the replies under a comment as single lines of the form name：content, and gives the last
 * row a different background from the rest.
 */
package app.adapter;

import android.text.TextUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.data.entity.UserInfo;

import app.databinding.CommentReplyItemBinding;

//回复视图
public class ReplyAdapter extends BindingAdapter<CommentInfo,CommentReplyItemBinding> {

    @Override
    public void bindItem(CommentReplyItemBinding binding, CommentInfo item, int position) {
        if(item == null){
            return;
        }
        // The last row is judged by the item count at bind time.
        if(position == getItemCount()-1){
            binding.getRoot().setBackgroundResource(R.drawable.app_layer_item_reply_left_right_bottom);
        }else {
            binding.getRoot().setBackgroundResource(R.drawable.app_layer_item_reply_left_right);
        }
        final UserInfo userInfo = item.getUserInfo();
        // Without author info the row keeps its new background but its text is left unchanged.
        if(userInfo == null){
            return;
        }
        // The nickname is preferred, and an empty nickname falls back to the user name.
        String name = TextUtils.isEmpty(userInfo.getNickName())
                ? userInfo.getUserName()
                : userInfo.getNickName();
        binding.contentText.setText(name + "："+ item.getContent());
    }

}
