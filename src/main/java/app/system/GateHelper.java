package app.system;

import android.content.Context;

/**
 * Lightweight gate facade that delegates to PolicyManager.
 */
public class GateHelper {

    /**
     * Pure pass-through; all policy decisions live in PolicyManager.
     */
    public static boolean isAllowed(Context ctx, GateConfig config) {
        return PolicyManager.getInstance().isAllowed(ctx, config);
    }
}
