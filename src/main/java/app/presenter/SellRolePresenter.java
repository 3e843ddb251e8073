/*
 * Lists roles offered for sale under command 10518 and listens for the APPLY_SELL_SUCCESS
 * broadcast. When the broadcast arrives, its toAppId and altId string extras are handed to
 * onSellApplySuccess instead of reloading the list.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.SellRoleAppInfo;

import java.util.ArrayList;

/**
 * @describe  出售角色的列表
 */

public class SellRolePresenter extends BaseListPresenter<SellRolePresenter.SellRoleView, SellRoleAppInfo> {

    public SellRolePresenter(SellRoleView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10518;
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals("com.ixtero.android.APPLY_SELL_SUCCESS", intent.getAction())) {
            if (view != null) {
                // A missing extra comes through as null and is passed on unchanged.
                String toAppId = intent.getStringExtra("toAppId");
                String altId = intent.getStringExtra("altId");
                view.onSellApplySuccess(toAppId, altId);
            }
        }
    }

    @Override
    protected void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        // Appended after super's actions, so any actions the base presenter registers are kept.
        actions.add("com.ixtero.android.APPLY_SELL_SUCCESS");
    }

    public interface SellRoleView extends BaseListPresenter.ListView<SellRoleAppInfo> {

        void onSellApplySuccess(String toAppId ,String altId);

    }
}
