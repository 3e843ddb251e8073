/*
 * Fetches an app-info record by id and keeps the parsed result. requestAppInfo sends one
 * command-90210 map to the API host. For that command with a non-empty body, onSuccess parses the
 * body with AppInfo.objectFromData, stores the record, marks success and returns false. Any other
 * command, or an empty body, returns true without setting anything, and getAppInfo then yields
 * whatever was stored before.
 */
package app.constant;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.ixtero.android.common.base.ApiResponse;
import com.ixtero.android.common.base.BaseRequest;
import com.ixtero.android.data.entity.AppInfo;

import java.util.ArrayList;

import app.config.ServerConfig;

public class AppInfoRequest extends ApiResponse {

    class AppInfoUrlProvider extends BaseRequest {

        @Override
        public String getHost() {
            return ServerConfig.getApiUrl();
        }
    }

    private AppInfo appInfo;

    @Override
    protected boolean onSuccess(int cmd, String body, String validKey) {
        if (cmd == 90210) {
            if (!TextUtils.isEmpty(body)) {
                setAppInfo(AppInfo.objectFromData(body));
                setSuccess(true);
                return false;
            }
        }
        return true;
    }

    public AppInfoRequest requestAppInfo(String id) {
        ArrayList arrayList = new ArrayList();
        SimpleArrayMap<String, Object> map = new ArrayMap();
        map.put("cmd", 90210);
        // Concatenating with "" turns a null id into the text "null" instead of putting null in
        // the map.
        map.put("id", "" + id);

        arrayList.add(map);

        execute(new AppInfoUrlProvider(), arrayList);
        return this;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

}
