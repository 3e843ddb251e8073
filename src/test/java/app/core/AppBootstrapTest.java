package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.core2.AppConfig;
import app.util2.UserCache;
import host.Screens;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/** J05: the next start signs the saved user back in (token login 103), or by the APK's ticket (131). */
@RunWith(host.AppRunner.class)
public class AppBootstrapTest {

    private final String storage = Environment.getExternalStorageState();

    @After
    public void restoreStorage() {
        ShadowEnvironment.setExternalStorageState(storage);
    }

    @Test
    public void nextStartSignsTheSavedUserIn() {
        Store.User u = Users.signIn("keeper05");
        // This start may itself have signed in an account saved by an earlier test; keeper05 comes last.
        assertTrue(Screens.runUntil(() -> u.userid.equals(UserSession.getUserId())));
        newProcess();
        List<String> broadcasts = listenForLogin();

        AppBootstrap.getInstance().init();
        assertTrue(Screens.runUntil(UserSession::hasUser));
        assertEquals(u.userid, UserSession.getUserId());
        assertTrue(Screens.runUntil(() -> !broadcasts.isEmpty()));
    }

    /** A token that the server no longer takes is cleared; the ticket the APK carries signs its user in instead. */
    @Test
    public void staleTokenFallsBackToTheApksTicket() throws Exception {
        Store.User keeper = Users.signIn("keeper06");
        StubServer.store().login(keeper); // signed in elsewhere: the saved token is outdated
        Store.User follower = StubServer.store().addUser("follower06", "pass1234");
        File apk = File.createTempFile("box", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("META-INF/ticket_" + StubServer.store().issueTicket(follower)));
        }
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        String sourceDir = info.sourceDir;
        info.sourceDir = apk.getPath();
        // A first start of this install: the ticket login has not run yet.
        Method write = AppConfig.class.getSuperclass().getDeclaredMethod("writeBoolean", String.class, boolean.class);
        write.setAccessible(true);
        write.invoke(AppConfig.getInstance(), "IS_ALREADY_AUTO_LOGIN_FOLLOW_GAME", false);
        newProcess();
        try {
            AppBootstrap.getInstance().init();
            assertTrue(Screens.runUntil(UserSession::hasUser));
            assertEquals(follower.userid, UserSession.getUserId());
            assertEquals("", UserCache.loadUser(keeper.userid).getToken());
        } finally {
            info.sourceDir = sourceDir;
            apk.delete();
        }
    }

    /** The app's process ends (the saved accounts stay on the device's storage) and starts again. */
    private static void newProcess() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(Looper.getMainLooper()).idle();
        UserSession.setUser(null);
    }

    private static List<String> listenForLogin() {
        List<String> seen = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                seen.add(intent.getAction());
            }
        }, new IntentFilter("com.ixtero.android.LOGIN_SUCCESS"));
        return seen;
    }
}
