/*
 * Carries one error's code, message and level, with an extra string and a retry count kept
 * alongside.
 */
package app.request;

public class ErrorInfo {
    /**
     * 错误码
     */
    int code;

    /**
     * 错误消息
     */
    String message;

    /**
     * 错误类型
     */
    int level;

    /**
     * 扩展字段
     */
    String extra;

    /**
     * 重试次数
     */
    int retryCount;

    /**
     * retryCount starts at zero and extra stays null; the fields are package-private, so only code
     * in this package can change them later.
     */
    public ErrorInfo(int code, String message, int level) {
        this.code = code;
        this.message = message;
        this.level = level;
        this.retryCount = 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getLevel() {
        return level;
    }

    public String getExtra() {
        return extra;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
