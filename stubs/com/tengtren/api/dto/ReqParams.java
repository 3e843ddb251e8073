// Stand-in for the Tengtren pay request (com.tengtren.api, not served).
package com.tengtren.api.dto;

public class ReqParams {

    public String orderNo;

    public String payData;

    public String payType;

    /** "WX" or "ALI". */
    public String payChannel;
}
