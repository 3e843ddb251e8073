/*
 * Walks the signed-in account screens the way the app reaches them, building each started activity
 * with Robolectric. Each test checks both the visible text and the stub server's user record.
 * Screen text is compared through texts, which flattens a view tree into every TextView's text
 * followed by a bar. A check such as contains("painter|") therefore passes only when some
 * TextView's text ends in that value. next builds the activity last recorded on the application,
 * and run or runUntil give asynchronous replies time before asserting.
 */
package com.ixtero.android.ui2.activity;

import static host.Screens.run;
import static host.Screens.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.core.UserSession;
import app.core2.AppConfig;
import app.core2.AppSettings;
import app.core2.PermissionManager;
import com.ixtero.android.R;
import com.ixtero.android.ui.activity.MainActivity;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/**
 * The signed-in account's own screens (ui2): log out from the settings (J11), account and security
 * with its avatar (J12), the nickname (J13) and the real name (J18), each opened as the app opens it
 * and checked against the stand-in's user.
 */
@RunWith(host.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignedInAccountTest {

    /** J11: settings' log out clears the session, the mine tab and settings show signed out, and the next start signs nobody in. */
    @Test
    public void logOut() throws Exception {
        // Signing in before MainActivity is built means the tab chosen by JUMP_TAB_ID 4 opens
        // already showing the user name.
        Users.signIn("leaver");
        AppConfig.getInstance().markHomeGuideComplete();
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("JUMP_TAB_ID", 4)).setup().get();
        run(2000);
        assertTrue(texts(main.getWindow().getDecorView()).contains("leaver"));
        main.findViewById(R.id.iv_setting).performClick();
        // next reads the application's record of started activities, which includes the start from
        // the settings icon.
        SettingActivity setting = (SettingActivity) next();
        View logout = setting.findViewById(R.id.tv_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());

        logout.performClick();
        run(500);
        // After logout the session has no user and the logout flag is set. The same settings
        // screen also hides both the logout button and the account row.
        assertFalse(UserSession.hasUser());
        assertTrue(AppSettings.getInstance().isUserLogout());
        assertEquals(View.GONE, logout.getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.cl_account).getVisibility());
        // MainActivity refreshes its tab later, so runUntil keeps checking until the signed-out
        // prompt appears rather than asserting once.
        assertTrue(runUntil(() -> texts(main.getWindow().getDecorView()).contains("立即登录，畅享福利")));
    }

    /** J12: account and security shows the account; an album picture, cropped, is uploaded (116) and becomes the avatar the server serves. */
    @Test
    public void changeAvatar() throws Exception {
        Store.User u = Users.signIn("painter");
        AccountSecurityActivity security = openAccountSecurity();
        // The trailing bar makes each expected value match a TextView's whole ending: the user
        // name and two not-yet-set states.
        assertTrue(texts(security.getWindow().getDecorView()).contains("painter|"));
        assertTrue(texts(security.getWindow().getDecorView()).contains("未绑定|"));
        assertTrue(texts(security.getWindow().getDecorView()).contains("未实名|"));
        // The storage permissions listed by PermissionManager are granted before the album choice
        // is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionManager.storagePerms);

        ImageView avatar = security.findViewById(R.id.iv_head_portrait);
        // There is no drawable at first, so the final assertNotNull shows the new avatar was
        // loaded.
        assertNull(avatar.getDrawable());
        security.findViewById(R.id.cl_head_portrait).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.app_tv_album).performClick();
        // Choosing the album closes the picker dialog.
        assertFalse(picker.isShowing());
        ShadowActivity.IntentForResult album = shadowOf(security).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // A real 120x120 PNG in the cache directory is returned as the pick result by file URI.
        File picture = new File(security.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(security).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The pick result makes the app start a crop for a result. Its EXTRA_OUTPUT URI is where
        // the app reads the cropped file, so the picture is copied there before an empty OK result
        // is returned.
        ShadowActivity.IntentForResult crop = shadowOf(security).getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(picture.toPath(), new File(cropped.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(security).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        run(2000);

        assertEquals("头像更新成功", ShadowToast.getTextOfLatestToast());
        // The session's head URL must equal the one the stub stored for the user.
        assertEquals(u.headurl, UserSession.getUserHeadUrl());
        // The stub must hold non-empty bytes under the file name after the URL's last slash; for
        // example, a URL ending in /a/b.png gives b.png.
        assertTrue(StubServer.store().upload(u.headurl.substring(u.headurl.lastIndexOf('/') + 1)).length > 0);
        assertNotNull(avatar.getDrawable());
    }

    /** J13: the nickname typed reaches the server (115) and the account screen; empty keeps the button off; a dead session changes nothing. */
    @Test
    public void changeNickname() throws Exception {
        Store.User u = Users.signIn("nick");
        AccountSecurityActivity security = openAccountSecurity();
        security.findViewById(R.id.cl_nickname).performClick();
        ModifyNicknameActivity modify = (ModifyNicknameActivity) next();
        EditText edit = modify.findViewById(R.id.et_nickname);
        View submit = modify.findViewById(R.id.btn_submit);
        // With the field empty, the submit button starts disabled.
        assertFalse(submit.isEnabled());
        // Two spaces are enough to enable the button, yet the submit still refuses this blank name
        // with a toast.
        edit.setText("  ");
        assertTrue(submit.isEnabled());
        submit.performClick();
        run(1000);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        edit.setText("Night Owl");
        submit.performClick();
        run(1000);
        // A valid name finishes the screen, updates the stub user and shows on the account screen,
        // which is still open.
        assertTrue(modify.isFinishing());
        assertEquals("Night Owl", u.nickname);
        assertTrue(texts(security.getWindow().getDecorView()).contains("Night Owl|"));

        // Logging the user in again on the stub, outside the app, leaves the app holding a session
        // the server no longer accepts.
        StubServer.store().login(u);
        // The screen is built directly without an intent, because only the submit path is under
        // test here.
        modify = (ModifyNicknameActivity) Robolectric.buildActivity(ModifyNicknameActivity.class).setup().get();
        ((EditText) modify.findViewById(R.id.et_nickname)).setText("Ghost");
        modify.findViewById(R.id.btn_submit).performClick();
        run(1000);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("Night Owl", u.nickname);
    }

    /** J18: a malformed ID number fails on the server (113); a valid one is kept and the screen shows it masked. */
    @Test
    public void realNameVerification() throws Exception {
        Store.User u = Users.signIn("citizen");
        AccountSecurityActivity security = openAccountSecurity();
        security.findViewById(R.id.cl_identity_collect).performClick();
        IdentityCollectActivity identity = (IdentityCollectActivity) next();
        ((EditText) identity.findViewById(R.id.et_username)).setText("张小明");
        EditText card = identity.findViewById(R.id.et_card);
        // The same number with a different last character is rejected by the server, and isreg
        // stays 0.
        card.setText("11010519491231002Y");
        identity.findViewById(R.id.btn_submit).performClick();
        run(1000);
        assertEquals("身份证号码格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, u.isreg);

        card.setText("11010519491231002X");
        identity.findViewById(R.id.btn_submit).performClick();
        run(1000);
        assertEquals(1, u.isreg);
        assertEquals("11010519491231002X", u.idcard);
        assertEquals(View.VISIBLE, identity.findViewById(R.id.cl_identity_collect_result).getVisibility());
        // The name is masked to its last character. The ID keeps its first three and last four
        // characters, so 18 characters show as 3 plus 11 stars plus 4.
        assertEquals("**明", ((TextView) identity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("110***********002X", ((TextView) identity.findViewById(R.id.tv_id_card)).getText().toString());
        // This extra wait lets the account screen pick up the verified name.
        run(500);
        assertTrue(texts(security.getWindow().getDecorView()).contains("**明|"));
    }

    /** Opens account and security from the settings' account row, as the app does. */
    private static AccountSecurityActivity openAccountSecurity() throws InterruptedException {
        // Settings is built without an intent, and the account row is clickable because a user is
        // signed in.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.cl_account).performClick();
        return (AccountSecurityActivity) next();
    }

    /** Opens the activity the app started last, as Android would. */
    static Activity next() throws InterruptedException {
        // Reading from the application's shadow finds starts made from any activity or from the
        // application context.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // asSubclass turns a class that is not an Activity into a ClassCastException.
            Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            run(500);
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first with each parent's text before its children. EditTexts are TextViews, so typed
     * text is included, and an empty text still adds a bare bar.
     */
    static String texts(View v) {
        StringBuilder s = new StringBuilder();
        if (v instanceof TextView) {
            s.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                s.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return s.toString();
    }
}
