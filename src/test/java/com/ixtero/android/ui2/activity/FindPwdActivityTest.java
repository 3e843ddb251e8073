/*
 * Walks the forgotten-password flow from the login help dialog through the SMS code and a new
 * password, then back to the login screen. The SMS code is read directly from the StubServer store
 * with smsCode for the phone. The test then shows that the old password is refused and the new one
 * signs in as the original account name. Signing out first makes the login screen open signed out.
 */
package com.ixtero.android.ui2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.core.UserSession;
import app.core2.JumpNavigator;
import com.ixtero.android.R;
import host.Screens;
import server.stub.Store;
import server.stub.StubServer;

/** J08: reset a forgotten password by SMS from the login help; login reopens with the phone, and only the new password works. */
@RunWith(host.AppRunner.class)
public class FindPwdActivityTest {

    @Before
    public void signedOut() {
        UserSession.logout();
    }

    @Test
    public void resetBySmsThenTheNewPasswordLogsIn() {
        Store.User u = StubServer.store().addUser("forget08", "oldpass1");
        u.phone = "13800000008";
        Screens.host();
        JumpNavigator.openLoginByAccount();
        Screens.started(LoginByAccountActivity.class).get().findViewById(R.id.tv_help).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(R.id.tv_forget_pwd).performClick();
        // Choosing the help entry dismisses the help dialog before the reset screen is taken.
        assertFalse(help.isShowing());
        FindPwdActivity reset = Screens.started(FindPwdActivity.class).get();

        ((EditText) reset.findViewById(R.id.et_phone)).setText(u.phone);
        reset.findViewById(R.id.tv_get_code).performClick();
        // The value Screens.toast returns is not checked here.
        Screens.toast("验证码发送成功，请注意查收");
        ((EditText) reset.findViewById(R.id.et_code)).setText(StubServer.store().smsCode(u.phone));
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("newpass1");
        reset.findViewById(R.id.tv_next).performClick();
        // After a successful reset, the reset screen finishes. The assert that follows catches the
        // case where runUntil gave up.
        Screens.runUntil(reset::isFinishing);
        assertTrue(reset.isFinishing());

        LoginByAccountActivity login = Screens.started(LoginByAccountActivity.class).get();
        // The reopened login screen has the phone number prefilled in its username field.
        assertEquals(u.phone, LoginByAccountActivityTest.text(login, R.id.et_username));
        LoginByAccountActivityTest.submit(login, u.phone, "oldpass1");
        assertEquals("密码错误", Screens.toast("密码错误"));
        LoginByAccountActivityTest.submit(login, u.phone, "newpass1");
        assertTrue(Screens.runUntil(UserSession::hasUser));
        // Signing in by phone gives the session the account's user name, not the phone number.
        assertEquals("forget08", UserSession.getUserName());
    }
}
