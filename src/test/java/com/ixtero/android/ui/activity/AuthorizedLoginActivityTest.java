/*
 * Drives AuthorizedLoginActivity the way a partner app would. calledByPartner builds it with an
 * appName extra and a calling package, and assertAccount checks that it finishes with RESULT_OK
 * and the user's username, userid and token as extras. When the session is signed in, the answer
 * comes on the first resume. After logout, the test fills and submits LoginByAccountActivity's
 * form, closes that screen, and resumes the request before expecting the same answer.
 */
package com.ixtero.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.core.UserSession;
import com.ixtero.android.R;
import com.ixtero.android.ui2.activity.LoginByAccountActivity;
import host.Screens;
import host.Users;
import server.stub.Store;

/** J10: a partner app asks for this account; signed in it gets username, token and userid, signed out after a login. */
@RunWith(host.AppRunner.class)
public class AuthorizedLoginActivityTest {

    @Test
    public void signedInReturnsTheAccount() {
        Store.User u = Users.signIn("partner10");
        ActivityController<AuthorizedLoginActivity> auth = calledByPartner();
        auth.start().resume();

        assertAccount(auth.get(), u);
    }

    @Test
    public void signedOutLogsInFirst() {
        // The user has signed in here before and signed out: login opens on the saved accounts.
        Store.User u = Users.signIn("partner11");
        UserSession.logout();
        ActivityController<AuthorizedLoginActivity> auth = calledByPartner();
        auth.start().resume();
        // The request is paused, as it would be while the login screen sits on top of it; its
        // later resume is where it is expected to answer.
        auth.pause();
        ActivityController<LoginByAccountActivity> loginCtrl = Screens.started(LoginByAccountActivity.class);
        LoginByAccountActivity login = loginCtrl.get();
        ((EditText) login.findViewById(R.id.et_username)).setText(u.username);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(Users.PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_licence)).setChecked(true);
        // The username, the shared test password and the ticked licence box are all set before the
        // click, and the click is expected to finish the login screen.
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(Screens.runUntil(login::isFinishing));

        // The login screen closes and the partner's request comes back to the front.
        loginCtrl.pause().stop().destroy();
        auth.resume();
        // The result of runUntil is not asserted here, because assertAccount checks isFinishing
        // itself.
        Screens.runUntil(auth.get()::isFinishing);
        assertAccount(auth.get(), u);
    }

    private static ActivityController<AuthorizedLoginActivity> calledByPartner() {
        Intent call = new Intent().putExtra("appName", "Partner Game");
        ActivityController<AuthorizedLoginActivity> auth = Robolectric.buildActivity(AuthorizedLoginActivity.class, call).create();
        // The calling package is set through the shadow, as if com.partner.game had started this
        // activity for a result.
        shadowOf(auth.get()).setCallingPackage("com.partner.game");
        return auth;
    }

    private static void assertAccount(Activity auth, Store.User u) {
        assertTrue(auth.isFinishing());
        // The result code and the result intent are what the activity passed to setResult, as
        // recorded on its shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        Intent data = shadowOf(auth).getResultIntent();
        assertEquals(u.username, data.getStringExtra("username"));
        assertEquals(u.userid, data.getStringExtra("userid"));
        assertEquals(u.token, data.getStringExtra("token"));
    }
}
