package listener;

import com.ixtero.android.data.entity.ShareInitInfo;

/**
 * Result of loading the share keys (cmd 802): the keys, or an error message.
 */
public interface ShareCallback {

    void onSuccess(ShareInitInfo info);

    void onError(String msg);
}
