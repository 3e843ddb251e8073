package server.stub;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;

import server.stub.StubServer.Cmd;
import server.stub.StubServer.Fail;

/**
 * The signed-in account's cmds, served by the backend stand-in ({@link StubServer}) from its
 * {@link Store}: change the password 107, rebind the phone 109, bind a phone 111, real name 113,
 * nickname 115, avatar upload 116, cancel the account 128. Each needs the session's user (a dead
 * token answers 200011).
 */
final class ProfileCmds {

    private ProfileCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(107, ProfileCmds::changePassword);
        cmds.put(109, ProfileCmds::rebindPhone);
        cmds.put(111, ProfileCmds::bindPhone);
        cmds.put(113, ProfileCmds::realName);
        cmds.put(115, ProfileCmds::nickname);
        cmds.put(116, ProfileCmds::avatar);
        cmds.put(128, ProfileCmds::cancelAccount);
    }

    /** cmd 107: password and newpassword as PasswordHasher.hash of each; the old one must match. */
    private static Object changePassword(Call c) {
        Store.User u = c.needUser();
        if (!u.password.equals(c.str("password"))) {
            throw new Fail("原密码错误");
        }
        u.password = c.str("newpassword", u.password);
        return u.info();
    }

    /** cmd 109: the new phone, and smscode = hash(the old phone's code + the new phone's code). */
    private static Object rebindPhone(Call c) {
        Store.User u = c.needUser();
        String phone = c.str("phone", "");
        String oldCode = c.store.smsCode(u.phone);
        String newCode = c.store.smsCode(phone);
        if (oldCode == null || newCode == null || !Store.hashMatches(c.str("smscode"), oldCode + newCode)) {
            throw new Fail("验证码错误");
        }
        Store.User owner = c.store.userByPhone(phone);
        if (owner != null && owner != u) {
            throw new Fail("该手机号已被绑定");
        }
        c.store.checkSms(u.phone, oldCode);
        c.store.checkSms(phone, newCode);
        u.phone = phone;
        return u.info();
    }

    /** cmd 111: phone and the hash of the code sent to it (optype 4). */
    private static Object bindPhone(Call c) {
        Store.User u = c.needUser();
        String phone = c.str("phone", "");
        Store.User owner = c.store.userByPhone(phone);
        if (owner != null && owner != u) {
            throw new Fail("该手机号已被绑定");
        }
        if (!c.store.checkSms(phone, c.str("smscode"))) {
            throw new Fail("验证码错误");
        }
        u.phone = phone;
        return u.info();
    }

    /** cmd 113: name and an 18-character ID number whose last character is its check digit. */
    private static Object realName(Call c) {
        Store.User u = c.needUser();
        String name = c.str("name", "").trim();
        String idcard = c.str("idcard", "").trim().toUpperCase();
        if (name.isEmpty()) {
            throw new Fail("姓名不能为空");
        }
        if (!validIdCard(idcard)) {
            throw new Fail("身份证号码格式错误");
        }
        u.name = name;
        u.idcard = idcard;
        u.isreg = 1;
        JsonObject o = new JsonObject();
        o.addProperty("state", 1);
        o.addProperty("tip", "");
        return o;
    }

    /** The resident ID number's form: 17 digits and a check character (ISO 7064 MOD 11-2). */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** cmd 115: a nickname that is not blank. */
    private static Object nickname(Call c) {
        Store.User u = c.needUser();
        String nickname = c.str("nickname", "").trim();
        if (nickname.isEmpty()) {
            throw new Fail("昵称不能为空");
        }
        u.nickname = nickname;
        return null;
    }

    /** cmd 116: the picture as fileext and filestream (Base64), kept and served at the headurl answered. */
    private static Object avatar(Call c) {
        Store.User u = c.needUser();
        byte[] picture;
        try {
            picture = Base64.getMimeDecoder().decode(c.str("filestream", ""));
        } catch (IllegalArgumentException e) {
            picture = new byte[0];
        }
        if (picture.length == 0) {
            throw new Fail("头像上传失败");
        }
        u.headurl = StubServer.baseUrl() + "/upload/" + c.store.upload(picture);
        JsonObject o = new JsonObject();
        o.addProperty("headurl", u.headurl);
        return o;
    }

    /** cmd 128: the account is removed; it can no longer sign in. */
    private static Object cancelAccount(Call c) {
        c.store.removeUser(c.needUser());
        return null;
    }
}
