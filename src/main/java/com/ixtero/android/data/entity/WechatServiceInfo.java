package com.ixtero.android.data.entity;

/**
 * A WeChat service contact; the service center tells the platforms apart by this subclass.
 */
public class WechatServiceInfo extends OtherPlatformServiceInfo {
}
