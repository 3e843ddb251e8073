/*
 * Loads two goods lists, buy and sell, with command 10404 and hands them to the view together. The
 * lists are read in the error listener, from the JSON it receives for cmd 10404. The response
 * callback handles only failure, and the start listener forwards to the view's onRequestStart.
 */
package app.presenter;

import callback.ResponseCallback;
import com.ixtero.android.data.entity.GoodsInfoAndDate;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import listener.ErrorListener;
import listener.RequestStartListener;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;
import org.json.JSONObject;

public class GoodsListPresenter extends BackgroundPresenter<GoodsListPresenter.GoodsListView> {

    public GoodsListPresenter(GoodsListView view) {
        super(view);
    }

    public void loadGoodsLists() {
        RequestBuilder builder = new RequestBuilder().setTag(instanceId);
        LinkedHashMap<String, Object> params = new ParamsBuilder().put("cmd", 10404).build();
        builder.addParams(params).addCallback(10404, new ResponseCallback<String>() {
            @Override
            public void onFailure(String msg) {
                // view is used without a null check here and in both listeners, so it must still
                // be attached when the request starts and when replies arrive.
                view.showLoadFailed();
            }
        }).setListener(new RequestStartListener() {
            @Override
            public void onRequestStart() {
                view.onRequestStart();
            }
        }).setErrorListener(new ErrorListener() {
            @Override
            public void onError(int cmd, JSONObject json) {
                // Only cmd 10404 is parsed; the listener ignores any other command.
                if (cmd == 10404) {
                    String data = json.optString("data");
                    // The data field is read as a string and turned by
                    // GoodsInfoAndDate.parseFromJson into a map keyed by list name.
                    Map<String, ArrayList<GoodsInfoAndDate>> map = GoodsInfoAndDate.parseFromJson(data);
                    // Both keys must be present. For example, a map holding only buylist goes to
                    // showLoadFailed rather than showing one list.
                    if (map.containsKey("selllist") && map.containsKey("buylist")) {
                        ArrayList<GoodsInfoAndDate> buylist = map.get("buylist");
                        ArrayList<GoodsInfoAndDate> selllist = map.get("selllist");
                        view.showGoodsLists(buylist, selllist);
                    } else {
                        view.showLoadFailed();
                    }
                }
            }
        });
        RequestManager.getInstance().execute(builder.build());
    }

    public interface GoodsListView {
        void showLoadFailed();

        void showGoodsLists(ArrayList<GoodsInfoAndDate> buylist, ArrayList<GoodsInfoAndDate> selllist);
        public void onRequestStart();
    }

}
