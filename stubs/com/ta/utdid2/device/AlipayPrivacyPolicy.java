// Stand-in for Alipay's utdid privacy switch (com.ta.utdid2.device.AlipayPrivacyPolicy, shipped with
// the Alipay SDK, not served here). It keeps whether the user agreed.
package com.ta.utdid2.device;

public final class AlipayPrivacyPolicy {

    private static volatile boolean sAgreed;

    private AlipayPrivacyPolicy() {
    }

    public static void agreePrivacy() {
        sAgreed = true;
    }

    public static boolean isAgreed() {
        return sAgreed;
    }
}
