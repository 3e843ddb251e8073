/*
 * Shows a list of comments on one target, each with the author's avatar and name, a tvMe label on
 * the signed-in user's own comments, a badge when isGreat is 1, time, HTML content, images and a
 * like count. Taps on the like and reply areas come back through onItemChildClick. Liking sends
 * request 10204, and on success updatePraised marks the comment liked, raises its count and sends
 * local broadcasts. Replying opens the comment editor aimed at that comment. Both actions first
 * need a signed-in user and otherwise open the login screen, and the mode given at construction
 * decides whether rows get their own backgrounds.
 */
package app.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import callback.ResponseCallback;
import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.framework.base.BaseApplication;
import app.constant.RequestTypes;
import app.databinding.ItemCommentBinding;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.core2.JumpNavigator;
import request.RequestBuilder;
import app.core.UserSession;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;

import java.util.LinkedHashMap;

public class CommentAdapter extends BindingAdapter<CommentInfo, ItemCommentBinding>
        implements LoadMoreAdapter.OnItemChildClickListener<CommentInfo> {

    private final String targetId;//本实体id

    /**
     * Modes for the constructor. Only TYPE_CARD is tested in bindItem, so any other value gets the
     * per-row backgrounds.
     */
    public static  int TYPE_PLAIN = 1;
    public static  int TYPE_CARD = 2;
    private int mode;//显示模式
    public CommentAdapter(int mode,String targetId) {
        this.mode = mode;
        this.targetId = targetId;
        // Routes taps on the like and reply areas of every row to onItemChildClick below.
        setChildClickListener(R.id.ll_praise,this);
        setChildClickListener(R.id.ll_reply,this);
    }

    @Override
    public void bindItem(ItemCommentBinding binding, CommentInfo item, int position) {
        if (item == null)
            return;
        // Outside card mode, the first row gets one background drawable and every later row shares
        // another. Card mode leaves the layout's own background untouched.
        if(mode != TYPE_CARD){
            if(position == 0){
                binding.getRoot().setBackgroundResource(R.drawable.app_bg_white_bottom_r6);
            }else {
                binding.getRoot().setBackgroundResource(R.drawable.app_bg_white_r6);
            }
        }
        final CommentInfo comment = getItemAt(position);
        if (comment == null)
            return;

        UserInfo userInfo = comment.getUserInfo();
        if(userInfo != null){
            binding.ivUserhead.setOval(true);

            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(userInfo.getUserHeadUrl())
                    .centerCrop()
                    .into(binding.ivUserhead);

            String name = TextUtils.isEmpty(userInfo.getNickName())
                    ? userInfo.getUserName()
                    : userInfo.getNickName();
            binding.tvUsername.setText(name);
            // tvMe is shown only when a user is signed in and that user's id equals the author's
            // id. A signed-out session always hides it.
            if(TextUtils.isEmpty(UserSession.getUserId()) == false && UserSession.getUserId().equals(userInfo.getUserId())){
                binding.tvMe.setVisibility(View.VISIBLE);
            }else {
                binding.tvMe.setVisibility(View.GONE);
            }
        }else {
            // Without author info the recycled row is reset: any pending avatar load is cleared
            // and the name and label are emptied, so the previous comment's author doesn't linger.
            Glide.with(BaseApplication.getInstance()).clear(binding.ivUserhead);
            binding.tvUsername.setText("");
            binding.tvMe.setVisibility(View.GONE);
        }
        if(comment.getIsGreat() == 1){
            binding.tvGreat.setVisibility(View.VISIBLE);
        }else {
            binding.tvGreat.setVisibility(View.GONE);
        }
        binding.tvTime.setText(comment.getCreateTime());
        if(!TextUtils.isEmpty(comment.getContent())){
            binding.tvContent.bindToggle(10,binding.tvShowAll,null);
            binding.tvContent.setText(Html.fromHtml(comment.getContent()));
        }else {
            binding.tvContent.setText("");
        }

        if(comment.getImageList() != null && comment.getImageList().size()>0){
            binding.viewNinePhoto.setVisibility(View.VISIBLE);
            binding.viewNinePhoto.setImagesData(comment.getImageList());
        }else {
            binding.viewNinePhoto.setVisibility(View.GONE);
        }
        // A liked comment (isPraise 1) gets the pressed icon and common_w4. Any other value gets
        // the plain icon and common_w3.
        binding.ivPraise.setImageResource(comment.getIsPraise() == 1?R.drawable.app_ic_praise_pressed:R.drawable.app_ic_praise);
        binding.tvPraiseNum.setTextColor(binding.tvPraiseNum.getContext().getResources()
                .getColor(comment.getIsPraise() == 1?R.color.common_w4:R.color.common_w3));
        // The count sits in full-width brackets, so 12 likes shows as （12）.
        binding.tvPraiseNum.setText("（"+comment.getPraiseNum()+"）");
    }

    @Override
    public String getItemKey(CommentInfo item) {
        // Each comment's id serves as its key in the adapter.
        return item.getCommentId();
    }

    @Override
    public void onItemChildClick(View view, int position, CommentInfo item) {
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_praise:
                // Signed-out users get a prompt and the login screen. Signed-in users send a like
                // only when isPraise is 0, so a second tap shows a notice instead of sending
                // another request.
                if(UserSession.hasUser() == false){
                    ToastUtils.show("请先登录");
                    JumpNavigator.openLogin();
                }else {
                    if (item.getIsPraise() == 0) {
                        sendPraise(item.getCommentId());
                    }else {
                        ToastUtils.show("你已赞过该评论啦");
                    }
                }
                break;
            case R.id.ll_reply:
                if(UserSession.hasUser() == false){
                    JumpNavigator.openLogin();
                    ToastUtils.show("请先登录");
                }else {
                    UserInfo target = item.getUserInfo();
                    // The hint prefers the author's nickname and falls back to the user name. With
                    // no author info it is just the prefix.
                    String hintStr = "回复 " + (target == null ? "" : (TextUtils.isEmpty(target.getNickName()) ? target.getUserName() : target.getNickName()));
                    // Opens the editor for a reply to this comment, under the same target id the
                    // adapter was built with.
                    JumpNavigator.openSendComment(this.targetId, RequestTypes.modeTwo,item.getCommentId(),hintStr);
                }
                break;
        }
    }

    private void sendPraise(final String commentId){
        // A null id is sent as an empty string. The same command number, 10204, keys the callback
        // below.
        LinkedHashMap params = new ParamsBuilder()
                .put("cmd", 10204)
                .put("id", commentId == null ? "" : commentId)
                .build();
        RequestManager.getInstance().execute(new RequestBuilder().addParams(params).addCallback(10204, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String target, String data) {
                // The row changes only after the server accepts the like. A failure shows the
                // server's error text and leaves the row as it was.
                updatePraised(commentId);
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.show(error);
            }
        }).build());
    }
    //点赞成功通知
    private void updatePraised(String commentId) {
        // Looking the row up by id still finds it if rows moved during the request. The copy in
        // the list is updated in place (4 likes become 5), the whole list is redrawn, and the
        // updated comment is broadcast.
        CommentInfo tmp = getItemById(commentId);
        if (tmp != null) {
            tmp.setIsPraise(1);
            tmp.setPraiseNum(tmp.getPraiseNum() + 1);
            notifyDataSetChanged();
            Intent intent = new Intent();
            intent.setAction("com.ixtero.android.PRAISE_COMMENT_SUCCESS");
            intent.putExtra("commentInfo",tmp);
            BroadcastUtil.sendLocal(intent);
        }
        // Sent even when the comment is no longer in the list, so the user-info refresh follows
        // every accepted like.
        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.GET_MINE_INFO"));
    }

}
