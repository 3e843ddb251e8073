/*
 * Drives the game detail's big download button end to end under Robolectric. open() binds the
 * download service, opens the detail through JumpNavigator and waits for DownloadManager to
 * connect, and button() takes the button out of the activity's binding. Each test then clicks the
 * button and polls with waitFor until the DownloadManager task and the button's state match what
 * it expects. Downloaded files are compared byte for byte with what sent() reads from the
 * StubServer's download commands. The store's apkHold setting and a changed shorturl shape the
 * partial and the failing download.
 */
package com.ixtero.android.ui.widget.button;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import com.ixtero.android.common.download.DownloadManager;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.ui2.activity.GameDetailActivity;
import com.ixtero.android.ui2.widget.button.BigMagicButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core2.JumpNavigator;
import app.databinding.GameDetailBinding;
import app.task.DownloadTask;
import host.Downloads;
import host.Screens;
import server.stub.StubServer;

/**
 * J41: the game detail's download button, the detail opened as the app opens it, downloads the
 * stand-in's APK, hands it to the installer and, once installed, opens the game.
 */
@RunWith(host.AppRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MagicButtonTest {

    /** Opens the detail of appid from the screen on top (JumpNavigator.openGameDetail), the download service bound. */
    public static GameDetailActivity open(String appid) throws InterruptedException {
        // The service is bound before the detail opens, and the method waits for isConnected
        // before returning, so callers can click the button right away.
        Downloads.bindService();
        Screens.host();
        GameDetailActivity detail = Screens.open(GameDetailActivity.class, () -> JumpNavigator.openGameDetail(appid));
        waitFor(DownloadManager::isConnected);
        return detail;
    }

    /** The detail's big download button. */
    public static BigMagicButton button(GameDetailActivity detail) throws ReflectiveOperationException {
        // The binding is read by its field name through Screens.field, so renaming that field
        // breaks every test here.
        return ((GameDetailBinding) Screens.field(detail, "binding")).buyButton;
    }

    @Test
    public void downloadsInstallsAndOpens() throws Exception {
        GameDetailActivity detail = open("1001");
        BigMagicButton button = button(detail);
        // This expects a fresh store for game 1001, with nothing downloaded or installed yet.
        assertEquals(3, button.getState());
        // Tasks are looked up by the AppInfo's file hash, both while polling and afterwards.
        String hash = button.appInfo.getFileHash();
        button.performClick();
        // getTask can still be null just after the click, so the condition checks for null before
        // reading the state.
        waitFor(() -> DownloadManager.getTask(hash) != null && DownloadManager.getTask(hash).getState() == DownloadTask.STATE_COMPLETED);
        DownloadTask task = DownloadManager.getTask(hash);
        assertArrayEquals(sent(button.appInfo), Files.readAllBytes(new File(task.getFilePath()).toPath()));
        // The regex allows the id with or without a quote, and (?s) lets the match span newlines
        // in the reports' text.
        waitFor(() -> StubServer.store().reports.toString().matches("(?s).*\"id\":\"?1003.*"));
        // peek leaves the intent queued, so getNextStartedActivity on the next line can consume it
        // and check its MIME type.
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        assertEquals("application/vnd.android.package-archive", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());

        // the installer has put the package on the device: PACKAGE_ADDED, and the button opens it
        String pkg = button.appInfo.getPackageName();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // The fake installed package gets the AppInfo's version code, so the installed version
        // matches the one that was downloaded.
        info.versionCode = button.appInfo.getVersionCode();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(pm).installPackage(info);
        // A launcher activity with a MAIN/LAUNCHER filter is registered so that the final click
        // has a component to start for the package.
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        shadowOf(pm).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(launcher, filter);
        // The PACKAGE_ADDED broadcast carries a package: uri, and the loop that follows waits for
        // the button to reach state 7.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        waitFor(() -> button.getState() == 7);
        assertEquals("启动", button.getText().toString());
        screen(detail, "GameDetail-button-open");
        button.performClick();
        // The click must start exactly the launcher component registered above.
        assertEquals(launcher, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    /**
     * Tapping while downloading pauses, the file keeps what arrived, and tapping again continues from
     * there (a Range request), to the whole file, ready to install.
     */
    @Test
    public void pauseAndResume() throws Exception {
        GameDetailActivity detail = open("1002");
        BigMagicButton button = button(detail);
        String hash = button.appInfo.getFileHash();
        // apkFrom records the start offset of each APK request, and requests counts those made
        // before this test, so only this test's requests are compared later.
        List<Integer> from = StubServer.store().apkFrom;
        int requests = from.size();
        // With apkHold set, the test expects the transfer to stall at exactly 100_000 bytes read,
        // and the next wait depends on that.
        StubServer.store().apkHold = 100_000;
        DownloadTask task;
        try {
            button.performClick();
            waitFor(() -> DownloadManager.getTask(hash) != null && DownloadManager.getTask(hash).getHaveRead() == 100_000);
            assertEquals(4, button.getState());
            screen(detail, "GameDetail-button-downloading");
            button.performClick();
            waitFor(() -> button.getState() == 6);
            screen(detail, "GameDetail-button-paused");
            task = DownloadManager.getTask(hash);
            assertEquals(100_000, new File(task.getFilePath()).length());
        } finally {
            StubServer.store().apkHold = -1;
        }
        button.performClick();
        waitFor(() -> task.getState() == DownloadTask.STATE_COMPLETED);
        // The first request starts at 0 and the resumed one at 100_000. A download that restarted
        // from the beginning would give [0, 0] and fail here.
        assertEquals(Arrays.asList(0, 100_000), from.subList(requests, from.size()));
        assertArrayEquals(sent(button.appInfo), Files.readAllBytes(new File(task.getFilePath()).toPath()));
        waitFor(() -> button.getState() == 8);
    }

    /** The stand-in has no file at the game's URL: the download fails, and the button offers to continue. */
    @Test
    public void failedDownload() throws Exception {
        // The store's game lookup and the game's addProperty are called by reflection rather than
        // by typed calls. The new shorturl points game 1003 at a path the store has no file for.
        Object game = StubServer.store().getClass().getMethod("game", String.class).invoke(StubServer.store(), "1003");
        game.getClass().getMethod("addProperty", String.class, String.class).invoke(game, "shorturl", "/apk/none.apk");
        try {
            BigMagicButton button = button(open("1003"));
            button.performClick();
            String hash = button.appInfo.getFileHash();
            waitFor(() -> DownloadManager.getTask(hash) != null && DownloadManager.getTask(hash).getState() == DownloadTask.STATE_FAILED);
            waitFor(() -> button.getState() == 6);
            assertEquals("继续", button.getText().toString());
        } finally {
            // reset undoes the changed shorturl for later tests, even when an assertion fails.
            StubServer.reset();
        }
    }

    /** Writes what the activity shows to target/screens/name.png. */
    public static void screen(android.app.Activity activity, String name) throws java.io.IOException {
        android.view.View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size. If the view has not been laid out, the
        // size is zero and createBitmap throws.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The bytes the stand-in serves at the app's download URL. */
    static byte[] sent(AppInfo app) throws ReflectiveOperationException {
        // The apk method is static (hence the null receiver) and not public, so setAccessible is
        // needed. It takes the last path segment of the download URL: for a URL ending in
        // /apk/a.apk it gets a.apk.
        java.lang.reflect.Method apk = Class.forName("server.stub.DownloadCmds").getDeclaredMethod("apk", String.class);
        apk.setAccessible(true);
        return (byte[]) apk.invoke(null, Uri.parse(app.getDownloadUrl()).getLastPathSegment());
    }

    /**
     * Runs up to 200 rounds, each idling the main looper by 50 ms of looper time and sleeping 20
     * ms of real time. That is at most about 10 s of looper time and 4 s of real time. The
     * condition is checked once more after the loop, so a result from the last round still counts.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
