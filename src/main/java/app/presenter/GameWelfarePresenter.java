/*
 * Lists welfare entries for one target app under command 10601, always sending the app id given at
 * construction as toappid. It also subscribes to the login and logout broadcasts and calls refresh
 * whenever either one arrives.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.GameWelfareInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * @describe 游戏福利列表
 */

public class GameWelfarePresenter extends BaseListPresenter<GameWelfarePresenter.GameWelfareView, GameWelfareInfo> {

    private String toAppId;//根据appId来获取福利列表

    public GameWelfarePresenter(GameWelfareView view, String toAppId) {
        super(view);
        this.toAppId = toAppId;
    }

    @Override
    protected int getCmd() {
        return 10601;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        // toappid is put even when it is null, because no emptiness check is made here.
        params.put("toappid", toAppId);
        return params;
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // Either account event triggers the same reload; no other action causes a refresh here.
        if (TextUtils.equals("com.ixtero.android.LOGIN_SUCCESS", intent.getAction()) || TextUtils.equals("com.ixtero.android.LOGOUT_SUCCESS", intent.getAction())) {
            refresh();
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        // super runs first, so any actions the base presenter adds are kept, and the two account
        // actions are appended.
        super.registerActions(actions);
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }

    public interface GameWelfareView extends BaseListPresenter.ListView<GameWelfareInfo> {

    }
}
