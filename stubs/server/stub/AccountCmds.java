package server.stub;

import com.google.gson.JsonObject;

import java.util.Map;

import server.stub.StubServer.Cmd;
import server.stub.StubServer.Fail;

/**
 * The account cmds, served by the backend stand-in ({@link StubServer}) from its {@link Store}:
 * register by phone 101, password login 102, register 104, password reset by SMS 108, SMS login
 * 127, one-click login 130 and the account-name lookup 10515. Passwords and SMS codes arrive as
 * the app hashes them (PasswordHasher) and are kept and compared in that form. A login answers the
 * user with {@code type} as it signed in (UserInfo's login type: 0 by password, 1 by phone).
 */
final class AccountCmds {

    private AccountCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(101, AccountCmds::phoneRegister);
        cmds.put(102, AccountCmds::passwordLogin);
        cmds.put(104, AccountCmds::nameRegister);
        cmds.put(108, AccountCmds::resetPassword);
        cmds.put(127, AccountCmds::smsLogin);
        cmds.put(130, AccountCmds::oneClickLogin);
        cmds.put(10515, AccountCmds::findAccount);
    }

    /** cmd 102: username (or the bound phone) and PasswordHasher.hash(password); a match logs the user in with a new token. */
    private static Object passwordLogin(Call c) {
        Store.User u = c.store.userByName(c.str("username"));
        if (u == null) {
            u = c.store.userByPhone(c.str("username"));
        }
        if (u == null) {
            throw new Fail("账号不存在");
        }
        if (!u.password.equals(c.str("password")) && !u.password.equals(StubServer.decode(c.str("password", "")))) {
            throw new Fail("密码错误");
        }
        return login(c, u, 0);
    }

    /** cmd 104: a new username (4-20 letters or digits) and its hashed password; the new user is logged in. */
    private static Object nameRegister(Call c) {
        String name = c.str("username", "");
        if (!name.matches("[A-Za-z0-9]{4,20}")) {
            throw new Fail("请输入4-20位数字/字母账号");
        }
        Store.User u = c.store.addUser(name, null);
        u.password = StubServer.decode(c.str("password", ""));
        u.isappreg = 1;
        return login(c, u, 0);
    }

    /** cmd 101: phone, its SMS code and a password; the phone becomes the new account's name. */
    private static Object phoneRegister(Call c) {
        String phone = c.str("phone", "");
        if (c.store.userByPhone(phone) != null || c.store.userByName(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        checkCode(c, phone);
        Store.User u = newPhoneUser(c, phone);
        u.password = StubServer.decode(c.str("password", ""));
        return login(c, u, 0);
    }

    /** cmd 127: phone and its SMS code log in the phone's account; an unknown phone gets a new account. */
    private static Object smsLogin(Call c) {
        String phone = c.str("phone", "");
        checkCode(c, phone);
        Store.User u = c.store.userByPhone(phone);
        return login(c, u != null ? u : newPhoneUser(c, phone), 1);
    }

    /**
     * cmd 130: the token the carrier login (the quick-login stand-in) handed out, "number.nonce",
     * names the SIM's number; that number's account logs in, or a new one is made for it.
     */
    private static Object oneClickLogin(Call c) {
        String token = c.str("oneclickToken", "");
        String phone = token.contains(".") ? token.substring(0, token.indexOf('.')) : "";
        if (!phone.matches("1\\d{10}") || c.str("oneclickAccessToken", "").isEmpty()) {
            throw new Fail("一键登录校验失败");
        }
        Store.User u = c.store.userByPhone(phone);
        return login(c, u != null ? u : newPhoneUser(c, phone), 1);
    }

    /** cmd 108: phone, its SMS code (optype 2) and the new password; the user is signed in anew (earlier tokens stop working). */
    private static Object resetPassword(Call c) {
        String phone = c.str("phone", "");
        Store.User u = c.store.userByPhone(phone);
        if (u == null) {
            throw new Fail("该手机号未绑定账号");
        }
        checkCode(c, phone);
        u.password = StubServer.decode(c.str("password", ""));
        return login(c, u, u.type);
    }

    /**
     * cmd 10515: type 1 the account bound to phone; type 2 the account that paid order orderid
     * on the day that starts at paytime (seconds).
     */
    private static Object findAccount(Call c) {
        Store.User u;
        if (c.num("type", 1) == 1) {
            u = c.store.userByPhone(c.str("phone"));
            if (u == null) {
                throw new Fail("该手机号未绑定账号");
            }
        } else {
            Store.Order o = c.store.order(c.str("orderid"));
            long day = c.lng("paytime", 0);
            if (o == null || !o.paid || o.time < day || o.time >= day + 86400) {
                throw new Fail("未找到该日期的充值订单");
            }
            u = c.store.userById(o.userid);
        }
        JsonObject o = new JsonObject();
        o.addProperty("username", u.username);
        return o;
    }

    private static void checkCode(Call c, String phone) {
        if (!c.store.checkSms(phone, c.str("smscode"))) {
            throw new Fail("验证码错误");
        }
    }

    private static Store.User newPhoneUser(Call c, String phone) {
        Store.User u = c.store.addUser(phone, null);
        u.phone = phone;
        u.isappreg = 1;
        return u;
    }

    private static Object login(Call c, Store.User u, int type) {
        u.type = type;
        c.loggedIn(c.store.login(u));
        return u.info();
    }
}
