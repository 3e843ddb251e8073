/*
 * Drives DownloadManager end to end against a loopback HTTP server serving a 200,000-byte
 * patterned body, with an in-memory row map behind TaskFilter. One request is enqueued and the
 * test polls until completion is reported. It then checks the reported states, the last progress,
 * the written bytes, the stored task and its row. Finally it checks that removal deletes the
 * record, the file and the row.
 */
package downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.task.DownloadListener;
import app.task.DownloadTask;
import app.task.TaskFilter;
import model.DownloadRequest;

/** The download engine fetches a file from a loopback server, tells its listeners and stores the task. */
public class DownloadManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private final byte[] apk = new byte[200_000];
    private String url;

    /** The store: rows by key, as DownloadDataSource keeps them. */
    private final Map<String, Map<String, Object>> rows = new ConcurrentHashMap<>();
    /**
     * Each method of this fake acts on rows by task key: getCost inserts, isAllowed updates,
     * isSupported deletes and shouldRetry tests presence, while findTasks always returns an empty
     * list.
     */
    private final TaskFilter store = new TaskFilter() {
        @Override
        public boolean isAllowed(HashMap<String, Object> values, String where, String[] whereArgs) {
            // whereArgs[0] is taken as the key. An update for a key with no row is refused with
            // false; otherwise the values are merged into the row.
            Map<String, Object> row = rows.get(whereArgs[0]);
            if (row == null) {
                return false;
            }
            row.putAll(values);
            return true;
        }

        @Override
        public List<DownloadTask> findTasks(String where, String[] whereArgs) {
            return new ArrayList<>();
        }

        @Override
        public long getCost(DownloadTask task) {
            // Inserts a fresh row holding only the task's state, replacing any earlier row for
            // that key, and returns the row count, 1 after the first insert here.
            Map<String, Object> row = new HashMap<>();
            row.put("state", task.getState());
            rows.put(task.getKey(), row);
            return rows.size();
        }

        @Override
        public boolean isSupported(String key) {
            return rows.remove(key) != null;
        }

        @Override
        public boolean shouldRetry(DownloadTask task) {
            return rows.containsKey(task.getKey());
        }
    };

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < apk.length; i++) {
            // The int product keeps its low 8 bits, e.g. i = 9 gives 279, stored as 23, so the
            // body varies and a shifted or dropped byte fails the comparison at the end.
            apk[i] = (byte) (i * 31);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void anEnqueuedAppIsDownloadedStoredAndReported() throws Exception {
        // Copy-on-write lists, because the listener is called from the download threads while this
        // thread polls them.
        final List<Integer> states = new CopyOnWriteArrayList<>();
        final List<Integer> progress = new CopyOnWriteArrayList<>();
        DownloadManager manager = new DownloadManager(store, null);
        manager.addTask(new DownloadListener() {
            @Override
            public void onTaskState(DownloadTask task, int state) {
                if (state == DownloadTask.STATE_DOWNLOADING) {
                    progress.add(task.getDownloadInfo().getProgress());
                }
                // Only changes of state are kept, so repeated callbacks collapse into one entry
                // while progress still records each one.
                if (states.isEmpty() || states.get(states.size() - 1) != state) {
                    states.add(state);
                }
            }

            @Override
            public void onTaskProgress(DownloadTask task, int error) {
                // A nonzero error shows up as a negative entry and breaks the expected sequence.
                states.add(-error);
            }
        });
        File file = new File(folder.getRoot(), "apk/game.apk");
        DownloadRequest request = new DownloadRequest();
        request.setKey("hash1");
        request.setDownloadUrl(url);
        request.setFilePath(file.getPath());
        request.setFileName("game.apk");
        request.setAppId("42");
        request.setPackageName("com.example.game");

        assertTrue(manager.enqueueTask(request, null));
        assertFalse("the same key is not queued twice", manager.enqueueTask(request, null));

        // Polls for completion for up to 10 s of wall time in 10 ms steps.
        long end = System.currentTimeMillis() + 10000;
        while (!states.contains(DownloadTask.STATE_COMPLETED) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals("[1, 2, 3, 5]", states.toString());
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        // Once done the task is no longer held as active, yet getTaskInfo below still returns it.
        assertFalse(manager.hasTask("hash1"));
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        DownloadTask task = manager.getTaskInfo("hash1");
        assertNotNull(task);
        assertEquals("42", task.getAppId());
        assertEquals("com.example.game", task.getPackageName());
        assertEquals(apk.length, task.getFileSize());
        assertEquals(apk.length, task.getDownloadedSize());
        assertFalse(manager.isDownloading("hash1"));
        assertEquals(5, rows.get("hash1").get("state"));
        assertEquals((long) apk.length, rows.get("hash1").get("haveRead"));

        // Passing true must also delete the downloaded file and the task's row.
        manager.updateTaskInfo(task, true);
        assertEquals(null, manager.getTaskInfo("hash1"));
        assertFalse(file.exists());
        assertFalse(rows.containsKey("hash1"));
    }
}
