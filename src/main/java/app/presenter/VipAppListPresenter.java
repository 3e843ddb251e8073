/*
 * Lists VIP games with command 10018 in pages of 20, and reads the VIP end time from that
 * command's error path. onError parses the message's data field, which is itself a JSON string,
 * and hands its endtime to the view.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VIP游戏列表Presenter。
 */
public class VipAppListPresenter extends BaseListPresenter<VipAppListPresenter.VipAppListView, AppInfo> {

    /**
     * VIP游戏列表View。
     */
    public interface VipAppListView extends ListView<AppInfo> {

        /**
         * 当VIP结束时间获取后调用。
         */
        void onEndTimeReceived(long endTime);
    }

    /**
     * 构造方法。
     *
     * @param view View实例。
     */
    public VipAppListPresenter(VipAppListView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10018;
    }

    @Override
    protected void onError(int cmd, JSONObject message) {
        switch (cmd) {
            case 10018:
                // VIP游戏列表
                try {
                    // If data is missing, optString returns an empty string; new JSONObject then
                    // throws, and the exception is caught and printed without calling the view.
                    String data = message.optString("data");
                    // When the data object has no endtime, optLong gives 0 and that is what the
                    // view receives.
                    JSONObject jsonObject = new JSONObject(data);
                    // VIP结束时间
                    view.onEndTimeReceived(jsonObject.optLong("endtime"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getPageSize() {
        // Each page asks for 20 items.
        return 20;
    }
}
