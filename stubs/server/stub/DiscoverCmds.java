package server.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.stub.Store.str;

import server.stub.StubServer.Cmd;

/**
 * The cmds of finding a game, served by the backend stand-in ({@link StubServer}) from its
 * {@link Store}: the new-game reservation list 10015 (today / tomorrow / after), time-limited
 * discounts 10018 (with the seconds left in endtime), search (10026 hot words, 10027 recommended
 * games, 10028 paged results, 10029 suggestions), a request for a missing game 10030 (kept in the
 * store) and reserving or cancelling a game 10102 (the user's reservations).
 */
final class DiscoverCmds {

    /** The state of a game that is not out yet and can be reserved (AppInfo state 4). */
    static final int STATE_RESERVABLE = 4;

    private DiscoverCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(10015, DiscoverCmds::reservable);
        cmds.put(10018, DiscoverCmds::timeLimitDiscounts);
        cmds.put(10026, DiscoverCmds::hotWords);
        cmds.put(10027, c -> asArray(mostDownloaded(c, c.store.games()), 8));
        cmds.put(10028, c -> c.store.page(mostDownloaded(c, matches(c)), c));
        cmds.put(10029, c -> c.store.page(mostDownloaded(c, matches(c)), c));
        cmds.put(10030, DiscoverCmds::requestGame);
        cmds.put(10102, DiscoverCmds::reserve);
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }

    /** A copy of the game with warmupstate 1 when the session's user reserved it. */
    static JsonObject withWarmUp(Call c, JsonObject g) {
        JsonObject o = g.deepCopy();
        Store.User u = c.user();
        o.addProperty("warmupstate", u != null && u.reservations.contains(str(g, "appid")) ? 1 : 0);
        return o;
    }

    private static List<JsonElement> mostDownloaded(Call c, List<JsonObject> games) {
        List<JsonObject> l = new ArrayList<>(games);
        l.sort(Comparator.comparingLong((JsonObject g) -> num(g, "downloads")).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : l) {
            out.add(withWarmUp(c, g));
        }
        return out;
    }

    private static JsonArray asArray(List<JsonElement> l, int max) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < l.size() && i < max; i++) {
            a.add(l.get(i));
        }
        return a;
    }

    /** The games whose name or class holds the keyword (case ignored); none for no keyword. */
    private static List<JsonObject> matches(Call c) {
        String keyword = c.str("keyword", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : c.store.games()) {
            if (!keyword.isEmpty() && (str(g, "appname").toLowerCase(Locale.ROOT).contains(keyword)
                    || str(g, "classname").toLowerCase(Locale.ROOT).contains(keyword))) {
                out.add(g);
            }
        }
        return out;
    }

    /** cmd 10015: the reservable games grouped by their opening day: today, tomorrow, after. */
    private static Object reservable(Call c) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long day = 24 * 60 * 60;
        JsonObject o = new JsonObject();
        o.add("today", new JsonArray());
        o.add("tomorrow", new JsonArray());
        o.add("after", new JsonArray());
        List<JsonObject> l = c.store.games();
        l.sort(Comparator.comparingLong((JsonObject g) -> num(g, "opentimestamp")));
        for (JsonObject g : l) {
            long open = num(g, "opentimestamp");
            if (num(g, "state") != STATE_RESERVABLE || open < today) {
                continue;
            }
            String group = open < today + day ? "today" : open < today + 2 * day ? "tomorrow" : "after";
            o.getAsJsonArray(group).add(withWarmUp(c, g));
        }
        return o;
    }

    /** cmd 10018: the games sold below 1折 (discount under 1), most downloaded first, and the seconds left until the day's end. */
    private static Object timeLimitDiscounts(Call c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : c.store.games()) {
            String d = str(g, "discount");
            if (!d.isEmpty() && Double.parseDouble(d) < 1) {
                JsonObject x = g.deepCopy();
                x.addProperty("discountshow", 1);
                l.add(x);
            }
        }
        JsonObject page = c.store.page(mostDownloaded(c, l), c);
        long end = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        page.addProperty("endtime", end - System.currentTimeMillis() / 1000);
        return page;
    }

    /** cmd 10026: the names of the six most downloaded games, each in the colour of its first tag. */
    private static Object hotWords(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : asArray(mostDownloaded(c, c.store.games()), 6)) {
            JsonObject g = e.getAsJsonObject();
            JsonObject w = new JsonObject();
            w.addProperty("content", str(g, "appname"));
            JsonArray tags = g.has("tags") ? g.getAsJsonArray("tags") : new JsonArray();
            w.addProperty("color", tags.size() > 0 ? str(tags.get(0).getAsJsonObject(), "textcolor") : "");
            out.add(w);
        }
        return out;
    }

    /** cmd 10030: a request for a game by name; one the catalogue has is refused, else it is kept. */
    private static Object requestGame(Call c) {
        String name = c.str("appname", "").trim();
        if (name.isEmpty()) {
            throw new StubServer.Fail("请输入游戏名");
        }
        if (c.store.find("games", "appname", name) != null) {
            throw new StubServer.Fail("平台已有该游戏，请直接搜索下载");
        }
        Store.User u = c.user();
        JsonObject r = new JsonObject();
        r.addProperty("appname", name);
        r.addProperty("userid", u == null ? "" : u.userid);
        r.addProperty("time", System.currentTimeMillis() / 1000);
        c.store.gameRequests.add(r);
        return null;
    }

    /** cmd 10102: type 1 reserves toappid for the session's user, type 2 cancels it. */
    private static Object reserve(Call c) {
        Store.User u = c.needUser();
        String appid = c.str("toappid", "");
        JsonObject g = c.store.game(appid);
        if (g == null) {
            throw new StubServer.Fail("游戏不存在");
        }
        if (c.num("type", 1) == 2) {
            u.reservations.remove(appid);
        } else {
            u.reservations.add(appid);
        }
        return null;
    }
}
