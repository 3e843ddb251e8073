/*
 * Drives MainActivity's update check under Robolectric against the stub server's store. start
 * writes an "update" release into the store, binds the download service, opens MainActivity on tab
 * 3 and polls until the download manager is connected and a MessageDialog is showing, then hands
 * that dialog to the test. updateDownloadsAndInstalls taps confirm and waits for an APK install
 * intent. forcedUpdateOffersOnlyUpdateOrQuit checks the dialog can't be cancelled and stays up
 * until its button reads the install label. resetStandIn clears the store after each test, so one
 * test's release never reaches the next.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixtero.android.R;
import com.ixtero.android.common.download.DownloadManager;
import com.ixtero.android.ui.activity.MainActivity;
import com.ixtero.android.ui.widget.button.MagicButtonTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.MessageDialog;
import host.Downloads;
import server.stub.StubServer;

/** J43: a newer release from cmd 1001 on MainActivity's start downloads the box's APK and starts its install. */
@RunWith(host.AppRunner.class)
public class UpdateHelperTest {

    @After
    public void resetStandIn() {
        // Without this reset the release written by one test would still be in the store when the
        // next test opens MainActivity.
        StubServer.reset();
    }

    /** Opens MainActivity with the stand-in offering a newer release (downtype 2: the app downloads it) and returns its dialog. */
    private static MessageDialog start(int force) throws Exception {
        // obj and addProperty are found by name at run time, so a renamed store method fails here
        // with NoSuchMethodException rather than at compile time.
        Object release = StubServer.store().getClass().getMethod("obj", String.class).invoke(StubServer.store(), "update");
        // Integer.MAX_VALUE is at least any installed build's version code, so the app takes the
        // release as newer.
        release.getClass().getMethod("addProperty", String.class, Number.class).invoke(release, "versioncode", Integer.MAX_VALUE);
        release.getClass().getMethod("addProperty", String.class, Number.class).invoke(release, "downtype", 2);
        // The two tests pass 0 (optional) or 1 (forced).
        release.getClass().getMethod("addProperty", String.class, Number.class).invoke(release, "isforce", force);
        // each release its own id: the app counts the tips shown per release
        release.getClass().getMethod("addProperty", String.class, String.class).invoke(release, "id", "update-" + force);
        // Bound before the activity is built, because the wait below also needs
        // DownloadManager.isConnected to turn true.
        Downloads.bindService();
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("JUMP_TAB_ID", 3)).setup();
        // Waiting for both the connection and the dialog means a confirm tap has a connected
        // download manager when it starts the download.
        MagicButtonTest.waitFor(() -> DownloadManager.isConnected() && latest() != null);
        return latest();
    }

    /**
     * Returns the first showing MessageDialog in ShadowDialog's list of shown dialogs, or null if
     * none is showing yet; start polls on that null.
     */
    private static MessageDialog latest() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MessageDialog && d.isShowing()) {
                return (MessageDialog) d;
            }
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // dialog has no view with that id.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        MessageDialog dialog = start(0);
        assertEquals("暂不更新", text(dialog, R.id.btn_cancel));
        dialog.findViewById(R.id.btn_confirm).performClick();
        MagicButtonTest.waitFor(() -> {
            // peek leaves the intent in place, so once the install intent is seen,
            // getNextStartedActivity below takes that same intent.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && "application/vnd.android.package-archive".equals(next.getType());
        });
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString().contains("com.ixtero.android"));
    }

    /** A forced update can't be dismissed: it offers quitting or updating, and stays, showing progress until it offers the install. */
    @Test
    public void forcedUpdateOffersOnlyUpdateOrQuit() throws Exception {
        MessageDialog dialog = start(1);
        // Not cancelable, so back or an outside tap can't close a forced update.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("退出应用", text(dialog, R.id.btn_cancel));
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Confirm starts the download without closing a forced dialog.
        assertTrue(dialog.isShowing());
        MagicButtonTest.waitFor(() -> "立即安装".equals(text(dialog, R.id.btn_confirm)));
        // Still showing once the install label appears: the forced dialog is the place where the
        // install is offered.
        assertTrue(dialog.isShowing());
    }
}
