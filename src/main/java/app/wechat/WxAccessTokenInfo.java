/*
 * Holds the fields of a WeChat access-token response; WxLoginManager creates it by parsing JSON,
 * saves the token, openid and refresh token, and reads expiresIn to compute an expiry time.
 */
package app.wechat;

public class WxAccessTokenInfo {
    private String accessToken;
    /**
     * Treated as seconds: WxLoginManager multiplies it by 1000 before adding the current time.
     */
    private int expiresIn;
    private String refreshToken;
    private String openId;
    private String scope;
    private String unionId;

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getOpenId() {
        return openId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String toString() {
        return "WXAccessTokenInfo{" +
                "access_token='" + accessToken + '\'' +
                ", expires_in=" + expiresIn +
                ", refresh_token='" + refreshToken + '\'' +
                ", openid='" + openId + '\'' +
                ", scope='" + scope + '\'' +
                ", unionid='" + unionId + '\'' +
                '}';
    }
}
