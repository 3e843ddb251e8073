/*
 * Reports whether the device's build properties match known emulator markers.
 */
package app.system;

import android.content.Context;
import android.os.Build;

/**
 * Device gate behind GateHelper: isAllowed answers whether the device looks like an emulator,
 * judged from the build properties.
 */
public class PolicyManager {

    private static final PolicyManager INSTANCE = new PolicyManager();

    public static PolicyManager getInstance() {
        return INSTANCE;
    }

    public boolean isAllowed(Context ctx, GateConfig config) {
        // String.valueOf turns a null field into the text "null", so the checks below need no null
        // test, and a null field matches none of them.
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        // Any single match returns true. The one combined check needs both brand and device to
        // start with "generic". Example: a fingerprint starting "generic/" is true by itself.
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || String.valueOf(Build.HARDWARE).contains("goldfish")
                || String.valueOf(Build.HARDWARE).contains("ranchu");
    }
}
