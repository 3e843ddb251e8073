/*
 * Loads the comment list for one app through the shared list presenter, adding the app id and a
 * sort value to each request. It listens for login, logout and comment broadcasts: login changes
 * reload at once, while comment changes only set a flag that triggers a reload on the next resume.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CommentInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CommentListPresenter extends BaseListPresenter<CommentListPresenter.CommentListView, CommentInfo> {
    private String appId;
    /**
     * Sent as "sort" on every request; stays 1 until setSort changes it.
     */
    private int sort = 1;
    private boolean hasNewComment = false;

    public CommentListPresenter(CommentListView view, String appId) {
        super(view);
        this.appId = appId;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("toappid", appId);
        params.put("sort", sort);
        return params;
    }

    @Override
    protected void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        // Login and logout reload immediately, without waiting for a resume.
        if (TextUtils.equals(action, "com.ixtero.android.LOGOUT_SUCCESS") || TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")) {
            refresh();
        }else if (TextUtils.equals(action, "com.ixtero.android.DELETE_COMMENT_SUCCESS") || TextUtils.equals(action,"com.ixtero.android.PRAISE_COMMENT_SUCCESS")|| TextUtils.equals(action,"com.ixtero.android.SEND_COMMENT_SUCCESS")) {
            CommentInfo commentInfo = intent.getParcelableExtra("commentInfo");
            // A comment broadcast without a "commentInfo" extra leaves the flag unchanged.
            if (commentInfo != null) {
                hasNewComment = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after the reload, so a later resume with no new broadcast does not
        // reload again.
        if (hasNewComment){
            refresh();
            hasNewComment = false;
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

    @Override
    protected int getCmd() {
        return 10201;
    }

    public interface CommentListView extends BaseListPresenter.ListView<CommentInfo> {
    }

    /**
     * Does not reload by itself; the new value only takes effect on the next request, when
     * buildParams runs.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }
}
