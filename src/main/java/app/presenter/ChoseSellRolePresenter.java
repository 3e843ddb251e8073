/*
 * Pages the roles offered for sale through the base list presenter with command 10508, narrowed to
 * one app when the view supplies an app id.
 */
package app.presenter;

import android.text.TextUtils;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.SellRoleInfo;

import java.util.LinkedHashMap;

/**
 * 卖号的业务类
 */

public class ChoseSellRolePresenter extends BaseListPresenter<ChoseSellRolePresenter.SellRoleView, SellRoleInfo> {
    public interface SellRoleView extends BaseListPresenter.ListView<SellRoleInfo> {
        String getAppId();
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        // With a null or empty app id, no toappid is sent and the request goes out without the app
        // filter.
        if (!TextUtils.isEmpty(view.getAppId())) {
            params.put("toappid", view.getAppId());
        }
        return params;
    }

    public ChoseSellRolePresenter(SellRoleView sellRoleView) {
        super(sellRoleView);
    }

    @Override
    protected int getCmd() {
        //卖号的请求命令
        return 10508;
    }

}
