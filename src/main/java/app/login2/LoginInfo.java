/*
 * Holds the result of a QQ login: the token fields that QqLogin fills after a login response, then
 * the nickname and avatar URL from the user-info request. Only setters are exposed.
 */
package app.login2;

public class LoginInfo  {
    private String openId;
    private String accessToken;
    //有效期
    private String expiresIn;

    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    private  String avatarUrl;
}
