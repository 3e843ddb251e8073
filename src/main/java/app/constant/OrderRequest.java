/*
 * Queries an order's status and the current user's info in one batched request to the union host.
 * queryOrder puts two maps in the list, command 202 with the order id and command 117 with no
 * parameters, and executes them together. onSuccess handles each code: for 202 it reads state,
 * money and timestring from a JSON body and copies validKey into the message, and for 117 it
 * parses the body into UserInfo. The results stay in fields that callers read through the getters.
 */
package app.constant;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.ixtero.android.common.base.ApiResponse;
import com.ixtero.android.common.base.BaseRequest;
import com.ixtero.android.data.entity.UserInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ServerConfig;

public class OrderRequest extends ApiResponse {

    class OrderUrlProvider extends BaseRequest {

        @Override
        public String getHost() {
            return ServerConfig.getUnionUrl();
        }
    }

    private int money;
    private int state;
    private String timeString;
    private UserInfo userInfo;

    @Override
    protected boolean onSuccess(int cmd, String body, String validKey) {
        // For example, the body {"state":1,"money":500} gives state 1, money 500 and timeString
        // "", because optInt and optString fall back to 0 and "" for absent keys, so a partial
        // body still counts as success.
        if (cmd == 202) {
            if (!TextUtils.isEmpty(body)) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    setState(jsonObject.optInt("state"));
                    setMoney(jsonObject.optInt("money"));
                    setTimeString(jsonObject.optString("timestring"));
                    setMessage(validKey);
                    setSuccess(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    setSuccess(false);
                    return false;
                }
            }
        } else if (cmd == 117) {
            if (!TextUtils.isEmpty(body)) {
                try {
                    setUserInfo(UserInfo.objectFromData(body));
                    setSuccess(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    setSuccess(false);
                    return false;
                }
            }
        }
        return true;
    }

    public OrderRequest queryOrder(String orderId) {
        ArrayList arrayList = new ArrayList();
        SimpleArrayMap<String, Object> map = new ArrayMap();
        map.put("cmd", 202);
        map.put("orderid", orderId);
        arrayList.add(map);

        // A fresh map is required because the list already holds the first one, and writing cmd
        // 117 into it would replace the 202 entry.
        map = new ArrayMap();
        map.put("cmd", 117);
        arrayList.add(map);

        this.execute(new OrderUrlProvider(), arrayList);
        return this;
    }

    public int getMoney() {
        return money;
    }

    public int getState() {
        return state;
    }

    public String getTimeString() {
        return timeString;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
