/*
 * Checks that RequestManager posts a batch of cmds as one signed form and hands each cmd's reply
 * to its own callback on the main thread. Before each test, a loopback HttpServer starts on a free
 * port. Its /api handler decodes each form body into `forms` and answers with whatever `reply`
 * holds. `HttpConfig` is then pointed at that server. Each test sets `reply`, runs `execute`, and
 * calls `awaitFinish` to pump the main looper until the listener logs "finish". It then compares
 * the ordered `events` log and the recorded form.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.ArrayMap;

import com.ixtero.android.ThisApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.core.ToastUtil.Base64Util2;
import app.core.ToastUtil.HtmlUtil;
import app.util2.AppUtils;
import callback.ListCallback;
import callback.ResponseCallback;
import http.HttpConfig;
import listener.RequestListener;
import request.BodyType;
import request.RequestBuilder;
import server.RequestServer;

/** A presenter-style request goes out signed to a loopback server; each cmd's reply reaches its own callback. */
@RunWith(host.AppRunner.class) // the app as it starts: ThisApplication, then this test's own loopback server
public class RequestManagerTest {

    /**
     * Target type for the typed callbacks: its field names match the keys of the reply's data
     * objects, so {"name":"a","count":2} fills name "a" and count 2.
     */
    public static class Item {
        String name;
        int count;
    }

    private HttpServer server;
    /**
     * One decoded form per request, in arrival order. The server's handler thread adds to it, so
     * the add runs under its lock.
     */
    private final List<Map<String, String>> forms = new ArrayList<>();
    /**
     * Volatile because the test thread writes it and the server thread reads it. Each test must
     * set it before calling execute.
     */
    private volatile String reply;
    /**
     * Callbacks and the listener append here in the order they run. The tests compare its toString
     * and watch it for "finish".
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when building the url below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            Map<String, String> form = new LinkedHashMap<>();
            // Splitting each pair on the first '=' only keeps a value containing '=' whole:
            // "sign=ab==" gives key "sign" and value "ab==". A pair with no '=' maps to "".
            for (String pair : new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            synchronized (forms) {
                forms.add(form);
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // Declaring the exact body length sends a fixed-length response rather than a chunked
            // one.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        final String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
        // With FORM bodies the request core sends fields the handler above can decode. No common
        // params are added.
        HttpConfig.getInstance().init(new RequestServer() {
            @Override public String getServerUrl() { return url; }
            @Override public ArrayMap<String, Object> getCommonParams() { return null; }
            @Override public long getConnectTimeout() { return 5; }
            @Override public long getReadTimeout() { return 5; }
            @Override public long getWriteTimeout() { return 5; }
        }, BodyType.FORM);
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void batchedCmdsGoOutSignedAndEachReplyReachesItsTypedCallback() throws Exception {
        // One reply entry per cmd: 10101 carries an object for the ResponseCallback, and 10102
        // carries an array for the ListCallback.
        reply = "[{\"cmd\":10101,\"code\":1,\"message\":\"one\",\"data\":{\"name\":\"a\",\"count\":2}},"
                + "{\"cmd\":10102,\"code\":1,\"message\":\"two\",\"data\":[{\"name\":\"b\",\"count\":3},{\"name\":\"c\",\"count\":4}]}]";
        final Item[] one = new Item[1];
        final List<Item> two = new ArrayList<>();
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag("presenter-1")
                .addParams(new ParamsBuilder().put("cmd", 10101).put("id", 7).build())
                .addParams(new ParamsBuilder().put("cmd", 10102).build())
                .addCallback(10101, new ResponseCallback<Item>() {
                    @Override
                    public void onSuccess(Item data, String message) {
                        // The typed callback must run on the main looper, not on the network
                        // thread.
                        assertSame(Looper.getMainLooper(), Looper.myLooper());
                        one[0] = data;
                        events.add("10101 " + message);
                    }
                })
                .addCallback(10102, new ListCallback<Item>() {
                    @Override
                    public void onSuccess(ArrayList<Item> data, String message) {
                        two.addAll(data);
                        events.add("10102 " + message);
                    }
                })
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestStart() {
                        events.add("start");
                    }

                    @Override
                    public void onRequestFinish() {
                        events.add("finish");
                    }
                })
                .build());
        awaitFinish();

        // The listener's start comes first, the callbacks follow in reply order, and finish comes
        // last.
        assertEquals("[start, 10101 one, 10102 two, finish]", events.toString());
        assertEquals("a", one[0].name);
        assertEquals(2, one[0].count);
        assertEquals(2, two.size());
        assertEquals("c", two.get(1).name);
        assertEquals(4, two.get(1).count);

        Map<String, String> form = forms.get(0);
        String params = form.get("params");
        // The params field is one JSON array with each ParamsBuilder's map in addParams order.
        // JSONArray re-serialises it so the comparison does not depend on formatting.
        assertEquals("[{\"cmd\":10101,\"id\":7},{\"cmd\":10102}]", new JSONArray(params).toString());
        assertEquals("1", form.get("platform"));
        assertEquals(String.valueOf(ThisApplication.getSdkVersion()), form.get("appid"));
        // The sign is computed from the app key, SDK version, channel id and the exact params
        // string sent. That string is Base64-encoded and then passed through HtmlUtil.encode.
        assertEquals(HtmlUtil.encode(Base64Util2.encode(ThisApplication.getAppKey() + ThisApplication.getSdkVersion()
                + AppUtils.getChannelId() + params)), form.get("sign"));
    }

    @Test
    public void anErrorCodeReachesOnFailure() throws Exception {
        // Code 0 must reach onFailure with the server's message and never onSuccess.
        reply = "[{\"cmd\":10201,\"code\":0,\"message\":\"no such game\"}]";
        RequestManager.getInstance().execute(new RequestBuilder()
                .addParams(new ParamsBuilder().put("cmd", 10201).build())
                .addCallback(10201, new ResponseCallback<Item>() {
                    @Override
                    public void onSuccess(Item data, String message) {
                        events.add("success");
                    }

                    @Override
                    public void onFailure(String message) {
                        events.add("failure " + message);
                    }
                })
                .setListener(finishListener())
                .build());
        awaitFinish();

        assertEquals("[failure no such game, finish]", events.toString());
    }

    @Test
    public void aDeadSessionReachesOnTokenInvalid() throws Exception {
        // Code 200011 must go to onTokenInvalid instead of onFailure. The request is still sent
        // signed.
        reply = "[{\"cmd\":103,\"code\":200011,\"message\":\"login expired\"}]";
        RequestManager.getInstance().execute(new RequestBuilder()
                .addParams(new ParamsBuilder().put("cmd", 103).build())
                .addCallback(103, new ResponseCallback<Item>() {
                    @Override
                    public void onTokenInvalid(String message) {
                        events.add("token invalid " + message);
                    }

                    @Override
                    public void onFailure(String message) {
                        events.add("failure " + message);
                    }
                })
                .setListener(finishListener())
                .build());
        awaitFinish();

        assertEquals("[token invalid login expired, finish]", events.toString());
        assertTrue(forms.get(0).containsKey("sign"));
    }

    /**
     * For tests that log only the end of the request, not its start.
     */
    private listener.RequestFinishListener finishListener() {
        return new listener.RequestFinishListener() {
            @Override
            public void onRequestFinish() {
                events.add("finish");
            }
        };
    }

    private void awaitFinish() throws InterruptedException {
        // Gives the request 10 seconds. Each pass runs the main-looper tasks that deliver
        // callbacks, then sleeps 10 ms so the network thread can progress.
        long end = System.currentTimeMillis() + 10000;
        while (!events.contains("finish") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("request finished", events.contains("finish"));
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Stops when read returns -1 at end of stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
