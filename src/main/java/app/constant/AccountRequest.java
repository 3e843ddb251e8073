/*
 * Sends an account-modification command to the union server and records whether the server
 * accepted it. modifyAccount builds one command-401 parameter map, passes it with a union-host
 * provider to the inherited execute, and returns this so the caller can read the outcome.
 */
package app.constant;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.ixtero.android.common.base.ApiResponse;
import com.ixtero.android.common.base.BaseRequest;

import java.util.ArrayList;

import app.config.ServerConfig;
import app.core.ToastUtil.PasswordHasher;

public class AccountRequest extends ApiResponse {

    /**
     * Overrides only the host, so all other request settings are inherited from BaseRequest.
     */
    class AccountUrlProvider extends BaseRequest {
        @Override
        public String getHost() {
            return ServerConfig.getUnionUrl();
        }
    }

    public AccountRequest modifyAccount(String username, String token, String phone, int optype) {
        ArrayList arrayList = new ArrayList();
        SimpleArrayMap<String, Object> map = new ArrayMap();
        map.put("cmd", 401);
        map.put("username", username);
        // The token goes through PasswordHasher.hash first, so the map carries the hashed result
        // instead of the argument itself.
        map.put("token", PasswordHasher.hash(token));
        map.put("phone", phone);
        map.put("optype", optype);

        arrayList.add(map);

        this.execute(new AccountUrlProvider(), arrayList);
        return this;
    }

    @Override
    protected boolean onSuccess(int cmd, String body, String validKey) {
        // Only command 401 sets success; any other code leaves it as it was, and true is returned
        // in every case.
        if (cmd == 401) {
            setSuccess(true);
        }
        return true;
    }
}
