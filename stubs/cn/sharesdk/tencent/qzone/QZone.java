// Stand-in for ShareSDK's cn.sharesdk.tencent.qzone.QZone (ShareSDK is not on Maven Central): the QZone platform, whose
// client app is com.tencent.mobileqq.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    public QZone() {
        super(NAME, "com.tencent.mobileqq");
    }
}
