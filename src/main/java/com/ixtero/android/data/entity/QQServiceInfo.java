package com.ixtero.android.data.entity;

/**
 * A QQ service contact; the service center tells the platforms apart by this subclass.
 */
public class QQServiceInfo extends OtherPlatformServiceInfo {
}
