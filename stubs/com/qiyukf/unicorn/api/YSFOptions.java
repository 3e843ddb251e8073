// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn.api.YSFOptions), which no registry here serves.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
