package com.ixtero.android.ui.widget.button;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ixtero.android.common.download.DownloadManager;
import com.ixtero.android.data.entity.AppInfo;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import app.databinding.AppItemGameListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.task.DownloadTask;
import host.Downloads;
import server.stub.StubServer;

/** J41: a game's button on the home tab downloads the stand-in's APK, installs it and opens the game. */
@RunWith(host.AppRunner.class)
public class MagicButtonTest {

    /** A screen with one game row (app_item_game_list), bound as AppListAdapter2 binds it. */
    public static class Host extends com.ixtero.android.common.base.BaseActivity {
        AppItemGameListBinding row;

        @Override
        protected void onCreate(Bundle b) {
            setTheme(getApplicationInfo().theme);
            super.onCreate(b);
            row = AppItemGameListBinding.inflate(getLayoutInflater());
            setContentView(row.getRoot());
            row.btnMagic.setTag(AppInfo.objectFromData(game(getIntent().getStringExtra("appid"))));
            row.btnMagic.refresh();
        }
    }

    /** The stand-in's catalogue entry of appid, read across the class-loader line. */
    static String game(String appid) {
        try {
            Object store = StubServer.store();
            // as a cmd answer carries it: server paths made absolute
            return store.getClass().getMethod("game", String.class).invoke(store, appid).toString().replace("\"/", "\"" + StubServer.baseUrl() + "/");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Host open(String appid) throws InterruptedException {
        Downloads.bindService();
        Host host = Robolectric.buildActivity(Host.class, new Intent().putExtra("appid", appid)).setup().get();
        waitFor(DownloadManager::isConnected);
        return host;
    }

    @Test
    public void downloadsInstallsAndOpens() throws Exception {
        Host host = open("1001");
        MagicButton button = host.row.btnMagic;
        assertEquals(3, button.getState());
        String hash = button.appInfo.getFileHash();
        button.performClick();
        waitFor(() -> DownloadManager.getTask(hash) != null && DownloadManager.getTask(hash).getState() == DownloadTask.STATE_COMPLETED);
        DownloadTask task = DownloadManager.getTask(hash);
        java.lang.reflect.Method apk = Class.forName("server.stub.DownloadCmds").getDeclaredMethod("apk", String.class);
        apk.setAccessible(true);
        byte[] sent = (byte[]) apk.invoke(null,
                Uri.parse(button.appInfo.getDownloadUrl()).getLastPathSegment());
        assertArrayEquals(sent, Files.readAllBytes(new File(task.getFilePath()).toPath()));
        assertTrue(StubServer.store().reports.toString().matches("(?s).*\"id\":\"?1003.*"));
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        assertEquals("application/vnd.android.package-archive", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
