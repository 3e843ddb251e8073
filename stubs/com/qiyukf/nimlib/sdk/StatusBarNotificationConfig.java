// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.nimlib.sdk.StatusBarNotificationConfig), which no registry here serves.
// Notification settings; the stand-in shows no notifications, so it holds nothing.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
