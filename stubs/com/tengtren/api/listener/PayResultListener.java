// Stand-in for the Tengtren pay result listener (com.tengtren.api, not served).
package com.tengtren.api.listener;

import com.tengtren.api.dto.RespParams;

public interface PayResultListener {
    void onPayResult(RespParams params);
}
