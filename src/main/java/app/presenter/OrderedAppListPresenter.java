/*
 * Keeps an ordered-games list that reloads after an order or cancel broadcast, but only once the
 * screen resumes. The broadcast only sets a flag; onResume consumes the flag and schedules one
 * delayed refresh.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.AppInfo;

import java.util.ArrayList;

/**
 * 预约游戏列表Presenter。
 */
public class OrderedAppListPresenter extends BaseListPresenter<OrderedAppListPresenter.OrderedAppListView, AppInfo> {

    /**
     * Set by the order or cancel broadcast and cleared in onResume, so several broadcasts before
     * one resume cause a single refresh.
     */
    private boolean refreshPending = false;

    /**
     * 预约游戏列表View。
     */
    public interface OrderedAppListView extends ListView<AppInfo> {

    }

    /**
     * 构造方法。
     *
     * @param view View实例。
     */
    public OrderedAppListPresenter(OrderedAppListView view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(intent.getAction(), "com.ixtero.android.APP_ORDER_OR_CANCEL")) {
            refreshPending = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshPending) {
            // Reloads 1000 ms after resuming. The flag is cleared right away, so later resumes do
            // not reload again.
            refreshDelayed(1000L);
            refreshPending = false;
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.APP_ORDER_OR_CANCEL");
    }

    @Override
    protected int getCmd() {
        return 10503;
    }
}
