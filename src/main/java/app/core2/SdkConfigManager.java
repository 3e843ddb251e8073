package app.core2;

import callback.Consumer;
import app.presenter.SdkGlobalConfigPresenter;

import com.ixtero.android.data.entity.SdkGlobalConfigInfo;

/**
 * An eagerly created singleton that forwards each config load for a platform to a presenter built
 * with a null argument, passing the consumer straight through.
 */
public class SdkConfigManager {

    private static final SdkConfigManager instance = new SdkConfigManager();

    private final SdkGlobalConfigPresenter service = new SdkGlobalConfigPresenter(null);

    private SdkConfigManager() {
    }

    public static SdkConfigManager getInstance() {
        return instance;
    }

    public void loadConfig(String platform, Consumer<SdkGlobalConfigInfo> callback) {
        service.getConfigInfo(platform, callback);
    }
}
