package app.policy;

import android.content.Context;

import app.task.DefaultConfig;

/** The download service's request policy: the app's fixed DefaultConfig. */
public class DownloadRequestPolicy extends DefaultConfig {

    public DownloadRequestPolicy(Context context) {
    }
}
