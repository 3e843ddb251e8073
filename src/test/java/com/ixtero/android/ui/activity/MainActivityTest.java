/*
 * Builds MainActivity from intents carrying JUMP_TAB_ID and sometimes JUMP_KEY, lets its startup
 * requests run, and checks several behaviours: the bottom bar, the home popup, tab red dots,
 * double back, a jump handled only once across recreate, and the update prompt. Dialog and
 * started-activity checks read Robolectric's shadow records, so they see everything shown or
 * started since the last reset. The update test edits the store's update object through reflection
 * and resets the stub server in finally, so later tests get the original catalogue.
 */
package com.ixtero.android.ui.activity;

import static host.Screens.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import app.core2.AppConfig;
import app.dialog.HomePopImageDialog;
import app.dialog.MessageDialog;
import com.ixtero.android.R;
import com.ixtero.android.ui2.activity.GameDetailActivity;
import com.ixtero.android.ui.widget.bottombar.HomeBottomBar;
import server.stub.Store;
import server.stub.StubServer;

/**
 * MainActivity opened at a tab, as JumpNavigator.openMain does: the bottom bar selects it, the
 * stand-in's popup (cmd 10008) shows, its red dots (cmd 10013) mark tabs with new content until the
 * tab is opened, and two backs in a row exit.
 */
@RunWith(host.AppRunner.class)
public class MainActivityTest {

    @Test
    public void tabPopupRedDotsAndDoubleBack() throws Exception {
        // The guide flag is set before the activity is built, so it is already in effect when
        // startup runs.
        AppConfig.getInstance().markHomeGuideComplete();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("JUMP_TAB_ID", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Three seconds let the popup and red-dot requests answer.
        run(3000);

        HomeBottomBar bar = main.findViewById(R.id.view_bottombar);
        assertEquals(1, bar.getCurrentTabId());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof HomePopImageDialog && popup.isShowing());
        // The welfare tab (view_tab2) carries a visible dot and the home tab (view_tab0) carries
        // none, so the dots are per tab.
        View welfareDot = main.findViewById(R.id.view_tab2).findViewById(R.id.red_point);
        assertEquals(View.VISIBLE, welfareDot.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.view_tab0).findViewById(R.id.red_point).getVisibility());

        main.findViewById(R.id.view_tab2).performClick();
        run(500);
        assertEquals(2, bar.getCurrentTabId());
        assertEquals(View.GONE, welfareDot.getVisibility());

        // The first back leaves the activity running; the second, right after it, finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A launch link's jumpdata, which Splash hands on as JUMP_KEY, opens its target (actid 201 is a game's detail) once, not again when the screen is recreated. */
    @Test
    public void jumpKeyOpensItsTarget() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("JUMP_TAB_ID", 3).putExtra("JUMP_KEY", "{\"actid\":201,\"dataid\":\"1002\"}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The jump target is started during setup, before any recreate.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("key_app_id"));
        // recreate rebuilds the activity with the same intent, so an empty queue afterwards shows
        // the JUMP_KEY was acted on only once.
        main.recreate();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A newer release from cmd 1001 asks on start, once: the silent check stops after the release's tips count (1). */
    @Test
    public void newerReleaseAsksOnce() throws Exception {
        // The store's objects are reached by reflection through obj and addProperty. versioncode
        // is set to Integer.MAX_VALUE so the release is newer than any installed versioncode.
        Object release = Store.class.getMethod("obj", String.class).invoke(StubServer.store(), "update");
        release.getClass().getMethod("addProperty", String.class, Number.class).invoke(release, "versioncode", Integer.MAX_VALUE);
        try {
            assertEquals(1, updateDialogsShownByMain());
            // Clearing the recorded dialogs means the second count sees only what the second start
            // shows.
            ShadowDialog.reset();
            assertEquals(0, updateDialogsShownByMain());
        } finally {
            StubServer.reset();
        }
    }

    /**
     * Builds Main at tab 3, waits two seconds and counts the showing MessageDialogs. A showing
     * MessageDialog whose text lacks the expected phrase fails the assertion rather than being
     * skipped.
     */
    private static int updateDialogsShownByMain() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("JUMP_TAB_ID", 3);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        run(2000);
        int shown = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MessageDialog && d.isShowing()) {
                assertTrue(((TextView) d.findViewById(R.id.tv_dialog_message)).getText().toString().contains("优化启动速度"));
                shown++;
            }
        }
        return shown;
    }
}
