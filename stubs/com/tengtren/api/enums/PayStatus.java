// Stand-in for the Tengtren pay status (com.tengtren.api, not served).
package com.tengtren.api.enums;

public enum PayStatus {
    SUCCESS, CANCEL, FAIL, UNKNOWN
}
