package server.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.stub.Store.str;

import server.stub.StubServer.Cmd;
import server.stub.StubServer.Fail;

/**
 * The role-trading cmds, served by the backend stand-in ({@link StubServer}) from its {@link Store}:
 * the market 10401 (sort 1 value for money, 2 listing time, 3 price; order 2 rising, 1 falling),
 * a listing's detail 10402 and similar listings 10411, search 10412 (type 1 the market, else the
 * user's favourites, by remark too), favourites 10408/10409 with remarks 10410, trade history 10404, reprice 10406,
 * delist 10407, and selling: the user's alts per game 10518, an alt's roles 10413, the listing 10403
 * (SMS code of the bound phone) with its screenshots (10014). Listings are the catalogue's goods and what users list (in
 * GoodsInfo's wire form, state 0 in review, 1 on sale, 3 sold, 4 delisted); a listing is sold once
 * an order for it is paid. A user's alts are one per catalogue game, each with a role on every
 * server of that game.
 */
final class TradeCmds {

    private TradeCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(10401, TradeCmds::market);
        cmds.put(10402, c -> view(c, find(c.store, c.str("id")), c.user()));
        cmds.put(10411, TradeCmds::similar);
        cmds.put(10412, TradeCmds::search);
        cmds.put(10408, TradeCmds::favourite);
        cmds.put(10409, c -> c.store.page(favourites(c, c.needUser(), ""), c));
        cmds.put(10410, TradeCmds::remark);
        cmds.put(10404, TradeCmds::history);
        cmds.put(10406, TradeCmds::reprice);
        cmds.put(10407, TradeCmds::delist);
        cmds.put(10518, TradeCmds::alts);
        cmds.put(10413, TradeCmds::roles);
        cmds.put(10403, TradeCmds::list);
    }

    /** Every listing: the catalogue's goods, then what users listed. */
    static List<JsonObject> goods(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("goods")) {
            out.add(e.getAsJsonObject());
        }
        for (Store.User u : store.users()) {
            out.addAll(u.listings);
        }
        return out;
    }

    private static JsonObject find(Store store, String id) {
        for (JsonObject g : goods(store)) {
            if (g.get("id").getAsString().equals(id)) {
                return g;
            }
        }
        throw new Fail("商品不存在");
    }

    /** The listing id when it is for sale (state 1, no paid order), else null. */
    static JsonObject forSale(Store store, String id) {
        for (JsonObject g : goods(store)) {
            if (g.get("id").getAsString().equals(id)) {
                return g.get("state").getAsInt() == 1 && soldBy(store, id) == null ? g : null;
            }
        }
        return null;
    }

    /** The paid order that bought listing id, or null. */
    static Store.Order soldBy(Store store, String id) {
        for (Store.User u : store.users()) {
            for (Store.Order o : store.orders(u)) {
                if (o.paid && o.detail.has("goodsid") && o.detail.get("goodsid").getAsString().equals(id)) {
                    return o;
                }
            }
        }
        return null;
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    /** A listing as user sees it: its game, sold state, favourite, remark and whether it is the user's own. */
    private static JsonObject view(Call c, JsonObject g, Store.User user) {
        JsonObject v = g.deepCopy();
        String id = str(g, "id");
        JsonObject game = c.store.game(str(g, "appid"));
        if (game != null) {
            v.add("app", game.deepCopy());
        }
        Store.Order sold = soldBy(c.store, id);
        if (sold != null) {
            v.addProperty("state", 3);
            v.addProperty("statedesc", "已出售");
            v.addProperty("finishedtime", sold.detail.get("time").getAsString());
        }
        v.addProperty("favorite_state", user != null && user.favourites.contains("goods:" + id) ? 1 : 0);
        v.addProperty("remark", user == null ? "" : user.remarks.getOrDefault(id, ""));
        v.addProperty("isselfstate", user != null && user.userid.equals(str(g, "userid")) ? 1 : 0);
        return v;
    }

    private static List<JsonElement> views(Call c, List<JsonObject> goods) {
        Store.User u = c.user();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : goods) {
            out.add(view(c, g, u));
        }
        return out;
    }

    private static List<JsonObject> onSale(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods(store)) {
            if (forSale(store, str(g, "id")) != null) {
                out.add(g);
            }
        }
        return out;
    }

    /** cmd 10401: the listings on sale, sorted as the tab asks. */
    private static Object market(Call c) {
        List<JsonObject> l = onSale(c.store);
        int sort = c.num("sort", 1);
        Comparator<JsonObject> by;
        if (sort == 2) {
            by = Comparator.comparing((JsonObject g) -> str(g, "applytime"));
        } else if (sort == 3) {
            by = Comparator.comparingInt((JsonObject g) -> num(g, "goodsprice"));
        } else {
            by = Comparator.comparingDouble((JsonObject g) -> -num(g, "pay_money") / 100.0 / Math.max(1, num(g, "goodsprice")));
        }
        l.sort(sort != 1 && c.num("order", 1) == 1 ? by.reversed() : by);
        return c.store.page(views(c, l), c);
    }

    /** cmd 10411: the other listings on sale of the same game; altcount is how many. */
    private static Object similar(Call c) {
        JsonObject g = find(c.store, c.str("id"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : onSale(c.store)) {
            if (str(o, "appid").equals(str(g, "appid")) && !str(o, "id").equals(str(g, "id"))) {
                l.add(o);
            }
        }
        JsonObject page = c.store.page(views(c, l), c);
        page.addProperty("altcount", l.size());
        return page;
    }

    private static boolean matches(JsonObject g, String keyword) {
        return str(g, "appname").contains(keyword) || str(g, "goodstitle").contains(keyword);
    }

    /** The user's favourite listings whose game, title or remark holds keyword, last favoured first. */
    private static List<JsonElement> favourites(Call c, Store.User u, String keyword) {
        List<JsonElement> out = new ArrayList<>();
        for (String f : u.favourites) {
            if (f.startsWith("goods:")) {
                JsonObject g = find(c.store, f.substring(6));
                if (matches(g, keyword) || u.remarks.getOrDefault(f.substring(6), "").contains(keyword)) {
                    out.add(0, view(c, g, u));
                }
            }
        }
        return out;
    }

    /** cmd 10412: type 1 the listings on sale, else the user's favourites, that hold keyword. */
    private static Object search(Call c) {
        String keyword = c.str("keyword", "");
        if (c.num("type", 1) != 1) {
            return c.store.page(favourites(c, c.needUser(), keyword), c);
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : onSale(c.store)) {
            if (matches(g, keyword)) {
                l.add(g);
            }
        }
        return c.store.page(views(c, l), c);
    }

    /** cmd 10408: type 1 favours listing id, else unfavours it. */
    private static Object favourite(Call c) {
        Store.User u = c.needUser();
        String id = str(find(c.store, c.str("id")), "id");
        if (c.num("type", 1) == 1) {
            u.favourites.add("goods:" + id);
            return new StubServer.Reply(null, "收藏成功");
        }
        u.favourites.remove("goods:" + id);
        u.remarks.remove(id);
        return new StubServer.Reply(null, "已取消收藏");
    }

    /** cmd 10410: the user's remark on a favourite listing. */
    private static Object remark(Call c) {
        Store.User u = c.needUser();
        String id = str(find(c.store, c.str("id")), "id");
        if (!u.favourites.contains("goods:" + id)) {
            throw new Fail("请先收藏该商品");
        }
        u.remarks.put(id, c.str("remark", ""));
        return null;
    }

    private static void byDate(JsonObject lists, String date, JsonObject g) {
        if (!lists.has(date)) {
            lists.add(date, new JsonArray());
        }
        lists.getAsJsonArray(date).add(g);
    }

    /** cmd 10404: what the user bought (paid orders) and listed, each by day, newest first. */
    private static Object history(Call c) {
        Store.User u = c.needUser();
        JsonObject buy = new JsonObject();
        List<Store.Order> orders = c.store.orders(u);
        for (int i = orders.size() - 1; i >= 0; i--) {
            Store.Order o = orders.get(i);
            if (o.paid && o.detail.has("goodsid")) {
                JsonObject g = view(c, find(c.store, o.detail.get("goodsid").getAsString()), u);
                g.addProperty("paytype", PayCmds.in(PayCmds.ALIPAY, o.detail.get("paytype").getAsInt()) ? "支付宝" : "微信");
                byDate(buy, o.detail.get("time").getAsString().substring(0, 10), g);
            }
        }
        JsonObject sell = new JsonObject();
        for (int i = u.listings.size() - 1; i >= 0; i--) {
            JsonObject g = view(c, u.listings.get(i), u);
            byDate(sell, str(g, "applytime").substring(0, 10), g);
        }
        JsonObject out = new JsonObject();
        out.add("buylist", buy);
        out.add("selllist", sell);
        return out;
    }

    /** The user's own listing id while it is in review or on sale. */
    private static JsonObject ownOpen(Call c) {
        Store.User u = c.needUser();
        JsonObject g = find(c.store, c.str("id"));
        if (!u.userid.equals(str(g, "userid"))) {
            throw new Fail("只能修改自己出售的小号");
        }
        if (num(view(c, g, u), "state") > 1) {
            throw new Fail("该小号已不在出售中");
        }
        return g;
    }

    /** cmd 10406: a new price (yuan, at least 6). */
    private static Object reprice(Call c) {
        JsonObject g = ownOpen(c);
        double price;
        try {
            price = Double.parseDouble(c.str("goodsprice", ""));
        } catch (NumberFormatException e) {
            throw new Fail("请设置售价");
        }
        if (price < 6) {
            throw new Fail("售价不能低于6元");
        }
        g.addProperty("goodsprice", (int) Math.round(price));
        return new StubServer.Reply(null, "修改成功");
    }

    /** cmd 10407: takes the listing off the market. */
    private static Object delist(Call c) {
        JsonObject g = ownOpen(c);
        g.addProperty("state", 4);
        g.addProperty("statedesc", "已下架");
        return new StubServer.Reply(null, "已下架");
    }

    /** The user's alt in a game, unless it is listed (in review, on sale or sold). */
    private static JsonObject alt(Call c, Store.User u, JsonObject game) {
        String altId = String.valueOf(Long.parseLong(u.userid) * 100000 + Long.parseLong(str(game, "appid")));
        for (JsonObject g : u.listings) {
            if (str(g, "altid").equals(altId) && num(view(c, g, u), "state") != 4) {
                return null;
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("altid", altId);
        a.addProperty("appid", str(game, "appid"));
        a.addProperty("nickname", u.nickname + "的小号");
        a.addProperty("userid", Integer.parseInt(u.userid));
        a.add("app", game.deepCopy());
        a.addProperty("pay_money", 0);
        return a;
    }

    /** cmd 10518: per game, the user's alts that can be sold. */
    private static Object alts(Call c) {
        Store.User u = c.needUser();
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : c.store.list("games")) {
            JsonObject a = alt(c, u, e.getAsJsonObject());
            if (a != null) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                JsonArray list = new JsonArray();
                list.add(a);
                row.addProperty("altcount", 1);
                row.add("altlist", list);
                out.add(row);
            }
        }
        return c.store.page(out, c);
    }

    /** The game of the user's alt altid (userid * 100000 + appid), or a failure. */
    private static JsonObject altGame(Call c, Store.User u, String altId) {
        long id;
        try {
            id = Long.parseLong(altId);
        } catch (NumberFormatException e) {
            id = 0;
        }
        JsonObject game = String.valueOf(id / 100000).equals(u.userid) ? c.store.game(String.valueOf(id % 100000)) : null;
        if (game == null) {
            throw new Fail("小号不存在");
        }
        return game;
    }

    /** cmd 10413: the alt's roles, one on each server of its game. */
    private static Object roles(Call c) {
        Store.User u = c.needUser();
        String altId = c.str("altid");
        JsonObject game = altGame(c, u, altId);
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : c.store.list("servers")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "appid").equals(str(game, "appid"))) {
                JsonObject r = new JsonObject();
                r.addProperty("role", altId + "_" + str(s, "serverid"));
                r.addProperty("rolename", u.nickname + "·" + str(s, "servername"));
                r.addProperty("serverid", str(s, "serverid"));
                r.addProperty("servername", str(s, "servername"));
                out.add(r);
            }
        }
        return c.store.page(out, c);
    }

    /** cmd 10403: lists an alt for sale; needs the code sent to the user's bound phone (401). */
    private static Object list(Call c) {
        Store.User u = c.needUser();
        if (u.phone.isEmpty()) {
            throw new Fail("请先绑定手机号");
        }
        if (!c.store.checkSms(u.phone, c.str("smscode"))) {
            throw new Fail("验证码错误");
        }
        JsonObject game = altGame(c, u, c.str("altid"));
        if (alt(c, u, game) == null) {
            throw new Fail("该小号已在出售中");
        }
        int price;
        try {
            price = (int) Math.round(Double.parseDouble(c.str("goodsprice", "")));
        } catch (NumberFormatException e) {
            throw new Fail("请输入价格");
        }
        if (price < 6) {
            throw new Fail("定价不能低于6元");
        }
        int count = 0;
        for (Store.User other : c.store.users()) {
            count += other.listings.size();
        }
        String now = PayCmds.now();
        JsonObject g = new JsonObject();
        g.addProperty("id", 1001 + count);
        g.addProperty("userid", Integer.parseInt(u.userid));
        g.addProperty("appid", Integer.parseInt(str(game, "appid")));
        g.addProperty("appname", str(game, "appname"));
        g.addProperty("altid", Long.parseLong(c.str("altid")));
        g.addProperty("altnickname", u.nickname + "的小号");
        g.addProperty("goodstitle", c.str("goodstitle", ""));
        g.addProperty("goodsdesc", c.str("reason", ""));
        g.addProperty("reason", c.str("reason", ""));
        g.addProperty("rolename", c.str("rolename", ""));
        g.addProperty("servername", c.str("servername", ""));
        g.addProperty("goodsprice", price);
        g.addProperty("pay_money", 0);
        g.addProperty("createday", 1 + (int) ((System.currentTimeMillis() / 1000 - u.regtime) / 86400));
        g.addProperty("applytime", now);
        g.addProperty("checktime", now);
        g.addProperty("state", 1);
        g.addProperty("statedesc", "出售中");
        String photos = c.str("photolist");
        g.add("photolist", photos == null || photos.isEmpty() ? new JsonArray() : JsonParser.parseString(photos));
        u.listings.add(g);
        return new StubServer.Reply(null, "提交成功");
    }
}
