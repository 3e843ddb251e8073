/*
 * Tests registration reached from the register link on the account login screen. A new name is
 * stored with its password hashed and signs the user in, which closes both the register and the
 * login screens. A name already in the store is refused with the server's message and leaves the
 * register screen open. Each test starts signed out, and openLogin and submit share the steps.
 */
package com.ixtero.android.ui2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.core.UserSession;
import app.core2.JumpNavigator;
import com.ixtero.android.R;
import host.Screens;
import server.stub.Store;
import server.stub.StubServer;

/** J06: register with username and password from the account login screen; the new user is signed in. */
@RunWith(host.AppRunner.class)
public class RegisterActivityTest {

    @Before
    public void signedOut() {
        UserSession.logout();
    }

    @Test
    public void registerSignsTheNewUserIn() {
        // The login screen is kept so the test can later check that it closes as well.
        LoginByAccountActivity login = openLogin();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = Screens.started(RegisterActivity.class).get();

        submit(register, "newbie06", "pass1234");
        assertTrue(Screens.runUntil(UserSession::hasUser));
        Store.User u = StubServer.store().userByName("newbie06");
        assertEquals(u.userid, UserSession.getUserId());
        // The store keeps Store.hash of the password rather than the plain text, so the expected
        // value hashes the same input.
        assertEquals(Store.hash("pass1234"), u.password);
        assertTrue(register.isFinishing());
        // Both screens finish, so after registering the user is not returned to the login screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void takenNameFailsWithTheServersMessage() {
        StubServer.store().addUser("taken06", "pass1234");
        openLogin().findViewById(R.id.tv_register).performClick();
        RegisterActivity register = Screens.started(RegisterActivity.class).get();

        submit(register, "taken06", "other123");
        // The register screen shows the server's own message text as a toast, and no session
        // starts.
        assertEquals("用户名已存在", Screens.toast("用户名已存在"));
        assertFalse(UserSession.hasUser());
        // The register screen stays open after a failure, so another name can be tried.
        assertFalse(register.isFinishing());
    }

    private static LoginByAccountActivity openLogin() {
        Screens.host();
        JumpNavigator.openLoginByAccount();
        return Screens.started(LoginByAccountActivity.class).get();
    }

    /**
     * Fills the name and password and ticks the licence box every time before tapping the register
     * button.
     */
    private static void submit(RegisterActivity register, String name, String password) {
        ((EditText) register.findViewById(R.id.et_username)).setText(name);
        ((EditText) register.findViewById(R.id.et_pwd)).setText(password);
        ((CheckBox) register.findViewById(R.id.cb_licence)).setChecked(true);
        register.findViewById(R.id.tv_register).performClick();
    }
}
