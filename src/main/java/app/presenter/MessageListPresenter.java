/*
 * Pages the message list through BaseListPresenter under cmd 501 at ServerConfig.getUnionUrl(),
 * adding the static opType as optype to every page's params. Loading page 1 and every refresh also
 * send cmd 502 with the last system-message time from AppConfig; that reply goes to
 * showSysMsgState. Login and logout broadcasts both call refresh, which reloads the state and the
 * list.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResponseCallback;
import app.config.ServerConfig;
import app.core2.AppConfig;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import request.RequestBuilder;
import app.core.ToastUtil.ToastUtils;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.MessageInfo;
import com.ixtero.android.data.entity.SysMsgStateInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MessageListPresenter extends BaseListPresenter<MessageListPresenter.MessageListView, MessageInfo> {
    /**
     * Static, so one value is shared by every instance. buildParams reads it each time a page is
     * requested, so it must be set before loading.
     */
    public static int opType;

    public MessageListPresenter(MessageListView view) {
        super(view);
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("optype", opType);
        return params;
    }

    @Override
    protected int getCmd() {
        return 501;
    }

    @Override
    protected String getApiUrl() {
        return ServerConfig.getUnionUrl();
    }

    /**
     * Failures show the server message as a toast rather than calling the view, and neither
     * callback checks the view first.
     */
    private void loadSysMsgState() {
        AppConfig appConfig = AppConfig.getInstance();
        long stime = appConfig.getSystemMsgLastTime();
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .setUrl(ServerConfig.getUnionUrl())
                .addParams(new ParamsBuilder()
                        .put("cmd", 502)
                        .put("stime", stime)
                        .build())
                .addCallback(502, new ResponseCallback<SysMsgStateInfo>() {
                    @Override
                    public void onSuccess(SysMsgStateInfo data, String msg) {
                        view.showSysMsgState(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.show(msg);
                    }
                })
                .build());
    }

    @Override
    public void loadPage(int page) {
        // Only the first page fetches the state; later pages load list data alone.
        if (page == 1) {
            loadSysMsgState();
        }
        super.loadPage(page);
    }

    @Override
    public void refresh() {
        // The state request is sent before the list refresh starts.
        loadSysMsgState();
        super.refresh();
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals("com.ixtero.android.LOGIN_SUCCESS", action)
                || TextUtils.equals("com.ixtero.android.LOGOUT_SUCCESS", action)) {
            refresh();
        }
    }

    public interface MessageListView extends BaseListPresenter.ListView<MessageInfo> {

        void showSysMsgState(SysMsgStateInfo data);
    }
}
