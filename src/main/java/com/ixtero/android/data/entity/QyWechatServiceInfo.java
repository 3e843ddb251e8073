package com.ixtero.android.data.entity;

/**
 * A enterprise WeChat service contact; the service center tells the platforms apart by this subclass.
 */
public class QyWechatServiceInfo extends OtherPlatformServiceInfo {
}
