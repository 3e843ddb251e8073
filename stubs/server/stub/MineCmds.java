package server.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static server.stub.Store.str;

import server.stub.StubServer.Cmd;
import server.stub.StubServer.Fail;

/**
 * The cmds of reviews and the signed-in user's own pages, served by the backend stand-in
 * ({@link StubServer}) from its {@link Store}: a game's reviews 10201 (sorted, paged), write 10202,
 * like 10204, my reviews 10205 and 10516 type 4, a review's replies 10206; my games 10516 types
 * 1-3 (played, reserved, favourites), guess-you-like 10517, played 10502, recommended 10507;
 * messages 501 (optype 0 the user's, 1 the service notices), the notices' state 502, replies and
 * likes to my reviews 10506; feedback 10011, copyright 10038.
 * A review is kept in its author's {@code comments} in CommentInfo's wire form, with its game
 * ({@code toappid}), the review it answers ({@code tocommentid}), when ({@code time}) and who liked
 * it ({@code praisers}).
 */
final class MineCmds {

    private MineCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(10201, MineCmds::gameComments);
        cmds.put(10202, MineCmds::sendComment);
        cmds.put(10204, MineCmds::praise);
        cmds.put(10205, c -> c.store.page(myComments(c, c.needUser()), c));
        cmds.put(10206, MineCmds::replies);
        cmds.put(10516, MineCmds::myList);
        cmds.put(10517, c -> c.store.page(guessLike(c, c.userOrGuest()), c));
        cmds.put(10502, c -> c.store.page(games(c, c.needUser().played.keySet(), 1), c));
        cmds.put(10507, c -> recommended(c, c.num("limit", 6)));
        cmds.put(501, MineCmds::messages);
        cmds.put(502, MineCmds::noticeState);
        cmds.put(10506, MineCmds::commentMessages);
        cmds.put(10011, MineCmds::feedback);
        cmds.put(10038, c -> c.store.obj("copyright"));
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    // --- reviews -----------------------------------------------------------------------------------

    /** Every review and reply of every user. */
    private static List<JsonObject> allComments(Store store) {
        List<JsonObject> all = new ArrayList<>();
        for (Store.User u : store.users()) {
            all.addAll(u.comments);
        }
        return all;
    }

    private static JsonObject comment(Store store, String id) {
        for (JsonObject o : allComments(store)) {
            if (str(o, "id").equals(id)) {
                return o;
            }
        }
        return catalogComment(store, id);
    }

    /** The catalogue's review id, kept from its first use as a user's is; its praisenum counts the likes it came with. */
    private static JsonObject catalogComment(Store store, String id) {
        JsonObject o = store.find("comments", "id", id);
        if (o != null && !o.has("praisers")) {
            o.add("praisers", new JsonArray());
            o.add("toappid", o.get("appid"));
            o.addProperty("isgreat", 0);
        }
        return o;
    }

    /** A review as CommentInfo reads it: ispraise for the viewer, its author and its game. */
    private static JsonObject wire(Call c, JsonObject o, Store.User viewer) {
        JsonObject w = new JsonObject();
        for (String k : new String[]{"id", "content", "createtime", "isgreat"}) {
            w.add(k, o.get(k));
        }
        JsonArray praisers = o.getAsJsonArray("praisers");
        w.addProperty("praisenum", (o.has("praisenum") ? o.get("praisenum").getAsInt() : 0) + praisers.size());
        w.addProperty("ispraise", viewer != null && praisers.toString().contains("\"" + viewer.userid + "\"") ? 1 : 0);
        Store.User author = c.store.userById(str(o, "userid"));
        if (author != null) {
            w.add("userinfo", author.info());
        } else if (o.has("userinfo")) {
            w.add("userinfo", o.get("userinfo"));
        }
        JsonObject game = c.store.game(str(o, "toappid"));
        if (game != null) {
            w.add("app", game.deepCopy());
        }
        w.add("imagelist", new JsonArray());
        return w;
    }

    private static List<JsonElement> wire(Call c, List<JsonObject> list) {
        Store.User viewer = c.user();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(wire(c, o, viewer));
        }
        return out;
    }

    /** cmd 10201: the reviews of toappid (replies left out); sort 2 newest first, else most liked first; then the catalogue's. */
    private static Object gameComments(Call c) {
        String appId = c.str("toappid", "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : allComments(c.store)) {
            if (appId.equals(str(o, "toappid")) && str(o, "tocommentid").isEmpty()) {
                l.add(o);
            }
        }
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject o) -> o.get("time").getAsLong())
                .thenComparingLong(o -> o.get("id").getAsLong()).reversed();
        l.sort(c.num("sort", 1) == 2 ? newest
                : Comparator.comparingInt((JsonObject o) -> -o.getAsJsonArray("praisers").size()).thenComparing(newest));
        List<JsonElement> out = wire(c, l);
        for (JsonElement e : c.store.list("comments")) {
            if (appId.equals(str(e.getAsJsonObject(), "appid"))) {
                out.add(wire(c, catalogComment(c.store, str(e.getAsJsonObject(), "id")), c.user()));
            }
        }
        return c.store.page(out, c);
    }

    /** cmd 10202: the session's user writes a review of toappid, or a reply to tocommentid. */
    private static Object sendComment(Call c) {
        Store.User u = c.needUser();
        String content = c.str("content", "").trim();
        if (content.isEmpty()) {
            throw new Fail("内容不可为空");
        }
        String to = c.str("tocommentid", "");
        String appId = c.str("toappid", "");
        JsonObject target = to.isEmpty() ? null : comment(c.store, to);
        if (!to.isEmpty() && target == null) {
            throw new Fail("评论不存在");
        }
        if (target != null) {
            appId = str(target, "toappid");
        } else if (c.store.game(appId) == null) {
            throw new Fail("游戏不存在");
        }
        long id = 1;
        for (JsonObject o : allComments(c.store)) {
            id = Math.max(id, o.get("id").getAsLong() + 1);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("content", content);
        o.addProperty("isgreat", 0);
        long now = StartCmds.now();
        o.addProperty("time", now);
        o.addProperty("createtime", date(now));
        o.addProperty("userid", u.userid);
        o.addProperty("toappid", appId);
        o.addProperty("tocommentid", to);
        o.add("praisers", new JsonArray());
        u.comments.add(o);
        return null;
    }

    /** cmd 10204: the session's user likes review id, once. */
    private static Object praise(Call c) {
        Store.User u = c.needUser();
        JsonObject o = comment(c.store, c.str("id", ""));
        if (o == null) {
            throw new Fail("评论不存在");
        }
        JsonArray praisers = o.getAsJsonArray("praisers");
        if (praisers.toString().contains("\"" + u.userid + "\"")) {
            throw new Fail("你已赞过该评论啦");
        }
        praisers.add(u.userid);
        return null;
    }

    /** The user's own reviews and replies, newest first. */
    private static List<JsonElement> myComments(Call c, Store.User u) {
        List<JsonObject> l = new ArrayList<>(u.comments);
        l.sort(Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed());
        return wire(c, l);
    }

    /** cmd 10206: the replies to review id, oldest first, and the review itself as comment. */
    private static Object replies(Call c) {
        String id = c.str("id", "");
        JsonObject target = comment(c.store, id);
        if (target == null) {
            throw new Fail("评论不存在");
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : allComments(c.store)) {
            if (id.equals(str(o, "tocommentid"))) {
                l.add(o);
            }
        }
        l.sort(Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()));
        JsonObject page = c.store.page(wire(c, l), c);
        page.add("comment", wire(c, target, c.user()));
        return page;
    }

    // --- my games ----------------------------------------------------------------------------------

    /** The catalogue's games of ids, in that order; type 1 with the last login, 2 reserved (warmupstate 1). */
    private static List<JsonElement> games(Call c, Iterable<String> ids, int type) {
        Store.User u = c.user();
        List<JsonElement> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject g = c.store.game(id);
            if (g == null) {
                continue;
            }
            JsonObject o = g.deepCopy();
            if (type == 1) {
                o.addProperty("lasttime", date(u.played.get(id)));
            } else if (type == 2) {
                o.addProperty("warmupstate", 1);
            }
            out.add(o);
        }
        return out;
    }

    /** cmd 10516: type 1 played (last played first), 2 reserved, 3 favourites, 4 the user's reviews. */
    private static Object myList(Call c) {
        Store.User u = c.needUser();
        switch (c.num("type", 1)) {
            case 1:
                List<String> played = new ArrayList<>(u.played.keySet());
                played.sort(Comparator.comparingLong((String id) -> u.played.get(id)).reversed());
                return c.store.page(games(c, played, 1), c);
            case 2:
                return c.store.page(games(c, u.reservations, 2), c);
            case 3:
                return c.store.page(games(c, u.favourites, 3), c);
            default:
                return c.store.page(myComments(c, u), c);
        }
    }

    /** Games the user has not played, reserved or favourited, most downloaded first. */
    private static List<JsonElement> guessLike(Call c, Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : c.store.list("games")) {
            String id = str(e.getAsJsonObject(), "appid");
            if (u == null || !(u.played.containsKey(id) || u.reservations.contains(id) || u.favourites.contains(id))) {
                l.add(e.getAsJsonObject());
            }
        }
        l.sort(Comparator.comparingLong((JsonObject g) -> g.get("downloads").getAsLong()).reversed());
        return new ArrayList<>(l);
    }

    /** cmd 10507: up to limit games for the user, a different set on each call while there are more. */
    private static Object recommended(Call c, int limit) {
        List<JsonElement> l = guessLike(c, c.userOrGuest());
        JsonArray list = new JsonArray();
        int start = l.isEmpty() ? 0 : c.store.countShown(c.device(), "recommend") * limit % l.size();
        for (int i = 0; i < Math.min(limit, l.size()); i++) {
            list.add(l.get((start + i) % l.size()).deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    // --- messages ----------------------------------------------------------------------------------

    /** cmd 501: optype 1 the service notices, else the user's messages; newest first; one without a jump copies its text (actid 5). */
    private static Object messages(Call c) {
        List<JsonObject> l = new ArrayList<>();
        if (c.num("optype", 0) == 1) {
            for (JsonElement e : c.store.list("notices")) {
                l.add(e.getAsJsonObject());
            }
        } else {
            l.addAll(c.needUser().messages);
        }
        l.sort(Comparator.comparingLong((JsonObject o) -> o.get("time").getAsLong()).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : l) {
            JsonObject m = o.deepCopy();
            m.addProperty("timestring", date(o.get("time").getAsLong()));
            if (!m.has("actobj")) {
                JsonObject copy = new JsonObject();
                copy.addProperty("actid", 5);
                m.add("actobj", copy);
            }
            out.add(m);
        }
        return c.store.page(out, c);
    }

    /** cmd 502: the newest service notice, state 1 when it came after stime. */
    private static Object noticeState(Call c) {
        JsonObject newest = null;
        for (JsonElement e : c.store.list("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (newest == null || n.get("time").getAsLong() > newest.get("time").getAsLong()) {
                newest = n;
            }
        }
        if (newest == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.add("id", newest.get("id"));
        o.add("title", newest.get("title"));
        o.add("time", newest.get("time"));
        o.addProperty("timestring", date(newest.get("time").getAsLong()));
        o.addProperty("state", newest.get("time").getAsLong() > c.lng("stime", 0) ? 1 : 0);
        return o;
    }

    /** cmd 10506: replies (type 1) and likes (type 2) that others gave the user's reviews, newest first. */
    private static Object commentMessages(Call c) {
        Store.User u = c.needUser();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject mine : u.comments) {
            JsonObject game = c.store.game(str(mine, "toappid"));
            JsonObject jump = new JsonObject();
            jump.addProperty("actid", 201);
            jump.addProperty("dataid", str(mine, "toappid"));
            for (JsonObject o : allComments(c.store)) {
                if (str(o, "tocommentid").equals(str(mine, "id")) && !str(o, "userid").equals(u.userid)) {
                    l.add(commentMessage(c, 1, o.get("id").getAsInt(), str(o, "userid"), o.get("content").getAsString(), mine, game, jump, str(o, "createtime")));
                }
            }
            for (JsonElement p : mine.getAsJsonArray("praisers")) {
                if (!p.getAsString().equals(u.userid)) {
                    l.add(commentMessage(c, 2, mine.get("id").getAsInt() * 1000 + Integer.parseInt(p.getAsString()) % 1000,
                            p.getAsString(), "", mine, game, jump, str(mine, "createtime")));
                }
            }
        }
        l.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
        return c.store.page(new ArrayList<>(l), c);
    }

    private static JsonObject commentMessage(Call c, int type, int id, String from, String content, JsonObject mine,
                                             JsonObject game, JsonObject jump, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        Store.User sender = c.store.userById(from);
        if (sender != null) {
            o.add("userinfo", sender.info());
        }
        if (game != null) {
            o.add("app", game.deepCopy());
        }
        o.addProperty("content", content);
        o.addProperty("tocontent", str(mine, "content"));
        o.addProperty("createtime", time);
        o.add("actobj", jump);
        return o;
    }

    // --- feedback ----------------------------------------------------------------------------------

    /** cmd 10011: the user's feedback (contact, content, imageurl as a JSON array of picture URLs). */
    private static Object feedback(Call c) {
        Store.User u = c.needUser();
        if (c.str("content", "").trim().isEmpty()) {
            throw new Fail("请输入反馈内容");
        }
        JsonObject o = new JsonObject();
        o.addProperty("contact", c.str("contact", ""));
        o.addProperty("content", c.str("content"));
        o.addProperty("imageurl", c.str("imageurl", ""));
        o.addProperty("time", StartCmds.now());
        u.feedback.add(o);
        return null;
    }
}
