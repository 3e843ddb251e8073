package app.policy;

import android.content.Context;

import app.task.DefaultConfig;

/**
 * The download service's request policy: the app's fixed DefaultConfig, except that transfers
 * resume, since the app pauses and continues downloads (its buttons and the download manager).
 */
public class DownloadRequestPolicy extends DefaultConfig {

    public DownloadRequestPolicy(Context context) {
    }

    @Override
    public boolean isResumable() {
        return true;
    }
}
