/*
 * Loads the rebate list through BaseListPresenter with command 10601 and no extra parameters. Its
 * onError override reads tips and a notice array from the 10601 reply. Broadcasts clear the shown
 * rebate on logout and refresh the list on login or after a rebate application succeeds.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.RebateInfo;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RebatePresenter extends BaseListPresenter<RebatePresenter.RebateView, RebateInfo> {

    public RebatePresenter(RebateView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10601;
    }

    public interface RebateView extends BaseListPresenter.ListView<RebateInfo> {
        void showTips(String tips);

        void showRebateInfo(RebateInfo info);

        void showNotices(List<String> notices);

        void clearRebate();
    }

    /**
     * Public pass-through to the view; it sends no request and changes no state.
     */
    public void showRebateInfo(RebateInfo info) {
        view.showRebateInfo(info);
    }

    @Override
    protected void onError(int cmd, JSONObject json) {
        if (cmd == 10601) {
            try {
                String data = json.optString("data");
                JSONObject jsonData = new JSONObject(data);
                view.showTips(jsonData.optString("tips"));
                // getJSONArray throws when notice is missing, so tips can be shown while notices
                // are not. For example, data {"tips":"x"} calls showTips("x") and then lands in
                // the catch.
                JSONArray jsonArray = jsonData.getJSONArray("notice");
                ArrayList<String> notices = new ArrayList<>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    notices.add(jsonArray.optString(i));
                }
                view.showNotices(notices);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals("com.ixtero.android.LOGOUT_SUCCESS", action)) {
            // On logout, clearing is handed to postTask rather than run inline. Login is handled
            // by the refresh below; the two tests are separate ifs, but no action matches both.
            postTask(this::clearRebateState);
        }
        if (TextUtils.equals("com.ixtero.android.LOGIN_SUCCESS", action) ||
                TextUtils.equals(action, "com.ixtero.android.APPLY_REBATE_SUCCESS")) {
            refresh();
        }
    }

    private void clearRebateState() {
        view.clearRebate();
    }

    @Override
    protected void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.APPLY_REBATE_SUCCESS");
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }

}
