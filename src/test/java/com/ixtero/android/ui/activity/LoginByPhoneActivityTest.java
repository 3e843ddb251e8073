package com.ixtero.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.core.UserSession;
import com.ixtero.android.R;
import host.Screens;
import server.stub.Store;
import server.stub.StubServer;

/** J07: register with phone, SMS code and password on the phone registration screen (opened directly: no live screen opens it). */
@RunWith(host.AppRunner.class)
public class LoginByPhoneActivityTest {

    @Test
    public void registersThePhoneAndSignsIn() {
        UserSession.logout();
        String phone = "13800000007";
        LoginByPhoneActivity screen = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        register(screen, phone);
        assertTrue(Screens.runUntil(UserSession::hasUser));
        Store.User u = StubServer.store().userByPhone(phone);
        assertEquals(u.userid, UserSession.getUserId());
        assertEquals(Store.hash("phonepw7"), u.password);
        assertTrue(screen.isFinishing());

        UserSession.logout();
        LoginByPhoneActivity again = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        register(again, phone);
        assertEquals("该手机号已注册", Screens.toast("该手机号已注册"));
        assertFalse(UserSession.hasUser());
    }

    private static void register(LoginByPhoneActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        screen.findViewById(R.id.tv_get_code).performClick();
        Screens.runUntil(() -> StubServer.store().smsCode(phone) != null);
        ((EditText) screen.findViewById(R.id.et_code)).setText(StubServer.store().smsCode(phone));
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("phonepw7");
        ((CheckBox) screen.findViewById(R.id.cb_licence)).setChecked(true);
        screen.findViewById(R.id.btn_login).performClick();
    }
}
