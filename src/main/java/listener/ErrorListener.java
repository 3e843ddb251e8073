package listener;

import org.json.JSONObject;

/**
 * Sees each cmd's reply object ({cmd, code, message, data}) before that cmd's callback does,
 * whatever its code. Changes made to json reach the callback.
 */
public interface ErrorListener {
    void onError(int cmd, JSONObject json);
}
