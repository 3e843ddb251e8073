/*
 * Exercises the phone login screen in two ways. The SMS test requests a code, checks that the
 * countdown disables the button, fails once with a fixed wrong code, and then logs in with the
 * code the store recorded for that phone. The one-click test sets a SIM operator, feeds the
 * server's sdkconfig to LegacyConfig and initialises QuickLoginManager. It then checks that the
 * carrier entry stays hidden until QuickLogin reports a mobile number. A finally block clears that
 * number and initialises the manager again.
 */
package com.ixtero.android.ui2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nis.quicklogin.QuickLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.core.LegacyConfig;
import app.core.UserSession;
import app.core2.JumpNavigator;
import com.ixtero.android.R;
import host.Screens;
import quicklogin.QuickLoginManager;
import server.stub.Store;
import server.stub.StubServer;

/** J03 log in by phone and SMS code; J04 one-click carrier login, from the phone login screen. */
@RunWith(host.AppRunner.class)
public class LoginByPhoneActivityTest {

    /**
     * Each test begins with no session, so hasUser reflects only what the test itself does.
     */
    @Before
    public void signedOut() {
        UserSession.logout();
    }

    @Test
    public void smsCodeCountsDownAndLogsIn() {
        String phone = "13800000003";
        Screens.host();
        JumpNavigator.openLogin();
        LoginByPhoneActivity login = Screens.started(LoginByPhoneActivity.class).get();

        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        TextView getCode = login.findViewById(R.id.tv_get_code);
        getCode.performClick();
        assertEquals("验证码发送成功，请注意查收", Screens.toast("验证码发送成功，请注意查收"));
        // The countdown is read right after the send, so it must already show 59s, and the button
        // stays disabled while it runs.
        assertEquals("59s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        // The code only exists after the send, so it is read from the store under the same phone
        // number.
        String code = StubServer.store().smsCode(phone);

        // 000000 is sent first as the wrong code; the server's rejection toast is checked and no
        // session may start.
        submit(login, "000000");
        assertEquals("验证码错误", Screens.toast("验证码错误"));
        assertFalse(UserSession.hasUser());

        // The second attempt reuses the screen, and the phone typed above is still in its field.
        submit(login, code);
        assertTrue(Screens.runUntil(UserSession::hasUser));
        assertEquals(StubServer.store().userByPhone(phone).userid, UserSession.getUserId());
        assertTrue(login.isFinishing());
    }

    /** Without a carrier number the entry is hidden; with one, its token logs that number's account in (cmd 130). */
    @Test
    public void oneClickLogsInTheSimsAccount() throws Exception {
        // The SIM owner is an ordinary account user whose phone is set afterwards, so the store
        // can match it to the number QuickLogin reports.
        Store.User owner = StubServer.store().addUser("simowner", "pass1234");
        owner.phone = "13900000004";
        Context app = RuntimeEnvironment.getApplication();
        // A SIM operator name is set on the shadow TelephonyManager before QuickLoginManager is
        // first initialised.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName("中国移动");
        // The start loads the server config (802), and the main screen sets quick login up with it.
        LegacyConfig.parse(Store.class.getMethod("obj", String.class).invoke(StubServer.store(), "sdkconfig").toString());
        QuickLoginManager.getInstance().init(app);
        Screens.host();
        JumpNavigator.openLoginByPhone();
        // No mobile number has been set on QuickLogin yet, so even after init the one-click entry
        // must be GONE.
        assertEquals(View.GONE, Screens.started(LoginByPhoneActivity.class).get().findViewById(R.id.tv_login_netease).getVisibility());

        QuickLogin.setMobileNumber(owner.phone);
        try {
            // init runs again after the number is set, and the screen is opened again, because the
            // first screen was built before any number existed.
            QuickLoginManager.getInstance().init(app);
            JumpNavigator.openLoginByPhone();
            LoginByPhoneActivity login = Screens.started(LoginByPhoneActivity.class).get();
            ((CheckBox) login.findViewById(R.id.cb_licence)).setChecked(true);
            login.findViewById(R.id.tv_login_netease).performClick();
            assertTrue(Screens.runUntil(UserSession::hasUser));
            assertEquals("simowner", UserSession.getUserName());
        } finally {
            // Clears the number and initialises again so the manager instance from getInstance
            // does not carry this number into other tests.
            QuickLogin.setMobileNumber(null);
            QuickLoginManager.getInstance().init(app);
        }
    }

    /**
     * Fills only the code field and keeps the phone typed earlier; the licence box is ticked on
     * every call before login is tapped.
     */
    private static void submit(LoginByPhoneActivity login, String code) {
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        ((CheckBox) login.findViewById(R.id.cb_licence)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
    }
}
