package server.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.stub.Store.str;

import server.stub.StubServer.Cmd;
import server.stub.StubServer.Fail;

/**
 * The welfare cmds, served by the backend stand-in ({@link StubServer}) from its {@link Store}: a
 * game's gifts 10301, claiming one 10302 (one code per user, handed out from the gift's stock) and
 * the user's gifts 10303; a game's coupons 10704, claiming one 10702 (it moves to the user's
 * coupons, valid 30 days), the month coupon's code 10706 and the novice coupon's page 10705, the
 * user's coupons 10703 (1 unused, 2 used, 3 expired); a game's rebate offers
 * 10601, one offer 10604, the user's roles 10605 (one on each of the game's servers), the days and
 * periods a rebate may be applied for 10606/10607, applying 10602 and the user's applications 10603.
 */
final class WelfareCmds {

    private WelfareCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(10301, WelfareCmds::gameGifts);
        cmds.put(10302, WelfareCmds::claimGift);
        cmds.put(10303, WelfareCmds::myGifts);
        cmds.put(10704, WelfareCmds::gameCoupons);
        cmds.put(10702, c -> claimCoupon(c, c.store.find("coupons", "id", c.str("id", ""))).get("code").getAsString());
        cmds.put(10706, c -> claimCoupon(c, c.store.find("specialcoupons", "id", c.str("id", ""))).get("code").getAsString());
        cmds.put(10705, c -> StubServer.baseUrl() + "/h5/coupon-" + claimCoupon(c, c.store.find("specialcoupons", "id", c.str("id", ""))).get("code").getAsString());
        cmds.put(10703, WelfareCmds::myCoupons);
        cmds.put(10601, c -> c.store.page(ofGame(c, "rebates"), c));
        cmds.put(10604, c -> rebate(c, true));
        cmds.put(10605, WelfareCmds::roles);
        cmds.put(10606, WelfareCmds::applyDays);
        cmds.put(10607, WelfareCmds::applyPeriods);
        cmds.put(10602, WelfareCmds::apply);
        cmds.put(10603, WelfareCmds::applications);
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    private static Date daysAgo(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -days);
        return cal.getTime();
    }

    /** The entries of a catalogue list that belong to the game toappid. */
    private static List<JsonElement> ofGame(Call c, String list) {
        String appId = c.str("toappid", "");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : c.store.list(list)) {
            if (appId.equals(str(e.getAsJsonObject(), "appid"))) {
                out.add(e);
            }
        }
        return out;
    }

    // --- gifts -------------------------------------------------------------------------------------

    /** Whether a gift of the given kind is listed under a list type: 5 (648) and 6 (transfer) alone, 1 (game) the rest. */
    private static boolean ofType(JsonObject gift, int type) {
        int kind = gift.get("type").getAsInt();
        return type == 5 || type == 6 ? kind == type : kind != 5 && kind != 6;
    }

    /** A gift as the user sees it: state 2 and its card once claimed, else 1 while any are left, else 0 (all gone). */
    private static JsonObject giftFor(JsonObject gift, Store.User u) {
        JsonObject o = gift.deepCopy();
        String card = u == null ? null : u.gifts.get(str(gift, "id"));
        o.addProperty("state", card != null ? 2 : gift.get("leftnumber").getAsInt() > 0 ? 1 : 0);
        if (card != null) {
            o.addProperty("card", card);
        }
        return o;
    }

    /** cmd 10301: the gifts of toappid of the list type. */
    private static Object gameGifts(Call c) {
        Store.User u = c.userOrGuest();
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : ofGame(c, "gifts")) {
            if (ofType(e.getAsJsonObject(), c.num("type", 1))) {
                out.add(giftFor(e.getAsJsonObject(), u));
            }
        }
        return c.store.page(out, c);
    }

    /** cmd 10302: hands the user one code of gift id, once; the gift has one fewer left. */
    private static Object claimGift(Call c) {
        Store.User u = c.needUser();
        JsonObject gift = c.store.find("gifts", "id", c.str("id", ""));
        if (gift == null) {
            throw new Fail("礼包不存在");
        }
        if (u.gifts.containsKey(str(gift, "id"))) {
            throw new Fail("您已领取过该礼包");
        }
        int left = gift.get("leftnumber").getAsInt();
        if (left <= 0) {
            throw new Fail("礼包已领完");
        }
        gift.addProperty("leftnumber", left - 1);
        u.gifts.put(str(gift, "id"), str(gift, "id").replace("-", "") + Store.randomHex(4).toUpperCase(Locale.ROOT));
        return giftFor(gift, u);
    }

    /** cmd 10303: the user's claimed gifts of the list type, each with its card. */
    private static Object myGifts(Call c) {
        Store.User u = c.needUser();
        List<JsonElement> out = new ArrayList<>();
        for (String id : u.gifts.keySet()) {
            JsonObject gift = c.store.find("gifts", "id", id);
            if (gift != null && ofType(gift, c.num("type", 1))) {
                out.add(giftFor(gift, u));
            }
        }
        return c.store.page(out, c);
    }

    // --- coupons -----------------------------------------------------------------------------------

    /** cmd 10704: the coupons of toappid, and its month and novice coupons when the catalogue has them, each as the signed-in user has it. */
    private static Object gameCoupons(Call c) {
        Store.User u = c.user();
        JsonObject o = new JsonObject();
        JsonArray game = new JsonArray();
        ofGame(c, "coupons").forEach(e -> game.add(couponFor(e.getAsJsonObject(), u, "desc2", "")));
        o.add("gamecoupon", game);
        for (JsonElement e : ofGame(c, "specialcoupons")) {
            JsonObject s = e.getAsJsonObject();
            o.add(str(s, "kind") + "coupon", couponFor(s, u, "describe", str(s, "kind").equals("novice") ? StubServer.baseUrl() + "/h5/coupon-" : ""));
        }
        return o;
    }

    /** The user's copy of coupon, or null while unclaimed. */
    private static JsonObject claimed(Store.User u, JsonObject coupon) {
        for (JsonObject mine : u == null ? new ArrayList<JsonObject>() : u.coupons) {
            if (str(mine, "id").equals(str(coupon, "id"))) {
                return mine;
            }
        }
        return null;
    }

    /**
     * A coupon as the user sees it: once claimed, state 1 (已领取), and the text the row shows
     * (field) tells so with the user's code (after page, the novice coupon's page).
     */
    private static JsonObject couponFor(JsonObject coupon, Store.User u, String field, String page) {
        JsonObject o = coupon.deepCopy();
        JsonObject mine = claimed(u, coupon);
        if (mine != null) {
            o.addProperty("state", 1);
            o.addProperty("statedesc", "已领取");
            o.addProperty(field, "已领取：" + page + str(mine, "code"));
        }
        return o;
    }

    /** Moves one of coupon into the user's coupons (once), valid 30 days from now; returns the user's copy. */
    private static JsonObject claimCoupon(Call c, JsonObject coupon) {
        Store.User u = c.needUser();
        if (coupon == null) {
            throw new Fail("代金券不存在");
        }
        if (claimed(u, coupon) != null) {
            throw new Fail("您已领取过该代金券");
        }
        if (coupon.has("leftnum")) {
            if (coupon.get("leftnum").getAsInt() <= 0) {
                throw new Fail("代金券已领完");
            }
            coupon.addProperty("leftnum", coupon.get("leftnum").getAsInt() - 1);
        }
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 30);
        JsonObject mine = coupon.deepCopy();
        mine.addProperty("endtime", day(end.getTime()));
        mine.addProperty("code", "CP" + Store.randomHex(5).toUpperCase(Locale.ROOT));
        mine.addProperty("used", false);
        u.coupons.add(mine);
        return mine;
    }

    /** cmd 10703: the user's coupons of type 1 (unused and valid), 2 (used) or 3 (expired, unused). */
    private static Object myCoupons(Call c) {
        Store.User u = c.needUser();
        int type = c.num("type", 1);
        String today = day(new Date());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject mine : u.coupons) {
            boolean used = mine.get("used").getAsBoolean();
            boolean expired = str(mine, "endtime").compareTo(today) < 0;
            if (type == 2 ? used : !used && expired == (type == 3)) {
                JsonObject o = mine.deepCopy();
                o.addProperty("state", type);
                o.addProperty("statedesc", type == 1 ? "未使用" : type == 2 ? "已使用" : "已过期");
                out.add(o);
            }
        }
        return c.store.page(out, c);
    }

    // --- rebates -----------------------------------------------------------------------------------

    /** The rebate offer configid; for cmd 10604 (detail) with its game, and apply "1" while the offer runs. */
    private static JsonObject rebate(Call c, boolean detail) {
        JsonObject r = c.store.find("rebates", "id", c.str("configid", ""));
        if (r == null) {
            throw new Fail("活动不存在");
        }
        r = r.deepCopy();
        if (detail) {
            JsonObject game = c.store.game(str(r, "appid"));
            if (game != null) {
                r.add("app", game.deepCopy());
            }
            r.addProperty("apply", str(r, "endtime").compareTo(day(new Date())) >= 0 ? "1" : "0");
        }
        return r;
    }

    /** cmd 10605: the user's roles in toappid, one on each of its servers. */
    private static Object roles(Call c) {
        Store.User u = c.needUser();
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : ofGame(c, "servers")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject role = new JsonObject();
            role.addProperty("role", u.userid + "-" + str(s, "serverid"));
            role.addProperty("rolename", u.nickname + "·" + str(s, "servername"));
            role.addProperty("serverid", str(s, "serverid"));
            role.addProperty("servername", str(s, "servername"));
            out.add(role);
        }
        return c.store.page(out, c);
    }

    /** The user's application for configid and day (yyyyMMdd or yyyy-MM-dd), or null. */
    private static JsonObject applied(Store.User u, String configId, String day) {
        for (JsonObject a : u.applications) {
            if (str(a, "configid").equals(configId) && str(a, "rechargeymd").replace("-", "").equals(day.replace("-", ""))) {
                return a;
            }
        }
        return null;
    }

    /** cmd 10606: the last seven days, each open (-1) or in the state of the user's application for it. */
    private static Object applyDays(Call c) {
        Store.User u = c.needUser();
        JsonObject r = rebate(c, false);
        List<JsonElement> out = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            String ymd = day(daysAgo(i));
            JsonObject a = applied(u, str(r, "id"), ymd);
            JsonObject o = new JsonObject();
            o.addProperty("insertymd", ymd.replace("-", ""));
            o.addProperty("money", str(r, "rechargemoney"));
            o.addProperty("state", a == null ? -1 : a.get("state").getAsInt());
            o.addProperty("stateval", a == null ? "" : str(a, "statedesc"));
            o.addProperty("value", ymd + (a == null ? "" : " " + str(a, "statedesc")));
            out.add(o);
        }
        return c.store.page(out, c);
    }

    /** cmd 10607: the last four weeks (recharge_type 3, else the last three months), newest first. */
    private static Object applyPeriods(Call c) {
        rebate(c, false);
        boolean weeks = c.num("recharge_type", 3) == 3;
        JsonArray out = new JsonArray();
        for (int i = 1; i <= (weeks ? 4 : 3); i++) {
            Calendar from = Calendar.getInstance();
            Calendar to = Calendar.getInstance();
            if (weeks) {
                from.add(Calendar.DAY_OF_MONTH, -7 * i);
                to.add(Calendar.DAY_OF_MONTH, -7 * i + 6);
            } else {
                from.add(Calendar.MONTH, -i);
                from.set(Calendar.DAY_OF_MONTH, 1);
                to.setTime(from.getTime());
                to.set(Calendar.DAY_OF_MONTH, from.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            JsonObject o = new JsonObject();
            o.addProperty("start_time", day(from.getTime()).replace("-", ""));
            o.addProperty("title", day(from.getTime()) + "~" + day(to.getTime()));
            out.add(o);
        }
        return out;
    }

    /** cmd 10602: stores the user's application for configid, server, role and day, once a day. */
    private static Object apply(Call c) {
        Store.User u = c.needUser();
        JsonObject r = rebate(c, false);
        String server = c.str("servername", "");
        String roleName = c.str("rolename", "");
        String day = c.str("date", "");
        if (server.isEmpty() || roleName.isEmpty()) {
            throw new Fail("请填写区服和角色");
        }
        if (day.isEmpty()) {
            throw new Fail("请选择充值时间");
        }
        if (applied(u, str(r, "id"), day) != null) {
            throw new Fail("该时间已申请过");
        }
        JsonObject a = new JsonObject();
        a.addProperty("configid", str(r, "id"));
        a.addProperty("appid", str(r, "appid"));
        a.addProperty("userid", u.userid);
        a.addProperty("servername", server);
        a.addProperty("rolename", roleName);
        a.addProperty("role", c.str("role", ""));
        a.addProperty("rechargeymd", day);
        a.addProperty("remark", c.str("remark", ""));
        a.addProperty("money", r.get("rechargemoney").getAsInt());
        a.addProperty("type", str(r, "rechargetype"));
        a.addProperty("state", 0);
        a.addProperty("statedesc", "未处理");
        a.addProperty("innerremark", "");
        a.addProperty("inserttime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        u.applications.add(a);
        return "";
    }

    /** cmd 10603: the user's applications, newest first, each with its game. */
    private static Object applications(Call c) {
        Store.User u = c.needUser();
        List<JsonElement> out = new ArrayList<>();
        for (int i = u.applications.size() - 1; i >= 0; i--) {
            JsonObject a = u.applications.get(i).deepCopy();
            JsonObject game = c.store.game(str(a, "appid"));
            if (game != null) {
                a.add("app", game.deepCopy());
            }
            out.add(a);
        }
        return c.store.page(out, c);
    }
}
