package model;

/**
 * One payment handed to PayLauncher.startPay: the amount in fen (hundredths of a yuan) and the
 * order, role and server details the pay request sends with it.
 */
public class PayOrder {
    private int money;
    private String goodsId;
    private String appOrderId;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String ext;
    private String currency;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getAppOrderId() {
        return appOrderId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getExt() {
        return ext;
    }

    public String getCurrency() {
        return currency;
    }
}
