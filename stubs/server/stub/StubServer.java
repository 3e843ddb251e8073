package server.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: both of its hosts, the app API host ({@code ServerConfig.getApiUrl()})
 * and the union host ({@code ServerConfig.getUnionUrl()}), served on one 127.0.0.1 port. The system
 * property {@code ixtero.server} (host:port) points ServerConfig at it; {@link #start()} sets it.
 *
 * <p>The protocol: a GET query or a form-encoded POST carrying the common params (platform, appid,
 * mid, userid, username, token = PasswordHasher.hash(token), ...) and {@code params}, a JSON array of
 * maps that each name a {@code cmd}. The answer is a JSON array of {@code {cmd, code, message, data}},
 * code 1 = success, 200011 = session invalid. Each cmd is a {@link Cmd} registered in {@link #CMDS}
 * by the class that serves a group of jobs ({@link StartCmds} for the start); all of them work on the
 * one {@link Store}. Strings of the answer that start with {@code /img/} or {@code /h5/} are made
 * absolute to this server, which draws those images itself ({@link Images}).
 *
 * <p>Beside the protocol, tests and runs read and steer the stand-in through its own API: in the same
 * JVM {@link #store()} ({@code smsCode(phone)}, {@code markPaid(order)}, {@code addUser(..)}), from
 * outside the paths {@code /_stub/sms?phone=} and {@code /_stub/pay?order=}. The app never calls
 * those. Run beside the app: {@code java -cp <classes>:<gson> server.stub.StubServer [port]}.
 */
public final class StubServer {

    /** One cmd: answers the data of a call, or throws {@link Fail}. */
    public interface Cmd {
        Object answer(Call call);
    }

    /** A failed cmd: its code (0 = error, 200011 = session invalid) and message. */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        public Fail(String message) {
            this(0, message);
        }
    }

    /** A successful answer that carries a message beside its data. */
    public static final class Reply {
        final Object data;
        final String message;

        public Reply(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    public static final int SESSION_INVALID = 200011;

    static final Map<Integer, Cmd> CMDS = new HashMap<>();

    static {
        StartCmds.register(CMDS);
        TabCmds.register(CMDS);
        AccountCmds.register(CMDS);
        DetailCmds.register(CMDS);
        ProfileCmds.register(CMDS);
        DownloadCmds.register(CMDS);
        WelfareCmds.register(CMDS);
        MineCmds.register(CMDS);
        ReportCmds.register(CMDS);
        DiscoverCmds.register(CMDS);
        PayCmds.register(CMDS);
        TradeCmds.register(CMDS);
    }

    private static HttpServer http;
    private static Store store;
    private static String base;

    private StubServer() {
    }

    /** Starts the stand-in once (port from {@code ixtero.server.port}, else a free one), points the app at it and returns the port. */
    public static synchronized int start() {
        if (http == null) {
            start(Integer.getInteger("ixtero.server.port", 0));
        }
        return http.getAddress().getPort();
    }

    public static synchronized int start(int port) {
        if (http != null) {
            return http.getAddress().getPort();
        }
        try {
            store = new Store(Store.loadCatalog());
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", StubServer::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
        String hostPort = "127.0.0.1:" + http.getAddress().getPort();
        base = "http://" + hostPort;
        System.setProperty("ixtero.server", hostPort);
        System.out.println("[stub] backend stand-in on " + base + " (both hosts), catalog " + Store.catalogSource());
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            System.clearProperty("ixtero.server");
        }
    }

    /** Starts over from the catalogue: no users, codes, orders or per-device counts. */
    public static synchronized Store reset() {
        start();
        store = new Store(Store.loadCatalog());
        return store;
    }

    /** The running stand-in's state, for tests and runs. */
    public static Store store() {
        start();
        return store;
    }

    /** http://127.0.0.1:port of the running stand-in. */
    public static String baseUrl() {
        start();
        return base;
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    // ---------------------------------------------------------------------------------------------

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), form);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            }
            if (path.startsWith("/upload/")) {
                send(ex, 200, "image/jpeg", store.upload(path.substring(8)));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", Images.png(path.substring(5)));
            } else if (path.startsWith("/h5/")) {
                send(ex, 200, "text/html; charset=utf-8",
                        ("<html><body><h3>" + path.substring(4) + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/apk/")) {
                DownloadCmds.serve(ex, store, path.substring(5));
            } else if (path.startsWith("/_stub/")) {
                send(ex, 200, "text/plain; charset=utf-8", admin(path.substring(7), form).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", answer(form).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String admin(String what, Map<String, String> form) {
        switch (what) {
            case "sms":
                return String.valueOf(store.smsCode(form.get("phone")));
            case "pay":
                return String.valueOf(store.markPaid(form.get("order")));
            default:
                return "unknown";
        }
    }

    /** Answers one request of the app: every cmd map of {@code params}, in order. */
    static String answer(Map<String, String> form) {
        JsonArray out = new JsonArray();
        String params = form.get("params");
        JsonArray maps = params == null || params.isEmpty() ? new JsonArray() : JsonParser.parseString(params).getAsJsonArray();
        StringBuilder log = new StringBuilder("[stub]");
        synchronized (store) {
            Call.Batch batch = new Call.Batch(form);
            for (JsonElement e : maps) {
                JsonObject map = e.getAsJsonObject();
                int cmd = map.has("cmd") ? map.get("cmd").getAsInt() : 0;
                JsonObject reply = new JsonObject();
                reply.addProperty("cmd", cmd);
                Cmd handler = CMDS.get(cmd);
                try {
                    if (handler == null) {
                        throw new Fail("cmd " + cmd + " is not served by the stand-in yet");
                    }
                    Object data = handler.answer(new Call(batch, map, store));
                    reply.addProperty("code", 1);
                    reply.addProperty("message", data instanceof Reply ? ((Reply) data).message : "");
                    data = data instanceof Reply ? ((Reply) data).data : data;
                    reply.add("data", absolute(toJson(data)));
                } catch (Fail f) {
                    reply.addProperty("code", f.code);
                    reply.addProperty("message", f.getMessage());
                    reply.addProperty("data", "");
                }
                log.append(' ').append(cmd).append(':').append(reply.get("code").getAsInt()).append(reply.get("code").getAsInt() == 1 ? "" : "(" + reply.get("message").getAsString() + ")");
                out.add(reply);
            }
        }
        System.out.println(log);
        return out.toString();
    }

    static JsonElement toJson(Object data) {
        if (data == null) {
            return new JsonPrimitive("");
        }
        if (data instanceof JsonElement) {
            return ((JsonElement) data).deepCopy();
        }
        return Store.GSON.toJsonTree(data);
    }

    /** Makes the catalog's server-relative art and page paths absolute to this server. */
    private static JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/img/") || s.startsWith("/h5/") || s.startsWith("/apk/")) {
                return new JsonPrimitive(base + s);
            }
        }
        return e;
    }

    private static void parseForm(String raw, Map<String, String> form) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(decode(key), decode(value));
        }
    }

    /** The parts of a multipart form, each as a form value (bytes kept one char each, ISO-8859-1). */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String value = part.substring(head + 4);
            form.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                    value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
