/*
 * Supplies the list-loading base class with command 10405 and a toappid fixed at construction, so
 * the base presenter loads GoodsInfo pages for that app; a null result becomes an empty list
 * holder and an error response without a data object gets an empty one.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.GoodsInfo;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GameTradingListPresenter extends BaseListPresenter<GameTradingListPresenter.GoodsListView, GoodsInfo> {
    /**
     * Set once in the constructor and used for every page request; a null value is put into the
     * params as it is.
     */
    private String appId;

    public GameTradingListPresenter(GoodsListView view,String appId) {
        super(view);
        this.appId=appId;
    }

    @Override
    protected int getCmd() {
        return 10405;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("toappid", this.appId);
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

    public interface GoodsListView extends ListView<GoodsInfo>{
    }
}
