/*
 * Holds the error code and message of a failed WeChat response; only toString reads them, for
 * logging.
 */
package app.wechat;

public class WxErrorInfo {
    private long errCode;
    private String errMsg;

    @Override
    public String toString() {
        return "WXErrorInfo{" +
                "errcode=" + errCode +
                ", errmsg='" + errMsg + '\'' +
                '}';
    }
}
