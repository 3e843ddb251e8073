package server.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import server.stub.StubServer.Cmd;
import server.stub.StubServer.Fail;

/**
 * The cmds of the app's start, served by the backend stand-in ({@link StubServer}) from its
 * {@link Store}: startup config 10010, SDK config 802, splash ad 10009, token and ticket login
 * 103/131, pay config 208, self update 1001, home 10001/10024/10003/10016/10707/10037, the home's
 * rolling notices 10017, popup 10008, red dots 10013, mine 10501, and the SMS code 401 that the
 * account jobs start with.
 */
final class StartCmds {

    private StartCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(10010, c -> c.store.obj("config"));
        cmds.put(802, c -> c.store.obj("sdkconfig"));
        cmds.put(10009, StartCmds::splashAd);
        cmds.put(103, StartCmds::tokenLogin);
        cmds.put(131, StartCmds::ticketLogin);
        cmds.put(208, StartCmds::payConfig);
        cmds.put(1001, StartCmds::update);
        cmds.put(10001, StartCmds::banners);
        cmds.put(10024, StartCmds::modules);
        cmds.put(10003, StartCmds::classes);
        cmds.put(10016, c -> shown(c.store.list("entrances")));
        cmds.put(10017, c -> c.store.list("notices"));
        cmds.put(10707, StartCmds::newUserActivity);
        cmds.put(10037, c -> c.store.obj("specialgame"));
        cmds.put(10008, StartCmds::popup);
        cmds.put(10013, StartCmds::redDots);
        cmds.put(10501, StartCmds::mine);
        cmds.put(401, StartCmds::smsCode);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The splash ads take turns per device; none in the catalogue answers no ad. */
    private static Object splashAd(Call c) {
        JsonArray ads = c.store.list("splashads");
        if (ads.size() == 0) {
            return null;
        }
        return ads.get(c.store.countShown(c.device(), "splash") % ads.size());
    }

    /** cmd 103: username and PasswordHasher.hash(token) of the token this server issued. */
    private static Object tokenLogin(Call c) {
        Store.User u = c.store.userByName(c.str("username"));
        if (u == null) {
            throw new Fail("账号不存在");
        }
        if (!c.store.tokenMatches(u, c.str("token"))) {
            throw new Fail(StubServer.SESSION_INVALID, "登录已过期，请重新登录");
        }
        c.loggedIn(u);
        return u.info();
    }

    /** cmd 131: a ticket the server issued for a user ({@link Store#issueTicket}) logs that user in. */
    private static Object ticketLogin(Call c) {
        String ticket = c.str("ticket");
        if (ticket == null || ticket.isEmpty()) {
            throw new Fail("缺少登录凭证");
        }
        Store.User u = c.store.ticketUser(ticket);
        if (u == null) {
            throw new Fail("登录凭证无效");
        }
        c.loggedIn(c.store.login(u));
        return u.info();
    }

    /** cmd 208: the pay ways on offer ({id, status}), rebate orders, and whether the user is a VIP. */
    private static Object payConfig(Call c) {
        JsonObject pay = c.store.obj("paychannels");
        JsonObject o = new JsonObject();
        o.add("list", pay == null ? new JsonArray() : pay.get("list").deepCopy());
        o.addProperty("isrebate", pay == null || !pay.has("isrebate") ? 0 : pay.get("isrebate").getAsInt());
        Store.User u = c.user();
        o.addProperty("isvip", u == null ? 0 : u.vip);
        return o;
    }

    /** cmd 1001: the catalogue's release when its versioncode is above the app's, else none. */
    private static Object update(Call c) {
        JsonObject up = c.store.obj("update");
        if (up == null || up.get("versioncode").getAsInt() <= c.num("appversioncode", 0)) {
            return null;
        }
        return up;
    }

    /** cmd 10001: banners, each with its game. */
    static Object banners(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            JsonObject game = b.has("appid") ? c.store.game(b.get("appid").getAsString()) : null;
            if (game != null) {
                b.add("app", game.deepCopy());
            }
            out.add(b);
        }
        return out;
    }

    /** cmd 10024: home modules, each with its games (appList) taken from the catalogue by appid. */
    private static Object modules(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("modules")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonArray apps = new JsonArray();
            JsonElement ids = m.remove("apps");
            if (ids != null) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject game = c.store.game(id.getAsString());
                    if (game != null) {
                        apps.add(game.deepCopy());
                    }
                }
            }
            m.add("appList", apps);
            out.add(m);
        }
        return out;
    }

    /** cmd 10003: type 1 the classes shown on home, else all classes. */
    private static Object classes(Call c) {
        int type = c.num("type", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("classes")) {
            JsonObject k = e.getAsJsonObject();
            if (type != 1 || (k.has("home") && k.get("home").getAsInt() == 1)) {
                out.add(k);
            }
        }
        return out;
    }

    /** The entries of a list that are on (isshow 1). */
    static JsonArray shown(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("isshow") || o.get("isshow").getAsInt() == 1) {
                out.add(o);
            }
        }
        return out;
    }

    /** cmd 10707: on for guests and for users within their first days; ends that many days after registering. */
    private static Object newUserActivity(Call c) {
        JsonObject a = c.store.obj("newuseractivity");
        if (a == null) {
            return null;
        }
        JsonObject o = a.deepCopy();
        long days = o.has("days") ? o.remove("days").getAsLong() : 7;
        Store.User u = c.user();
        long start = u == null ? now() : u.regtime;
        long end = start + days * 86400;
        o.addProperty("isshow", end > now() ? 1 : 0);
        o.addProperty("endtime", end);
        return o;
    }

    /** cmd 10008: the first catalogue popup this device has seen fewer times than its "times" (1). */
    private static Object popup(Call c) {
        for (JsonElement e : c.store.list("popups")) {
            JsonObject p = e.getAsJsonObject();
            String key = "popup:" + p.get("id").getAsString();
            int times = p.has("times") ? p.get("times").getAsInt() : 1;
            if (c.store.timesShown(c.device(), key) < times) {
                c.store.countShown(c.device(), key);
                JsonObject o = new JsonObject();
                o.add("url", p.get("url"));
                o.add("actobj", p.get("actobj"));
                return o;
            }
        }
        return null;
    }

    /**
     * cmd 10013: per module id, {modid, state, unreadnum, version}. 8 system notices after stime,
     * 9 the user's messages after ptime, 7 (mine tab) both; 2 games, 3 welfare (gifts and coupons),
     * 4 trade (goods): their version is how many the catalogue holds, so new content raises it.
     */
    private static Object redDots(Call c) {
        JsonArray out = new JsonArray();
        long stime = c.lng("stime", 0), ptime = c.lng("ptime", 0);
        int notices = 0;
        long noticeVersion = 0;
        for (JsonElement e : c.store.list("notices")) {
            long t = e.getAsJsonObject().get("time").getAsLong();
            noticeVersion = Math.max(noticeVersion, t);
            if (t > stime) {
                notices++;
            }
        }
        int messages = 0;
        long messageVersion = 0;
        Store.User u = c.user();
        if (u != null) {
            for (JsonObject m : u.messages) {
                long t = m.get("time").getAsLong();
                messageVersion = Math.max(messageVersion, t);
                if (t > ptime) {
                    messages++;
                }
            }
        }
        out.add(dot(8, notices, noticeVersion));
        out.add(dot(9, messages, messageVersion));
        out.add(dot(7, notices + messages, Math.max(noticeVersion, messageVersion)));
        out.add(dot(2, 1, c.store.list("games").size()));
        out.add(dot(3, 1, c.store.list("gifts").size() + c.store.list("coupons").size()));
        out.add(dot(4, 1, c.store.list("goods").size()));
        return out;
    }

    private static JsonObject dot(int modId, int unread, long version) {
        JsonObject o = new JsonObject();
        o.addProperty("modid", modId);
        o.addProperty("state", unread > 0 ? 1 : 0);
        o.addProperty("unreadnum", unread);
        o.addProperty("version", (int) Math.min(Integer.MAX_VALUE, version));
        return o;
    }

    /** cmd 10501: the user and the counts of the user's coupons, gifts, reservations and favourites; the service lists. */
    private static Object mine(Call c) {
        Store.User u = c.userOrGuest();
        JsonObject o = new JsonObject();
        if (u != null) {
            o.add("userinfo", u.info());
            o.addProperty("coin", u.coin);
            o.addProperty("couponnum", u.coupons.size());
            o.addProperty("giftnum", u.gifts.size());
            o.addProperty("warmnum", u.reservations.size());
            o.addProperty("favoritenum", u.favourites.size());
            o.addProperty("ismonthcard", u.vip);
        }
        o.add("myservicelist", shown(c.store.list("mineservices")));
        o.add("otherservicelist", shown(c.store.list("otherservices")));
        JsonObject month = c.store.obj("monthcard");
        if (month != null) {
            o.add("month_actobj", month);
        }
        return o;
    }

    /**
     * cmd 401: makes a code for phone ({@link Store#smsCode} reads it). optype 1 register or log in,
     * 2 reset the password of the account bound to phone, 3 the logged-in user's bound phone,
     * 4 a phone to bind to the logged-in user.
     */
    private static Object smsCode(Call c) {
        String phone = c.str("phone", "");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        int optype = c.num("optype", 1);
        Store.User owner = c.store.userByPhone(phone);
        if (optype == 2 && owner == null) {
            throw new Fail("该手机号未绑定账号");
        }
        if (optype == 3 || optype == 4) {
            Store.User u = c.needUser();
            if (optype == 3 && !phone.equals(u.phone)) {
                throw new Fail("与绑定的手机号不一致");
            }
            if (optype == 4 && owner != null) {
                throw new Fail("该手机号已被绑定");
            }
        }
        c.store.sendSms(phone, optype);
        return null;
    }
}
