package server.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.stub.Store.str;

import server.stub.StubServer.Cmd;

/**
 * The cmds of MainActivity's tabs other than home and mine, served by the backend stand-in
 * ({@link StubServer}) from its {@link Store}: new games 10025 (reservation card) and 10031 (games
 * by opening day), ranking 10107, per-class lists 10103 (classid, sort), 0.1-discount games 10032,
 * and the welfare centre's banners 10039 (the home banners), entrances 10040 and welfare list 10021.
 */
final class TabCmds {

    private TabCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(10025, TabCmds::subscribeRec);
        cmds.put(10031, TabCmds::newGames);
        cmds.put(10107, c -> c.store.page(sorted(c.store.games(), false), c));
        cmds.put(10103, TabCmds::classGames);
        cmds.put(10032, TabCmds::discountGames);
        cmds.put(10039, StartCmds::banners);
        cmds.put(10040, TabCmds::welfareEntrances);
        cmds.put(10021, TabCmds::welfareList);
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }

    /** By opening time (newest first) when newest, else by downloads (most first). */
    private static List<JsonElement> sorted(List<JsonObject> games, boolean newest) {
        List<JsonObject> l = new ArrayList<>(games);
        String key = newest ? "opentimestamp" : "downloads";
        l.sort(Comparator.comparingLong((JsonObject g) -> num(g, key)).reversed());
        return new ArrayList<>(l);
    }

    /** The newest server of a game (latest opentime), or null. */
    private static JsonObject newestServer(Call c, String appid) {
        JsonObject best = null;
        for (JsonElement e : c.store.list("servers")) {
            JsonObject s = e.getAsJsonObject();
            if (appid.equals(str(s, "appid")) && (best == null || str(s, "opentime").compareTo(str(best, "opentime")) > 0)) {
                best = s;
            }
        }
        return best;
    }

    /** cmd 10025: the card of the newest game; num is 1 when the session's user reserved it. */
    private static Object subscribeRec(Call c) {
        List<JsonElement> l = sorted(c.store.games(), true);
        if (l.isEmpty()) {
            return null;
        }
        JsonObject g = l.get(0).getAsJsonObject();
        JsonObject o = new JsonObject();
        Store.User u = c.user();
        o.addProperty("num", u != null && u.reservations.contains(str(g, "appid")) ? 1 : 0);
        o.addProperty("imgurl", g.has("img340x160") ? str(g, "img340x160") : str(g, "icon"));
        o.addProperty("icon", str(g, "icon"));
        o.addProperty("appname", str(g, "appname"));
        o.addProperty("classname", str(g, "classname"));
        o.addProperty("secondclass", str(g, "secondclass"));
        o.addProperty("time", str(g, "opentime"));
        if (g.has("actobj")) {
            o.add("actobj", g.get("actobj").deepCopy());
        }
        return o;
    }

    /** cmd 10031: the games grouped under their opening day ("6月8日"), newest day first, each with its newest server and the user's reservation. */
    private static Object newGames(Call c) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonElement e : sorted(c.store.games(), true)) {
            JsonObject g = DiscoverCmds.withWarmUp(c, e.getAsJsonObject());
            String time = str(g, "opentime");
            String label = time.length() >= 10
                    ? Integer.parseInt(time.substring(5, 7)) + "月" + Integer.parseInt(time.substring(8, 10)) + "日"
                    : "新游";
            JsonObject server = newestServer(c, str(g, "appid"));
            if (server != null) {
                g.add("newestserver", server.deepCopy());
            }
            days.computeIfAbsent(label, k -> new JsonArray()).add(g);
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonArray> d : days.entrySet()) {
            o.add(d.getKey(), d.getValue());
        }
        return o;
    }

    /** cmd 10103: the games of classid; sort 2 newest first, else most downloaded first. */
    private static Object classGames(Call c) {
        String classId = c.str("classid", "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : c.store.games()) {
            if (classId.equals(str(g, "classid"))) {
                l.add(g);
            }
        }
        return c.store.page(sorted(l, c.num("sort", 1) == 2), c);
    }

    /** cmd 10032: the games sold at 0.1 discount, most downloaded first, with their discount shown. */
    private static Object discountGames(Call c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : c.store.games()) {
            if ("0.1".equals(str(g, "discount"))) {
                JsonObject d = g.deepCopy();
                d.addProperty("discountshow", 1);
                l.add(d);
            }
        }
        return c.store.page(sorted(l, false), c);
    }

    /**
     * cmd 10040: the shown entrances that lead to welfare jobs (rebates 5xx, coupons 6xx, gifts 7xx,
     * welfare 8xx) and the month card's entrance (type 3, which its popup points at), and for a
     * signed-in user without the month card the month-card popup.
     */
    private static Object welfareEntrances(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : StartCmds.shown(c.store.list("entrances"))) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("actobj") && num(o.getAsJsonObject("actobj"), "actid") >= 500) {
                list.add(o.deepCopy());
            }
        }
        JsonObject month = c.store.obj("monthcard");
        if (month != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", str(month, "title"));
            entry.addProperty("icon", "/img/entry-monthcard.png");
            entry.addProperty("type", 3);
            entry.add("actobj", month.deepCopy());
            list.add(entry);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        Store.User u = c.user();
        if (month != null && u != null && u.vip == 0) {
            JsonObject pop = new JsonObject();
            pop.addProperty("imgurl", "/img/popup-monthcard.png");
            pop.addProperty("pop_day", 1);
            pop.addProperty("pop_count", 1);
            pop.add("actobj", month.deepCopy());
            out.add("month_pop", pop);
        }
        return out;
    }

    /**
     * cmd 10021: one welfare card per game that offers welfare (simplefuli): its image, a title of
     * name and welfare, the jump to its detail as actobj (a JSON string) and new_actobj.
     */
    private static Object welfareList(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject g : c.store.games()) {
            String fuli = str(g, "simplefuli");
            if (fuli.isEmpty()) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("appid", str(g, "appid"));
            o.addProperty("imgurl", g.has("img340x160") ? str(g, "img340x160") : str(g, "icon"));
            o.addProperty("title", str(g, "appname") + " " + fuli);
            if (g.has("actobj")) {
                o.addProperty("actobj", g.get("actobj").toString());
                o.add("new_actobj", g.get("actobj").deepCopy());
            }
            out.add(o);
        }
        return out;
    }
}
