/*
 * Lists activities for one app by giving BaseListPresenter command 10105 and a toappid parameter.
 * It adds the login and logout actions to those the base registers and calls refresh when either
 * arrives, so the list is reloaded after the session changes.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.ActivityInfo;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ActivityListPresenter extends BaseListPresenter<ActivityListPresenter.ActivityListView, ActivityInfo> {

    /**
     * App id fixed at construction and sent as toappid on each list request.
     */
    private String appId;

    public interface ActivityListView extends BaseListPresenter.ListView<ActivityInfo> {

    }

    public ActivityListPresenter(ActivityListView view, String appId) {
        super(view);
        this.appId = appId;
    }

    @Override
    protected int getCmd() {
        return 10105;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("toappid", appId);
        return params;
    }


    @Override
    public void onReceive2(Context context, Intent intent) {
        // The base handler runs first. Login and logout both lead to the same refresh.
        super.onReceive2(context, intent);
        if (TextUtils.equals("com.ixtero.android.LOGIN_SUCCESS", intent.getAction()) ||
                TextUtils.equals("com.ixtero.android.LOGOUT_SUCCESS", intent.getAction())) {
            refresh();
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }


}
