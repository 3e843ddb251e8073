/*
 * Downloads game 1004 through its magic button, then checks the download manager screen from
 * listing to deletion: the finished task shows as a row, clicking the row opens that game's
 * detail, and a confirmed delete removes the row, the task, the file and the DAO record. Two keys
 * come from the same task. The file hash read from the button's AppInfo tag is used for
 * DownloadManager and DAO lookups, and the task key is the row's view tag. The steps must run in
 * this order because the delete step uses the row found by the listing step.
 */
package com.ixtero.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.common.download.DownloadDao;
import com.ixtero.android.common.download.DownloadManager;
import com.ixtero.android.ui.widget.button.MagicButtonTest;
import com.ixtero.android.ui2.activity.GameDetailActivity;
import com.ixtero.android.ui2.widget.button.BigMagicButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.core2.JumpNavigator;
import app.task.DownloadTask;

/** J42: the download manager lists a downloaded game, opens its detail, and deletes its file and record. */
@RunWith(host.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadManagerActivityTest {

    @Test
    public void listsOpensAndDeletes() throws Exception {
        BigMagicButton button = MagicButtonTest.button(MagicButtonTest.open("1004"));
        String hash = ((com.ixtero.android.data.entity.AppInfo) button.getTag()).getFileHash();
        button.performClick();
        // getTask is checked for null before its state because the task may not be registered yet
        // right after the click.
        MagicButtonTest.waitFor(() -> DownloadManager.getTask(hash) != null && DownloadManager.getTask(hash).getState() == DownloadTask.STATE_COMPLETED);
        // The path is captured before the delete, because afterwards getTask returns null and the
        // file could no longer be reached through it.
        File apk = new File(DownloadManager.getTask(hash).getFilePath());
        // Drops activities started during the download, so the next getNextStartedActivity returns
        // the one openDownloadManager starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        JumpNavigator.openDownloadManager();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DownloadManagerActivity manager = Robolectric.buildActivity(DownloadManagerActivity.class, opened).setup().get();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        String key = DownloadManager.getTask(hash).getTaskKey();
        // Rows bind asynchronously, so this polls until a view tagged with the task key is
        // attached.
        MagicButtonTest.waitFor(() -> list.findViewWithTag(key) != null);
        View row = list.findViewWithTag(key);
        assertEquals("三国霸业", ((TextView) row.findViewById(R.id.app_tv_name)).getText().toString());
        assertEquals("安装", ((TextView) row.findViewById(R.id.app_btn_magic)).getText().toString());
        MagicButtonTest.screen(manager, "DownloadManagerActivity");

        row.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1004", detail.getStringExtra("key_app_id"));

        row.findViewById(R.id.app_ib_delete).performClick();
        // Delete goes through a confirmation dialog; only clicking its btn_confirm carries it out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The removal finishes after the click returns, so the store checks wait until the row is
        // gone.
        MagicButtonTest.waitFor(() -> list.findViewWithTag(key) == null);
        assertNull(DownloadManager.getTask(hash));
        assertFalse(apk.exists());
        // query2 matches the key column against the file hash; an empty result means the record
        // was removed.
        assertTrue(DownloadDao.getInstance().query2("key=?", new String[]{hash}, null).isEmpty());
    }
}
