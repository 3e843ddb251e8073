// Stand-in for the Tengtren pay error codes (com.tengtren.api, not served). The stand-in never
// fails a payment, so only the type is needed.
package com.tengtren.api.enums;

public enum ErrorCode {
    UNKNOWN
}
