/*
 * Loads rebate records through BaseListPresenter with command 10603. When its onError hook is
 * called for 10603, it reads the tips field from the reply's data and shows it.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.RebateRecordInfo;
import org.json.JSONException;
import org.json.JSONObject;

public class RebateRecordPresenter extends BaseListPresenter<RebateRecordPresenter.RebateRecordView, RebateRecordInfo> {

    public RebateRecordPresenter(RebateRecordView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10603;
    }

    @Override
    protected void onError(int cmd, JSONObject json) {
        if (cmd == 10603) {
            try {
                // data is a JSON string inside the reply. If it is missing, optString gives an
                // empty string, the JSONObject constructor throws, and only the stack trace is
                // printed.
                String data = json.optString("data");
                JSONObject jsonData = new JSONObject(data);
                view.showTips(jsonData.optString("tips"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public interface RebateRecordView extends BaseListPresenter.ListView<RebateRecordInfo>{
        void showTips(String tips);
    }

}
