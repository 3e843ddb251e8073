package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.ui.activity.GameWebActivity;
import com.ixtero.android.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import host.Screens;
import host.Users;
import server.stub.StubServer;

/** A signed-out tap on a page that needs login (jump type 4) asks for login and opens the page once the user has signed in, and only then. */
@RunWith(host.AppRunner.class)
public class ActivityPendingTaskTest {

    /** MainActivity's popups count per device on the stand-in: start the next test from the catalogue again. */
    @After
    public void resetStandIn() {
        StubServer.reset();
    }

    @Test
    public void pageThatNeedsLoginOpensAfterLogin() throws Exception {
        Screens.main(0);
        JumpInfo sign = new JumpInfo();
        sign.setType(4);
        sign.setUrl(StubServer.baseUrl() + "/h5/sign");
        JumpNavigator.handleJumpInfo(sign);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.started().startsWith("com.ixtero.android.ui2.activity.LoginBy"));

        Users.signIn("pend" + System.nanoTime() % 100000);
        Screens.run(1500);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(sign.getUrl(), web.getStringExtra("EXTRA_WEB_URL"));
    }

    /** Back from the login screen without signing in: the resume check drops the page, so a later login opens nothing. */
    @Test
    public void backingOutOfLoginDropsThePage() throws Exception {
        UserSession.logout();
        AppConfig.getInstance().markHomeGuideComplete();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("JUMP_TAB_ID", 0)).setup();
        Screens.run(2000);
        JumpInfo sign = new JumpInfo();
        sign.setType(4);
        sign.setUrl(StubServer.baseUrl() + "/h5/sign");
        JumpNavigator.handleJumpInfo(sign);
        main.pause().resume();
        Screens.run(1000);
        Users.signIn("back" + System.nanoTime() % 100000);
        Screens.run(1500);
        for (String started; (started = Screens.started()) != null; ) {
            assertNotEquals(GameWebActivity.class.getName(), started);
        }
    }
}
