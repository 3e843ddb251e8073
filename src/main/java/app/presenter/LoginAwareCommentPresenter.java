/*
 * Pages comment entries with command 10516 and a fixed type, and reacts to account and comment
 * broadcasts. Login or logout only notifies the view and leaves any reload to it. A sent or
 * deleted comment refreshes the list directly. registerActions and onReceive2 list the same four
 * actions, so both must change together.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CommentInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LoginAwareCommentPresenter extends BaseListPresenter<LoginAwareCommentPresenter.LoginAwareCommentView, CommentInfo> {
    public interface LoginAwareCommentView extends BaseListPresenter.ListView<CommentInfo> {
        void onLoginStateChanged();
    }

    public LoginAwareCommentPresenter(LoginAwareCommentView view) {
        super(view);
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        // Fixed list type 4 on command 10516, the same command AppListByTypePresenter uses with its own
        // type.
        params.put("type", 4);
        return params;
    }

    @Override
    protected int getCmd() {
        return 10516;
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // Broadcasts that arrive after the view is gone are dropped.
        if (view != null) {
            String action = intent.getAction();
            if (TextUtils.equals(action, "com.ixtero.android.LOGOUT_SUCCESS") ||
                    TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")) {
                view.onLoginStateChanged();
            } else if (TextUtils.equals(action, "com.ixtero.android.SEND_COMMENT_SUCCESS") ||
                    TextUtils.equals(action, "com.ixtero.android.DELETE_COMMENT_SUCCESS")) {
                refresh();
            }
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        // super first keeps the base-class actions in the list.
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
        actions.add("com.ixtero.android.SEND_COMMENT_SUCCESS");
        actions.add("com.ixtero.android.DELETE_COMMENT_SUCCESS");
    }
}
