package app.wechat;

/**
 * WeChat profile (sns/userinfo) parsed by JsonHelper and handed to the login callback with code
 * 10. The field names are the keys of the WeChat reply.
 */
public class WxUserInfo {
    private String openid;
    private String nickname;
    private int sex;
    private String headimgurl;
    private String unionid;

    public String getOpenId() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadImgUrl() {
        return headimgurl;
    }

    public String getUnionId() {
        return unionid;
    }
}
