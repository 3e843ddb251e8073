package app.util;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Checks on a backend reply text.
 */
public class ResponseUtils {

    public static boolean isNotBlank(String text) {
        return text != null && !TextUtils.isEmpty(text.trim());
    }

    /**
     * True when the reply (one {code,...} object, or an array of them) has code 1 throughout.
     */
    public static boolean isSuccess(String response) {
        if (!isNotBlank(response)) {
            return false;
        }
        try {
            String text = response.trim();
            if (text.startsWith("{")) {
                return new JSONObject(text).optInt("code") == 1;
            }
            JSONArray items = new JSONArray(text);
            for (int i = 0; i < items.length(); i++) {
                if (items.getJSONObject(i).optInt("code") != 1) {
                    return false;
                }
            }
            return items.length() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
