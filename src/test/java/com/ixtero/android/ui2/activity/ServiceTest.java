/*
 * Checks the service centre, feedback and settings screens mostly by what the app hands to Android
 * rather than by pages drawn: intents Robolectric records, the clipboard, toasts and the stub
 * server's user record. Each test starts from Screens.main(4), clicks an icon on it and builds the
 * started screen through Screens.open. NATIVE graphics mode lets Bitmap create and compress real
 * PNG bytes for the feedback screenshot.
 */
package com.ixtero.android.ui2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.activity.FeedbackActivity;
import com.ixtero.android.ui.activity.GameWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.config.ServerConfig;
import app.databinding.AboutUsActivityBinding;
import app.databinding.FeedbackBinding;
import host.Screens;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/**
 * J68-J70: the service centre (802 service info) hands phone, QQ group, QQ, WeChat and the
 * enterprise-WeChat link to the system; feedback needs a login, refuses empty text and sends its
 * screenshot (10014) with the text (10011); settings open the legal pages and About us (10038).
 */
@RunWith(host.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceTest {

    /** MainActivity's popups count per device on the stand-in: start the next test from the catalogue again. */
    @After
    public void resetStandIn() {
        StubServer.reset();
    }

    @Test
    public void serviceCentreHandsEachChannelToTheSystem() throws Exception {
        // The service icon's click records an intent, and Screens.open builds the
        // ServiceCenterActivity it started.
        Screens.main(4).findViewById(R.id.iv_service).performClick();
        ServiceCenterActivity service = Screens.open(ServiceCenterActivity.class, null);
        service.findViewById(R.id.tv_complaint_option).performClick();
        // Each channel starts an activity with a data URI rather than a screen of its own, so only
        // the URI is checked. Each getNextStartedActivity call removes the intent it returns, so
        // the next check sees the next start.
        assertEquals("tel:400-000-0000", shadowOf(service).getNextStartedActivity().getDataString());
        service.findViewById(R.id.tv_qq_group_option).performClick();
        // Only the encoded key parameter at the end of the URI is checked.
        assertTrue(shadowOf(service).getNextStartedActivity().getDataString().endsWith("k%3Dstubgroupkey"));

        // The other platforms are rows of a RecyclerView addressed by position, so the three
        // checks below depend on the order of the rows.
        RecyclerView platforms = service.findViewById(R.id.rv_other_platform);
        platforms.getChildAt(0).findViewById(R.id.tv_contact_me).performClick();
        // The regex keeps only the scheme and host of the configured API URL and drops any path,
        // and the page path is then appended. This start is read from the application's record,
        // not the activity's.
        assertEquals(ServerConfig.getApiUrl().replaceAll("(https?://[^/]+).*", "$1") + "/h5/qiwei",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        platforms.getChildAt(1).findViewById(R.id.tv_contact_me).performClick();
        // The second row starts no activity; it copies a contact name to the clipboard, which is
        // read back as plain text.
        ClipboardManager clip = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("game_box_kf", clip.getPrimaryClip().getItemAt(0).getText().toString());
        platforms.getChildAt(2).findViewById(R.id.tv_contact_me).performClick();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800000000", shadowOf(service).getNextStartedActivity().getDataString());
    }

    @Test
    public void feedbackNeedsLoginRefusesEmptyTextAndSendsScreenshots() throws Exception {
        Screens.main(4).findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = Screens.open(SettingActivity.class, null);
        settings.findViewById(R.id.cl_suggest).performClick();
        // Without a session the suggestion row leads to a login screen. Only the prefix of the
        // started class name is checked, so any of the login screens passes.
        assertTrue(Screens.started().startsWith("com.ixtero.android.ui2.activity.LoginBy"));

        // A clock-derived suffix gives a fresh user for this run.
        Store.User u = Users.signIn("fb" + System.nanoTime() % 100000);
        settings.findViewById(R.id.cl_suggest).performClick();
        FeedbackActivity feedback = Screens.open(FeedbackActivity.class, null);
        FeedbackBinding form = (FeedbackBinding) Screens.field(feedback, "binding");
        form.contactEdit.setText("13800000000");
        // Contact is filled but content is empty, and the toast is the only effect checked.
        form.applyButton.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        // Storage and media-image read permissions are granted on the application's shadow before
        // the picture flow starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // The first image cell's picture click opens a chooser dialog, and its album option starts
        // an activity for a result.
        form.imageListView.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.app_tv_album).performClick();
        Screens.run(500);
        // A real 40x40 PNG in the cache directory serves as the picked image. It is handed back
        // through receiveResult as a file URI.
        File shot = new File(feedback.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        form.contentEdit.setText("下载到一半会暂停");
        form.applyButton.performClick();
        Screens.run(2000);
        assertTrue(feedback.isFinishing());
        // The Object cast selects valueOf(Object), which yields the text null when nothing was
        // sent, so the assertion fails with that message instead of throwing.
        String sent = String.valueOf((Object) u.feedback);
        // What was sent must contain both the feedback text and the uploaded screenshot's name.
        assertTrue(sent, sent.contains("下载到一半会暂停") && sent.contains("up-1.jpg"));
    }

    @Test
    public void settingsOpenLegalPagesAndAboutUs() throws Exception {
        Screens.main(4).findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = Screens.open(SettingActivity.class, null);
        // rows and pages are parallel arrays: the row at index i must open GameWebActivity with a
        // URL that ends in pages[i].
        int[] rows = {R.id.cl_user_agreement, R.id.cl_privacy_agreement, R.id.cl_disclaimer};
        String[] pages = {"/h5/license", "/h5/privacy", "/h5/disclaimer"};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(GameWebActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("EXTRA_WEB_URL").endsWith(pages[i]));
        }
        settings.findViewById(R.id.cl_about_us).performClick();
        AboutUsActivity about = Screens.open(AboutUsActivity.class, null);
        String shown = ((AboutUsActivityBinding) Screens.field(about, "binding")).appNameText.getText().toString();
        // contains lets other text surround the filing line in the about page's app-name view.
        assertTrue(shown, shown.contains("备案号：京ICP备00000000号-1"));
    }
}
