/*
 * Loads the comments for one app in a sort order the caller can set. The list reloads in full on
 * login or logout, and after a send, delete or praise broadcast that carries a comment.
 * buildParams adds the app id and the sort order to each list request the base class builds.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CommentInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 评论列表Presenter。
 */
public class GameCommentListPresenter extends BaseListPresenter<GameCommentListPresenter.CommentListView, CommentInfo> {

    // APP-ID
    private String appId;

    // 排序
    private int sortOrder = 1;

    /**
     * 评论列表View。
     */
    public interface CommentListView extends ListView<CommentInfo> {

    }

    /**
     * 构造方法。
     *
     * @param view View实例。
     */
    public GameCommentListPresenter(CommentListView view, String appId) {
        super(view);
        this.appId = appId;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        // Adds the app id and the current sort to the params the base passes in. The sort is 1
        // until setSortOrder changes it.
        params.put("toappid", appId);
        params.put("sort", sortOrder);
        return params;
    }

    @Override
    protected void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        // A login or logout reloads unconditionally, since which comments the list shows may
        // depend on the user.
        if (TextUtils.equals(action, "com.ixtero.android.LOGOUT_SUCCESS")
                || TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")
        ) {
            // 重新加载列表
            refresh();
        } else if (TextUtils.equals(action, "com.ixtero.android.DELETE_COMMENT_SUCCESS")
                || TextUtils.equals(action, "com.ixtero.android.PRAISE_COMMENT_SUCCESS")
                || TextUtils.equals(action, "com.ixtero.android.SEND_COMMENT_SUCCESS")
        ) {
            // Comment broadcasts cause a reload only when they carry a parcelable commentInfo
            // extra; without it the broadcast is ignored.
            CommentInfo commentInfo = intent.getParcelableExtra("commentInfo");
            if (null != commentInfo) {
                refresh();
            }
        }
    }

    @Override
    protected void registerActions(ArrayList<String> actions) {
        actions.add("com.ixtero.android.SEND_COMMENT_SUCCESS");
        actions.add("com.ixtero.android.DELETE_COMMENT_SUCCESS");
        actions.add("com.ixtero.android.PRAISE_COMMENT_SUCCESS");
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }

    public void setSortOrder(int sortOrder) {
        // Only stores the value. It affects requests built afterwards and does not reload the list
        // by itself.
        this.sortOrder = sortOrder;
    }

    @Override
    protected int getCmd() {
        return 10201;
    }
}
