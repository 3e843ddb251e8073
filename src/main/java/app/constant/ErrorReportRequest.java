/*
 * Posts an error log to the API server as a form-encoded body. reportError puts command 10012 with
 * the id, data id and log text into one map and executes it through ErrorReportBody. That
 * provider's getBody wraps signedQuery() in a RequestBody of type
 * application/x-www-form-urlencoded. onSuccess marks success and returns false for command 10012,
 * and returns true for any other code.
 */
package app.constant;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.ixtero.android.common.base.ApiResponse;
import com.ixtero.android.common.base.BaseRequest;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.config.ServerConfig;

public class ErrorReportRequest extends ApiResponse {

    class ErrorReportBody extends BaseRequest {

        /**
         * Parsed once for each ErrorReportBody instance and reused by every getBody call on it.
         */
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");

        @Override
        public RequestBody getBody() {
            String query = signedQuery();
            return RequestBody.create(mediaType, query);
        }

        @Override
        public int getMethod() {
            return 2;
        }

        @Override
        public String getUrl() {
            // getHost delegates here, so the host and the URL are always the same API address.
            return ServerConfig.getApiUrl();
        }

        @Override
        public String getHost() {
            return getUrl();
        }
    }

    /**
     * Declared to throw Exception, so callers must catch it or declare it themselves.
     */
    public ErrorReportRequest reportError(int id, String dataid, String errorlog) throws Exception {
        ArrayList arrayList = new ArrayList();
        SimpleArrayMap<String, Object> map = new ArrayMap();
        map.put("cmd", 10012);
        map.put("id", id);
        map.put("dataid", dataid);
        map.put("errorlog", errorlog);

        arrayList.add(map);
        this.execute(new ErrorReportBody(), arrayList);
        return this;
    }

    @Override
    protected boolean onSuccess(int cmd, String body, String validKey) {
        if (cmd == 10012) {
            setSuccess(true);
            return false;
        }
        return true;
    }

}
