/*
 * Supplies the list-loading base class with command 10405 and a toappid taken from the view, so
 * the base presenter loads pages of GoodsInfo for one app; a null result becomes an empty list
 * holder and an error response without a data object gets an empty one.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.GoodsInfo;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultGoodsListPresenter extends BaseListPresenter<DefaultGoodsListPresenter.DefaultGoodsListView, GoodsInfo> {

    public DefaultGoodsListPresenter(DefaultGoodsListView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10405;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        // The app id is read from the view each time buildParams runs, so it follows whatever the
        // view returns at that moment.
        params.put("toappid", view.getAppId());
        return params;
    }

    @Override
    protected CommonListInfo<GoodsInfo> processResult(CommonListInfo<GoodsInfo> data) {
        if(data==null) data=new CommonListInfo<>();
        return data;
    }

    @Override
    protected void onError(int errcode,JSONObject json) {
        // make sure the response always carries a "data" object
        JSONObject data=json.optJSONObject("data");
        // optJSONObject also returns null when data exists but is not an object, so that value is
        // overwritten too.
        if(data==null){
            try {
                json.put("data",new JSONObject());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public interface DefaultGoodsListView extends ListView<GoodsInfo>{
        String getAppId();
    }
}
