package server.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.stub.StubServer.Cmd;
import server.stub.StubServer.Fail;

/**
 * The download cmds, served by the backend stand-in ({@link StubServer}) from its {@link Store}:
 * fresh download info 90210 and the event and crash reports 10012; and the APK files that the
 * catalogue's download URLs name ({@code /apk/<package>-<versioncode>.apk}): real APKs that Debian's
 * aapt packs on first request (that manifest and 256 KB of data), served with Range requests honoured.
 */
final class DownloadCmds {

    private static final Pattern APK = Pattern.compile("([\\w.]+)-(\\d+)\\.apk");
    private static final Map<String, byte[]> APKS = new HashMap<>();

    private DownloadCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(90210, DownloadCmds::appInfo);
        cmds.put(10012, DownloadCmds::report);
    }

    /** cmd 90210: the game of id, with its download URL, file hash and the size of the file served. */
    private static Object appInfo(Call c) {
        JsonObject game = c.store.game(c.str("id"));
        if (game == null) {
            throw new Fail("游戏不存在");
        }
        JsonObject o = game.deepCopy();
        String url = o.has("shorturl") ? o.get("shorturl").getAsString() : "";
        byte[] apk = apk(url.substring(url.lastIndexOf('/') + 1));
        if (apk != null) {
            o.addProperty("packagebytes", apk.length);
        }
        return o;
    }

    /** cmd 10012: each report is kept as sent (event code id, dataid, errorlog). */
    private static Object report(Call c) {
        c.store.reports.add(c.map.deepCopy());
        return null;
    }

    /** The APK of name ({@code <package>-<versioncode>.apk}), or null for any other name. */
    static synchronized byte[] apk(String name) {
        Matcher m = APK.matcher(name);
        if (!m.matches()) {
            return null;
        }
        byte[] bytes = APKS.get(name);
        if (bytes != null) {
            return bytes;
        }
        try {
            Path dir = Files.createTempDirectory("stub-apk");
            Files.createDirectories(dir.resolve("assets"));
            Files.write(dir.resolve("AndroidManifest.xml"), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                    + " package=\"" + m.group(1) + "\" android:versionCode=\"" + m.group(2) + "\"><application/></manifest>")
                    .getBytes(StandardCharsets.UTF_8));
            byte[] data = new byte[256 * 1024];
            new Random(name.hashCode()).nextBytes(data);
            Files.write(dir.resolve("assets/data.bin"), data);
            Path out = dir.resolve("out.apk");
            Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", dir.resolve("AndroidManifest.xml").toString(),
                    "-A", dir.resolve("assets").toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                    "-F", out.toString()).redirectErrorStream(true).start();
            String log = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (aapt.waitFor() != 0) {
                throw new IllegalStateException("aapt: " + log);
            }
            bytes = Files.readAllBytes(out);
            APKS.put(name, bytes);
            return bytes;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub server: packing " + name + ": " + e, e);
        }
    }

    /**
     * Serves the APK of name: all of it (200), or from the first byte of a {@code Range: bytes=n-}
     * header on (206). While the store's apkHold is set, no byte from that offset on is sent.
     */
    static void serve(HttpExchange ex, Store store, String name) throws IOException {
        byte[] apk = apk(name);
        if (apk == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
        store.apkFrom.add(from);
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from > 0) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
        }
        ex.sendResponseHeaders(from > 0 ? 206 : 200, apk.length - from);
        try (OutputStream os = ex.getResponseBody()) {
            for (int at = from; at < apk.length; ) {
                long hold = store.apkHold;
                if (hold >= 0 && at >= hold) {
                    Thread.sleep(20);
                    continue;
                }
                int n = (int) Math.min(16 * 1024, (hold >= 0 ? Math.min(hold, apk.length) : apk.length) - at);
                os.write(apk, at, n);
                os.flush();
                at += n;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
