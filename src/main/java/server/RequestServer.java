package server;

import android.util.ArrayMap;

/**
 * The backend a request goes to when its builder names no URL. Timeouts are in seconds.
 */
public interface RequestServer {

    String getServerUrl();

    /**
     * Extra params added to every request beside the signed common params; null for none.
     */
    ArrayMap<String, Object> getCommonParams();

    long getConnectTimeout();

    long getReadTimeout();

    long getWriteTimeout();
}
