// Stand-in for the iPayNow plugin's result receiver (com.ipaynow.plugin, not served).
package com.ipaynow.plugin.manager.route.impl;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;

public interface ReceivePayResult {
    void onIpaynowTransResult(ResponseParams responseParams);

    /** The plugin itself failed (bad pay data, missing environment). */
    void onPluginError(Throwable error);
}
