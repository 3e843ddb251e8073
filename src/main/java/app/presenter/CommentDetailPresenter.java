/*
 * Pages the comments for one item with command 10206 and the item id, and keeps the view in step
 * with comment broadcasts. When the base class calls onError, the code still tries to read a
 * comment from the response's data field and hand it to the view. Sending a comment or logging in
 * triggers a refresh delayed by 1000 ms. A deletion is passed straight to the view with the
 * parcelled comment.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CommentInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentDetailPresenter extends BaseListPresenter<CommentDetailPresenter.CommentListView, CommentInfo> {
    public interface CommentListView extends BaseListPresenter.ListView<CommentInfo> {
        void onCommentLoaded(CommentInfo commentInfo);
        void onCommentDeleted(CommentInfo commentInfo);
    }

    /**
     * Sent as id on every page request; set once in the constructor.
     */
    private String itemId;

    public CommentDetailPresenter(CommentListView commentListView, String itemId) {
        super(commentListView);
        this.itemId = itemId;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("id", itemId);
        return params;
    }

    @Override
    protected int getCmd() {
        return 10206;
    }

    @Override
    protected void onError(int cmd, JSONObject params) {
        try {
            // data holds a JSON string, so it is parsed a second time; a missing or malformed
            // string throws JSONException, which is only printed.
            JSONObject data = new JSONObject(params.optString("data"));
            String commentJson = data.optString("comment");
            CommentInfo comment = CommentInfo.objectFromData(commentJson);
            // The view is only told when a comment parses; otherwise nothing reaches it.
            if (comment != null) {
                view.onCommentLoaded(comment);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(action, "com.ixtero.android.SEND_COMMENT_SUCCESS") ||
                TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")) {
            //发送评论成功或登录成功后延时刷新列表
            refreshDelayed(1000);
        } else if(TextUtils.equals(action, "com.ixtero.android.DELETE_COMMENT_SUCCESS")) {
            // If the extra is absent, getParcelableExtra returns null and the view receives null.
            CommentInfo commentInfo = intent.getParcelableExtra("commentInfo");
            view.onCommentDeleted(commentInfo);
        }
    }

    @Override
    protected void registerActions(ArrayList<String> actions) {
        actions.add("com.ixtero.android.SEND_COMMENT_SUCCESS");
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.DELETE_COMMENT_SUCCESS");
    }

}
