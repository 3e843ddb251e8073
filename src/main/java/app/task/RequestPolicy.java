package app.task;

import java.util.Hashtable;

/** How the download engine makes its requests: headers, networks, retries, buffer, expiry. */
public interface RequestPolicy {
    Hashtable<String, String> getHeaders();

    boolean isPolicyAllowed();

    boolean isDebug();

    boolean isWifiOnly();

    boolean isResumable();

    int getRetryCount();

    boolean isAllowMobile();

    int getMaxRetry();

    int getBufferSize();

    NetworkType getNetworkType();

    long getExpireTime();
}
