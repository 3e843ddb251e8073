/*
 * Starts SplashActivity and checks the first-run consent dialog. Agreeing saves consent, loads the
 * remote config and opens MainActivity, whose home modules match the stub catalogue. Declining
 * calls System.exit(0), which a temporary SecurityManager turns into an exception. A third test,
 * with consent already given, checks the splash ad countdown and that skip passes the launch
 * link's jumpdata on as JUMP_KEY. The @Before resets make each test start as a first run. The
 * waits mix looper idling with real sleeps because responses arrive on other threads.
 */
package com.ixtero.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

import app.core.RemoteConfig;
import app.core2.AppConfig;
import app.dialog.UserAgreementDialog;
import com.ixtero.android.R;
import com.ixtero.android.ui.widget.bottombar.HomeBottomBar;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import server.stub.Store;
import server.stub.StubServer;

/** J01: the first start asks for consent; agreeing goes on to MainActivity, declining quits. */
@RunWith(host.AppRunner.class)
public class SplashActivityTest {

    @Before
    public void firstRun() {
        // AppConfig is a process-wide singleton that outlives one test's Application.
        AppConfig.getInstance().setHasShowPrivacy(false);
        // searchKey is cleared so the later equality check reflects only this test's config
        // response.
        RemoteConfig.searchKey = null;
    }

    @Test
    public void agreeRunsStartupAndOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = agreementDialog();
        Button agree = dialog.findViewById(R.id.btn_confirm);
        assertEquals("同意并进入", agree.getText().toString());

        agree.performClick();
        // runUntilStarted returns null if nothing starts in time, hence the assertNotNull below.
        Intent next = runUntilStarted(splash);

        assertFalse(dialog.isShowing());
        assertTrue(AppConfig.getInstance().hasShowPrivacy());
        // cmd 10010 answered: RemoteConfig holds the stand-in's config.
        assertEquals(catalog("config").getAsJsonObject().get("searchkey").getAsString(), RemoteConfig.searchKey);
        assertNotNull("Splash starts an activity", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Main opens at its default tab, home, whose "推荐" page shows the stand-in's modules (cmd 10024).
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView modules = main.findViewById(R.id.collection_game_module);
        // Up to 100 rounds of 100 ms looper time plus a 40 ms real sleep. The list view may not
        // exist until the home page inflates, so it is looked up again each round.
        for (int t = 0; t < 100 && (modules == null || modules.getAdapter().getItemCount() == 0); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
            modules = main.findViewById(R.id.collection_game_module);
        }
        assertEquals(0, ((HomeBottomBar) main.findViewById(R.id.view_bottombar)).getCurrentTabId());
        // The row count must equal the size of the catalogue's modules array.
        assertEquals(catalog("modules").getAsJsonArray().size(), modules.getAdapter().getItemCount());

        // A second start remembers the consent: no dialog, straight on to MainActivity.
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // ShadowDialog.reset above makes a null here mean this second start showed no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        Intent second = runUntilStarted(again);
        assertNotNull(second);
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
    }

    @Test
    public void declineEndsTheProcess() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Button decline = agreementDialog().findViewById(R.id.btn_cancel);
        assertEquals("暂不使用", decline.getText().toString());

        // The current manager is saved and restored in finally; otherwise later tests would keep
        // the exit-blocking one.
        SecurityManager before = System.getSecurityManager();
        // checkPermission is left empty so every other check passes, and only checkExit throws,
        // carrying the status in its message.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            decline.performClick();
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            System.setSecurityManager(before);
        }
        // exit stays null if no exit was attempted; "exit 0" means status 0.
        assertEquals("exit 0", exit);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A later start shows the stand-in's splash ad counting down; skip opens Main with the launch link's jumpdata. */
    @Test
    public void adCountsDownAndSkipPassesTheLink() throws Exception {
        // With consent already recorded, the dialog is skipped and the ad path runs.
        AppConfig.getInstance().setHasShowPrivacy(true);
        // The jumpdata is URL-encoded JSON, which the last assertion expects to arrive decoded in
        // JUMP_KEY.
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("ixtero://open?jumpdata=%7B%22actid%22%3A201%7D"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        for (int t = 0; t < 100 && splash.binding.rootLayout.getVisibility() != View.VISIBLE; t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(40);
        }
        // idle runs the pending tasks without advancing the clock, so the countdown still shows
        // its first value of 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("跳过(3秒)", splash.binding.skipText.getText().toString());
        // Advancing 1000 ms of looper time moves the countdown down by one. The peek below does
        // not consume, and it proves nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("跳过(2秒)", splash.binding.skipText.getText().toString());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        splash.binding.skipText.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"actid\":201}", next.getStringExtra("JUMP_KEY"));
    }

    /** A part of the stand-in's catalogue, read across the class-loader line (the stand-in has its own Gson). */
    static JsonElement catalog(String name) throws Exception {
        // The catalogue object's toString yields JSON text, so it is parsed again here instead of
        // being cast.
        Object catalog = Store.class.getField("catalog").get(StubServer.store());
        return JsonParser.parseString(catalog.toString()).getAsJsonObject().get(name);
    }

    private static Dialog agreementDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserAgreementDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Lets the app run (its looper and its request threads) until it starts an activity, at most 10 s of app time. */
    private static Intent runUntilStarted(SplashActivity splash) throws InterruptedException {
        // peek leaves the intent in place, so the loop can test it each round; the get after the
        // loop consumes it, or returns null if nothing started.
        for (int t = 0; t < 100 && shadowOf(splash).peekNextStartedActivity() == null; t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
        return shadowOf(splash).getNextStartedActivity();
    }
}
