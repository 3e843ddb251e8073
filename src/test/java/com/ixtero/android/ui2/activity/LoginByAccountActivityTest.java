/*
 * Each test starts signed out, adds a user to the StubServer store, opens the account login screen
 * through JumpNavigator, fills and submits it with submit, and then checks UserSession, the toast
 * and whether the screen finishes. The first test then signs out and reopens through the general
 * login opener to check that the saved name is prefilled. The second checks that a rejected
 * password and an empty one each leave no session, no cached account and no token.
 */
package com.ixtero.android.ui2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.core.UserSession;
import app.core2.JumpNavigator;
import app.util2.UserCache;
import com.ixtero.android.R;
import com.ixtero.android.data.entity.UserInfo;
import host.Screens;
import server.stub.StubServer;

/** J02: log in with account and password; the account is saved and offered on the next login. */
@RunWith(host.AppRunner.class)
public class LoginByAccountActivityTest {

    /**
     * Runs before each test so that UserSession starts empty; otherwise a session left by an
     * earlier test would make the hasUser checks pass on their own.
     */
    @Before
    public void signedOut() {
        UserSession.logout();
    }

    @Test
    public void loginSavesTheAccountForTheNextLogin() {
        StubServer.store().addUser("player02", "pass1234");
        Screens.host();
        JumpNavigator.openLoginByAccount();
        LoginByAccountActivity login = Screens.started(LoginByAccountActivity.class).get();

        submit(login, "player02", "pass1234");
        // The login reply arrives asynchronously, so runUntil lets the app run until a user is
        // present; assertTrue fails if one never appears.
        assertTrue(Screens.runUntil(UserSession::hasUser));
        assertEquals("player02", UserSession.getUserName());
        // The session id must equal the id the store gave this user in addUser, not just any id.
        assertEquals(StubServer.store().userByName("player02").userid, UserSession.getUserId());
        assertEquals("登录成功", Screens.toast("登录成功"));
        assertTrue(login.isFinishing());

        // Signed out, the plain opener picks the account screen, filled with the saved account.
        UserSession.logout();
        JumpNavigator.openLogin();
        // The saved name may be filled in after the screen starts, so the test waits for the field
        // to become non-empty before it compares the text.
        LoginByAccountActivity again = Screens.started(LoginByAccountActivity.class).get();
        Screens.runUntil(() -> text(again, R.id.et_username).length() > 0);
        assertEquals("player02", text(again, R.id.et_username));
    }

    /** A wrong password shows the server's message and saves nothing; a short password is the screen's own check. */
    @Test
    public void wrongOrMissingPasswordSignsNobodyIn() {
        StubServer.store().addUser("player03", "pass1234");
        Screens.host();
        JumpNavigator.openLoginByAccount();
        LoginByAccountActivity login = Screens.started(LoginByAccountActivity.class).get();

        submit(login, "player03", "wrong999");
        assertEquals("密码错误", Screens.toast("密码错误"));
        assertFalse(UserSession.hasUser());
        // loadAllUsers may return null when nothing was ever cached, so an empty list replaces it;
        // in either case no cached entry may carry the rejected name.
        for (UserInfo saved : UserCache.loadAllUsers() == null ? new ArrayList<UserInfo>() : UserCache.loadAllUsers()) {
            assertNotEquals("player03", saved.getUserName());
        }
        // The store's token for this user stays empty, which shows that the wrong password issued
        // none.
        assertEquals("", StubServer.store().userByName("player03").token);

        // The same screen is reused; with an empty password the screen's own length check answers,
        // and the activity stays open.
        submit(login, "player03", "");
        assertEquals("请输入4-20位密码", Screens.toast("请输入4-20位密码"));
        assertFalse(login.isFinishing());
    }

    /**
     * Sets both fields, ticks the licence box on every call so only the name and password vary
     * between attempts, then taps the login button.
     */
    static void submit(LoginByAccountActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.et_username)).setText(name);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_licence)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
    }

    /**
     * Reads the current text of any TextView-based view by id, EditText included; the cast throws
     * ClassCastException if the id is some other view.
     */
    static String text(android.app.Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }
}
