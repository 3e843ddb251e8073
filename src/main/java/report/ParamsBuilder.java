/*
 * Chains key-value puts into one JSONObject; build returns that same instance, so later puts still
 * change it.
 */
package report;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamsBuilder {
    private final  JSONObject params = new JSONObject();

    public ParamsBuilder put(String key, Object o) {
        try {
            params.put(key,o);
        } catch (JSONException e) {
            // Failures are only printed; the key stays unset and chaining continues.
            e.printStackTrace();
        }
        return this;
    }

    public ParamsBuilder putInt(String key, int o) {
        try {
            params.put(key,o);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject build() {
        return params;
    }
}
