/*
 * Lists notices that another user liked or replied to one of the user's comments. Each row shows
 * that user, the time, the action, any reply text, the original comment and the game it belongs
 * to. Tapping the content area passes the item's jump info to JumpNavigator. Tapping the game icon
 * opens that game's detail page through openApp.
 */
package app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.CommentMsgInfo;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.framework.base.BaseApplication;

import databinding.CommentMsgItemBinding;
import app.core2.JumpNavigator;

public class CommentMsgAdapter extends BindingAdapter<CommentMsgInfo,CommentMsgItemBinding> {

    public CommentMsgAdapter() {
        // The listener receives the tapped row's item, so this one registration serves every row.
        setChildClickListener(R.id.iv_app_icon, (view,position, item) -> {
            openApp(view,position,item);
        });
    }

    @Override
    public void bindItem(CommentMsgItemBinding viewHolder, CommentMsgInfo item, int position) {
        if (item == null) {
            return;
        }
        UserInfo userInfo = item.getUserInfo();
        if (userInfo != null) {
            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(userInfo.getUserHeadUrl())
                    .centerCrop()
                    .into(viewHolder.ivAvatar);

            String name = TextUtils.isEmpty(userInfo.getNickName())
                    ? userInfo.getUserName()
                    : userInfo.getNickName();
            viewHolder.tvUsername.setText(name);
        }
        viewHolder.tvTime.setText(item.getCreateTime());
        // Every type other than a like reads as a reply.
        String actionName = item.getType() == CommentMsgInfo.TYPE_PRAISE ? "点赞": "回复";
        viewHolder.tvAction.setText(actionName + "了你的评论");
        // The reply line is hidden when there is no reply text. Here and for the content, null
        // text becomes an empty string before Html.fromHtml parses it.
        viewHolder.tvReply.setVisibility(TextUtils.isEmpty(item.getReplycontent())?View.GONE: View.VISIBLE);
        viewHolder.tvReply.setText("回复你：" + Html.fromHtml(item.getReplycontent() == null ? "" : item.getReplycontent()));
        viewHolder.tvContent.setText(Html.fromHtml(item.getContent() == null ? "" : item.getContent()));
        // Set on every bind, so a recycled row opens the item it now shows.
        viewHolder.layoutContent.setOnClickListener((view)->{openJump(item,view);});
        // The game name and icon are filled only when app info exists. The icon shows the default
        // image while loading and if loading fails.
        if(item.getAppInfo() != null) {
            viewHolder.tvAppName.setText(item.getAppInfo().getAppName());
            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(item.getAppInfo().getIcon())
                    .placeholder(R.drawable.app_img_default_icon)
                    .error(R.drawable.app_img_default_icon)
                    .centerCrop()
                    .into(viewHolder.ivAppIcon);
        }
    }

    private static void openJump(CommentMsgInfo commentMsgInfo,View view){
        // Where the tap leads depends only on the item's jump info, which JumpNavigator
        // interprets.
        JumpNavigator.handleJumpInfo(commentMsgInfo.getJumpInfo());
    }

    /**
     * Does nothing when the item carries no app info.
     */
    private static void openApp(View v, int position, CommentMsgInfo item) {
        if (item != null && item.getAppInfo() != null) {
            JumpNavigator.openGameDetail(item.getAppInfo().getAppId());
        }
    }
}
