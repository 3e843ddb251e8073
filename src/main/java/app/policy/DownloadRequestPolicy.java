package app.policy;

import android.content.Context;

import java.util.Hashtable;

import app.task.NetworkType;
import app.task.RequestPolicy;

/**
 * The download service's request policy: any network, resumable transfers, three tries and a
 * 16 KB buffer; no extra headers and no expiry.
 */
public class DownloadRequestPolicy implements RequestPolicy {

    private final Context context;

    public DownloadRequestPolicy(Context context) {
        this.context = context;
    }

    @Override
    public Hashtable<String, String> getHeaders() {
        return new Hashtable<>();
    }

    @Override
    public boolean isPolicyAllowed() {
        return true;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public boolean isWifiOnly() {
        return false;
    }

    @Override
    public boolean isResumable() {
        return true;
    }

    @Override
    public int getRetryCount() {
        return 3;
    }

    @Override
    public boolean isAllowMobile() {
        return true;
    }

    @Override
    public int getMaxRetry() {
        return 3;
    }

    @Override
    public int getBufferSize() {
        return 16384;
    }

    @Override
    public NetworkType getNetworkType() {
        return NetworkType.ANY;
    }

    @Override
    public long getExpireTime() {
        return 0;
    }
}
