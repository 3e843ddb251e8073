/*
 * Exposes two static int modes, 1 and 2; neither field is final.
 */
package app.constant;

import com.ixtero.android.common.base.ApiResponse;

public class RequestTypes extends ApiResponse {

    public static int modeOne = 1;
    public static int modeTwo = 2;
}
