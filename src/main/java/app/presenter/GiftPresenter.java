/*
 * Lists gifts under command 10301, filtered by a target app id and a type that start at 0 and 1
 * and can be changed through the setters. A separate loadGift call fetches one gift with command
 * 10302 and passes it to showGift. Login and logout broadcasts trigger a list refresh.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import request.RequestBuilder;
import app.util2.AppUtils;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.GiftInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class GiftPresenter extends BaseListPresenter<GiftPresenter.GiftView, GiftInfo> {

    /**
     * 0 is the value sent as toappid until setToAppId changes it; type likewise starts at 1.
     */
    private int toAppId = 0;
    private int type = 1;

    public GiftPresenter(GiftView view) {
        super(view);

    }

    @Override
    protected int getCmd() {
        return 10301;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        // Both values are read through the getters each time parameters are built, so setter
        // changes apply to the next request.
        params.put("toappid", getToAppId());
        params.put("type", getType());
        return params;
    }

    public int getToAppId() {
        return toAppId;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // The null check on the intent guards the action comparison; either account event reloads
        // the list.
        if (intent != null && (TextUtils.equals(intent.getAction(), "com.ixtero.android.LOGOUT_SUCCESS") || TextUtils.equals(intent.getAction(), "com.ixtero.android.LOGIN_SUCCESS"))) {
            refresh();
        }
    }

    /**
     * Only stores the value; nothing is reloaded until the next list request is built.
     */
    public void setToAppId(int toAppId) {
        this.toAppId = toAppId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A null or empty gift id is sent as an empty string rather than omitted.
     */
    public void loadGift(String giftId) {
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10302)
                        .put("id", TextUtils.isEmpty(giftId) ? "" : giftId)
                        .build())
                .addCallback(10302, new ResponseCallback<GiftInfo>() {
                    @Override
                    public void onFailure(String s) {
                        // Both callbacks return early when AppUtils reports that the view's
                        // context is no longer alive. A finished screen therefore gets neither a
                        // logged message nor a showGift call.
                        if (!AppUtils.isContextAlive(view)) {
                            return;
                        }
                        logMessage(s);
                    }

                    @Override
                    public void onSuccess(GiftInfo giftInfo, String s) {
                        if (!AppUtils.isContextAlive(view)) {
                            return;
                        }
                        view.showGift(giftInfo);
                    }
                })
                .build());
    }

    @Override
    protected void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
    }

    public interface GiftView extends BaseListPresenter.ListView<GiftInfo> {

        void showGift(GiftInfo info);
    }

}
