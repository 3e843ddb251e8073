package server.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static server.stub.Store.str;

import server.stub.StubServer.Cmd;
import server.stub.StubServer.Fail;

/**
 * The game detail's cmds, served by the backend stand-in ({@link StubServer}) from its {@link Store}:
 * the detail 10101 (with the session user's favourite, reservation and unlocked discount), top-up
 * rebates 10113, exclusive activities 10114 and 10105, the game's goods 10405 (first page), others playing 10118, favourite 10106, unlock a discount 10111,
 * notices 10112, open servers 10109, a finished share task 809, image upload 10014 (the picture is
 * kept and served at its URL) and a cheaper-discount report 10019.
 */
final class DetailCmds {

    private DetailCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(10101, DetailCmds::detail);
        cmds.put(10113, c -> c.store.page(list(game(c), "rebates"), c));
        cmds.put(10114, c -> c.store.page(ofGame(c, "activities"), c));
        cmds.put(10105, c -> c.store.page(ofGame(c, "activities"), c));
        cmds.put(10405, c -> c.store.page(ofGame(c, "goods"), c));
        cmds.put(10118, DetailCmds::othersPlaying);
        cmds.put(10106, DetailCmds::favourite);
        cmds.put(10111, DetailCmds::unlock);
        cmds.put(10112, DetailCmds::notices);
        cmds.put(10109, DetailCmds::servers);
        cmds.put(809, DetailCmds::shareDone);
        cmds.put(10014, DetailCmds::upload);
        cmds.put(10019, DetailCmds::reportDiscount);
    }

    /** The game of toappid, or the answer the app shows for an unknown one. */
    private static JsonObject game(Call c) {
        JsonObject g = c.store.game(c.str("toappid", ""));
        if (g == null) {
            throw new Fail("游戏不存在或已下架");
        }
        return g;
    }

    private static List<JsonElement> list(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? Store.asList(o.getAsJsonArray(key)) : new ArrayList<>();
    }

    /** The entries of a catalogue list that belong to the game of toappid. */
    private static List<JsonElement> ofGame(Call c, String name) {
        String appid = str(game(c), "appid");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : c.store.list(name)) {
            if (appid.equals(str(e.getAsJsonObject(), "appid"))) {
                out.add(e);
            }
        }
        return out;
    }

    private static int count(Call c, String name) {
        return ofGame(c, name).size();
    }

    /** cmd 10101: the game with its newest server, media, counts and share data, as the session user sees it. */
    private static Object detail(Call c) {
        JsonObject g = game(c);
        String appid = str(g, "appid");
        Store.User u = c.userOrGuest();
        JsonObject app = g.deepCopy();
        app.addProperty("warmupstate", u != null && u.reservations.contains(appid) ? 1 : 0);
        if (u != null && u.unlocked.contains(appid)) {
            app.addProperty("discountshow", 1);
            app.addProperty("can_unlock_discount", 0);
        }
        JsonObject server = null;
        for (JsonElement e : ofGame(c, "servers")) {
            if (server == null || str(e.getAsJsonObject(), "opentime").compareTo(str(server, "opentime")) > 0) {
                server = e.getAsJsonObject();
            }
        }
        if (server != null) {
            app.add("newestserver", server.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("app", app);
        o.add("photolist", g.has("photolist") ? g.get("photolist").deepCopy() : new JsonArray());
        o.add("savemoney", g.has("savemoney") ? g.get("savemoney").deepCopy() : new JsonArray());
        o.addProperty("giftnum", count(c, "gifts"));
        o.addProperty("couponnum", count(c, "coupons"));
        o.addProperty("activitynum", count(c, "activities"));
        o.addProperty("goodsnum", count(c, "goods"));
        o.addProperty("isfavorite", u != null && u.favourites.contains(appid) ? 1 : 0);
        JsonObject share = new JsonObject();
        share.addProperty("title", str(g, "appname"));
        share.addProperty("intro", str(g, "simpledesc"));
        share.addProperty("img", str(g, "icon"));
        share.addProperty("url", "/h5/game-" + appid);
        share.addProperty("qrCode", "/img/qr-" + appid + ".png");
        o.add("sharedata", share);
        return o;
    }

    /** cmd 10109: the game's servers, newest first, each with its opening time in seconds. */
    private static Object servers(Call c) {
        List<JsonElement> out = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        for (JsonElement e : ofGame(c, "servers")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            try {
                s.addProperty("timestamp", format.parse(str(s, "opentime")).getTime() / 1000);
            } catch (ParseException ex) {
                throw new Fail("开服时间有误");
            }
            out.add(0, s);
        }
        return c.store.page(out, c);
    }

    /** cmd 10112: the notices, each with its time as the app shows it. */
    private static Object notices(Call c) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : c.store.list("notices")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("time", str(n, "timestring"));
            out.add(n);
        }
        return c.store.page(out, c);
    }

    /** cmd 10118: the other games of the same class, then the rest, four at most. */
    private static Object othersPlaying(Call c) {
        JsonObject g = game(c);
        List<JsonElement> same = new ArrayList<>();
        List<JsonElement> rest = new ArrayList<>();
        for (JsonElement e : c.store.list("games")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "appid").equals(str(g, "appid"))) {
                (str(o, "classid").equals(str(g, "classid")) ? same : rest).add(o);
            }
        }
        same.addAll(rest);
        JsonArray out = new JsonArray();
        same.stream().limit(4).forEach(out::add);
        return out;
    }

    /** cmd 10106: type 1 adds the game to the user's favourites, 2 takes it out. */
    private static Object favourite(Call c) {
        Store.User u = c.needUser();
        String appid = str(game(c), "appid");
        if (c.num("type", 1) == 2) {
            u.favourites.remove(appid);
        } else {
            u.favourites.add(appid);
        }
        return null;
    }

    /** cmd 10111: unlocks the game's discount for the user, where the game offers one. */
    private static Object unlock(Call c) {
        Store.User u = c.needUser();
        JsonObject g = game(c);
        if (!"1".equals(str(g, "can_unlock_discount"))) {
            throw new Fail("该游戏暂无可解锁的折扣");
        }
        u.unlocked.add(str(g, "appid"));
        return new StubServer.Reply(null, "解锁成功，折扣已生效");
    }

    /** cmd 809: the share task taskid is done for the user. */
    private static Object shareDone(Call c) {
        Store.User u = c.needUser();
        u.sharedTasks.add(c.str("taskid", ""));
        return null;
    }

    /** cmd 10014: keeps the uploaded picture (the multipart part "file") and answers its URL. */
    private static Object upload(Call c) {
        String file = c.str("file");
        if (file == null || file.isEmpty()) {
            throw new Fail("请选择图片");
        }
        JsonObject o = new JsonObject();
        o.addProperty("imgurl", StubServer.baseUrl() + "/upload/" + c.store.upload(file.getBytes(StandardCharsets.ISO_8859_1)));
        return o;
    }

    /** cmd 10019: keeps the report of a cheaper discount elsewhere, with its screenshots. */
    private static Object reportDiscount(Call c) {
        Store.User u = c.needUser();
        if (c.str("contact", "").trim().isEmpty()) {
            throw new Fail("请填写联系方式");
        }
        JsonObject r = new JsonObject();
        r.addProperty("appid", str(game(c), "appid"));
        for (String key : new String[]{"discount_platform", "first_charge", "second_charge", "contact", "photolist"}) {
            r.addProperty(key, c.str(key, ""));
        }
        u.discountReports.add(r);
        return new StubServer.Reply(null, "提交成功，感谢您的反馈");
    }
}
