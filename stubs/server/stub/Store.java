package server.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.core.ToastUtil.PasswordHasher;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The state of the backend stand-in ({@link StubServer}): the catalogue (games, classes, gifts,
 * coupons, notices, servers, goods, and the home, splash and popup content), seeded from the plain
 * data file {@code stubs/server/catalog.json} (read from the file system, relative to the project
 * directory, or from the path in the system property {@code ixtero.catalog}); and what the run adds:
 * users with their tokens and per-user state, SMS codes, tickets, orders, and what each device was
 * shown. Lists are kept in the wire form of the app's entity classes (their {@code @SerializedName}
 * and similar names). The app's token and code hashing is the app's own {@code PasswordHasher}.
 */
public final class Store {

    static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A user and what the user did: fields in UserInfo's wire names, then the per-user state. */
    public static final class User {
        public final String userid;
        public String username;
        public String nickname = "";
        /** The token this server issued at the last login; the app sends PasswordHasher.hash of it. */
        public String token = "";
        public String phone = "";
        public String headurl = "";
        public double coin;
        public int isreg;
        public String name = "";
        public String idcard = "";
        public int type;
        public int vip;
        public int isappreg;
        /** What the app sent as the password: PasswordHasher.hash of it. */
        public String password = "";
        public final long regtime = System.currentTimeMillis() / 1000;

        public final Set<String> favourites = new LinkedHashSet<>();
        public final Set<String> reservations = new LinkedHashSet<>();
        /** gift id -> the card (code) handed out. */
        public final Map<String, String> gifts = new LinkedHashMap<>();
        public final List<JsonObject> coupons = new ArrayList<>();
        public final List<JsonObject> comments = new ArrayList<>();
        public final List<JsonObject> messages = new ArrayList<>();
        public final List<JsonObject> applications = new ArrayList<>();
        public final List<JsonObject> listings = new ArrayList<>();
        /** Games whose discount the user unlocked (cmd 10111). */
        public final Set<String> unlocked = new LinkedHashSet<>();
        /** Share tasks the user finished (cmd 809). */
        public final Set<String> sharedTasks = new LinkedHashSet<>();
        /** Reports of a cheaper discount elsewhere (cmd 10019). */
        public final List<JsonObject> discountReports = new ArrayList<>();
        /** appid -> when the user last played it (seconds). */
        public final Map<String, Long> played = new LinkedHashMap<>();
        public final List<JsonObject> feedback = new ArrayList<>();
        /** Platform-coin changes in CoinJzInfo's wire form (coin, datetime, type). */
        public final List<JsonObject> coinlog = new ArrayList<>();
        /** Bound coins, one row a game in CoinBindInfo's wire form (appname, totalBindCoin, list of its records); see {@link #bindCoins}. */
        public final List<JsonObject> bindcoins = new ArrayList<>();
        /** Listing id -> the user's remark on that favourite listing. */
        public final Map<String, String> remarks = new LinkedHashMap<>();

        User(String userid, String username) {
            this.userid = userid;
            this.username = username;
        }

        /** The user as UserInfo reads it. */
        public JsonObject info() {
            JsonObject o = new JsonObject();
            o.addProperty("userid", userid);
            o.addProperty("username", username);
            o.addProperty("nickname", nickname);
            o.addProperty("token", token);
            o.addProperty("phone", phone);
            o.addProperty("headurl", headurl);
            o.addProperty("coin", coin);
            o.addProperty("isreg", isreg);
            o.addProperty("name", name);
            o.addProperty("idcard", idcard);
            o.addProperty("type", type);
            o.addProperty("vip", vip);
            o.addProperty("isappreg", isappreg);
            return o;
        }
    }

    /** An order: unpaid until a test marks it paid ({@link #markPaid}). */
    public static final class Order {
        public final String orderid;
        public final String userid;
        public final double money;
        public final JsonObject detail;
        public boolean paid;
        /** When the order was made (seconds). */
        public final long time = System.currentTimeMillis() / 1000;

        Order(String orderid, String userid, double money, JsonObject detail) {
            this.orderid = orderid;
            this.userid = userid;
            this.money = money;
            this.detail = detail;
        }
    }

    private static final class Sms {
        final String code;
        final int optype;

        Sms(String code, int optype) {
            this.code = code;
            this.optype = optype;
        }
    }

    public final JsonObject catalog;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** The reports of cmd 10012 (events and crashes), each as sent. */
    public final List<JsonObject> reports = new ArrayList<>();
    /** While 0 or more: the stand-in sends no APK byte from this offset on (a stalled download). */
    public volatile long apkHold = -1;
    /** The first byte that each APK request asked for (0 without a Range header), in order. */
    public final List<Integer> apkFrom = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** device -> key -> count, for what each device was shown (splash ads, popups). */
    private final Map<String, Map<String, Integer>> shown = new HashMap<>();
    private int nextUser = 10001;
    private int nextOrder = 1;
    /** The games users asked for (cmd 10030): appname, userid, time. */
    public final List<JsonObject> gameRequests = new ArrayList<>();

    Store(JsonObject catalog) {
        this.catalog = catalog;
        // A game with openin (days from today) opens that day at 20:00: its opentime follows the run's date.
        for (JsonElement e : list("games")) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("openin")) {
                LocalDateTime open = LocalDate.now().plusDays(g.get("openin").getAsInt()).atTime(20, 0);
                g.addProperty("opentime", open.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                g.addProperty("opentimestamp", open.atZone(ZoneId.systemDefault()).toEpochSecond());
            }
        }
    }

    // --- catalogue ---------------------------------------------------------------------------------

    private static Path catalogPath() {
        return Paths.get(System.getProperty("ixtero.catalog", "stubs/server/catalog.json")).toAbsolutePath();
    }

    static String catalogSource() {
        return catalogPath().toString();
    }

    static JsonObject loadCatalog() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(catalogPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub server: no catalog at " + catalogPath() + " (run from the project directory or set -Dixtero.catalog)", e);
        }
    }

    /** A list of the catalogue, empty when it has none. */
    public JsonArray list(String name) {
        JsonElement e = catalog.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The catalogue's games. */
    public List<JsonObject> games() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("games")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A field of o as a string, empty when o lacks it or holds null. */
    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** An object of the catalogue, null when it has none. */
    public JsonObject obj(String name) {
        JsonElement e = catalog.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The entry of list whose key equals value, or null. */
    public JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public JsonObject game(String appid) {
        return find("games", "appid", appid);
    }

    /**
     * One page of items in CommonListInfo's form (total, pagesize, page, hasnext, realsize, lastid,
     * list), by the page and pagesize params of the call (page 1 and 10 when missing).
     */
    public JsonObject page(List<? extends JsonElement> items, Call call) {
        int page = Math.max(1, call.num("page", 1));
        int size = Math.max(1, call.num("pagesize", 10));
        int from = Math.min(items.size(), (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonElement e : items.subList(from, to)) {
            list.add(e.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", items.size());
        o.addProperty("pagesize", size);
        o.addProperty("page", page);
        o.addProperty("hasnext", to < items.size() ? 1 : 0);
        o.addProperty("realsize", list.size());
        String lastId = "0";
        if (list.size() > 0 && list.get(list.size() - 1).isJsonObject()) {
            JsonObject last = list.get(list.size() - 1).getAsJsonObject();
            if (last.has("id")) {
                lastId = last.get("id").getAsString();
            }
        }
        o.addProperty("lastid", lastId);
        o.add("list", list);
        return o;
    }

    public static List<JsonElement> asList(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    // --- users and sessions ------------------------------------------------------------------------

    /** The app's own hashing of passwords, tokens and SMS codes (app.core.ToastUtil.PasswordHasher). */
    public static String hash(String s) {
        return PasswordHasher.hash(s);
    }

    /** Registers a user; password is the plain password (stored as the app would send it, hashed). */
    public synchronized User addUser(String username, String password) {
        if (userByName(username) != null) {
            throw new StubServer.Fail("用户名已存在");
        }
        User u = new User(String.valueOf(nextUser++), username);
        u.nickname = username;
        u.password = password == null ? "" : hash(password);
        users.put(u.userid, u);
        return u;
    }

    public synchronized User userById(String userid) {
        return userid == null ? null : users.get(userid);
    }

    public synchronized User userByName(String username) {
        if (username == null || username.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (username.equals(u.username)) {
                return u;
            }
        }
        return null;
    }

    /** Sends u a message (MessageInfo's wire form) that opens url; the red dots (10013) count it. */
    public synchronized void message(User u, String title, String content, String url) {
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(u.messages.size() + 1));
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("time", System.currentTimeMillis() / 1000);
        JsonObject jump = new JsonObject();
        jump.addProperty("actid", 3);
        jump.addProperty("url", url);
        m.add("actobj", jump);
        u.messages.add(m);
    }

    /** Gives u coins bound to game appid, valid 30 days from today: one record (CoinBindItemInfo's wire form) of that game's row. */
    public synchronized void bindCoins(User u, String appid, int coins) {
        String appname = game(appid).get("appname").getAsString();
        JsonObject row = null;
        for (JsonObject r : u.bindcoins) {
            row = r.get("appname").getAsString().equals(appname) ? r : row;
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("appname", appname);
            row.addProperty("totalBindCoin", "0");
            row.add("list", new JsonArray());
            u.bindcoins.add(row);
        }
        JsonObject record = new JsonObject();
        record.addProperty("appid", appid);
        record.addProperty("appname", appname);
        record.addProperty("bindcoin", String.valueOf(coins));
        record.addProperty("startdate", LocalDate.now().toString());
        record.addProperty("enddate", LocalDate.now().plusDays(30).toString());
        record.addProperty("expiredate", LocalDate.now().plusDays(30).toString());
        row.getAsJsonArray("list").add(record);
        row.addProperty("totalBindCoin", String.valueOf(row.get("totalBindCoin").getAsInt() + coins));
    }

    public synchronized User userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** Every user, in the order they registered. */
    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Logs u in: issues a new token (the previous one stops working) and returns u. */
    public synchronized User login(User u) {
        u.token = randomHex(16);
        return u;
    }

    /** Whether sent (what the app sent as token) is PasswordHasher.hash of u's token. */
    public boolean tokenMatches(User u, String sent) {
        return u != null && !u.token.isEmpty() && hashMatches(sent, u.token);
    }

    /** Whether sent is PasswordHasher.hash(plain), also when sent came URL-encoded once more. */
    public static boolean hashMatches(String sent, String plain) {
        if (sent == null || plain == null) {
            return false;
        }
        String h = hash(plain);
        return h.equals(sent) || h.equals(StubServer.decode(sent));
    }

    /** Removes a cancelled account: it can no longer sign in. */
    public synchronized void removeUser(User u) {
        users.remove(u.userid);
    }

    /** A ticket that logs user u in with the follow-game ticket login (cmd 131). */
    public synchronized String issueTicket(User u) {
        String t = randomHex(12);
        tickets.put(t, u.userid);
        return t;
    }

    public synchronized User ticketUser(String ticket) {
        return ticket == null ? null : users.get(tickets.get(ticket));
    }

    // --- SMS codes ---------------------------------------------------------------------------------

    /** Makes a new 6-digit code for phone (optype as the app sends it) and returns it. */
    public synchronized String sendSms(String phone, int optype) {
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        sms.put(phone, new Sms(code, optype));
        return code;
    }

    /** The last code made for phone, or null: what the user would read on the phone. */
    public synchronized String smsCode(String phone) {
        Sms s = phone == null ? null : sms.get(phone);
        return s == null ? null : s.code;
    }

    /** Whether sent (the app sends PasswordHasher.hash of the code) is phone's code; a match uses it up. */
    public synchronized boolean checkSms(String phone, String sent) {
        Sms s = phone == null ? null : sms.get(phone);
        if (s != null && (hashMatches(sent, s.code) || s.code.equals(sent))) {
            sms.remove(phone);
            return true;
        }
        return false;
    }

    // --- orders ------------------------------------------------------------------------------------

    public synchronized Order newOrder(User u, double money, JsonObject detail) {
        String id = String.format("SO%08d", nextOrder++);
        Order o = new Order(id, u == null ? "" : u.userid, money, detail == null ? new JsonObject() : detail);
        orders.put(id, o);
        return o;
    }

    public synchronized Order order(String orderid) {
        return orderid == null ? null : orders.get(orderid);
    }

    /** The orders of user u, oldest first. */
    public synchronized List<Order> orders(User u) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userid.equals(u.userid)) {
                l.add(o);
            }
        }
        return l;
    }

    /** Marks an order paid: only a test's own call does this, never the app. */
    public synchronized boolean markPaid(String orderid) {
        Order o = order(orderid);
        if (o == null) {
            return false;
        }
        o.paid = true;
        return true;
    }

    // --- uploaded pictures -------------------------------------------------------------------------

    /** Keeps an uploaded picture and returns its name, under which {@link #upload(String)} gives it back. */
    public synchronized String upload(byte[] picture) {
        String name = "up-" + (uploads.size() + 1) + ".jpg";
        uploads.put(name, picture);
        return name;
    }

    public synchronized byte[] upload(String name) {
        return uploads.getOrDefault(name, new byte[0]);
    }

    // --- what a device was shown -------------------------------------------------------------------

    /** How often device was shown key so far; counts one more. */
    public synchronized int countShown(String device, String key) {
        Map<String, Integer> m = shown.computeIfAbsent(device, d -> new HashMap<>());
        int n = m.getOrDefault(key, 0);
        m.put(key, n + 1);
        return n;
    }

    public synchronized int timesShown(String device, String key) {
        return shown.getOrDefault(device, new HashMap<>()).getOrDefault(key, 0);
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
